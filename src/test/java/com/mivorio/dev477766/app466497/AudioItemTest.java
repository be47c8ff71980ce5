/*
 * Checks that AudioItem survives a round trip through an Android Parcel: the item read back must
 * be an AudioItem but a different object, and CREATOR must make arrays of the size asked for.
 */
package com.mivorio.dev477766.app466497;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {

    @Test
    public void audioItemComesBackFromParcelThroughItsCreator() {
        final AudioItem item = new AudioItem();
        final Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(item, 0);
        // Writing leaves the position at the end of the data, so it is rewound before reading.
        parcel.setDataPosition(0);

        final Object back = parcel.readParcelable(AudioItem.class.getClassLoader());

        assertTrue(back instanceof AudioItem);
        assertNotSame(item, back);
        assertEquals(3, AudioItem.CREATOR.newArray(3).length);
        parcel.recycle();
    }
}

/*
 * Parcel creator for AudioItem that reads nothing from the parcel, so each created item is a
 * default one.
 */
package com.mivorio.dev477766.app466497;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel source) {
        return new AudioItem();
    }

    @Override
    public Object[] newArray(final int size) {
        return new AudioItem[size];
    }
}

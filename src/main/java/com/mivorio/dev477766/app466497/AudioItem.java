package com.mivorio.dev477766.app466497;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Audio item. It holds no data, so nothing is written to the parcel.
 */
public final class AudioItem extends BaseItem implements Parcelable {

    /**
     * Creates items from parcels.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    /**
     * Constructor.
     */
    AudioItem() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes nothing, so the creator must read nothing back to keep the parcel aligned.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }
}

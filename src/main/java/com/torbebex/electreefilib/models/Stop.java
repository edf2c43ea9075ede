package com.torbebex.electreefilib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ModelParcelCreator;

/**
 * A named stop on a navigated route, shown on the route step pages.
 */
public class Stop implements Parcelable {
    /** ModelParcelCreator builds a Stop for any id past its named types. */
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(21);

    private final String name;

    public Stop(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}

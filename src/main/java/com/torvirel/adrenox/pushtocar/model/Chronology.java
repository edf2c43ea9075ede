package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;

/**
 * The calendar info of a shared date-time; the same fields as the scheduled events' Chronology,
 * with its own creator so a parcel gives back this type.
 */
public class Chronology extends com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Chronology {

    public static final ChronologyCreator CREATOR = new ChronologyCreator();

    public Chronology() {
    }

    public Chronology(Parcel in) {
        super(in);
    }
}

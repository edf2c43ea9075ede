package com.torvirel.adrenox.alexa.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Skill objects from a Parcel for the CREATOR field.
 */
public final class SkillCreator implements Parcelable.Creator<Skill> {
    @Override
    public Skill createFromParcel(Parcel source) {
        return new Skill(source);
    }

    @Override
    public Skill[] newArray(int size) {
        return new Skill[size];
    }
}

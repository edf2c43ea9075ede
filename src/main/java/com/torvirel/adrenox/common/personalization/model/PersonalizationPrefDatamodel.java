/*
 * Carries the two personalization flags, periodicRoutine and navigation, as nullable Booleans that
 * can be passed through a Parcel. The activity builds new instances to save a toggle and reads the
 * returned ones to draw the list.
 */
package com.torvirel.adrenox.common.personalization.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.car.app.serialization.PrefDatamodelCreator;

public class PersonalizationPrefDatamodel implements Parcelable {

    /**
     * Creation from a Parcel is delegated to PrefDatamodelCreator.
     */
    public final static Creator<PersonalizationPrefDatamodel> CREATOR = new PrefDatamodelCreator(28);


    public Boolean periodicRoutine;
    public Boolean navigation;

    /**
     * Reads in the same order writeToParcel writes, periodicRoutine then navigation; changing one
     * order without the other would swap the two flags.
     */
    public PersonalizationPrefDatamodel(Parcel in) {
        this.periodicRoutine = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.navigation = (Boolean) in.readValue((Boolean.class.getClassLoader()));
    }

    public PersonalizationPrefDatamodel() {
    }

    public PersonalizationPrefDatamodel(Boolean periodicRoutine, Boolean navigation) {
        this.periodicRoutine = periodicRoutine;
        this.navigation = navigation;
    }

    public Boolean getNavigation() {
        return navigation;
    }

    public Boolean getPeriodicRoutine() {
        return periodicRoutine;
    }

    public void setNavigation(Boolean navigation) {
        this.navigation = navigation;
    }

    public void setPeriodicRoutine(Boolean periodicRoutine) {
        this.periodicRoutine = periodicRoutine;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null, so an unset flag comes back from the Parcel as null rather than
        // false.
        dest.writeValue(periodicRoutine);
        dest.writeValue(navigation);
    }
}

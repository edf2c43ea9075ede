/*
 * Wraps a single journey identifier returned under the "journeyId" key, and parcels it as one
 * value so SaveJourneyResponse can nest it with writeValue.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveJourneyDataModel implements Parcelable {

    @SerializedName("journeyId")
    @Expose
    private String journeyId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SaveJourneyDataModel() {
    }

    public SaveJourneyDataModel(String journeyId) {
        super();
        this.journeyId = journeyId;
    }

    public SaveJourneyDataModel(Parcel in) {
        // This single readValue matches the single writeValue in writeToParcel; a null identifier
        // is written and restored as null.
        this.journeyId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public static final Creator<SaveJourneyDataModel> CREATOR = new Creator<SaveJourneyDataModel>() {
        @Override
        public SaveJourneyDataModel createFromParcel(Parcel in) {
            return new SaveJourneyDataModel(in);
        }

        @Override
        public SaveJourneyDataModel[] newArray(int size) {
            return new SaveJourneyDataModel[size];
        }
    };

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added later must be written here and read in the Parcel constructor at the
        // same position.
        dest.writeValue(this.journeyId);
    }

}

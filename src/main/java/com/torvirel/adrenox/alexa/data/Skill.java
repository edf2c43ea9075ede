/*
 * Holds an Alexa skill's stage and id, which Gson fills from the "stage" and "id" JSON keys. It is
 * Parcelable so it can travel inside LinkAlexaResponseDataModel between Android components.
 */
package com.torvirel.adrenox.alexa.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Skill implements Parcelable {

    @SerializedName("stage")
    @Expose
    private String stage;
    @SerializedName("id")
    @Expose
    private String id;
    public final static Creator<Skill> CREATOR = new SkillCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public Skill(Parcel in) {
        // Reads stage, then id, in the order writeToParcel writes them. Both are Strings, so a
        // mismatch would swap the values without any error.
        this.stage = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Skill() {
    }

    public String getId() {
        return id;
    }

    public String getStage() {
        return stage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stage);
        dest.writeValue(id);
    }


}

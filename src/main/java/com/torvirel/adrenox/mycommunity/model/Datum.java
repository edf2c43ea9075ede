/*
 * Holds one question of a contest or survey and the answers it offers, filled by Gson from the
 * "question" and "options" keys and passed between screens as a Parcelable. The Parcel constructor
 * reads the question first and the options list second. That is the order writeToParcel writes
 * them, so the two methods must always change together.
 */
package com.torvirel.adrenox.mycommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question of a contest or survey and the answers it offers; it travels inside
 * ContestSurveyRes to the quiz screen.
 */
public class Datum implements Parcelable {

    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

    @SerializedName("question")
    private String question;

    @SerializedName("options")
    private List<String> options;

    public Datum() {
    }

    protected Datum(Parcel in) {
        question = in.readString();
        // Reads the list in the form writeStringList wrote it, so the answer options keep their
        // order across the parcel.
        options = in.createStringArrayList();
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeStringList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

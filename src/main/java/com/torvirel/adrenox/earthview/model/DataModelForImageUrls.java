/*
 * Holds the city pictures returned for the requested places, filled by Gson from the "results"
 * JSON key and passed between Android components as a Parcel, where the whole list travels as one
 * value.
 */
package com.torvirel.adrenox.earthview.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The pictures found for the places asked.
 */
public class DataModelForImageUrls implements Parcelable {

    public static final Creator<DataModelForImageUrls> CREATOR = new Creator<DataModelForImageUrls>() {
        @Override
        public DataModelForImageUrls createFromParcel(Parcel in) {
            return new DataModelForImageUrls(in);
        }

        @Override
        public DataModelForImageUrls[] newArray(int size) {
            return new DataModelForImageUrls[size];
        }
    };

    @SerializedName("results")
    @Expose
    private List<Result> results;

    public DataModelForImageUrls() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DataModelForImageUrls(Parcel in) {
        // The cast is unchecked, and the class loader is passed so that element classes outside
        // the framework can be found when the list is rebuilt.
        this.results = (List<Result>) in.readValue(DataModelForImageUrls.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(results);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the list itself, which is null when the JSON had no "results" key or the no-argument
     * constructor was used.
     */
    public List<Result> getResults() {
        return results;
    }
}

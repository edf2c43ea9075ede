/*
 * Holds one chart point, an id, a score and a timestamp, as Gson reads it from a reply. It is
 * passed between components as a Parcelable, with its three values written and read in one fixed
 * order.
 */
package com.torvirel.adrenox.ecosense.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of the eco-sense chart: the score of a trip at a time.
 */
public class ChartsDM implements Parcelable {

    public static final Creator<ChartsDM> CREATOR = new Creator<ChartsDM>() {
        @Override
        public ChartsDM createFromParcel(Parcel in) {
            return new ChartsDM(in);
        }

        @Override
        public ChartsDM[] newArray(int size) {
            return new ChartsDM[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * A boxed Double, so a point missing its score holds null rather than 0.
     */
    @SerializedName("score")
    @Expose
    private Double score;

    /**
     * Kept as the reply's text; nothing here parses it into a time.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public ChartsDM() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ChartsDM(Parcel in) {
        // Reads id, score and timestamp in the order writeToParcel writes them; readValue restores
        // null as null and a Double as a Double.
        this.id = (String) in.readValue(ChartsDM.class.getClassLoader());
        this.score = (Double) in.readValue(ChartsDM.class.getClassLoader());
        this.timestamp = (String) in.readValue(ChartsDM.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order and the read order in the Parcel constructor must stay the same.
        dest.writeValue(id);
        dest.writeValue(score);
        dest.writeValue(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public Double getScore() {
        return score;
    }

    public String getTimestamp() {
        return timestamp;
    }
}

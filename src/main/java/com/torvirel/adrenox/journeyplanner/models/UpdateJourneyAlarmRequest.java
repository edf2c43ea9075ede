/*
 * Wraps the list of alarm entries sent to the server, serialized by Gson under the key alarms and
 * passable as a Parcelable. The entries are written with writeTypedList and read back with
 * UpdateAlarmData's CREATOR into a new ArrayList.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request that gives the server the alarm ids a device set for its journeys.
 */
public class UpdateJourneyAlarmRequest implements Parcelable {

    @SerializedName("alarms")
    @Expose
    private List<UpdateAlarmData> alarms;

    public UpdateJourneyAlarmRequest(List<UpdateAlarmData> alarms) {
        this.alarms = alarms;
    }

    public UpdateJourneyAlarmRequest(Parcel in) {
        alarms = new ArrayList<>();
        // readTypedList fills the list passed to it, so the list is created empty just before.
        in.readTypedList(alarms, UpdateAlarmData.CREATOR);
    }

    public static final Creator<UpdateJourneyAlarmRequest> CREATOR = new UpdateJourneyAlarmRequestCreator();

    public List<UpdateAlarmData> getAlarms() {
        return alarms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with the readTypedList in the Parcel constructor, which reads the
        // entries back with the same element creator.
        dest.writeTypedList(alarms);
    }
}

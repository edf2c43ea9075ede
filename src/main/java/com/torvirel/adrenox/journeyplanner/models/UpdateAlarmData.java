/*
 * Identifies an alarm for a journey, with a numeric Android alarm id and a text iOS alarm id, each
 * mapped from a JSON key. Parceling does not follow the field declaration order. alarmIdForAndroid
 * goes first behind a presence byte, then journeyId and alarmIdForIOS follow as strings, and the
 * Parcel constructor reads them in that same order.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAlarmData implements Parcelable {

    @SerializedName("journeyId")
    @Expose
    private String journeyId;
    @SerializedName("alarmIdForAndroid")
    @Expose
    private Integer alarmIdForAndroid;

    @SerializedName("alarmIdForIOS")
    @Expose
    private String alarmIdForIOS;

    /**
     * No args constructor for use in serialization
     * 
     */
    public UpdateAlarmData() {
    }

    public UpdateAlarmData(Parcel in) {
        // A 0 byte means the Android id was null and no int follows; otherwise the next int is the
        // id.
        if (in.readByte() == 0) {
            alarmIdForAndroid = null;
        } else {
            alarmIdForAndroid = in.readInt();
        }
        // readString returns null where writeString wrote null, so both text ids may come back
        // null.
        journeyId = in.readString();
        alarmIdForIOS = in.readString();
    }

    public static final Creator<UpdateAlarmData> CREATOR = new Creator<UpdateAlarmData>() {
        @Override
        public UpdateAlarmData createFromParcel(Parcel in) {
            return new UpdateAlarmData(in);
        }

        @Override
        public UpdateAlarmData[] newArray(int size) {
            return new UpdateAlarmData[size];
        }
    };

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public Integer getAlarmIdForAndroid() {
        return alarmIdForAndroid;
    }

    public void setAlarmIdForAndroid(Integer alarmIdForAndroid) {
        this.alarmIdForAndroid = alarmIdForAndroid;
    }

    public String getAlarmIdForIOS() {
        return alarmIdForIOS;
    }

    public void setAlarmIdForIOS(String alarmIdForIOS) {
        this.alarmIdForIOS = alarmIdForIOS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte goes first so a null Integer is never unboxed by writeInt.
        if (alarmIdForAndroid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(alarmIdForAndroid);
        }
        dest.writeString(journeyId);
        dest.writeString(alarmIdForIOS);
    }
}

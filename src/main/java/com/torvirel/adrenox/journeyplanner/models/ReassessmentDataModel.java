/*
 * Carries the reassessment payload: delay, weather text, current ETA, a reset flag, and an Android
 * alarm id and time, all of which can be null. It declares only a Parcel constructor and encodes
 * each field by hand. A nullable number is preceded by a presence byte, the Boolean becomes a
 * three-state byte and the String uses writeString. writeToParcel and the Parcel constructor must
 * walk the fields in the same order: durationDelay, weather, currentEta, resetRequired,
 * alarmIdForAndroid, alarmTime.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReassessmentDataModel implements Parcelable {

    @SerializedName("durationDelay")
    @Expose
    private Long durationDelay;
    @SerializedName("weather")
    @Expose
    private String weather;
    @SerializedName("currentEta")
    @Expose
    private Long currentEta;
    @SerializedName("resetRequired")
    @Expose
    private Boolean resetRequired;

    /**
     * This is an Integer rather than a Long, so it is parceled with writeInt and readInt.
     */
    @SerializedName("alarmIdForAndroid")
    @Expose
    private Integer alarmIdForAndroid;
    @SerializedName("alarmTime")
    @Expose
    private Long alarmTime;


    public ReassessmentDataModel(Parcel in) {
        // A 0 byte means the writer had null and wrote no long after it, so nothing more is read
        // for this field; any other byte means a long follows.
        if (in.readByte() == 0) {
            durationDelay = null;
        } else {
            durationDelay = in.readLong();
        }
        weather = in.readString();
        if (in.readByte() == 0) {
            currentEta = null;
        } else {
            currentEta = in.readLong();
        }
        // 0 means null, 1 means true and any other value means false. writeToParcel uses 2 for
        // false, so a stored 2 reads back as 2 == 1, which is false.
        byte hereiamTmpResetRequired = in.readByte();
        resetRequired = hereiamTmpResetRequired == 0 ? null : hereiamTmpResetRequired == 1;
        if (in.readByte() == 0) {
            alarmIdForAndroid = null;
        } else {
            alarmIdForAndroid = in.readInt();
        }
        if (in.readByte() == 0) {
            alarmTime = null;
        } else {
            alarmTime = in.readLong();
        }
    }

    public static final Creator<ReassessmentDataModel> CREATOR = new Creator<ReassessmentDataModel>() {
        @Override
        public ReassessmentDataModel createFromParcel(Parcel in) {
            return new ReassessmentDataModel(in);
        }

        @Override
        public ReassessmentDataModel[] newArray(int size) {
            return new ReassessmentDataModel[size];
        }
    };

    public Long getDurationDelay() {
        return durationDelay;
    }

    public void setDurationDelay(Long durationDelay) {
        this.durationDelay = durationDelay;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public Long getCurrentEta() {
        return currentEta;
    }

    public void setCurrentEta(Long currentEta) {
        this.currentEta = currentEta;
    }

    public Boolean getResetRequired() {
        return resetRequired;
    }

    public void setResetRequired(Boolean resetRequired) {
        this.resetRequired = resetRequired;
    }

    public Integer getAlarmIdForAndroid() {
        return alarmIdForAndroid;
    }

    public void setAlarmIdForAndroid(Integer alarmIdForAndroid) {
        this.alarmIdForAndroid = alarmIdForAndroid;
    }

    public Long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each numeric field writes 1 then the value, or just 0 for null. Skipping the marker byte
        // would shift every later read.
        if (durationDelay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(durationDelay);
        }
        dest.writeString(weather);
        if (currentEta == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(currentEta);
        }
        // Uses a three-state encoding: null becomes 0, true becomes 1 and false becomes 2, decoded
        // by the Parcel constructor.
        dest.writeByte((byte) (resetRequired == null ? 0 : resetRequired ? 1 : 2));
        if (alarmIdForAndroid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(alarmIdForAndroid);
        }
        if (alarmTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(alarmTime);
        }
    }

    @Override
    public String toString() {
        // Only weather is quoted; null fields print as null.
        return "ReassessmentDataModel{" +
                "durationDelay=" + durationDelay +
                ", weather='" + weather + '\'' +
                ", currentEta=" + currentEta +
                ", resetRequired=" + resetRequired +
                ", alarmIdForAndroid=" + alarmIdForAndroid +
                ", alarmTime=" + alarmTime +
                '}';
    }
}

package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One input a biller asks for (e.g. the vehicle number).
 */
public class ParamInfo implements Parcelable {

    public static final Creator<ParamInfo> CREATOR = new ParamInfoCreator();

    @SerializedName("paramName")
    @Expose
    private String paramName;

    public ParamInfo() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ParamInfo(Parcel in) {
        this.paramName = (String) in.readValue(ParamInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paramName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getParamName() {
        return paramName;
    }
}

/*
 * The list of inputs a biller needs, each one a ParamInfo, filled by Gson and passed between
 * screens as a Parcelable.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The inputs a biller asks for.
 */
public class InputParams implements Parcelable {

    public static final Creator<InputParams> CREATOR = new InputParamsCreator();

    @SerializedName("paramInfo")
    @Expose
    private List<ParamInfo> paramInfo;

    public InputParams() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public InputParams(Parcel in) {
        // readValue rebuilds the list that writeValue wrote, using this class's loader to find the
        // Parcelable class of each element.
        this.paramInfo = (List<ParamInfo>) in.readValue(InputParams.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paramInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ParamInfo> getParamInfo() {
        return paramInfo;
    }
}

/*
 * Holds the status and iviStatus codes of an IVI status reply and writes both into a parcel as
 * nullable ints.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetIVIStatusDataModel implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Private with no getter or setter here, so within this class only Gson and the parcel methods
     * set or read it.
     */
    @SerializedName("iviStatus")
    @Expose
    private Integer iviStatus;

    /**
     * Reads in writeToParcel's order: the status flag and value, then the iviStatus flag and
     * value. For example, status 3 with a null iviStatus is parceled as byte 1, int 3, byte 0, and
     * it reads back the same way.
     */
    public GetIVIStatusDataModel(Parcel in) {
        byte statusNull = in.readByte();
        if (statusNull == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        byte iviStatusNull = in.readByte();
        if (iviStatusNull == 0) {
            iviStatus = null;
        } else {
            iviStatus = in.readInt();
        }
    }

    public static final Creator<GetIVIStatusDataModel> CREATOR = new Creator<GetIVIStatusDataModel>() {
        @Override
        public GetIVIStatusDataModel createFromParcel(Parcel in) {
            return new GetIVIStatusDataModel(in);
        }

        @Override
        public GetIVIStatusDataModel[] newArray(int size) {
            return new GetIVIStatusDataModel[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed Integer gets a presence byte because writeInt cannot take null, and the int
        // is written only when that byte is 1.
        if (status == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(status);
        }
        if (iviStatus == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(iviStatus);
        }
    }
}

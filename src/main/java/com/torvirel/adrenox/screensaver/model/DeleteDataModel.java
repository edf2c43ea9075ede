package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply data of a screensaver image deletion.
 */
public class DeleteDataModel implements Parcelable {

    public static final Creator<DeleteDataModel> CREATOR = new Creator<DeleteDataModel>() {
        @Override
        public DeleteDataModel createFromParcel(Parcel in) {
            return new DeleteDataModel(in);
        }

        @Override
        public DeleteDataModel[] newArray(int size) {
            return new DeleteDataModel[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;

    public DeleteDataModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DeleteDataModel(Parcel in) {
        this.id = (String) in.readValue(DeleteDataModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

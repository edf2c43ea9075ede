/*
 * Wraps a list of CopyCheckListRequest items under the JSON key "checklist" for Gson, and moves
 * that list between Android components as a Parcelable by delegating each element to
 * CopyCheckListRequest.CREATOR.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CopyCheckList implements Parcelable {

    /**
     * Stays null until set or read from a parcel; writeTypedList and createTypedArrayList carry
     * that null through a round trip instead of turning it into an empty list.
     */
    @SerializedName("checklist")
    @Expose
    private List<CopyCheckListRequest> checklist = null;

    public CopyCheckList() {
    }

    public CopyCheckList(Parcel in) {
        this.checklist = in.createTypedArrayList(CopyCheckListRequest.CREATOR);
    }

    public static final Creator<CopyCheckList> CREATOR = new Creator<CopyCheckList>() {
        @Override
        public CopyCheckList createFromParcel(Parcel in) {
            return new CopyCheckList(in);
        }

        @Override
        public CopyCheckList[] newArray(int size) {
            return new CopyCheckList[size];
        }
    };

    public List<CopyCheckListRequest> getChecklist() {
        return checklist;
    }

    public void setChecklist(List<CopyCheckListRequest> checklist) {
        this.checklist = checklist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.checklist);
    }
}

/*
 * Gson target for a point-of-interest result, holding a list of PoiOutlet entries, a location
 * string and a transaction id, which is also parceled between components. writeToParcel writes the
 * outlet list, then the location, then transactionId, and the Parcel constructor reads them back
 * in the same order.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PoiModel implements Parcelable {
    public static final Creator<PoiModel> CREATOR = new PoiModelCreator();
    @SerializedName("outlets")
    @Expose
    private List<PoiOutlet> outlets = null;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public PoiModel(Parcel in) {
        outlets = new ArrayList<>();
        // AlertViewHelper.readListAndValue reads the outlet list and the location after it. It is
        // given the new list to fill, PoiOutlet as the element class and String for the value, and
        // its result is cast to String.
        location = (String) AlertViewHelper.readListAndValue(PoiOutlet.class, in, outlets, String.class);
        // transactionId comes last, matching the final writeValue in writeToParcel.
        transactionId = (String) in.readValue(String.class.getClassLoader());
    }

    public PoiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLocation() {
        return location;
    }

    public List<PoiOutlet> getOutlets() {
        return outlets;
    }

    public void setOutlets(List<PoiOutlet> outlets) {
        this.outlets = outlets;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(outlets);
        dest.writeValue(location);
        dest.writeValue(transactionId);
    }
}

package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a page of route rows along with the count reported by the server.
 */
public class DataModel implements Parcelable {


    /**
     * Stays null until Gson fills it or setData is called, so callers must check for null before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    @SerializedName("length")
    @Expose
    private Integer length;



    public DataModel(Parcel in) {
        // The read goes through AlertViewHelper using the Datum class loader: the list goes into
        // data and the value after it into length. It must consume exactly what writeToParcel
        // writes: first the list, then the length.
        data = new ArrayList<>();
        length = (Integer) AlertViewHelper.readListAndValue(Datum.class, in, data, Integer.class);
    }

    public DataModel() {
    }

    /**
     * @return The data
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * @return The length
     */
    public Integer getLength() {
        return length;
    }

    /**
     * @param length The length
     */
    public void setLength(Integer length) {
        this.length = length;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The list is written before the length, and the constructor must read them in that same
        // order.
        dest.writeList(data);
        dest.writeValue(length);
    }

    public static final Parcelable.Creator<DataModel> CREATOR = new Creator<DataModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return (new DataModel[size]);
        }

    };


}

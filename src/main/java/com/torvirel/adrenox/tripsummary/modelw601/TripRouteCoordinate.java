/*
 * Holds one route point made of variant and model id strings, a timestamp string, a list of
 * SignalData and a GeoLocation. Gson fills these by their SerializedName keys. The object can also
 * pass through an Android Parcel, where writeToParcel and the Parcel constructor handle the five
 * fields in the same order.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TripRouteCoordinate implements Parcelable
{
    @SerializedName("variantId")
    @Expose
    private String variantId;
    @SerializedName("modelId")
    @Expose
    private String modelId;
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("signalData")
    @Expose
    private List<SignalData> signalData;
    @SerializedName("geoLocation")
    @Expose
    private GeoLocation geoLocation;

    public final static Parcelable.Creator<TripRouteCoordinate> CREATOR = new Creator<TripRouteCoordinate>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TripRouteCoordinate createFromParcel(Parcel in) {
            return new TripRouteCoordinate(in);
        }

        public TripRouteCoordinate[] newArray(int size) {
            return (new TripRouteCoordinate[size]);
        }

    }
            ;

    /**
     * Reads the five fields in the order writeToParcel writes them.
     */
    public TripRouteCoordinate(Parcel in) {
        this.variantId = in.readString();
        this.modelId = in.readString();
        this.timeStamp = in.readString();
        // A fresh ArrayList is assigned before readList appends the parceled elements into it.
        // signalData is therefore an ArrayList, not null, after this constructor.
        in.readList(this.signalData = new ArrayList<>(), (SignalData.class.getClassLoader()));
        this.geoLocation = ((GeoLocation) in.readParcelable((GeoLocation.class.getClassLoader())));
    }

    /**
     * signalData stays null here until setSignalData is called or Gson fills it, unlike the Parcel
     * constructor.
     */
    public TripRouteCoordinate() {
    }
    public String getVariantId() {
        return variantId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Returns the held list itself, so callers that add or remove items change this object's data.
     */
    public List<SignalData> getSignalData() {
        return signalData;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSignalData(List<SignalData> signalData) {
        this.signalData = signalData;
    }
    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(variantId);
        dest.writeString(modelId);
        dest.writeString(timeStamp);
        // writeList writes the size and then each element through writeValue. SignalData items
        // must therefore be of a type Parcel can write.
        dest.writeList(signalData);
        dest.writeParcelable(geoLocation, flags);
    }


}

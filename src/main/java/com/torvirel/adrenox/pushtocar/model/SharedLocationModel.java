/*
 * Combines the three parts of one shared-location entry: the share record (ShareToUserInfo), the
 * route or place details (ShareToUserRouteOrPlace) and a ProfileImage. It maps them from JSON with
 * Gson and parcels them with tagged writeValue and readValue in one fixed order. Each part may be
 * null, and nested objects are rebuilt through their own CREATOR fields.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharedLocationModel implements Parcelable {


    /**
     * The JSON key pushToCarInfo maps to the field shareToUserInfo, and the getter and setter use
     * the JSON name. Renaming the field does not change JSON or Parcel behaviour.
     */
    @SerializedName("pushToCarInfo")
    @Expose
    private ShareToUserInfo shareToUserInfo;
    @SerializedName("tripDetailsInfo")
    @Expose
    private ShareToUserRouteOrPlace tripDetailsInfo;
    @SerializedName("image")
    @Expose
    private ProfileImage pic;


    /**
     * Reads in the order writeToParcel writes: info, then trip details, then image. Each class
     * loader lets readValue find the written Parcelable class and its CREATOR, and a null written
     * value returns null.
     */
    public SharedLocationModel(Parcel in) {
        shareToUserInfo = (ShareToUserInfo) in.readValue(ShareToUserInfo.class.getClassLoader());
        tripDetailsInfo = (ShareToUserRouteOrPlace) in.readValue(ShareToUserRouteOrPlace.class.getClassLoader());
        pic = (ProfileImage) in.readValue(ProfileImage.class.getClassLoader());
    }

    public SharedLocationModel() {

    }


    /**
     * Android looks up this public static CREATOR when a SharedLocationModel is read from a Parcel
     * or Bundle.
     */
    public static final Parcelable.Creator<SharedLocationModel> CREATOR = new SharedLocationModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }


    public ProfileImage getPic() {
        return pic;
    }

    public void setPic(ProfileImage pic) {
        this.pic = pic;
    }



    public ShareToUserInfo getPushToCarInfo() {
        return shareToUserInfo;
    }

    public void setPushToCarInfo(ShareToUserInfo shareToUserInfo) {
        this.shareToUserInfo = shareToUserInfo;
    }

    public ShareToUserRouteOrPlace getTripDetailsInfo() {
        return tripDetailsInfo;
    }

    public void setTripDetailsInfo(ShareToUserRouteOrPlace tripDetailsInfo) {
        this.tripDetailsInfo = tripDetailsInfo;
    }


    /**
     * Each writeValue stores a type tag, the class name and then the nested object's own
     * writeToParcel output, or just a null tag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shareToUserInfo);
        dest.writeValue(tripDetailsInfo);
        dest.writeValue(pic);
    }

}

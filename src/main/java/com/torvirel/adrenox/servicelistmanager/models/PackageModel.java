/*
 * Carries one package entry from the JSON reply into Android Parcels. Gson fills the four fields
 * from the keys named in their annotations, and each field has only a getter. The Parcelable
 * methods write packageId, packageName, packageTypeId and featuresCount in that order with
 * writeValue, and the Parcel constructor reads them back in that same order. Reordering either
 * side swaps values between fields or fails a cast.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subscription package on offer: id, name, type (0 is the base package) and how many features it holds.
 */
public class PackageModel implements Parcelable {

    /**
     * Android rebuilds each instance through the Parcel constructor; newArray only allocates an
     * empty array.
     */
    public static final Creator<PackageModel> CREATOR = new Creator<PackageModel>() {
        @Override
        public PackageModel createFromParcel(Parcel in) {
            return new PackageModel(in);
        }

        @Override
        public PackageModel[] newArray(int size) {
            return new PackageModel[size];
        }
    };

    /**
     * packageId is a primitive, so a reply without this key leaves it 0 rather than null, unlike
     * the three boxed fields.
     */
    @SerializedName("packageId")
    @Expose
    private int packageId;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    @SerializedName("packageTypeId")
    @Expose
    private Integer packageTypeId;

    @SerializedName("featuresCount")
    @Expose
    private Integer featuresCount;

    public PackageModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PackageModel(Parcel in) {
        // writeValue boxes packageId into an Integer, so it is read back as an Integer and unboxed
        // into the int field.
        this.packageId = (Integer) in.readValue(PackageModel.class.getClassLoader());
        this.packageName = (String) in.readValue(PackageModel.class.getClassLoader());
        this.packageTypeId = (Integer) in.readValue(PackageModel.class.getClassLoader());
        this.featuresCount = (Integer) in.readValue(PackageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(packageId);
        dest.writeValue(packageName);
        dest.writeValue(packageTypeId);
        dest.writeValue(featuresCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPackageTypeId() {
        return packageTypeId;
    }

    public Integer getFeaturesCount() {
        return featuresCount;
    }
}

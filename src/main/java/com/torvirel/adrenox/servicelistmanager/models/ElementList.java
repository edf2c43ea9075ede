/*
 * Lets one package feature travel between Android components and be filled from JSON. Gson sets
 * elementCode and elementName from the JSON keys named in their annotations. writeToParcel writes
 * the two strings with writeValue, and the Parcel constructor reads them back in the same order,
 * so a new field must go into both at the same position.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One feature of a subscription package, by code and name.
 */
public class ElementList implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel through the Parcel constructor.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ElementList> CREATOR = new Creator<ElementList>() {
        @Override
        public ElementList createFromParcel(Parcel in) {
            return new ElementList(in);
        }

        @Override
        public ElementList[] newArray(int size) {
            return new ElementList[size];
        }
    };

    @SerializedName("elementCode")
    @Expose
    private String elementCode;

    @SerializedName("elementName")
    @Expose
    private String elementName;

    public ElementList() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ElementList(Parcel in) {
        // writeValue(null) is read back as null, so either field can come back null when it was
        // never set by Gson.
        this.elementCode = (String) in.readValue(ElementList.class.getClassLoader());
        this.elementName = (String) in.readValue(ElementList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(elementCode);
        dest.writeValue(elementName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getElementCode() {
        return elementCode;
    }

    public String getElementName() {
        return elementName;
    }
}

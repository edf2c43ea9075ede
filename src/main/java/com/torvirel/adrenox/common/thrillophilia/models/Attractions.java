/*
 * Holds one attraction search result, a list of Response items plus SearchMeta paging data, filled
 * by Gson from the response and search_meta keys. It implements Parcelable so it can be passed in
 * an Intent or Bundle: writeToParcel writes the list then the meta, and the Parcel constructor
 * reads them back in that same order, with AttractionsCreator calling that constructor.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attractions implements Parcelable {

    /**
     * Android finds this creator by the CREATOR name when unparcelling.
     */
    public static final Creator<Attractions> CREATOR = new AttractionsCreator();
    @Expose
    @SerializedName("response")
    private List<Response> response = null;
    @Expose
    @SerializedName("search_meta")
    private SearchMeta searchMeta;

    public Attractions(Parcel in) {
        // Reads must follow the write order in writeToParcel; a null list written by
        // writeTypedList comes back as null.
        response = in.createTypedArrayList(Response.CREATOR);
        searchMeta = in.readParcelable(SearchMeta.class.getClassLoader());
    }


    public Attractions(List<Response> response, SearchMeta searchMeta) {
        this.response = response;
        this.searchMeta = searchMeta;
    }

    public List<Response> getResponse() {
        return response;
    }

    public SearchMeta getSearchMeta() {
        return searchMeta;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public void setSearchMeta(SearchMeta searchMeta) {
        this.searchMeta = searchMeta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(response);
        dest.writeParcelable(searchMeta, flags);
    }

    @Override
    public String toString() {
        return "Attractions{" +
                "response=" + response +
                ", searchMeta=" + searchMeta +
                '}';
    }
}

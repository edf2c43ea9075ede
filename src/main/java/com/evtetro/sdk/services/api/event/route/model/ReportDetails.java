/*
 * Holds one reported event read from a Parcel and builds the name of its icon.
 */
package com.evtetro.sdk.services.api.event.route.model;

import android.os.Parcel;

/**
 * One traffic event reported along a route (the route-report endpoint's item).
 */
public class ReportDetails {

    public String id;
    public String latitude;
    public String longitude;
    public String parentCategory;
    public String childCategory;

    /**
     * Reads five strings in field order, so the Parcel must have been written in exactly this
     * order.
     */
    public ReportDetails(Parcel in) {
        id = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        parentCategory = in.readString();
        childCategory = in.readString();
    }

    /**
     * For example, parent "road", child "closure" and size "small" give "road_closure_small". A
     * null part appears as "null".
     */
    public String getReportIcon(String size) {
        return parentCategory + "_" + childCategory + "_" + size;
    }
}

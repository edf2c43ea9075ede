/*
 * Lets Android rebuild VehicleReportData from a Parcel through its Parcel constructor, and
 * allocates arrays of the requested size.
 */
package com.torvirel.adrenox.vehicleusagereport.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class  VehicleReportDataCreator implements Parcelable.Creator<VehicleReportData> {

    public VehicleReportData createFromParcel(Parcel preadData) {
        return new VehicleReportData(preadData);
    }

    public VehicleReportData[] newArray(int psize) {
        return new VehicleReportData[psize];
    }
}

/*
 * Turns a Parcel back into an SLMVehicleSubScriptionResponse through its Parcel constructor, which
 * reads status, messages and data in write order.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SLMVehicleSubScriptionResponseCreator implements
        Parcelable.Creator<SLMVehicleSubScriptionResponse> {

    @Override
    public SLMVehicleSubScriptionResponse createFromParcel(Parcel source) {

        SLMVehicleSubScriptionResponse dataModel = new SLMVehicleSubScriptionResponse(source);


        return dataModel;
    }

    @Override
    public SLMVehicleSubScriptionResponse[] newArray(int size) {
        // Array slots start null.
        return new SLMVehicleSubScriptionResponse[size];
    }

}

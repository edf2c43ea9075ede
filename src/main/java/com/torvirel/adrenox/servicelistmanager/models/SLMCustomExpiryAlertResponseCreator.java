/*
 * Turns a Parcel back into an SLMCustomExpiryAlertResponse by calling its Parcel constructor,
 * which delegates the list and value reads to a helper.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SLMCustomExpiryAlertResponseCreator implements
        Parcelable.Creator<SLMCustomExpiryAlertResponse> {

    @Override
    public SLMCustomExpiryAlertResponse createFromParcel(Parcel source) {

        SLMCustomExpiryAlertResponse dataModel = new SLMCustomExpiryAlertResponse(source);


        return dataModel;
    }

    @Override
    public SLMCustomExpiryAlertResponse[] newArray(int size) {
        // Array slots start null.
        return new SLMCustomExpiryAlertResponse[size];
    }

}

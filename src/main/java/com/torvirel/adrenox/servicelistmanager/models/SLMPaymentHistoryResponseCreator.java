/*
 * Turns a Parcel back into an SLMPaymentHistoryResponse through its Parcel constructor, the only
 * constructor that class has.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SLMPaymentHistoryResponseCreator implements
        Parcelable.Creator<SLMPaymentHistoryResponse> {

    @Override
    public SLMPaymentHistoryResponse createFromParcel(Parcel source) {

        SLMPaymentHistoryResponse dataModel = new SLMPaymentHistoryResponse(source);


        return dataModel;
    }

    @Override
    public SLMPaymentHistoryResponse[] newArray(int size) {
        // Array slots start null.
        return new SLMPaymentHistoryResponse[size];
    }

}

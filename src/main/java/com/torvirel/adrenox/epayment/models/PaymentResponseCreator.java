package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds PaymentResponse objects from a Parcel for the CREATOR field.
 */
public final class PaymentResponseCreator implements Parcelable.Creator<PaymentResponse> {
    @Override
    public PaymentResponse createFromParcel(Parcel source) {
        return new PaymentResponse(source);
    }

    @Override
    public PaymentResponse[] newArray(int size) {
        return new PaymentResponse[size];
    }
}

/*
 * Serves as the Parcelable.Creator for PaymentStatusResponse: createFromParcel passes the parcel
 * to PaymentStatusResponse's Parcel constructor, and newArray allocates an empty typed array of
 * the requested size.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentStatusResponseCreator implements Parcelable.Creator {


    @Override
    public PaymentStatusResponse createFromParcel(Parcel source) {
        return new PaymentStatusResponse(source);
    }

    @Override
    public PaymentStatusResponse[] newArray(int size) {
        return new PaymentStatusResponse[size];
    }
}

/*
 * Rebuilds SavePaymentRequest objects for Android as the instance held in
 * SavePaymentRequest.CREATOR: createFromParcel delegates to the Parcel constructor, and newArray
 * returns a null-filled array.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavePaymentRequestCreator implements Parcelable.Creator {


    @Override
    public SavePaymentRequest createFromParcel(Parcel source) {
        return new SavePaymentRequest(source);
    }

    @Override
    public SavePaymentRequest[] newArray(int size) {
        return new SavePaymentRequest[size];
    }
}

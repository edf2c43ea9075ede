/*
 * Supplies the CREATOR for FWSingleComponentResponse, turning a Parcel back into an instance
 * through its Parcel constructor and creating arrays of the requested size.
 */
package com.torvirel.adrenox.featureawareness.models.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class FWSingleComponentResponseCreator implements Parcelable.Creator {

    @Override
       public FWSingleComponentResponse createFromParcel(Parcel in) {

           return new FWSingleComponentResponse(in);
       }


       @Override
       public FWSingleComponentResponse[] newArray(int size) {

           return new FWSingleComponentResponse[size];
       }

}

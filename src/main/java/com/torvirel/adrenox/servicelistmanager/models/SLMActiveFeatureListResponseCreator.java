/*
 * Turns a Parcel back into an SLMActiveFeatureListResponse by calling its Parcel constructor,
 * which reads the fields in the order writeToParcel wrote them.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SLMActiveFeatureListResponseCreator implements
        Parcelable.Creator<SLMActiveFeatureListResponse> {

    @Override
    public SLMActiveFeatureListResponse createFromParcel(Parcel source) {

        SLMActiveFeatureListResponse dataModel = new SLMActiveFeatureListResponse(source);


        return dataModel;
    }

    @Override
    public SLMActiveFeatureListResponse[] newArray(int size) {
        // Array slots start null.
        return new SLMActiveFeatureListResponse[size];
    }

}

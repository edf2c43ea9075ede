/*
 * Turns a Parcel back into an SLMFeatureListResponse through its Parcel constructor, which reads
 * the fields in the order writeToParcel wrote them.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SLMFeatureListResponseCreator implements
        Parcelable.Creator<SLMFeatureListResponse> {

    @Override
    public SLMFeatureListResponse createFromParcel(Parcel source) {

        SLMFeatureListResponse dataModel = new SLMFeatureListResponse(source);


        return dataModel;
    }

    @Override
    public SLMFeatureListResponse[] newArray(int size) {
        // Array slots start null.
        return new SLMFeatureListResponse[size];
    }

}

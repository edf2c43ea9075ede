/*
 * Keeps the GeoFence being edited and an observable fence type so that they outlive the screen
 * that shows them.
 */
package com.evtetro.sdk.geofence.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtetro.sdk.geofence.ui.GeoFence;
import com.evtetro.sdk.geofence.ui.GeoFenceType;

public class GeoFenceViewModel extends ViewModel {

    public GeoFence geoFence;
    /**
     * Exposed to observers as plain LiveData through getTypeLiveData.
     */
    public final MutableLiveData<GeoFenceType> typeLiveData = new MutableLiveData<>();


    public GeoFence getGeoFence() {
        return geoFence;
    }

    public void setGeoFence(GeoFence geoFence) {
        this.geoFence = geoFence;
    }

    public GeoFenceViewModel() {
        new MutableLiveData<>();
        // A new GeoFence is created here, so getGeoFence returns a usable object until setGeoFence
        // replaces it.
        geoFence=new GeoFence();
    }

    public LiveData<GeoFenceType> getTypeLiveData() {
        return typeLiveData;
    }
}

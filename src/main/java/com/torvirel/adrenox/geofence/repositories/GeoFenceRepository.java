/*
 * Lazily created singleton that passes geofence list, save, update, enable or disable, delete and
 * availability requests straight to GeofenceApiClient. Results reach the caller only through the
 * listeners passed in, because these methods return nothing. The single client is fetched once,
 * when the repository is first built.
 */
package com.torvirel.adrenox.geofence.repositories;

import com.torvirel.adrenox.geofence.interfaces.OnDeleteGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnEnableDisableGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnGeoFenceListResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnSaveGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnUpdateGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.model.DeleteGeofenceInput;
import com.torvirel.adrenox.geofence.model.EnableDisableGeofenceInput;
import com.torvirel.adrenox.geofence.model.SaveGeofenceInput;
import com.torvirel.adrenox.geofence.model.UpdateGeofenceMaininput;
import com.torvirel.adrenox.geofence.requests.GeofenceApiClient;
import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;

public class GeoFenceRepository {
    public GeofenceApiClient apiClient;
    public static GeoFenceRepository instance = null;

    /**
     * Builds the repository and sets its apiClient before publishing it, so the returned instance
     * already has its client.
     */
    public static GeoFenceRepository getInstance()
    {
        if (instance == null)
        {
            GeoFenceRepository repository = new GeoFenceRepository();
            repository.apiClient = GeofenceApiClient.getInstance();
            instance = repository;
        }
        return instance;
    }

    /**
     * The MutableLiveData the client returns is dropped here, so callers must rely on the
     * listener.
     */
    public void getGeoFenceList (OnGeoFenceListResponseListener listener) {
        apiClient.getGeoFenceList(listener);
    }

    /**
     * A failed token lookup inside the client means no request is sent and the listener is never
     * called.
     */
    public void saveGeoFenceService (SaveGeofenceInput input, OnSaveGeoServiceResponseListener listener) {
        apiClient.saveGeoFence (input, listener);
    }

    public void updateGeoFenceService (UpdateGeofenceMaininput input, OnUpdateGeoServiceResponseListener listener) {
        apiClient.updateGeoFence (input, listener);
    }

    public void enabledisableGeoFenceService (EnableDisableGeofenceInput input, OnEnableDisableGeoServiceResponseListener listener) {
        apiClient.enabledisableGeoFence (input, listener);
    }

    public void deleteGeoFenceService (DeleteGeofenceInput input, OnDeleteGeoServiceResponseListener listener) {
        apiClient.deleteGeoFence (input, listener);
    }

    /**
     * Parameter order differs from AvailabilityCallback: failures go to the smart-home listener,
     * and the availability flag goes to the geofence listener.
     */
    public void getGeofenseAvailability(SmartHomeOnResposeListner smartHomeReadNodeOnResposeListner,  String geofenseId, GeofenseListener geofenceListener){
        apiClient.checkGeofenseAvailability(smartHomeReadNodeOnResposeListner,  geofenseId,  geofenceListener);
    }
}

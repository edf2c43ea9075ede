/*
 * Exposes geofence operations to the UI by forwarding each call to a GeoFenceRepository obtained
 * once at construction. Each method passes its input and a listener straight through and returns
 * nothing, so results reach callers only through the listener they supply. The calls cover listing
 * fences, checking availability for a vehicle, and saving, updating, deleting and enabling or
 * disabling a fence configuration.
 */
package com.torvirel.adrenox.geofence.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.geofence.interfaces.OnDeleteGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnEnableDisableGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnGeoFenceListResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnSaveGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnUpdateGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.model.DeleteGeofenceInput;
import com.torvirel.adrenox.geofence.model.EnableDisableGeofenceInput;
import com.torvirel.adrenox.geofence.model.SaveGeofenceInput;
import com.torvirel.adrenox.geofence.model.UpdateGeofenceMaininput;
import com.torvirel.adrenox.geofence.repositories.GeoFenceRepository;
import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;

public class GeoFenceViewModel extends ViewModel {

    /**
     * Set once from GeoFenceRepository.getInstance() in the constructor and used by every method
     * here.
     */
    public final GeoFenceRepository repository;

    public GeoFenceViewModel() {
        repository = GeoFenceRepository.getInstance();
    }

    public void getGeoFenceList(OnGeoFenceListResponseListener onResponseListener) {
        repository.getGeoFenceList(onResponseListener);
    }

    /**
     * Unlike the other calls, this takes two listeners plus the vehicle identifier. It passes all
     * three to the repository unchanged and in the same order.
     */
    public void getGeofenseAvailability(SmartHomeOnResposeListner smartHomeOnResposeListner, String vin, GeofenseListener geofenseListener) {
        repository.getGeofenseAvailability( smartHomeOnResposeListner, vin,geofenseListener );
    }

    public void updateGeofenceConfigurationDetails(UpdateGeofenceMaininput updateGeofenceMaininput,OnUpdateGeoServiceResponseListener onUpdateGeoServiceResponseListener) {
        repository.updateGeoFenceService( updateGeofenceMaininput,onUpdateGeoServiceResponseListener );
    }

    public void saveGeofenceConfigurationDetails(SaveGeofenceInput saveGeofenceInput, OnSaveGeoServiceResponseListener onSaveGeoServiceResponseListener) {
        repository.saveGeoFenceService( saveGeofenceInput,onSaveGeoServiceResponseListener );
    }

    public void deleteGeofenceConfiguration(DeleteGeofenceInput deleteGeofenceInput, OnDeleteGeoServiceResponseListener onDeleteGeoServiceResponseListener) {
        repository.deleteGeoFenceService( deleteGeofenceInput,onDeleteGeoServiceResponseListener );
    }

    /**
     * One method serves both enabling and disabling. Nothing here chooses between them; the input
     * object goes to the repository as is.
     */
    public void enableDisableGeofence(EnableDisableGeofenceInput enableDisableGeofenceInput, OnEnableDisableGeoServiceResponseListener onEnableDisableGeoServiceResponseListener) {
        repository.enabledisableGeoFenceService( enableDisableGeofenceInput,onEnableDisableGeoServiceResponseListener );
    }

}

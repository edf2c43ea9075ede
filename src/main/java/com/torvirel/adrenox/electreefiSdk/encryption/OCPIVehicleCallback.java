package com.torvirel.adrenox.electreefiSdk.encryption;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torbebex.electreefilib.interfaces.CallBackLocationAndSocDte;
import com.torbebex.electreefilib.utils.ElectreeFiResource;
import com.torbebex.electreefilib.utils.ResourceState;
import com.torvirel.adrenox.electreefiSdk.model.GetMahindraLatLong;
import com.torvirel.adrenox.electreefiSdk.model.GetMahindraSocDte;
import com.torvirel.adrenox.electreefiSdk.model.GetVehicleDetails;

/**
 * What the host app tells the EV library about the car (EVSPSingleton.myCallback): the position
 * the library was launched with and the charge and range of the vehicle details, as the JSON the
 * library's observers read (GetMahindraLatLong, GetMahindraSocDte).
 */
public class OCPIVehicleCallback implements CallBackLocationAndSocDte {

    private final MutableLiveData<ElectreeFiResource<String>> location = new MutableLiveData<>();
    private final MutableLiveData<ElectreeFiResource<String>> socDte = new MutableLiveData<>();

    public OCPIVehicleCallback(double latitude, double longitude, GetVehicleDetails vehicleDetails) {
        Gson gson = new Gson();
        location.postValue(new ElectreeFiResource<>(ResourceState.SUCCESS,
                gson.toJson(new GetMahindraLatLong(latitude, longitude))));
        // Without vehicle details the library keeps its own SOC and range.
        if (vehicleDetails != null) {
            socDte.postValue(new ElectreeFiResource<>(ResourceState.SUCCESS,
                    gson.toJson(new GetMahindraSocDte(vehicleDetails.getSoc(), vehicleDetails.getVehicleRange()))));
        }
    }

    @Override
    public LiveData<ElectreeFiResource<String>> getSocDte() {
        return socDte;
    }

    @Override
    public LiveData<ElectreeFiResource<String>> getLocation() {
        return location;
    }
}

package com.torvirel.adrenox.sharemycarrequestaccess.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.delinkvehicle.interfaces.DeLinkVehicleResponseListener;
import com.torvirel.adrenox.delinkvehicle.repository.DeLinkVehicleRepository;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddSecondaryUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteUnRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleListResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.repository.RAShareMyCarRepository;

/**
 * Share-my-car screens' access to the repository: the user's cars, adding and removing the
 * people a car is shared with, and switching the active car.
 */
public class RAShareMyCarViewModel extends ViewModel {

    private final RAShareMyCarRepository repository = RAShareMyCarRepository.getInstance();

    public void getMyVehicleList(OnMyVehicleListResponseListener listener) {
        repository.getMyVehicleList(listener);
    }

    /** Adds a secondary user (type 2) or chauffeur (type 3) to the car. */
    public void addUser(int vehicleId, String phoneNumber, String name, int userType, OnAddSecondaryUserResponseListener listener) {
        repository.addUser(vehicleId, name, phoneNumber, userType, listener);
    }

    public void deleteRegisteredUser(String mobileNumber, int vehicleId, String userType, OnDeleteRegisteredUserResponseListener listener) {
        repository.deleteRegisteredUser(mobileNumber, vehicleId, userType, listener);
    }

    public void deleteUnRegisteredUser(String mobileNumber, String vin, OnDeleteUnRegisteredUserResponseListener listener) {
        repository.deleteUnRegisteredUser(mobileNumber, vin, listener);
    }

    /**
     * Removes the car from the user's account. Success fetches the car list again, so the screen
     * shows the cars left; a failure comes back as a car list failure.
     */
    public void deLinkVehicle(String vehicleId, OnMyVehicleListResponseListener listener) {
        DeLinkVehicleRepository.getInstance().deLinkVehicle(vehicleId, null, new DeLinkVehicleResponseListener() {
            @Override
            public void onDeLinkVehicleSuccess() {
                repository.getMyVehicleList(listener);
            }

            @Override
            public void onDeLinkVehicleFailure(String errorMessage, boolean parseError) {
                listener.onMyVehicleListFailure(errorMessage, parseError);
            }
        });
    }

    /** Makes the car with this encrypted id the active one. */
    public void switchUser(String encryptedVehicleId, OnResponseListener listener) {
        repository.switchUser(encryptedVehicleId, listener);
    }
}

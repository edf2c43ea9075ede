package com.torvirel.adrenox.sharemycarrequestaccess.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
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

    /** Makes the car with this encrypted id the active one. */
    public void switchUser(String encryptedVehicleId, OnResponseListener listener) {
        repository.switchUser(encryptedVehicleId, listener);
    }
}

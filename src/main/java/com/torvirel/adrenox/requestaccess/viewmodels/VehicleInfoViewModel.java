/*
 * Forwards a vehicle display-name change to the repository, passing the request and listener
 * unchanged. The result arrives only through that listener, since the method returns nothing and
 * the view model keeps no state.
 */
package com.torvirel.adrenox.requestaccess.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.requestaccess.interfaces.OnVehicleDisplayNameListener;
import com.torvirel.adrenox.requestaccess.repositories.Repository;
import com.torvirel.adrenox.requestaccess.requests.VehicleDisplayNameRequest;

public class VehicleInfoViewModel extends ViewModel {

    public final Repository mRepository = Repository.getInstance();

    public void updateVehicleDisplayName(VehicleDisplayNameRequest vehicleDisplayNameRequest, OnVehicleDisplayNameListener updateVehicleDisplayNameListener) {
        mRepository.updateVehicleDisplayName(vehicleDisplayNameRequest, updateVehicleDisplayNameListener);
    }

}

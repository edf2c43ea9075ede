/*
 * Fetches the last trip of the car currently selected in the app and stores it on the home screen
 * for its trip tile and quick action. load sends a request through EcosenseRepository with this
 * object as the listener. Each of the three outcomes writes home.ecoSenseData, so only a
 * successful reply leaves a trip there.
 */
package com.torvirel.adrenox.ecosense.activity;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseLastTripListener;
import com.torvirel.adrenox.ecosense.model.request.EcosenseLastTripRequest;
import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;
import com.torvirel.adrenox.ecosense.repositories.EcosenseRepository;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

/**
 * Home's last trip of the selected car: the trip tile and its quick action open the eco-sense
 * details of this trip (HomeMenuClickListener reads it from home).
 */
public final class HomeLastTripLoader implements OnEcosenseLastTripListener {

    /**
     * The home screen whose ecoSenseData field is written by each callback.
     */
    private final HomeActivity home;

    public HomeLastTripLoader(HomeActivity home) {
        this.home = home;
    }

    public void load() {
        EcosenseLastTripRequest request = new EcosenseLastTripRequest();
        // The VIN is read from the application when load runs, so calling load again after the car
        // changes fetches the newly selected car's trip.
        request.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
        EcosenseRepository.getInstance().ecosenseLastTrip(request, this);
    }

    @Override
    public void onEcosenseLastTripSuccess(EcosenseDataModel ecosenseDataModel) {
        // Replaces any trip stored by an earlier load.
        home.ecoSenseData = ecosenseDataModel;
    }

    @Override
    public void onEcosenseLastTripFailure(String errorMsg) {
        // A failure clears the stored trip, so home never keeps a trip from before the failed
        // call.
        home.ecoSenseData = null;
    }

    @Override
    public void onEcosenseLastTripEmptySuccess() {
        // With no trips the field is also null, the same as after a failure.
        home.ecoSenseData = null;
    }
}

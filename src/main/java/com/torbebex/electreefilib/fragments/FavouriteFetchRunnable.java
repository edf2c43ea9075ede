/*
 * Builds the favourite-status request for the station shown in the OCPI overview fragment and
 * hands it to BackgroundWorker. UserFavouriteLoadTask then applies the response to the fragment's
 * favourite button.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class FavouriteFetchRunnable implements Runnable {
    public final OCPIOverViewFragment fragment;

    public FavouriteFetchRunnable(final OCPIOverViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final JsonObject requestBody = new JsonObject();
        requestBody.addProperty("EmployeeId", UserDetails.EmployeeId);
        // The station ID is sent as a string, while the employee ID goes in as UserDetails holds
        // it.
        requestBody.addProperty("ChargingStationId", String.valueOf(fragment.chargingStationInfoModel.getID()));
        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new UserFavouriteLoadTask(this, requestBody));
    }
}

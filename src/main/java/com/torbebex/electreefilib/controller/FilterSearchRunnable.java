/*
 * Builds a map charging-station search request from the activity's name field and the device's GPS
 * location. It hands that request to BackgroundWorker along with a MapFilterTaskHandler, which
 * makes the REST call and handles the reply. It also stores a new FilterDataModel on the activity
 * that holds only the typed name.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.FilterDataModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class FilterSearchRunnable implements Runnable {

    public final FilterActivity activity;

    public FilterSearchRunnable(FilterActivity empasysActi) {
        activity = empasysActi;
    }

    @Override
    public void run() {
        activity.filterModel = new FilterDataModel();
        activity.filterModel.setName(activity.searchbyName.getText().toString());
        CommonFilterModel commonFilter = new CommonFilterModel();
        // Without a location only a toast is shown; the request is still sent, and its coordinates
        // are left unset.
        if ((EVSPSingleton.getGpsTracker().getLocation() != null) && EVSPSingleton.getGpsTracker().getLocation() != null) {
            // Both the "My" coordinates and the plain coordinates are set to the device position,
            // so the search centres on the user.
            commonFilter.setMyLatitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLatitude()));
            commonFilter.setMyLongitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLongitude()));
            commonFilter.setLatitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLatitude()));
            commonFilter.setLongitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLongitude()));
        } else {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.NoLocation));
        }
        commonFilter.setActionID(10);
        // parseLong throws NumberFormatException if the stored organization id is empty or not
        // numeric, and this happens before the request is queued.
        commonFilter.setOrganizationId(Long.parseLong(SessionManager.getInstance(activity).getOrganizationId()));
        commonFilter.setFilterKey(activity.searchbyName.getText().toString());
        commonFilter.setCategoryId(4);
        commonFilter.setCreatedBy(0L);
        // Third-party removal is requested only when ShowAllChargingStations is off; otherwise the
        // flag is left untouched.
        if (!UserDetails.ShowAllChargingStations) {
            commonFilter.setRemoveThirdParty(true);
        }

        // Passing this lets the handler reach the activity through owner.activity.
        BackgroundWorker.run(activity, R.string.please_wait, new MapFilterTaskHandler(this, commonFilter));
    }
}

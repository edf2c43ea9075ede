/*
 * Builds and sends the charging-station list request centred on the device location. It chooses a
 * radius as text, expands the bottom sheet, shows the list spinner and fills a CommonFilterModel
 * with the user's IDs or zeros. It then runs an AvailabilityStationTask through BackgroundWorker.
 */
package com.torbebex.electreefilib;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationListLoader implements Runnable {

    public final GalviVioActivity activity;
    public StationListLoader(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String radius;
        // Radius is 3000 while listAvailable is set, otherwise the configured default for
        // logged-in users, otherwise 10; as text these become "3000" and "10.0".
        if(activity.listAvailable){
            radius = String.valueOf(3000);
        }else {
            if (UserDetails.isLoggedIn()){
                radius = String.valueOf(ConfigurationSetting.MapDefaultRadius);
            }else{
                radius = String.valueOf(10.0);
            }
        }

        if(activity.mBottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        activity.listLoader.setVisibility(View.VISIBLE);
        CommonFilterModel model = new CommonFilterModel();
        model.setStatusID(1);
        model.setActionID(13);
        model.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        model.setCategoryId(4);
        // getCurrentLocation is read without a null check, so it must already exist when this
        // runs.
        model.setMyLatitude(String.valueOf(activity.getCurrentLocation.getLatitude()));
        model.setMyLongitude(String.valueOf(activity.getCurrentLocation.getLongitude()));
        if (UserDetails.isLoggedIn()) {
            model.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            model.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            model.setCreatedBy(0L);
            model.setMasterRoleID(0);
        }
        model.setFilterKey("");
        model.setRadius(radius);
        model.setSDK(Constants.isSDK);
        // The radius string travels with the model to the task, just as PriceSortLoader passes its
        // double.
        BackgroundWorker.run(activity, "", new AvailabilityStationTask(this, model, radius));
    }

}

/*
 * Builds and sends the request for charging stations sorted by average price around the device
 * location. It picks a radius, expands the bottom sheet and shows the list spinner. It fills a
 * CommonFilterModel from the logged-in user's IDs, or from zeros when nobody is logged in. It then
 * hands the call to BackgroundWorker with a PriceSortResultHandler, which updates the activity
 * when the call returns.
 */
package com.torbebex.electreefilib;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class PriceSortLoader implements Runnable {

    public final GalviVioActivity activity;
    public PriceSortLoader(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        double radius;
        // Radius is 3000 while price sort is active, otherwise the configured map default for
        // logged-in users, otherwise 10; the handler checks for 3000 to choose its empty-list
        // message.
        if(activity.listPrice){
            radius = 3000.0;
        }else{
            if (UserDetails.isLoggedIn()){
                radius = ConfigurationSetting.MapDefaultRadius;
            }else{
                radius = 10.0;
            }
        }

        if(activity.mBottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        activity.listLoader.setVisibility(View.VISIBLE);
        // The location helper is created on first use, because its latitude and longitude are read
        // a few lines below.
        if (activity.getCurrentLocation == null)
            activity.getCurrentLocation = new GetCurrentLocation(activity);
        CommonFilterModel model = new CommonFilterModel();
        if (UserDetails.isLoggedIn()) {
            // EmployeeId and OrganizationId go through String.valueOf and Long.parseLong, so a
            // value whose text is not a whole number throws NumberFormatException.
            model.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            model.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            model.setCreatedBy(0L);
            model.setMasterRoleID(0);
        }
        model.setStatusID(1);
        model.setActionID(37);
        model.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        model.setCategoryId(4);
        model.setMyLatitude(String.valueOf(activity.getCurrentLocation.getLatitude()));
        model.setMyLongitude(String.valueOf(activity.getCurrentLocation.getLongitude()));
        model.setFilterKey("");
        // Concatenation sends the double's text, for example "3000.0" or "10.0".
        model.setRadius(radius + "");
        model.setSDK(Constants.isSDK);
        // The handler receives this loader, to reach the activity, and the numeric radius, to word
        // its empty-result toast.
        BackgroundWorker.run(activity, "", new PriceSortResultHandler(this, model, radius));
    }

}

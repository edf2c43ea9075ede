/*
 * Builds the filter for the sort-by-rating station search and starts it as a RatingStationTask
 * through BackgroundWorker. Before the request, it expands a collapsed bottom sheet, shows the
 * loader and makes sure the activity has a GetCurrentLocation.
 */
package com.torbebex.electreefilib;

import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class RatingSearchRunner implements Runnable {
    public final GalviVioActivity activity;

    public RatingSearchRunner(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalviVioActivity activity = this.activity;
        // Radius is 3000 when listRating is set; otherwise it is MapDefaultRadius for a logged-in
        // user and 10 for a guest.
        double d = activity.listRating ? 3000.0d : UserDetails.isLoggedIn() ? ConfigurationSetting.MapDefaultRadius : 10.0d;
        // collapsed (4) -> expanded (3)
        if (activity.mBottomSheetBehavior1.getState() == 4) {
            activity.mBottomSheetBehavior1.setState(3);
        }
        activity.listLoader.setVisibility(0);
        // Creating GetCurrentLocation here keeps the getLatitude and getLongitude calls below from
        // running on a null field.
        if (activity.getCurrentLocation == null) {
            activity.getCurrentLocation = new GetCurrentLocation(activity);
        }
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        // Guests send zero for creator and master role; the other fields match the distance
        // search, except that the action id is 13 instead of 38.
        if (UserDetails.isLoggedIn()) {
            commonFilterModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            commonFilterModel.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            commonFilterModel.setCreatedBy(0L);
            commonFilterModel.setMasterRoleID(0);
        }
        commonFilterModel.setStatusID(1);
        commonFilterModel.setActionID(13);
        commonFilterModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        commonFilterModel.setCategoryId(4);
        commonFilterModel.setMyLatitude(String.valueOf(activity.getCurrentLocation.getLatitude()));
        commonFilterModel.setMyLongitude(String.valueOf(activity.getCurrentLocation.getLongitude()));
        commonFilterModel.setFilterKey("");
        // Sent as text, so 10.0 becomes "10.0"; the task is given the raw double for its
        // empty-result toast.
        commonFilterModel.setRadius("" + d);
        commonFilterModel.setSDK(Constants.isSDK);
        BackgroundWorker.run(activity, "", new RatingStationTask(this, commonFilterModel, d));
    }
}

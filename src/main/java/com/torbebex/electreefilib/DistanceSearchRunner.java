/*
 * Builds the filter for the sort-by-distance station search and starts it as a DistanceStationTask
 * through BackgroundWorker. The activity's current location and the logged-in user's identifiers
 * fill the request, and the loader is shown just before the task starts.
 */
package com.torbebex.electreefilib;

import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class DistanceSearchRunner implements Runnable {
    public final GalviVioActivity activity;

    public DistanceSearchRunner(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalviVioActivity activity = this.activity;
        // Radius is 3000 when the activity's listDistance flag is set; otherwise it is
        // ConfigurationSetting.MapDefaultRadius for a logged-in user and 10 for a guest.
        double d = activity.listDistance ? 3000.0d : UserDetails.isLoggedIn() ? ConfigurationSetting.MapDefaultRadius : 10.0d;
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        // Guests send zero for both the creator and the master role.
        if (UserDetails.isLoggedIn()) {
            commonFilterModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            commonFilterModel.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            commonFilterModel.setCreatedBy(0L);
            commonFilterModel.setMasterRoleID(0);
        }
        commonFilterModel.setStatusID(1);
        commonFilterModel.setActionID(38);
        // OrganizationId goes through String.valueOf and then Long.parseLong, so its text must be
        // a plain whole number or parseLong throws.
        commonFilterModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        commonFilterModel.setCategoryId(4);
        // getCurrentLocation must already be set here; unlike RatingSearchRunner, this runner does
        // not create it.
        commonFilterModel.setMyLatitude(String.valueOf(activity.getCurrentLocation.getLatitude()));
        commonFilterModel.setMyLongitude(String.valueOf(activity.getCurrentLocation.getLongitude()));
        commonFilterModel.setFilterKey("");
        // The radius is sent as the double's text, so 10.0 becomes "10.0"; the task is given the
        // raw double for its empty-result toast.
        commonFilterModel.setRadius("" + d);
        commonFilterModel.setSDK(Constants.isSDK);
        // The loader is shown before the background call; the task hides it on every outcome.
        activity.listLoader.setVisibility(0);
        BackgroundWorker.run(activity, "", new DistanceStationTask(this, commonFilterModel, d));
    }
}

/*
 * Loads the user's vehicles for BookChargerNowActivity, puts the preferred one first and binds the
 * list to the vehicle spinner. For a corporate user, the first vehicle as received is also
 * preselected in the text field, and its connectors are requested before the list is reordered. An
 * empty list instead asks the activity for quick-charge options with connector type 0.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Response;

/** Loads the user's vehicle list for the book-charger-now screen. */
public final class VehicleListHandler4 implements BackgroundWorker.TaskHandler {

    public final BookChargerNowActivity activity;
    public final CommonFilterModel filter;

    public VehicleListHandler4(BookChargerNowActivity activity, CommonFilterModel filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVehicleList(filter).execute();
    }

    @Override
    public void onComplete(Object o) {
        Response response = (Response) o;
        BookChargerNowActivity activity = this.activity;
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            return;
        }
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body replaces the activity's list. A null body throws at the size or reverse
                // call, and the exception is only logged.
                activity.vehicleModelArrayList = (ArrayList) response.body();

                // Preselection uses index 0 before the reverse below, so the text field can name a
                // different vehicle than the spinner's first entry.
                if (UserDetails.CorporateID > 0 && activity.vehicleModelArrayList.size() > 0) {
                    activity.vehicle.setText(activity.vehicleModelArrayList.get(0).getRegistrationNumber());
                    activity.vehicleId = activity.vehicleModelArrayList.get(0).getCorporateVehicleId();
                    activity.vehicleNumber = activity.vehicleModelArrayList.get(0).getRegistrationNumber();
                    activity.corporateVehicleId = activity.vehicleId;
                    activity.getConnectorByVehicleId(activity.corporateVehicleId);
                }
                //set preferred vehicle id as selected by default.
                Collections.reverse(activity.vehicleModelArrayList);
                // After the reverse, each loop keeps its last match, which is the earliest match
                // in the server's order. A value of -1 means no match.
                int selectedPosition = -1, primaryPosition = -1;
                VehicleModel vehiclepreferred;
                for (int i = 0; i < activity.vehicleModelArrayList.size(); i++) {
                    vehiclepreferred = activity.vehicleModelArrayList.get(i);
                    // A personal preference needs corporate vehicle id 0, while a corporate
                    // primary vehicle needs a positive id and the preferred-update flag.
                    if (vehiclepreferred.isPrefered() && vehiclepreferred.getCorporateVehicleId() == 0) {
                        selectedPosition = i;
                    }

                    if (vehiclepreferred.getCorporateVehicleId() > 0 && vehiclepreferred.isPreferredUpdate()) {
                        primaryPosition = i;
                    }
                }
                // Corporate users promote the primary vehicle and other users the preferred
                // personal one. For example, with three vehicles and the match at index 2, indexes
                // 0 and 2 swap and the middle vehicle stays in place.
                if (UserDetails.CorporateID > 0) {
                    if (primaryPosition != -1) {
                        Collections.swap(activity.vehicleModelArrayList, 0, primaryPosition);
                    }
                } else if (selectedPosition != -1) {
                    Collections.swap(activity.vehicleModelArrayList, 0, selectedPosition);
                }


                try {
                    activity.vehicleListAdapter = new ArrayAdapter<VehicleModel>(activity, R.layout.box_spinner,
                            activity.vehicleModelArrayList);
                    activity.vehicleListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.vehicleNumberSpinner.setAdapter(activity.vehicleListAdapter);
                    // Only an empty list triggers the quick-charge call here.
                    if (activity.vehicleModelArrayList.size() == 0)
                        activity.getQuickChargeByConnectorType(0);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exc) {
        exc.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

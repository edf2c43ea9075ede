/*
 * Loads the user's vehicles on a background thread and fills the OCPI booking screen's vehicle
 * pickers. onComplete stores the list on the holder's activity, reverses it and swaps a preferred
 * vehicle to the front. Which vehicle counts as preferred depends on whether the user has a
 * corporate id. It then builds a themed spinner adapter and preselects the first entry, storing
 * its vehicle id on the activity. Error statuses and failed calls show toasts.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public final class VehicleListHandler2 implements BackgroundWorker.TaskHandler {
    public final OcpiBookingTask holder;
    public final JsonObject request;

    public VehicleListHandler2(OcpiBookingTask holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Blocking Retrofit call run on the worker thread; the Response goes to onComplete.
        return EVSPSingleton.getRestApi().getVechile(this.request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<List<VehicleModel>> response = (Response<List<VehicleModel>>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                InstantBookingOCPIActivity activity = holder.activity;
                // A null body leaves vehicleModels null and skips all adapter setup; an empty list
                // sets only the first adapter.
                activity.vehicleModels = response.body();
                if (activity.vehicleModels != null) {
                    // This adapter wraps the same list object that is then reversed and swapped
                    // below, so it sees those changes.
                    ArrayAdapter adapter = new ArrayAdapter<>(activity, 17367043, activity.vehicleModels);
                    activity.vehicle.setAdapter(adapter);
                    if (!activity.vehicleModels.isEmpty()) {
                        Collections.reverse(activity.vehicleModels);
                        int indexPrefered = -1;
                        int indexPreferedUpdate = -1;
                        // Find the preferred personal and corporate vehicles
                        for (int i = 0; i < activity.vehicleModels.size(); i++) {
                            VehicleModel model = activity.vehicleModels.get(i);
                            // The loop keeps the last match in the reversed list, which is the
                            // first match in server order. Example: server order [A,B,C] with A
                            // and C preferred becomes [C,B,A] after the reverse, the index ends at
                            // 2, and the swap gives [A,B,C].
                            if (model.isPrefered() && model.getCorporateVehicleId() == 0)
                                indexPrefered = i;
                            if (model.getCorporateVehicleId() > 0 && model.isPreferredUpdate())
                                indexPreferedUpdate = i;
                        }
                        // Users with a corporate id get their preferred corporate vehicle first,
                        // others their preferred personal vehicle; with no match the reversed
                        // order stays.
                        if (UserDetails.CorporateID > 0) {
                            if (indexPreferedUpdate != -1) {
                                Collections.swap(activity.vehicleModels, 0, indexPreferedUpdate);
                            }
                        } else if (indexPrefered != -1) {
                            Collections.swap(activity.vehicleModels, 0, indexPrefered);
                        }
                        try {
                            String str = UserDetails.SdkTheme;
                            // Only the exact name "Green" picks the green spinner layout; every
                            // other theme, including a hash match that fails equals, uses
                            // box_spinner.
                            switch (str.hashCode()) {
                                default:
                                    activity.vehicleListAdapter = new ArrayAdapter<>(
                                            activity, R.layout.box_spinner,
                                            activity.vehicleModels);
                                    break;
                                case 69066467:
                                    if (str.equals("Green")) {
                                        activity.vehicleListAdapter = new ArrayAdapter<>(
                                                activity, R.layout.box_sppiner_green,
                                                activity.vehicleModels);
                                        break;
                                    }
                                    activity.vehicleListAdapter = new ArrayAdapter<>(
                                            activity, R.layout.box_spinner,
                                            activity.vehicleModels);
                                    break;
                            }
                            activity.vehicleListAdapter.setDropDownViewResource(17367049);
                            activity.vehicleNumberSpinner.setAdapter(activity.vehicleListAdapter);
                            // Position 0 holds the preferred vehicle when one was found, so its id
                            // becomes the default selection.
                            activity.vehicleId = activity.vehicleModels.get(0).getVehicleID();
                            activity.vehicleNumberSpinner.setSelection(0);
                        } catch (Exception e) {
                            // A failure while building the spinner is only printed; vehicleId may
                            // stay unset.
                            e.printStackTrace();
                        }
                    }
                }
            } else if (response.code() == Constants.Unauthorized) {
                // 401 and every other non-OK status show the same "code message" toast.
                EVSPSingleton eVSPSingleton = EVSPSingleton.getInstance();
                InstantBookingOCPIActivity instantBookingOCPIActivity = holder.activity;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(response.code());
                stringBuilder2.append(' ');
                stringBuilder2.append(response.message());
                eVSPSingleton.showToast(instantBookingOCPIActivity, stringBuilder2.toString());
            } else {
                EVSPSingleton eVSPSingleton = EVSPSingleton.getInstance();
                InstantBookingOCPIActivity instantBookingOCPIActivity = holder.activity;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(response.code());
                stringBuilder2.append(' ');
                stringBuilder2.append(response.message());
                eVSPSingleton.showToast(instantBookingOCPIActivity, stringBuilder2.toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
        // A failed call itself shows the generic oops string on the holder's activity.
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }
}

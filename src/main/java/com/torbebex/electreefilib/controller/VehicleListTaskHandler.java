/*
 * Loads the user's vehicles on a worker for the instant booking screen, which it reaches through
 * the InstantBookingRunnable, and fills that screen's vehicle controls. On the OK code it stores
 * the list and calls getchargerdetails. It then binds a plain adapter, reverses the list, moves
 * the preferred vehicle to the front and binds a themed spinner. The spinner's first item becomes
 * the selected vehicleId. Any other code shows the code and message as a toast, and most
 * exceptions are only logged.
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

public final class VehicleListTaskHandler implements BackgroundWorker.TaskHandler {

    public final InstantBookingRunnable vehicleHolder;
    public final  JsonObject vehicleJson;

    public VehicleListTaskHandler(InstantBookingRunnable instantBookingCallback, JsonObject vehicleJson) {
        this.vehicleHolder = instantBookingCallback;
        this.vehicleJson = vehicleJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVechile(vehicleJson).execute();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(vehicleHolder.activity, vehicleHolder.activity.getResources().getString(R.string.oops));
    }

    @Override
    public void onComplete(Object result) {
        // Unchecked cast; a null result makes response.code() throw, which the outer catch only
        // logs.
        Response<List<VehicleModel>> response = (Response<List<VehicleModel>>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                InstantBookingActivity activity = vehicleHolder.activity;
                try {
                    // ArrayAdapter keeps the list it is given, so the plain adapter below and the
                    // spinner adapter share this list, and the later reverse and swap reorder
                    // both.
                    activity.vehicleModels = response.body();
                    // Called before the null check, so it runs even when the body is null.
                    activity.getchargerdetails();
                    if (activity.vehicleModels != null) {

                        ArrayAdapter< VehicleModel > adapterAct = new ArrayAdapter < > (activity, android.R.layout.simple_list_item_1, activity.vehicleModels);
                        activity.vehicle.setAdapter(adapterAct);

                        if (!activity.vehicleModels.isEmpty()) {
                            // Reversed before the scan, so every index below refers to the
                            // reversed order.
                            Collections.reverse(activity.vehicleModels);

                            int prefIndex = -1,
                                    oprPrefIndex = -1;

                            // A later match overwrites an earlier one; with personal preferred
                            // vehicles at indexes 1 and 3, prefIndex ends as 3.
                            for (int i = 0; i < activity.vehicleModels.size(); i++) {
                                VehicleModel user = activity.vehicleModels.get(i);
                                // Personal preference means isPrefered with corporate id 0, while
                                // corporate preference needs a positive corporate id and
                                // isPreferredUpdate.
                                if (user.isPrefered() && user.getCorporateVehicleId() == 0)
                                    prefIndex = i;
                                if (user.getCorporateVehicleId() > 0 && user.isPreferredUpdate())
                                    oprPrefIndex = i;
                            }

                            // Corporate users get only the corporate preference moved, and others
                            // only the personal one. With no match the reversed order stays. The
                            // swap trades places with the first item: [A, B, C] with index 2
                            // becomes [C, B, A].
                            if (UserDetails.CorporateID > 0) {
                                if (oprPrefIndex != -1) //reorder preferred vehicle
                                    Collections.swap(activity.vehicleModels, 0, oprPrefIndex);
                            } else if (prefIndex != -1) {
                                Collections.swap(activity.vehicleModels, 0, prefIndex);
                            }

                            try {
                                // Green uses its own spinner row layout; every other theme, TVS
                                // and Blue included, uses box_spinner.
                                switch (UserDetails.SdkTheme) {
                                    case "Green":
                                        activity.vehicleListAdapter = new ArrayAdapter < > (activity, R.layout.box_sppiner_green, activity.vehicleModels);
                                        break;
                                    default:
                                        activity.vehicleListAdapter = new ArrayAdapter < > (activity, R.layout.box_spinner, activity.vehicleModels);
                                        break;
                                }

                                activity.vehicleListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                activity.vehicleNumberSpinner.setAdapter(activity.vehicleListAdapter);
                                // vehicleId comes from item 0, which is the preferred vehicle when
                                // one was found, and the spinner is set to the same row so the two
                                // agree.
                                activity.vehicleId = activity.vehicleModels.get(0).getVehicleID();
                                activity.vehicleNumberSpinner.setSelection(0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(vehicleHolder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(vehicleHolder.activity, response.code() + " " + response.message());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Fetches the connector types available for a vehicle and loads them into BookChargerActivity's
 * connector spinner. backgroundTask sends requestBody through the blocking Retrofit execute() call
 * and returns the Response that onComplete reads. On a 200 with a non-empty list, onComplete
 * writes the list, adapter and spinner state into public fields of the activity, then asks it for
 * chargers of the first real type. An empty list makes the activity fall back to
 * setAllConnectorVehicle instead.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class ConnectorTypeLoader implements BackgroundWorker.TaskHandler {

    public final BookChargerActivity activity;
    public final JsonObject requestBody;

    public ConnectorTypeLoader(BookChargerActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }


    @Override
    public Object backgroundTask() throws IOException {
        Call<List<ConnectorTypeDetailsModel>> callLogin = EVSPSingleton.getRestApi().GetConnectorByVehicleId(requestBody);
        return callLogin.execute();
    }

    @Override
    public void onComplete(Object object) {
        final Response response = (Response) object;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // The response body list becomes the activity's own connectorTypeList, so the
                    // placeholder added below goes into the list the activity keeps.
                    activity.connectorTypeList = ((List<ConnectorTypeDetailsModel>) response.body());

                    if (activity.connectorTypeList.size() > 0) {
                        // A placeholder with ID 0 and the select-pin-type text goes at index 0, so
                        // the spinner's first row is a prompt and not a real connector.
                        ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
                        connectorTypeDetailsModel.setConnectorType(activity.getResources().getString(R.string.select_pin_type));
                        connectorTypeDetailsModel.setConnectorTypeID(0);
                        try {
                            activity.connectorTypeList.add(0, connectorTypeDetailsModel);

                            // Only the "Green" SDK theme, compared case-insensitively, gets its
                            // own row layout; every other theme uses box_spinner.
                            if(UserDetails.SdkTheme.equalsIgnoreCase("Green")){
                                activity.arrayAdapter = new ArrayAdapter<>(activity, R.layout.box_sppiner_green, activity.connectorTypeList);
                            }else {
                                activity.arrayAdapter = new ArrayAdapter<>(activity, R.layout.box_spinner, activity.connectorTypeList);
                            }

                            activity.arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            activity.connectorTypeSpinner.setAdapter(activity.arrayAdapter);

                            // With the placeholder in place the list has at least two entries
                            // here. Example: the server returns [A, B], the list becomes [prompt,
                            // A, B], index 1 selects A and chargers are requested for A's
                            // connectorTypeID.
                            if (activity.connectorTypeList.size() > 0) {
                                activity.connectorTypeSpinner.setSelection(1);
                                activity.getChargingStationChargers(activity.connectorTypeList.get(1).connectorTypeID);
                            }
                        } catch (Exception e) {
                            // Any exception while building the spinner is only logged, and no
                            // chargers are requested.
                            e.printStackTrace();
                        }

                    }else {
                        activity.setAllConnectorVehicle();
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity,(response.code() + " " + response.message()));
                } else {
                    EVSPSingleton.getInstance().showToast(activity,(response.code() + " " + response.message()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Exceptions raised while running the request end here with the generic oops toast.
        EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));
    }
}

/*
 * Fetches the VIN entries for a vehicle and loads them into the booking screen's VIN spinner. It
 * then fills the connector type spinner from the first entry's connectors, with a prompt item in
 * front. backgroundTask returns the raw Retrofit Response, and onComplete swaps in the new list
 * and builds both adapters. Only the Unauthorized code gets a toast; other error codes pass
 * silently.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.VehicleVINModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class VinDetailsTaskHandler implements BackgroundWorker.TaskHandler
{
    public final BookChargerActivity activity;
    public final JsonObject requestBody;

    public VinDetailsTaskHandler(BookChargerActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetVINDetails(requestBody).execute();
    }

    @Override
    public void onComplete(Object response) {
        Response<ArrayList<VehicleVINModel>> response1 = (Response<ArrayList<VehicleVINModel>>) response;
        try {

            if (response1 != null) {
                if(response1.code()== Constants.RESULT_OK){
                // clear empties the list object the activity held before. The field is then
                // pointed at the new body, which may be null.
                activity.vehicleModelVINArrayList.clear();
                activity.vehicleModelVINArrayList = response1.body();
                // A null body leaves both spinners as they were.
                if (activity.vehicleModelVINArrayList != null) {

                    activity.vehicleListVINAdapter = new ArrayAdapter<VehicleVINModel>(activity, R.layout.box_spinner, activity.vehicleModelVINArrayList);
                    activity.vehicleListVINAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.vehicleVINSpinner.setAdapter(activity.vehicleListVINAdapter);

                    // With an empty list the VIN spinner is set, but the connector spinner is left
                    // unchanged.
                    if (activity.vehicleModelVINArrayList != null && activity.vehicleModelVINArrayList.size() > 0) {

                        ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();


                        connectorTypeDetailsModel.setConnectorType(activity.getResources().getString(R.string.select_pin_type));
                        connectorTypeDetailsModel.setConnectorTypeID(0);

                        try {

                            // The prompt item, with select_pin_type text and id 0, is inserted at
                            // index 0 of the first VIN entry's own connector list, so it becomes
                            // that model's first connector too. Connectors of other entries are
                            // not used here.
                            activity.vehicleModelVINArrayList.get(0).getConnector().add(0, connectorTypeDetailsModel);

                            // equalsIgnoreCase means green in any letter case picks the green
                            // layout. A null SdkTheme throws, and the catch below leaves the
                            // connector spinner unset.
                            if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
                                activity.arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(activity, R.layout.box_sppiner_green, activity.vehicleModelVINArrayList.get(0).getConnector());
                            } else {
                                activity.arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(activity, R.layout.box_spinner, activity.vehicleModelVINArrayList.get(0).getConnector());
                            }


                            activity.arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            activity.vinConnectorType.setAdapter(activity.arrayAdapter);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }


                }
                } else if (response1.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response1.code() + " " + response1.message());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        // This toast uses the overload without the activity, unlike the error toasts above.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

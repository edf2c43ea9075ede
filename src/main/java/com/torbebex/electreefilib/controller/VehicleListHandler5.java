/*
 * Loads the user's vehicles and preselects the booking screen's connector type spinner from their
 * preferred connector. backgroundTask returns the full Retrofit Response; onComplete reads the
 * vehicle list, finds connectors flagged as preferred and selects the index whose entry in the
 * activity's connectorTypeList has the same connector type id. Non-200 codes and a null response
 * are reported as toasts.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class VehicleListHandler5 implements BackgroundWorker.TaskHandler {
    public final BookQuickCharger activity;
    public final CommonFilterModel filterModel;

    public VehicleListHandler5(BookQuickCharger activity, CommonFilterModel filterModel) {
        this.activity = activity;
        this.filterModel = filterModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVehicleList(this.filterModel).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<ArrayList<VehicleModel>> response = (Response<ArrayList<VehicleModel>>) result;
        BookQuickCharger activityHolder = this.activity;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // A null body makes size() throw; that lands in the catch below and is only
                    // printed.
                    ArrayList<VehicleModel> vehicleItems = response.body();

                    // With more than one vehicle only those marked preferred are searched; every
                    // match calls setSelection, so the last match in loop order wins.
                    if (vehicleItems.size() > 1) {
                        for (int i = 0; i < vehicleItems.size(); i++) {
                            if (vehicleItems.get(i).isPrefered()) {
                                for (int k = 0; k < vehicleItems.get(i).getConnectorType().size(); k++) {
                                    if (vehicleItems.get(i).getConnectorType().get(k).getPreferredCheck()) {
                                        int connectorId = vehicleItems.get(i).getConnectorType().get(k).getConnectorTypeID();
                                        for (int j = 0; j < activityHolder.connectorTypeList.size(); j++) {
                                            // The match is by id and the index into
                                            // connectorTypeList becomes the selection: ids 2, 5
                                            // and 7 with preferred connector 5 select index 1.
                                            if (activityHolder.connectorTypeList.get(j).getConnectorTypeID() == connectorId) {
                                                activityHolder.connectorTypeSpinner.setSelection(j);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (vehicleItems.size() == 1) {
                        // A single vehicle is used whether or not it is marked preferred; an empty
                        // list changes nothing.
                        for (int k = 0; k < vehicleItems.get(0).getConnectorType().size(); k++) {
                            if (vehicleItems.get(0).getConnectorType().get(k).getPreferredCheck()) {
                                int connectorId = vehicleItems.get(0).getConnectorType().get(k).getConnectorTypeID();
                                for (int j = 0; j < activityHolder.connectorTypeList.size(); j++) {
                                    if (activityHolder.connectorTypeList.get(j).getConnectorTypeID() == connectorId) {
                                        activityHolder.connectorTypeSpinner.setSelection(j);
                                    }
                                }
                            }
                        }
                    }


                } else if (response.code() == Constants.Unauthorized) {
                    // Unauthorized and other non-200 codes show the code and message.
                    EVSPSingleton.getInstance().showToast(activityHolder, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activityHolder, response.code() + " " + response.message());
                }
            } catch (Exception e) {
                // Exceptions, such as a vehicle with a null connector list, are only printed.
                e.printStackTrace();
            }
        } else {
            // A null response gets its own no-response message.
            EVSPSingleton.getInstance().showToast(activityHolder, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // This uses the resource-id overload of showToast, which takes no activity.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

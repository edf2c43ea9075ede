/*
 * Loads the connector types for the vehicle chosen in BookChargerNowActivity and fills its
 * connector spinner. onComplete stores the list in the activity's shared connectorTypeList field
 * and moves preferred types to the front. It then adds a prompt entry at the top, builds the
 * themed adapter and selects the first real entry, which also starts a quick-charge lookup for
 * that type. An empty list shows an error for corporate users and falls back to the all-types
 * fetch for everyone else.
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

import retrofit2.Response;

public final class ConnectorTypeListHandler implements BackgroundWorker.TaskHandler {
    public final BookChargerNowActivity activity;
    public final JsonObject request;

    public ConnectorTypeListHandler(BookChargerNowActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetConnectorByVehicleId(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        // The unchecked cast relies on result being the Response from GetConnectorByVehicleId in
        // backgroundTask.
        Response<List<ConnectorTypeDetailsModel>> connectorTypeListResponse = (Response<List<ConnectorTypeDetailsModel>>) result;
        try {
            if (connectorTypeListResponse == null) {
                return;
            }
            if (connectorTypeListResponse.code() == Constants.RESULT_OK) {
                // The body is stored on the activity itself, so later spinner handling works on
                // this same list object.
                activity.connectorTypeList = connectorTypeListResponse.body();
                if (activity.connectorTypeList.size() > 0) {
                    try {
                        // Move preferred connector types to the front of the list
                        for (int i = 0; i < activity.connectorTypeList.size(); i++) {
                            ConnectorTypeDetailsModel connectorTypeDetailsModel = activity.connectorTypeList.get(i);
                            if (connectorTypeDetailsModel.getPreferredCheck()) {
                                // Inserting at 0 shifts entries 0 to i-1 one place right and
                                // leaves those after i in place, so removing at i + 1 drops the
                                // original copy and the next index is the next unchecked entry.
                                // Example: [A*, B, C*] becomes [A, B, C] at i = 0 and then [C, A,
                                // B] at i = 2, so preferred types end in reverse of their original
                                // order.
                                activity.connectorTypeList.add(0, activity.connectorTypeList.get(i));
                                activity.connectorTypeList.remove(i + 1);
                            }
                        }
                        // A placeholder with ID 0 goes to index 0 as the spinner's prompt, which
                        // is why the real choices start at index 1.
                        ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
                        connectorTypeDetailsModel.setConnectorType(activity.getResources().getString(R.string.select_pin_type));
                        connectorTypeDetailsModel.setConnectorTypeID(0);
                        activity.connectorTypeList.add(0, connectorTypeDetailsModel);
                        // Only the theme name Green, in any letter case, picks the green layout;
                        // any other value uses the default layout.
                        if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
                            activity.arrayAdapter = new ArrayAdapter(activity, R.layout.box_sppiner_green, activity.connectorTypeList);
                        } else {
                            activity.arrayAdapter = new ArrayAdapter(activity, R.layout.box_spinner, activity.connectorTypeList);
                        }
                        activity.arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        activity.connectorTypeSpinner.setAdapter(activity.arrayAdapter);
                        if (activity.connectorTypeList.size() > 0) {
                            // The outer size check guarantees at least one real entry, so index 1
                            // exists. Selecting it also loads quick-charge data for that entry's
                            // connector type ID.
                            activity.connectorTypeSpinner.setSelection(1);
                            activity.getQuickChargeByConnectorType(activity.connectorTypeList.get(1).getConnectorTypeID());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (UserDetails.CorporateID > 0) {
                    // For a corporate user the all-types fetch reloads the vehicles, which fetch
                    // this vehicle's connectors again without end, so the user is told instead.
                    EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
                } else {
                    // The vehicle has no connector of its own: all connector types are offered.
                    activity.getConnectorTypeList();
                }
            } else if (connectorTypeListResponse.code() == Constants.Unauthorized) {

                EVSPSingleton.getInstance().showToast(activity, connectorTypeListResponse.code() + " " + connectorTypeListResponse.message());

            } else {

                // Both non-OK branches show the numeric status code followed by the HTTP message.
                EVSPSingleton.getInstance().showToast(activity, connectorTypeListResponse.code() + " " + connectorTypeListResponse.message());
            }
        } catch (Exception ex) {
            // Failures outside the adapter setup are only logged, with no message to the user.
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        // Failures reported here both log and show the generic error toast, unlike failures inside
        // onComplete.
        ex.printStackTrace();
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}

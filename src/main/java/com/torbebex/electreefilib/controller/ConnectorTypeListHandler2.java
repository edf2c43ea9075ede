/*
 * Fetches the connector types for BookQuickCharger in the background, puts a localized "select pin
 * type" entry at the front and binds the list to the connector-type spinner. The spinner row
 * layout comes from UserDetails.SdkTheme, with a green layout for "Green". After the spinner is
 * set up it calls the activity's getVehicleList. Vehicle loading starts only after a successful
 * response with a list.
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

public final class ConnectorTypeListHandler2 implements BackgroundWorker.TaskHandler {
    public final BookQuickCharger activity;
    public final JsonObject request;

    public ConnectorTypeListHandler2(BookQuickCharger bookQuickCharger, JsonObject jsonObject) {
        this.activity = bookQuickCharger;
        this.request = jsonObject;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getConnectorTypeList(this.request).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response =(Response)obj;
        BookQuickCharger activity = this.activity;
        try {
            if(response != null) {
                if(response.code() == Constants.RESULT_OK) {
                    // The response body list itself is stored, so the insert below changes that
                    // same list and other code sees it through the activity field.
                    activity.connectorTypeList = (List<ConnectorTypeDetailsModel>) response.body();
                    ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
                    connectorTypeDetailsModel.setConnectorType(activity.getResources().getString(R.string.select_pin_type));
                    // ID 0 at position 0 marks the placeholder entry, not a real connector type.
                    connectorTypeDetailsModel.setConnectorTypeID(0);
                    try {
                        // A null body makes this throw; the inner catch then returns with no
                        // adapter set and getVehicleList not called.
                        activity.connectorTypeList.add(0, connectorTypeDetailsModel);
                        // The theme match is exact and case-sensitive; any other value uses the
                        // default box_spinner layout.
                        if(UserDetails.SdkTheme.equals("Green")) {
                            activity.arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(this.activity, R.layout.box_sppiner_green, activity.connectorTypeList);
                        } else {
                            activity.arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(this.activity, R.layout.box_spinner, activity.connectorTypeList);
                        }
                        // Dropdown rows use the platform's simple dropdown layout for both themes.
                        activity.arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        activity.connectorTypeSpinner.setAdapter(activity.arrayAdapter);
                        activity.getVehicleList();
                        return;
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                else {
                    // Any non-OK code, Unauthorized included, returns here with the NullResponse
                    // toast.
                    EVSPSingleton.getInstance().showToast(R.string.NullResponse);
                    return;
                }
            }
           if(response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                return;
            }

            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

/*
 * Loads the connector types for the charger booking screen and fills its connector spinner.
 * backgroundTask runs the request synchronously. onComplete stores the returned list on the
 * activity, puts a placeholder at index 0, builds an ArrayAdapter whose layout depends on
 * UserDetails.SdkTheme, and attaches it to connectorTypeSpinner. getVehicleList() is called only
 * after the spinner is set, so vehicle loading follows connector loading. Non-OK codes show a
 * toast, and onError prints the stack trace and shows a generic message.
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

public final class ConnectorTypeTaskHandler implements BackgroundWorker.TaskHandler {

    public final JsonObject requestBody;
    public final BookChargerNowActivity activity;

    public ConnectorTypeTaskHandler(BookChargerNowActivity act, JsonObject jsonObj) {
        this.activity = act;
        this.requestBody = jsonObj;
    }


    @Override
    public Object backgroundTask() throws IOException {
        Call<List<ConnectorTypeDetailsModel>> connectorTypeList = EVSPSingleton.getRestApi().getConnectorTypeList(this.requestBody);
        return connectorTypeList.execute();
    }

    @Override
    public void onComplete(Object o) {
        Response<List<ConnectorTypeDetailsModel>> response = (Response<List<ConnectorTypeDetailsModel>>) o;
        BookChargerNowActivity activity = this.activity;

        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {
                    activity.connectorTypeList = response.body();
                    // Placeholder shown first in the spinner, labelled with the select_pin_type
                    // string and given connector type ID 0.
                    ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
                    connectorTypeDetailsModel.setConnectorType(activity.getResources().getString(R.string.select_pin_type));
                    connectorTypeDetailsModel.setConnectorTypeID(0);

                    try {
                        // add(0, ...) moves every server entry down one position. If the body is
                        // null or the list cannot be changed, this throws; the inner catch then
                        // skips both the adapter setup and the vehicle list call.
                        activity.connectorTypeList.add(0, connectorTypeDetailsModel);

                        // spinner
                        if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
                            activity.arrayAdapter = new ArrayAdapter<>(activity, R.layout.box_sppiner_green, activity.connectorTypeList);
                        } else {
                            activity.arrayAdapter = new ArrayAdapter<>(activity, R.layout.box_spinner, activity.connectorTypeList);
                        }

                        // The closed spinner uses the themed layout, while the open drop-down uses
                        // the platform's simple_spinner_dropdown_item row.
                        activity.arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        activity.connectorTypeSpinner.setAdapter(activity.arrayAdapter);

                        activity.getVehicleList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.NullResponse);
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
    public void onError(Exception exstion) {
        exstion.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

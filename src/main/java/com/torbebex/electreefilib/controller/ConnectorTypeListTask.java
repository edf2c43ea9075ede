/*
 * Background handler that fetches connector types for the booking screen reached through
 * BookChargerLoader. backgroundTask posts the request body to the REST API. On an OK response,
 * onComplete puts the list into the activity's spinner with a prompt entry first. A non-OK code
 * shows the null-response toast, and failures from the worker show the oops toast.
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

/**
 * Background task to load the connector types into the booking spinner.
 */
public final class ConnectorTypeListTask implements BackgroundWorker.TaskHandler {
    /**
     * The loader wraps the activity whose connectorTypeList, arrayAdapter and connectorTypeSpinner
     * this task fills.
     */
    public final JsonObject requestBody;
    public final BookChargerLoader activityHolder;

    public ConnectorTypeListTask(BookChargerLoader cardTasks, JsonObject body) {
        this.activityHolder = cardTasks;
        this.requestBody = body;
    }

    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getConnectorTypeList(this.requestBody).execute();
    }

    public void onComplete(Object taskResult) {
        BookChargerLoader localLoader = this.activityHolder;
        try {
            if (taskResult == null) {
                Response result = (Response) taskResult;
                if (result.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(localLoader.activity, result.code() + " " + result.message());
                } else {
                    EVSPSingleton.getInstance().showToast(localLoader.activity, result.code() + " " + result.message());
                }
            } else {
                if (((Response) taskResult).code() == Constants.RESULT_OK) {
                    // The body replaces the activity's list, and the prompt is inserted into that
                    // same list, so the adapter and the activity share one list.
                    localLoader.activity.connectorTypeList = (List<ConnectorTypeDetailsModel>) ((Response) taskResult).body();
                    // ID 0 marks the "select pin type" prompt at index 0, so the first spinner row
                    // is not a real connector type; a body of two types gives three rows.
                    ConnectorTypeDetailsModel c = new ConnectorTypeDetailsModel();
                    c.setConnectorType(localLoader.activity.getResources().getString(R.string.select_pin_type));
                    c.setConnectorTypeID(0);
                    try {
                        // If the list is null or refuses the insert, the inner catch logs the
                        // error and the spinner keeps its previous adapter.
                        localLoader.activity.connectorTypeList.add(0, c);
                        // The Green theme, compared ignoring case, uses its own spinner row
                        // layout; every other theme uses the box layout.
                        if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
                            localLoader.activity.arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(localLoader.activity, R.layout.box_sppiner_green, localLoader.activity.connectorTypeList);
                        } else {
                            localLoader.activity.arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(localLoader.activity, R.layout.box_spinner, localLoader.activity.connectorTypeList);
                        }
                        localLoader.activity.arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        localLoader.activity.connectorTypeSpinner.setAdapter(localLoader.activity.arrayAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-OK code shows the NullResponse string rather than the code itself.
                    EVSPSingleton.getInstance().showToast(R.string.NullResponse);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

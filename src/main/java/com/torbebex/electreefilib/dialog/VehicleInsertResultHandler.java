/*
 * Completes the vehicle-registration submit started by VehicleSubmitTask. backgroundTask posts the
 * prepared request and returns the full Retrofit Response, and onComplete interprets it on behalf
 * of the registration dialog reached through submitTask.dialog. On success, a VehicleModel is
 * built locally from the dialog's current inputs and the server-assigned id, pushed to the
 * dialog's list adapter and to one detail fragment, and the dialog is dismissed. Failure codes map
 * to toasts and leave the dialog open.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class VehicleInsertResultHandler implements BackgroundWorker.TaskHandler {
    public final VehicleSubmitTask submitTask;
    public final JsonObject requestJson;
    /**
     * Resolved by VehicleSubmitTask before the request, so the success path reuses the same id
     * that was sent instead of re-deriving it from the spinner.
     */
    public final int connectorTypeId;

    public VehicleInsertResultHandler(VehicleSubmitTask submitTask, JsonObject requestJson, int connectorTypeId) {
        this.submitTask = submitTask;
        this.requestJson = requestJson;
        this.connectorTypeId = connectorTypeId;
    }

    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().insertVechileRegistratioNumber(requestJson).execute();
    }

    public void onComplete(Object result) {

        Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        VehicleSubmitTask c = submitTask;

        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {
                    JsonPrimitive insertVehicleResponse = response.body();

                    // A positive body is the new vehicle's id, stored on the model below through
                    // setVehicleID; a null body makes getAsInt throw into the outer catch.
                    if (insertVehicleResponse.getAsInt() > 0) {
                        EVSPSingleton.getInstance().showToast(R.string.vehicleAddedSuccess);
                        // The model is assembled from the dialog's widgets at completion time
                        // instead of being returned by the server.
                        c.dialog.vehicleModel = new VehicleModel();
                        c.dialog.vehicleModel.setRegistrationNumber(c.dialog.registration.getText().toString());
                        // When the selected item contains either placeholder text, the connector
                        // name becomes empty and no connector type id is set on the model;
                        // otherwise both the visible name and the precomputed id are stored.
                        if (!c.dialog.connectorTypeSpinner.getSelectedItem().toString().contains("Select") && !c.dialog.connectorTypeSpinner.getSelectedItem().toString().contains("चयन")) {
                            c.dialog.vehicleModel.setConnectorName(c.dialog.connectorTypeSpinner.getSelectedItem().toString());
                            c.dialog.vehicleModel.setConnectorTypeId(connectorTypeId);
                        } else {
                            c.dialog.vehicleModel.setConnectorName("");
                        }

                        c.dialog.vehicleModel.setVehicleID(insertVehicleResponse.getAsInt());

                        // The adapter is optional; with none attached, the new vehicle goes only
                        // to a fragment.
                        if (c.dialog.vehicleListAdapter != null) {
                            c.dialog.vehicleListAdapter.addNewVehicle(c.dialog.vehicleModel);
                        }

                        try {
                            // Only one fragment is notified: vehicleDetailsFragment takes
                            // priority, and vehicleDetailNewFragment is used only when the first
                            // is null. An exception here is logged, so the dialog still dismisses.
                            if (c.dialog.vehicleDetailsFragment != null) {
                                c.dialog.vehicleDetailsFragment.setAddVehicle(c.dialog.vehicleModel);
                            } else if (c.dialog.vehicleDetailNewFragment != null) {
                                c.dialog.vehicleDetailNewFragment.setAddVehicle(c.dialog.vehicleModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        c.dialog.dismiss();
                    } else {
                        // -5 and -1 both show vehicleExist, -8 shows maxVehicleExceed and -6 shows
                        // vinAlreadyExist; any other non-positive value, including 0, falls to
                        // vehicleNotAdded.
                        if (insertVehicleResponse.getAsInt() == -5) {
                            EVSPSingleton.getInstance().showToast(R.string.vehicleExist);
                        } else if (insertVehicleResponse.getAsInt() == -8) {
                            EVSPSingleton.getInstance().showToast(R.string.maxVehicleExceed);
                        }else if (insertVehicleResponse.getAsInt() == -6) {
                            EVSPSingleton.getInstance().showToast(R.string.vinAlreadyExist);
                        } else if (insertVehicleResponse.getAsInt() == -1) {
                            EVSPSingleton.getInstance().showToast(R.string.vehicleExist);
                        }else {
                            EVSPSingleton.getInstance().showToast(R.string.vehicleNotAdded);
                        }
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(c.dialog.getContext(), response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(c.dialog.getContext(), response.code() + " " + response.message());

                }
            } else {
                EVSPSingleton.getInstance().showToast(c.dialog.getContext(), "No response from the server");
            }
        } catch (Exception e) {
            // An exception anywhere above is only logged, so the dialog stays open and no toast is
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Failures of the call itself show the generic oops string and leave the dialog open.
     */
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

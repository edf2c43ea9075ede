/*
 * Submits a vehicle registration from the quick-charge dialog and turns the server's reply into
 * user feedback. Unlike the list handlers, backgroundTask returns the whole Retrofit Response, so
 * onComplete can check the status code before reading the body. A code equal to
 * Constants.RESULT_OK with a positive integer body counts as success: the dialog's vehicleModels
 * go to whichever booking activity hosts the dialog, and the dialog is dismissed. Zero or negative
 * integers pick an error toast and leave the dialog open.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.controller.InstantBookingActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class QuickChargeVehicleInsertHandler implements BackgroundWorker.TaskHandler {
    public final AddVehicleForQuickChargeDialog dialog;
    public final JsonObject requestJson;

    public QuickChargeVehicleInsertHandler(AddVehicleForQuickChargeDialog dialog, JsonObject requestJSon) {
        this.dialog = dialog;
        this.requestJson = requestJSon;
    }

    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().insertVechileRegistratioNumber(requestJson).execute();
    }

    public void onComplete(Object result) {
        // The unchecked cast matches backgroundTask returning the Response itself; a null result
        // falls through to the no-response toast below.
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        AddVehicleForQuickChargeDialog c = dialog;

        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {
                    JsonPrimitive insertVehicleResponse = response.body();

                    // The body is read as an int. If the body is null, getAsInt throws, and the
                    // outer catch only logs it, so no toast appears.
                    if (insertVehicleResponse.getAsInt() > 0) {
                        EVSPSingleton.getInstance().showToast(R.string.vehicleAddedSuccess);
                        // The host context is tried as each activity type in turn, and a failing
                        // cast is caught and ignored, so only an activity of the matching type
                        // receives vehicleModels; if neither matches, the dialog still dismisses.
                        try {
                            ((InstantBookingActivity) c.context).setVehicle(c.vehicleModels);
                        } catch (Exception ignored) {

                        }
                        try {
                            ((BookChargerActivity) c.context).setVehicle(c.vehicleModels);

                        } catch (Exception ignored) {
                        }
                        c.dismiss();
                    } else {
                        // Known codes map to messages: -5 and -1 both show vehicleExist, -8 shows
                        // maxVehicleExceed and -6 shows vinAlreadyExist; any other non-positive
                        // value, including 0, shows vehicleNotAdded.
                        if (insertVehicleResponse.getAsInt() == -5) {
                            EVSPSingleton.getInstance().showToast(R.string.vehicleExist);
                        } else if (insertVehicleResponse.getAsInt() == -8) {
                            EVSPSingleton.getInstance().showToast(R.string.maxVehicleExceed);
                        } else if (insertVehicleResponse.getAsInt() == -1) {
                            EVSPSingleton.getInstance().showToast(R.string.vehicleExist);
                        }else if (insertVehicleResponse.getAsInt()==-6) {
                            EVSPSingleton.getInstance().showToast(R.string.vinAlreadyExist);
                        } else {
                            EVSPSingleton.getInstance().showToast(R.string.vehicleNotAdded);
                        }
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(c.getContext(), response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(c.getContext(), response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(c.getContext(),"No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onError(Exception e) {
        // I/O or network failures from backgroundTask arrive here and show the generic oops string
        // rather than any server text.
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

/*
 * Verifies a scanned QR code with the server. backgroundTask posts the body through Retrofit's
 * blocking execute, and onComplete reads ErrorCode, ResponseMessage and ChargerId from the JSON
 * reply. An ErrorCode of 0 stores the charger id on the activity, which is reached through the
 * owning ConnectorBookingRunnable, and shows the confirmation dialog for that activity's
 * ConnectorSequenceId. Any other ErrorCode shows the server's message. HTTP failures, parse
 * exceptions and onError resume the camera preview so scanning can continue; a null response does
 * not.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class QrCodeVerifyTaskHandler implements BackgroundWorker.TaskHandler {

    public final ConnectorBookingRunnable owner;
    public final JsonObject requestBody;

    public QrCodeVerifyTaskHandler(ConnectorBookingRunnable connectorBookingRunnable, JsonObject json) {
        owner = connectorBookingRunnable;
        requestBody = json;
    }

    @Override
    public Object backgroundTask() throws IOException{
        // execute throws IOException on a network failure, and that exception propagates out of
        // backgroundTask.
        return EVSPSingleton.getRestApi()
                .verifyQrCode(requestBody).execute();
    }

    @Override
    public void onComplete(Object data) {
        // Unchecked cast: data must be the Response that backgroundTask returned.
        Response<JsonObject> JsonElementResult = (Response<JsonObject>) data;
        if (JsonElementResult != null) {
            if (JsonElementResult.code() == Constants.RESULT_OK) {
                JsonObject jsonObject = JsonElementResult.body();
                try {
                    // ResponseMessage is read before ErrorCode is checked, so a reply missing
                    // either field lands in the catch, even when it reports success.
                    String ResponseMessage = jsonObject.get("ResponseMessage").getAsString();
                    int ErrorCode = jsonObject.get("ErrorCode").getAsInt();

                    if (ErrorCode == 0) {
                        // A missing or non-numeric ChargerId throws into the catch before the
                        // dialog is shown.
                        owner.activity.ChargerID = jsonObject.get("ChargerId").getAsInt();
                        owner.activity.showBarcodeConformationDialog(owner.activity.ConnectorSequenceId);
                    } else {
                        owner.activity.showBarcodeError(ResponseMessage);
                    }
                } catch (Exception e) {
                    // A null body or a malformed reply ends here, so the camera restarts and the
                    // user can scan again.
                    owner.activity.scannerView.resumeCameraPreview(owner.activity);
                    EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
                }
            } else if (JsonElementResult.code() == Constants.Unauthorized) {
                owner.activity.scannerView.resumeCameraPreview(owner.activity);
                EVSPSingleton.getInstance().showToast(owner.activity, JsonElementResult.code() + " " + JsonElementResult.message());
            } else {
                // Any status other than OK or Unauthorized is reported as an invalid code.
                EVSPSingleton.getInstance().showToast(owner.activity, "Invalid QR Code.");
                owner.activity.scannerView.resumeCameraPreview(owner.activity);
            }
        } else {
            // The camera preview is not resumed on this path.
            EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception ex) {
        owner.activity.scannerView.resumeCameraPreview(owner.activity);
        EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
    }
}

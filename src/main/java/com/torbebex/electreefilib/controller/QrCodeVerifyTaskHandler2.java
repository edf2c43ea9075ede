/*
 * Checks a scanned QR code with the server and sends the scan screen to its next step.
 * backgroundTask runs the call synchronously. From an OK body, onComplete shows the server message
 * as a barcode error when ErrorCode is non-zero. With ErrorCode 0 it stores ChargerId, then,
 * depending on whether PartyId is empty, either looks up station info using the party, location,
 * connector and credential IDs, or opens the confirmation dialog for the activity's
 * ConnectorSequenceId. The exception, non-OK and onError paths resume the camera preview.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class QrCodeVerifyTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final BarcodeSubmitRunnable context;
    public final JsonObject requestBody;

    public QrCodeVerifyTaskHandler2(BarcodeSubmitRunnable instance, JsonObject object) {
        this.context = instance;
        this.requestBody = object;
    }


    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().verifyMahindraQrCode(this.requestBody).execute();
    }


    @Override
    public void onComplete(Object o) {
        Response<JsonObject> response = (Response<JsonObject>) o;
        BarcodeSubmitRunnable context = this.context;

        if (response != null) {

            if (response.code() == Constants.RESULT_OK) {
                JsonObject responseData = response.body();

                try {
                    // A null body or missing ErrorCode throws into the outer catch, which resumes
                    // the preview and shows the oops message.
                    if (responseData.get("ErrorCode").getAsInt() != 0) {
                        context.activity.showBarcodeError(responseData.get("ResponseMessage").getAsString());
                    } else {
                        try {
                            // ChargerID is stored before PartyId is read, so it stays set even if
                            // a later field is missing and the inner catch runs.
                            context.activity.ChargerID = responseData.get ("ChargerId").getAsInt();

                            String PartyID = responseData.get ("PartyId").getAsString();

                            // A non-empty PartyId selects the party lookup; the other three IDs
                            // must then be present, or getAsString throws into the inner catch.
                            if (PartyID.length() > 0) {
                                context.activity.PartyID = responseData.get ("PartyId").getAsString();
                                context.activity.getStationInfoByIdJIOBPOCPI (
                                        context.activity.PartyID,
                                        responseData.get ("LocationId").getAsString(),
                                        responseData.get ("ConnectorId").getAsString(),
                                        responseData.get ("CredentialId").getAsString()
                                );

                            } else {
                                context.activity.showBarcodeConformationDialog (context.activity.ConnectorSequenceId);
                            }
                        } catch (Exception ex) {
                            context.activity.scannerView.resumeCameraPreview (context.activity);
                            EVSPSingleton.getInstance().showToast(context.activity, context.activity.getResources().getString(R.string.oops));
                        }
                    }
                } catch (Exception e) {
                    context.activity.scannerView.resumeCameraPreview (context.activity);
                    EVSPSingleton.getInstance().showToast(context.activity, context.activity.getResources().getString(R.string.oops));
                }
            } else if (response.code() == Constants.Unauthorized) {
                context.activity.scannerView.resumeCameraPreview (context.activity);
                EVSPSingleton.getInstance().showToast(context.activity, response.code() + " " + response.message());
            } else {
                // Any code other than OK and Unauthorized is reported as an invalid QR code
                // instead of the server's message.
                EVSPSingleton.getInstance().showToast(context.activity, "Invalid QR Code.");
                context.activity.scannerView.resumeCameraPreview (context.activity);
            }
        } else {
            // A null response shows this toast without resuming the camera preview.
            EVSPSingleton.getInstance().showToast(context.activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception ex) {
        BarcodeSubmitRunnable context = this.context;
        context.activity.scannerView.resumeCameraPreview (context.activity);
        EVSPSingleton.getInstance().showToast(context.activity, context.activity.getResources().getString(R.string.oops));
    }
}

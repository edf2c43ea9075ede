/*
 * Fetches one booking's details for the charging-start screen and turns the answer into screen
 * state. InitiateChargingRunnable builds the BookingId request and hands this handler to
 * BackgroundWorker. BackgroundWorker then calls backgroundTask for the network call and gives its
 * result to onComplete. onComplete reads the session and start-session status and does one of four
 * things: marks charging as stopped, moves to the charging status screen, shows the re-initiate
 * option, or shows "Preparing". It writes the activity's mIsSessionRejected and chargingDetails
 * flags, which that activity reads elsewhere.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.JIoBPModels.BookingDetailsByIdModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingDetailsTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final InitiateChargingRunnable owner;
    public final JsonObject request;

    public BookingDetailsTaskHandler2(InitiateChargingRunnable initiateChargingRunnable, JsonObject jsonObject) {
        this.owner = initiateChargingRunnable;
        this.request = jsonObject;
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final Object backgroundTask() throws IOException {
        // Retrofit's execute() is a blocking call, so this returns the full Response object;
        // onComplete casts it back.
        return EVSPSingleton.getRestApi().GetBookingDetailsById(this.request).execute();
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        InitiateChargingRunnable initiateChargingRunnable = this.owner;
        try {
            // A null result means no Response object reached this handler, so only a toast is
            // shown and no screen state changes.
            if (response == null) {
                EVSPSingleton.getInstance().showToast(initiateChargingRunnable.activity, "No response from the server");
                return;
            }
            if (response.code() == Constants.RESULT_OK) {
                // The COMPLETED check runs before the start-session checks, so a finished session
                // shows "Charging Stopped" and hides the re-initiate control (8 is View.GONE) even
                // if the start response was ACCEPTED.
                if (response.body() != null && ((BookingDetailsByIdModel) response.body()).getSession() != null && ((BookingDetailsByIdModel) response.body()).getSession().getStatus() != null && ((BookingDetailsByIdModel) response.body()).getSession().getStatus().equalsIgnoreCase("COMPLETED")) {
                    InitialiseOCPICharging initialiseOCPICharging = initiateChargingRunnable.activity;
                    Snackbar.make(initialiseOCPICharging.root_view_ll, "Charging Stopped", 0).show();
                    try {
                        initialiseOCPICharging.chargingPointStatus.setText("Charging Stopped");
                        initialiseOCPICharging.reInitiateCharging.setVisibility(8);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // ACCEPTED with a non-empty session id means charging has begun. ACCEPTED with an
                // empty id still waits for the charger. A null session id throws here and lands in
                // the outer catch, which sets chargingDetails to true.
                if (response.body() != null && ((BookingDetailsByIdModel) response.body()).getStartSession() != null && ((BookingDetailsByIdModel) response.body()).getStartSession().getResponseRecieved() != null && ((BookingDetailsByIdModel) response.body()).getStartSession().getResponseRecieved().equalsIgnoreCase("ACCEPTED")) {
                    if (((BookingDetailsByIdModel) response.body()).getStartSession().getSessionId().length() > 0) {
                        InitialiseOCPICharging initialiseOCPICharging2 = initiateChargingRunnable.activity;
                        try {
                            // Opens the status screen with the owner's booking id and the
                            // ScreenName extra, then finishes this activity. It then clears every
                            // pending post on mhandler so no queued callback runs against the
                            // finished screen.
                            Intent intent = new Intent(initialiseOCPICharging2, ChargingStatusJIOBPActivity.class);
                            intent.putExtra("bookingId", initiateChargingRunnable.bookingId);
                            intent.putExtra("ScreenName", "transaction_detail_mahindra");
                            initialiseOCPICharging2.startActivity(intent);
                            initialiseOCPICharging2.finish();
                            try {
                                initialiseOCPICharging2.mhandler.removeCallbacksAndMessages(null);
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        } catch (Exception e6) {
                            e6.printStackTrace();
                            return;
                        }
                    }
                    // Accepted but no session id yet: the status reads "Preparing" and
                    // chargingDetails becomes true.
                    InitialiseOCPICharging initialiseOCPICharging3 = initiateChargingRunnable.activity;
                    try {
                        initialiseOCPICharging3.mIsSessionRejected = false;
                        initialiseOCPICharging3.chargingPointStatus.setText("Preparing");
                        initialiseOCPICharging3.chargingDetails = true;
                        // 0 is View.VISIBLE. If the re-initiate button is already showing, only
                        // the rejected flag is set. Otherwise the flag is cleared and
                        // showReInitiateButton is called.
                        if (initialiseOCPICharging3.reInitiateCharging.getVisibility() == 0) {
                            initialiseOCPICharging3.mIsSessionRejected = true;
                            return;
                        } else {
                            initialiseOCPICharging3.mIsSessionRejected = false;
                            initialiseOCPICharging3.showReInitiateButton();
                            return;
                        }
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                }
                // REJECTED clears chargingDetails, marks the session rejected, hides the progress
                // bar (8 is View.GONE) and offers the re-initiate button.
                if (response.body() != null && ((BookingDetailsByIdModel) response.body()).getStartSession() != null && ((BookingDetailsByIdModel) response.body()).getStartSession().getResponseRecieved() != null && ((BookingDetailsByIdModel) response.body()).getStartSession().getResponseRecieved().equalsIgnoreCase("REJECTED")) {
                    InitialiseOCPICharging initialiseOCPICharging4 = initiateChargingRunnable.activity;
                    initialiseOCPICharging4.chargingDetails = false;
                    Snackbar.make(initialiseOCPICharging4.root_view_ll, R.string.rejected_msg, 0).show();
                    try {
                        initialiseOCPICharging4.chargingPointStatus.setText("No Charging");
                        initialiseOCPICharging4.mIsSessionRejected = true;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    initialiseOCPICharging4.progressBar.setVisibility(8);
                    initialiseOCPICharging4.showReInitiateButton();
                    return;
                }
                // An OK response that matches none of the cases above, including a null body, just
                // shows "Preparing".
                try {
                    initiateChargingRunnable.activity.chargingPointStatus.setText("Preparing");
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            }
            // Unauthorized and every other non-OK code both show the same code-plus-message toast,
            // for example "500 Internal Server Error".
            if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(initiateChargingRunnable.activity, response.code() + " " + response.message());
                return;
            }
            EVSPSingleton.getInstance().showToast(initiateChargingRunnable.activity, response.code() + " " + response.message());
        } catch (Exception e5) {
            // Any exception that escapes the branches above, such as a ClassCastException on the
            // body, prints the trace and sets chargingDetails to true.
            e5.printStackTrace();
            initiateChargingRunnable.activity.chargingDetails = true;
        }
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final void onError(Exception exc) {
        // Failures of the background call are only printed, so the screen keeps its current status
        // text.
        exc.printStackTrace();
    }
}

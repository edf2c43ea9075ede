/*
 * Fetches a booking's details on a worker thread and updates the charging screen of the activity
 * reached through parentHandler. The reply is checked in a fixed order: a COMPLETED session first,
 * then an ACCEPTED start session with or without a session id, then REJECTED, and otherwise
 * "Preparing". Along the way it writes the activity's chargingDetails and mIsSessionRejected flags
 * and cancels work queued on its mhandler. Most UI steps sit in their own try blocks, so one
 * failing view update does not stop the steps after it.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.JIoBPModels.BookingDetailsByIdModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingDetailsTaskHandler3 implements BackgroundWorker.TaskHandler {

    /**
     * Gives access to both the activity being updated and the bookingId passed on to the status
     * screen.
     */
    public final OcpiBookingRequestRunnable parentHandler;
    public final JsonObject requestJson;

    public BookingDetailsTaskHandler3(OcpiBookingRequestRunnable parentHandler, JsonObject requestJson) {
        this.parentHandler = parentHandler;
        this.requestJson = requestJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Blocking call; its Response becomes the result handled in onComplete.
        return EVSPSingleton.getRestApi().GetBookingDetailsById(requestJson).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<BookingDetailsByIdModel> response = (Response<BookingDetailsByIdModel>) result;
        try {
            // A null result shows a toast and stops before any status code is read.
            if (response == null) {
                EVSPSingleton.getInstance().showToast(parentHandler.activity, "No response from the server");
                return;
            }

            // Only the RESULT_OK code reads the body; every other code shows the code and message
            // instead.
            if (response.code() == Constants.RESULT_OK) {
                // The completed-session check comes first, so a COMPLETED session wins even when
                // startSession also says ACCEPTED; the status comparison ignores case.
                if (response.body() != null && response.body().getSession() != null && response.body().getSession() != null
                        && response.body().getSession().getStatus() != null &&
                        response.body().getSession().getStatus().equalsIgnoreCase("COMPLETED")) {
                    try {
                        Snackbar.make(parentHandler.activity.root_view_ll, "Charging Stopped", Snackbar.LENGTH_LONG).show();
                        try {
                            parentHandler.activity.chargingPointStatus.setText("Charging Stopped");
                            parentHandler.activity.reInitiateCharging.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // chargingDetails is set here only when showing the Snackbar itself
                        // throws.
                        parentHandler.activity.chargingDetails = true;
                    }
                } else {
                    // An ACCEPTED start session splits on whether the server has already assigned
                    // a session id.
                    if (((response.body() != null &&
                            response.body().getStartSession() != null &&
                            response.body().getStartSession().getResponseRecieved() != null) &&
                            response.body().getStartSession().getResponseRecieved().equalsIgnoreCase("ACCEPTED"))) {
                        // A non-empty session id opens the charging status screen for this booking
                        // and closes the current one. A null id throws here, outside the inner
                        // try, so the outer catch sets chargingDetails to true.
                        if (response.body().getStartSession().getSessionId().length() > 0) {
                            try {
                                Intent i = new Intent(parentHandler.activity, ChargingStatusJIOBPActivity.class);
                                i.putExtra("bookingId", parentHandler.bookingId);
                                i.putExtra("ScreenName", "transaction_detail_mahindra");
                                parentHandler.activity.startActivity(i);
                                parentHandler.activity.finish();
                                try {
                                    // Clearing every callback and message on mhandler (null token)
                                    // stops queued work from running after the activity has
                                    // finished.
                                    parentHandler.activity.mhandler.removeCallbacksAndMessages(null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An accepted session with an empty id is shown as "Preparing" and
                            // chargingDetails is set to true.
                            try {
                                parentHandler.activity.chargingDetails = true;
                                try {
                                    parentHandler.activity.mIsSessionRejected = false;
                                    parentHandler.activity.chargingPointStatus.setText("Preparing");
                                    // If the re-initiate button is already visible, the session is
                                    // only flagged as rejected and onComplete returns. Otherwise
                                    // the flag is cleared and the button is shown.
                                    if (parentHandler.activity.reInitiateCharging.getVisibility() == View.VISIBLE) {
                                        parentHandler.activity.mIsSessionRejected = true;
                                        return;
                                    }
                                    parentHandler.activity.mIsSessionRejected = false;
                                    parentHandler.activity.showReInitiateButton();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                parentHandler.activity.chargingDetails = true;
                            }
                        }
                    } else if (response.body() != null &&
                            response.body().getStartSession() != null &&
                            response.body().getStartSession().getResponseRecieved() != null &&
                            response.body().getStartSession().getResponseRecieved().equalsIgnoreCase("REJECTED")) {
                        try {
                            // On REJECTED, chargingDetails goes to false and queued work on
                            // mhandler is cancelled before the UI is updated.
                            parentHandler.activity.chargingDetails = false;
                            try {
                                parentHandler.activity.mhandler.removeCallbacksAndMessages(null);
                                // The null-token call already removes everything; these two also
                                // target the handler token and mrunnable directly.
                                parentHandler.activity.mhandler.removeCallbacksAndMessages(parentHandler.activity.mhandler);
                                parentHandler.activity.mhandler.removeCallbacks(parentHandler.activity.mrunnable);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Snackbar.make(parentHandler.activity.root_view_ll, R.string.rejected_msg, Snackbar.LENGTH_LONG).show();
                            try {
                                parentHandler.activity.chargingPointStatus.setText("No Charging");
                                parentHandler.activity.mIsSessionRejected = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // These sit outside the inner try, so the progress bar is hidden and
                            // the re-initiate button shown even if the status text update failed.
                            parentHandler.activity.progressBar.setVisibility(View.GONE);
                            parentHandler.activity.showReInitiateButton();
                        } catch (Exception e) {
                            e.printStackTrace();
                            parentHandler.activity.chargingDetails = true;
                        }
                    } else {

                        // Any other reply, including a missing body or an unknown response value,
                        // leaves the status text at "Preparing".
                        try {
                            parentHandler.activity.chargingPointStatus.setText("Preparing");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Both branches show the status code and server message.
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(parentHandler.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(parentHandler.activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any unexpected failure while handling the reply sets chargingDetails to true.
            parentHandler.activity.chargingDetails = true;
        }
    }

    @Override
    public void onError(Exception e) {
        // Network failures are only printed; the screen shows nothing for them.
        e.printStackTrace();
    }
}

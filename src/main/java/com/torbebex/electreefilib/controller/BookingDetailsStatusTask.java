/*
 * Refreshes the charging status screen from one booking-details reply. backgroundTask runs the
 * GetBookingDetailsById call synchronously, and onComplete applies the Response to the activity
 * reached through the loader's chargingStatusActivity field. onComplete branches first on the HTTP
 * code, then on that activity's isChargingStop flag, then on the session status and the
 * start-session or stop-session answer. Along the way it reads and writes the shared binding
 * views, isChargingStop, handler and refreshRunnable. Some outcomes stop further refreshes by
 * removing refreshRunnable from handler, the rejection outcomes also clear handler, and the rest
 * leave the refresh schedule as it was.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.JIoBPModels.BookingDetailsByIdModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingDetailsStatusTask implements BackgroundWorker.TaskHandler {
    /**
     * Gives access to chargingStatusActivity; every view change and flag update below goes through
     * it.
     */
    public final ChargingStatusLoader activity;
    public final JsonObject requestBody;

    public BookingDetailsStatusTask(ChargingStatusLoader activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    /**
     * Blocks until the server replies. An IOException from the network leaves this method instead
     * of being handled here, and a reply with any HTTP code is returned as a Response.
     */
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetBookingDetailsById(requestBody).execute();
    }

    @Override
    public void onComplete(Object responseObj) {
        // Unchecked cast: a null response passes through it and is handled by the check below, but
        // the cast itself sits outside the try and so is not covered by the catch.
        Response<BookingDetailsByIdModel> response = (Response<BookingDetailsByIdModel>) responseObj;
        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(activity.chargingStatusActivity, "No response from the server");
                return;
            }
            // Only a code equal to Constants.RESULT_OK reaches the session logic; every other code
            // ends in the toast branches further down.
            if (response.code() == Constants.RESULT_OK) {
                // a missing start session ends in the catch below
                response.body().getStartSession().getResponseRecieved();
                // isChargingStop decides which answer matters: when it is true the stop-session
                // answer is checked, otherwise the start-session answer.
                if (activity.chargingStatusActivity.isChargingStop) {
                    // A finished session takes priority over any stop answer. A null body, session
                    // or status throws here and lands in the catch, which leaves the screen
                    // unchanged.
                    if (response.body().getSession().getStatus().equals("COMPLETED")) {
                        activity.chargingStatusActivity.isChargingStop = true;
                        activity.chargingStatusActivity.binding.chargingstatustxt.setText("Charging Stopped");
                        activity.chargingStatusActivity.binding.secondchargingstatustxt.setText("Charging Stopped");
                        activity.chargingStatusActivity.binding.secondchargingstatustxt.setText("Charging Stopped");
                        activity.chargingStatusActivity.binding.stopCharging.setVisibility(View.GONE);
                        activity.chargingStatusActivity.binding.goToDetails.setVisibility(View.VISIBLE);
                        activity.chargingStatusActivity.binding.chargingprogress.setVisibility(View.GONE);
                        activity.chargingStatusActivity.binding.stopchargeing.setVisibility(View.VISIBLE);

                        Toast.makeText(activity.chargingStatusActivity, "Charging Stopped", Toast.LENGTH_LONG).show();
                        // Theme values other than the first named case, including "Default", fall
                        // to the default branch; a null SdkTheme throws in the string switch and
                        // ends in the catch.
                        switch (UserDetails.SdkTheme) {
                            case "Mahindra":
                                Glide.with(activity.chargingStatusActivity)
                                        .asDrawable().load(R.drawable.car_stop_charging_mm)
                                        .into(activity.chargingStatusActivity.binding.stopchargeing);
                                break;
                            case "Default":
                            default:
                                Glide.with(activity.chargingStatusActivity)
                                        .asGif().load(R.drawable.scooter_charging_status_new)
                                        .into(activity.chargingStatusActivity.binding.chargingprogress);
                                break;
                        }
                        // Stops the polling loop by removing the pending refreshRunnable, while
                        // handler itself is kept.
                        activity.chargingStatusActivity.handler.removeCallbacks(activity.chargingStatusActivity.refreshRunnable);
                    } else if (response.body().getStopSession().getResponseRecieved().equals("ACCEPTED")) {
                        // An accepted stop shows "Finishing" but keeps refreshRunnable scheduled,
                        // so a later refresh can see the session as COMPLETED and take the branch
                        // above.
                        activity.chargingStatusActivity.isChargingStop = true;
                        activity.chargingStatusActivity.binding.stopCharging.setVisibility(View.GONE);
                        activity.chargingStatusActivity.binding.secondchargingstatustxt.setText("Finishing");
                        activity.chargingStatusActivity.binding.chargingprogress.setVisibility(View.GONE);
                        activity.chargingStatusActivity.binding.stopchargeing.setVisibility(View.VISIBLE);

                        switch (UserDetails.SdkTheme) {
                            case "Mahindra":

                                Glide.with(activity.chargingStatusActivity)
                                        .asGif().load(R.raw.car_charging_mm)
                                        .into(activity.chargingStatusActivity.binding.stopchargeing);
                                break;
                            case "Default":
                            default:
                                Glide.with(activity.chargingStatusActivity)
                                        .asGif().load(R.drawable.scooter_charging_status_new)
                                        .into(activity.chargingStatusActivity.binding.chargingprogress);
                                break;
                        }
                        activity.chargingStatusActivity.binding.fullchargeing.setVisibility(View.GONE);
                    } else if (response.body().getStopSession().getResponseRecieved().equals("REJECTED")) {
                        // A rejected stop sets isChargingStop back to false, cancels polling and
                        // clears handler. removeCallbacks has to run before the null assignment,
                        // or it would be called on null.
                        activity.chargingStatusActivity.isChargingStop = false;
                        activity.chargingStatusActivity.handler.removeCallbacks(activity.chargingStatusActivity.refreshRunnable);
                        activity.chargingStatusActivity.handler = null;
                        Toast.makeText(activity.chargingStatusActivity, "Charger is currently not allowing remote stop. If the session is still in progress, kindly retry your operation", Toast.LENGTH_LONG).show();
                    } else {
                        // Any other non-null stop answer is treated like a rejection but with a
                        // different message; a null answer instead throws and lands in the catch.
                        activity.chargingStatusActivity.isChargingStop = false;
                        activity.chargingStatusActivity.handler.removeCallbacks(activity.chargingStatusActivity.refreshRunnable);
                        activity.chargingStatusActivity.handler = null;
                        Toast.makeText(activity.chargingStatusActivity, "Charger is currently not allowing remote charging. kindly retry your operation", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Even without a local stop, a COMPLETED status ends the session on screen,
                    // for example when charging finishes at the charger.
                    if (response.body().getSession().getStatus().equals("COMPLETED")) {
                        activity.chargingStatusActivity.isChargingStop = true;
                        activity.chargingStatusActivity.binding.chargingstatustxt.setText("Charging Stopped");
                        activity.chargingStatusActivity.binding.secondchargingstatustxt.setText("Charging Stopped");
                        activity.chargingStatusActivity.binding.secondchargingstatustxt.setText("Charging Stopped");
                        activity.chargingStatusActivity.binding.stopCharging.setVisibility(View.GONE);
                        activity.chargingStatusActivity.binding.goToDetails.setVisibility(View.VISIBLE);
                        activity.chargingStatusActivity.binding.chargingprogress.setVisibility(View.GONE);
                        activity.chargingStatusActivity.binding.stopchargeing.setVisibility(View.VISIBLE);

                        Toast.makeText(activity.chargingStatusActivity, "Charging Stopped", Toast.LENGTH_LONG).show();
                        switch (UserDetails.SdkTheme) {
                            case "Mahindra":
                                Glide.with(activity.chargingStatusActivity)
                                        .asDrawable().load(R.drawable.car_stop_charging_mm)
                                        .into(activity.chargingStatusActivity.binding.stopchargeing);
                                break;
                            case "Default":
                            default:
                                Glide.with(activity.chargingStatusActivity)
                                        .asGif().load(R.drawable.scooter_charging_status_new)
                                        .into(activity.chargingStatusActivity.binding.chargingprogress);
                                break;
                        }
                        activity.chargingStatusActivity.handler.removeCallbacks(activity.chargingStatusActivity.refreshRunnable);
                    } else if (response.body().getStartSession().getResponseRecieved().equals("ACCEPTED")) {
                        // "Preparing" is set first and is replaced only when the start answer
                        // carries a non-empty session id. With an empty id the label stays
                        // "Preparing" and polling continues; a null id throws after the label has
                        // been set.
                        activity.chargingStatusActivity.binding.secondchargingstatustxt.setText("Preparing");
                        if (response.body().getStartSession().getSessionId().length() > 0) {
                            activity.chargingStatusActivity.binding.secondchargingstatustxt.setText("Charging in Progress");
                            activity.chargingStatusActivity.binding.chargingprogress.setVisibility(View.VISIBLE);
                            switch (UserDetails.SdkTheme) {
                                case "Mahindra":
                                    Glide.with(activity.chargingStatusActivity)
                                            .asGif().load(R.raw.car_charging_mm)
                                            .into(activity.chargingStatusActivity.binding.chargingprogress);
                                    break;
                                case "Default":
                                default:
                                    Glide.with(activity.chargingStatusActivity)
                                            .asGif().load(R.drawable.scooter_charging_status_new)
                                            .into(activity.chargingStatusActivity.binding.chargingprogress);
                                    break;
                            }
                            activity.chargingStatusActivity.binding.fullchargeing.setVisibility(View.GONE);
                            // A null energy value shows "0" with no unit; otherwise the unit is
                            // appended, so 3.5 becomes "3.5 kWh".
                            if (response.body().getSession().getKwh() == null) {
                                activity.chargingStatusActivity.binding.kwhconsumedtxt.setText("0");
                            } else {
                                activity.chargingStatusActivity.binding.kwhconsumedtxt.setText(response.body().getSession().getKwh() + " kWh");
                            }
                            // Only the first named theme shows the session cost; the default
                            // branch writes "0" whether or not a cost is present.
                            switch (UserDetails.SdkTheme) {
                                case "Mahindra":
                                    if (response.body().getSession().getTotalCost() == null) {
                                        activity.chargingStatusActivity.binding.amount.setText("0");
                                    } else {
                                        activity.chargingStatusActivity.binding.amount.setText(response.body().getSession().getTotalCost());
                                    }
                                    break;
                                case "Default":
                                default:
                                    if (response.body().getSession().getTotalCost() == null) {
                                        activity.chargingStatusActivity.binding.amount.setText("0");
                                    } else {
                                        activity.chargingStatusActivity.binding.amount.setText("0");
                                    }
                                    break;
                            }
                            // State of charge follows the same split: the first named theme shows
                            // the value, or "-" when it is null, and the default branch always
                            // shows "0".
                            switch (UserDetails.SdkTheme) {
                                case "Mahindra":
                                    if (response.body().getSession().getSOC() == null) {
                                        activity.chargingStatusActivity.batteryPercentText.setText("-");
                                    } else {
                                        activity.chargingStatusActivity.batteryPercentText.setText(response.body().getSession().getSOC());
                                    }
                                    break;
                                case "Default":
                                default:
                                    if (response.body().getSession().getSOC() == null) {
                                        activity.chargingStatusActivity.batteryPercentText.setText("0");
                                    } else {
                                        activity.chargingStatusActivity.batteryPercentText.setText("0");
                                    }
                                    break;
                            }
                            // A null duration shows "0 Sec"; otherwise the server text is shown as
                            // given.
                            if (response.body().getSession().getDuration() == null) {
                                activity.chargingStatusActivity.binding.chargingtimetxt.setText("0 Sec");
                            } else {
                                activity.chargingStatusActivity.binding.chargingtimetxt.setText(response.body().getSession().getDuration());
                            }
                        }
                    } else if (response.body().getStopSession().getResponseRecieved().equals("REJECTED")) {
                        // Reached only when the start answer is not ACCEPTED; a rejected stop
                        // resets the flag and cancels polling as above. If no branch matches,
                        // nothing changes and the refresh keeps running.
                        activity.chargingStatusActivity.isChargingStop = false;
                        activity.chargingStatusActivity.handler.removeCallbacks(activity.chargingStatusActivity.refreshRunnable);
                        activity.chargingStatusActivity.handler = null;
                        Toast.makeText(activity.chargingStatusActivity, "Charger is currently not allowing remote stop. If the session is still in progress, kindly retry your operation", Toast.LENGTH_LONG).show();
                    }
                }
            } else if (response.code() == Constants.Unauthorized) {
                // Unauthorized and every other non-OK code show the same code-and-message toast
                // and leave polling scheduled.
                EVSPSingleton.getInstance().showToast(activity.chargingStatusActivity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity.chargingStatusActivity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            // Null fields anywhere in the body end up here. The error is only printed, and the
            // screen keeps its previous state.
            e.printStackTrace();
        }
    }

    /**
     * Failures of the background call are only printed: the user sees no message and polling is
     * not cancelled here.
     */
    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }
}

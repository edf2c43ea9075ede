/*
 * Fetches a charger's status in the background and drives the charging-initialisation screen from
 * the result. The body's ChargerStatus, ConnectorStatus and gun-sensing flag decide which layouts,
 * refresh button and status text are shown. They also decide whether the activity goes on to
 * startcharge or chargingDetail with the booking detail given at construction. Non-OK HTTP codes
 * only show the code and message in a toast, and any exception while reading the response only
 * hides the progress bar.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ChargerStatusHandler implements BackgroundWorker.TaskHandler {
    public final InitialiseCharging activity;
    public final JsonObject chargerStatusRequest;
    public final ChargerBookingDetailsModel bookingDetail;

    public ChargerStatusHandler(final InitialiseCharging initialiseCharging, final JsonObject jsonObject, final ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.activity = initialiseCharging;
        this.chargerStatusRequest = jsonObject;
        this.bookingDetail = chargerBookingDetailsModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns the unread Retrofit Response; onComplete casts it back and checks the status
        // code.
        return EVSPSingleton.getRestApi().checkChargerStatus(this.chargerStatusRequest).execute();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onComplete(final Object o) {

        // The cast is unchecked. A null response throws at response.code() and is caught below,
        // where only the progress bar is hidden.
        final Response<JsonObject> response = (Response<JsonObject>) o;

        try {
            if (response.code() == Constants.RESULT_OK) {
                final JsonObject object = response.body();
                if (object == null) {
                    EVSPSingleton.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.NullResponse));
                } else {
                    // A missing field makes get() return null and the chained getAs call throw,
                    // which also ends in the catch.
                    final String connectorStatus = object.get("ConnectorStatus").getAsString();
                    final String ChargerStatus = object.get("ChargerStatus").getAsString();
                    final boolean isGunSensor = object.get(Constants.GunSensingMode).getAsBoolean();
                    // Any charger status other than Active, compared ignoring case, stops here
                    // with the not-connected text and refresh button, before the connector status
                    // is looked at.
                    if (!ChargerStatus.equalsIgnoreCase("Active")) {

                        this.activity.chargingPointStatus.setText(R.string.notConnectedToCMS);
                        this.activity.refresh.setVisibility(View.VISIBLE);
                        this.activity.initializingLayout.setVisibility(View.INVISIBLE);
                        EVSPSingleton.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.chargerOffline));
                        this.activity.progressBar.setVisibility(View.INVISIBLE);
                        return;
                    }

                    // With gun sensing on, an Available connector is shown as not connected and no
                    // charge is started. The user is offered refresh, and only Preparing goes on
                    // to startcharge.
                    if (isGunSensor) {

                        if (connectorStatus.equalsIgnoreCase("Available")) {
                            this.activity.progressBar.setVisibility(View.INVISIBLE);
                            this.activity.chargingPointStatus.setText(R.string.connector_not_connected);
                            this.activity.initializingLayout.setVisibility(View.INVISIBLE);
                            this.activity.finishingState.setVisibility(View.INVISIBLE);
                            this.activity.refresh.setVisibility(View.VISIBLE);
                        } else if (connectorStatus.equalsIgnoreCase("Preparing")) {
                            this.activity.initializingLayout.setVisibility(View.VISIBLE);
                            this.activity.chargingPointStatus.setText(connectorStatus);
                            this.activity.finishingState.setVisibility(View.INVISIBLE);
                            this.activity.startcharge(this.bookingDetail);
                        } else if (connectorStatus.equalsIgnoreCase("Charging")) {
                            this.activity.initializingLayout.setVisibility(View.VISIBLE);
                            this.activity.chargingPointStatus.setText(connectorStatus);
                            this.activity.finishingState.setVisibility(View.INVISIBLE);
                            // Charging routes to chargingDetail rather than startcharge, so no new
                            // start is issued for a connector already reported as charging.
                            this.activity.chargingDetail(this.bookingDetail);
                        } else if (connectorStatus.equalsIgnoreCase("Finishing")) {
                            // Finishing uses GONE rather than INVISIBLE, so the initialising
                            // layout gives up its space to the finishing-state view.
                            this.activity.initializingLayout.setVisibility(View.GONE);
                            this.activity.finishingState.setVisibility(View.VISIBLE);
                            this.activity.chargingPointStatus.setText(connectorStatus);
                            this.activity.refresh.setVisibility(View.VISIBLE);
                        } else {
                            // Any other status string is shown as is, with refresh offered and no
                            // charge started.
                            this.activity.chargingPointStatus.setText(connectorStatus);
                            this.activity.initializingLayout.setVisibility(View.INVISIBLE);
                            this.activity.finishingState.setVisibility(View.INVISIBLE);
                            this.activity.refresh.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Without gun sensing, Available is handled like Preparing, so startcharge
                        // runs even when the connector reports Available.
                        if (connectorStatus.equalsIgnoreCase("Available") || connectorStatus.equalsIgnoreCase("Preparing")) {
                            this.activity.initializingLayout.setVisibility(View.VISIBLE);
                            this.activity.chargingPointStatus.setText(connectorStatus);
                            this.activity.startcharge(this.bookingDetail);

                        } else if (connectorStatus.equalsIgnoreCase("Charging")) {
                            this.activity.initializingLayout.setVisibility(View.VISIBLE);
                            this.activity.chargingPointStatus.setText(connectorStatus);

                            this.activity.chargingDetail(this.bookingDetail);

                        } else if (connectorStatus.equalsIgnoreCase("Finishing")) {
                            this.activity.initializingLayout.setVisibility(View.GONE);
                            this.activity.finishingState.setVisibility(View.VISIBLE);
                            this.activity.chargingPointStatus.setText(connectorStatus);
                            this.activity.refresh.setVisibility(View.VISIBLE);
                        } else {
                            // Unlike the gun-sensing branch, this fallback leaves finishingState
                            // visibility unchanged.
                            this.activity.chargingPointStatus.setText(connectorStatus);
                            this.activity.initializingLayout.setVisibility(View.INVISIBLE);
                            this.activity.refresh.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (response.code() == Constants.Unauthorized) {
                // Unauthorized and every other non-OK code show the same code-and-message toast.
                // Neither hides the progress bar.
                EVSPSingleton.getInstance().showToast(this.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(this.activity, response.code() + " " + response.message());
            }
        } catch (final Exception ex) {

            this.activity.progressBar.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public final void onError(final Exception ex) {

        // Shows a generic error toast and hides both the initialising layout and the progress bar.
        EVSPSingleton.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.oops));
        this.activity.initializingLayout.setVisibility(View.INVISIBLE);
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}

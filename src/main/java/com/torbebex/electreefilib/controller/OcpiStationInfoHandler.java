/*
 * Fetches a charging station by charger ID for InstantBookingOCPIActivity and fills its header
 * with the station name, the first connector type, the charger code and today's date. It also
 * hides the unit seekbar. The caller builds the request JSON. The parsed model is kept in the
 * activity's chargingStationInfoModel field for other code to read.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Response;

public final class OcpiStationInfoHandler implements BackgroundWorker.TaskHandler {
    public final OcpiChargerRunnable holder;
    public final JsonObject request;

    public OcpiStationInfoHandler(OcpiChargerRunnable ocpiChargerRunnable, JsonObject json) {
        this.holder = ocpiChargerRunnable;
        this.request = json;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getCSByChargerId(this.request).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response =(Response)obj;
        OcpiChargerRunnable chargerRunnable = this.holder;
        try {
            if(response == null) {
                EVSPSingleton.getInstance().showToast(chargerRunnable.activity, "No response from the server");
            }
            else {
                if(response.code() == Constants.RESULT_OK) {
                    InstantBookingOCPIActivity instantBookingOCPIActivity = chargerRunnable.activity;
                    try {
                        instantBookingOCPIActivity.chargingStationInfoModel = (ChargingStationInfoModel)response.body();
                        instantBookingOCPIActivity.ChargingStationName.setText(instantBookingOCPIActivity.chargingStationInfoModel.getChargingStationName());
                        // Only the first connector's type is shown; with an empty list the
                        // ConnectorType view keeps its earlier text.
                        if(instantBookingOCPIActivity.chargingStationInfoModel.getConnectorTypeDetailsModel().size() > 0) {
                            instantBookingOCPIActivity.ConnectorType.setText(instantBookingOCPIActivity.chargingStationInfoModel.getConnectorTypeDetailsModel().get(0).getConnectorType());
                        }
                        instantBookingOCPIActivity.ChargerCode.setText(instantBookingOCPIActivity.chargingStationInfoModel.getCharger_id());
                        // 8 is View.GONE, so the seekbar takes no layout space.
                        instantBookingOCPIActivity.instantseekbarUnit.setVisibility(8);
                        // Today's date is written as dd-MM-yyyy in the device's default time zone.
                        instantBookingOCPIActivity.date.setText(new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime()));
                        // Returning here skips the status-code toasts below; a parse failure in
                        // this block is only logged.
                        return;
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }

                if(response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(chargerRunnable.activity, response.code() + " " + response.message());
                }
                else {
                    EVSPSingleton.getInstance().showToast(chargerRunnable.activity, response.code() + " " + response.message());
                }

            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception exception) {
        // Failures in the background call are only logged, with no message to the user.
        exception.printStackTrace();
    }
}

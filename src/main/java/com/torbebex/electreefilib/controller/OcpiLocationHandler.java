/*
 * Looks up a charging location by the first three strings of a BarcodeTaskRunnable. It then scans
 * that location's connectors for one whose ID matches the runnable's fourth string, ignoring case.
 * On a match it finishes BarcodeActivity and opens BookQuickCharger with the station and connector
 * as extras. Only null or non-OK responses show a toast; parse failures and onError are only
 * logged.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class OcpiLocationHandler implements BackgroundWorker.TaskHandler {
    public final BarcodeTaskRunnable holder;

    public OcpiLocationHandler(BarcodeTaskRunnable barcodeTaskRunnable) {
        this.holder = barcodeTaskRunnable;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().OCPIGetLocationById(this.holder.firstString, this.holder.secondString, this.holder.thirdString).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response =(Response)obj;
        BarcodeTaskRunnable barcodeTaskRunnable =this.holder;
        try {
            if(response == null) {
                EVSPSingleton.getInstance().showToast(barcodeTaskRunnable.activity, "No response from the server");
            }
            else {
                if(response.code() == Constants.RESULT_OK) {
                    BarcodeActivity barcodeActivity = barcodeTaskRunnable.activity;
                    try {
                        ChargingStationInfoModel chargingStationInfoModel = (ChargingStationInfoModel)response.body();
                        // A null body or null connector list throws here and is caught below
                        // without a toast; no matching connector also ends silently.
                        for(Object item: chargingStationInfoModel.getConnectorTypeDetailsModel()) {
                             ConnectorTypeDetailsModel connectorTypeDetailsModel = (ConnectorTypeDetailsModel)item;
                            // The loop keeps going after a match, so each matching connector
                            // starts its own BookQuickCharger. A null connector ID just compares
                            // false.
                            if(barcodeTaskRunnable.fourthString.equalsIgnoreCase(connectorTypeDetailsModel.getConnectorId())) {
                                Intent intent = new Intent(barcodeActivity, BookQuickCharger.class);
                                intent.putExtra("stationInfo", chargingStationInfoModel);
                                intent.putExtra("selectedConnectorImg", connectorTypeDetailsModel);
                                // Both discount extras carry their own key names as values, not
                                // numbers.
                                intent.putExtra("discountPerUnit", "discountPerUnit");
                                intent.putExtra("transactionFeeDiscount", "transactionFeeDiscount");
                                barcodeActivity.finish();
                                barcodeActivity.startActivity(intent);
                            }
                        }

                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }

                }
                else if(response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(barcodeTaskRunnable.activity, response.code() + " " + response.message());
                }
                else {
                    EVSPSingleton.getInstance().showToast(barcodeTaskRunnable.activity, response.code() + " " + response.message());
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
    }
}

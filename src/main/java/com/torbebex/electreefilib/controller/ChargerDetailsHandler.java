/*
 * Fetches a charging station's chargers on a background thread, then filters them and fills the
 * booking screen's charger list. backgroundTask sends the JSON request through the shared REST
 * client, and onComplete receives that Retrofit response. onComplete removes chargers with no
 * points and chargers whose first point has another connector type, binds what is left to the
 * activity's RecyclerView, and picks a default charger and point for the price estimate. The
 * requested connector id is read from the BookChargerTask holder, and every result is written to
 * that holder's activity.
 */
package com.torbebex.electreefilib.controller;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingStationChargerListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationChargerDetailModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ChargerDetailsHandler implements BackgroundWorker.TaskHandler {
    public final BookChargerTask holder;
    public final JsonObject request;

    public ChargerDetailsHandler(BookChargerTask holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Runs a blocking Retrofit call on the worker thread; the Response it returns, whatever
        // its status code, is what onComplete later receives.
        return EVSPSingleton.getRestApi().getChargingStationChargers(this.request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<ChargingStationChargerDetailModel> response = (Response<ChargingStationChargerDetailModel>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                BookChargerActivity activity = holder.activity;
                activity.chargingStationChargerDetailModel = response.body();
                // Drop chargers that have no charging points
                for (int i = 0; i < activity.chargingStationChargerDetailModel.getAvailableChargers().size(); i++) {
                    // After a removal, later elements shift down one place, so i-- makes the next
                    // pass re-check the same index instead of skipping an element.
                    if (activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().size() == 0) {
                        activity.chargingStationChargerDetailModel.getAvailableChargers().remove(i);
                        i--;
                    }
                }
                // Keep only chargers whose first point matches the requested connector type
                int i = 0;
                while (i < activity.chargingStationChargerDetailModel.getAvailableChargers().size()) {
                    // get(0) cannot fail here because the first pass already removed every charger
                    // with an empty point list.
                    if (activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().get(0).getConnectorTypeId().intValue() != holder.connectorId) {
                        activity.chargingStationChargerDetailModel.getAvailableChargers().remove(i);
                        // The i-- cancels the i++ below, so the index stays put after a removal.
                        // Example: chargers of types [2, 1] with connector 1 requested; X at 0 is
                        // removed, i returns to 0, and the former index 1 is checked and kept.
                        i--;
                    }
                    i++;
                }
                activity.recyclerView.setHasFixedSize(true);
                LinearLayoutManager llm = new LinearLayoutManager(activity.getApplicationContext());
                activity.recyclerView.setLayoutManager(llm);
                activity.mChargingStationChargerListAdapter = new ChargingStationChargerListAdapter(activity, activity.chargingStationChargerDetailModel, holder.connectorId);
                activity.recyclerView.setAdapter(activity.mChargingStationChargerListAdapter);
                // An empty list shows the noCharger toast only for a non-zero connector id; the
                // zero case gets its own toast further down.
                if (activity.chargingStationChargerDetailModel.getAvailableChargers().size() == 0) {
                    if (holder.connectorId != 0)
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCharger));
                    activity.mChargingStationChargerListAdapter.notifyDataSetChanged();
                }
                if (activity.chargingStationChargerDetailModel.getAvailableChargers().size() > 0) {
                    // check makes only the first point on the first charger that matches
                    // activity.connectorId set the selection; later matches are ignored.
                    int check = 0;
                    for (i = 0; i < activity.chargingStationChargerDetailModel.getAvailableChargers().get(0).getChargingPoints().size(); i++) {
                        if (check == 0 && activity.chargingStationChargerDetailModel.getAvailableChargers().get(0).getChargingPoints().get(i).getConnectorTypeId().intValue() == activity.connectorId) {
                            activity.chargerID = activity.chargingStationChargerDetailModel.getAvailableChargers().get(0).getChargingStationChargerId();
                            activity.pointId = activity.chargingStationChargerDetailModel.getAvailableChargers().get(0).getChargingPoints().get(i).getChargingPointId();
                            activity.MinConsumptionForTransactionFeeShow = activity.chargingStationChargerDetailModel.getAvailableChargers().get(0).getMinConsumptionForTransactionFee();
                            activity.TransactionFeeShow = activity.chargingStationChargerDetailModel.getAvailableChargers().get(0).getTransactionFee();
                            check = 1;
                        }
                    }
                }
                // If nothing matched above, chargerID, pointId and the fee fields keep whatever
                // values the activity already held.
                if (holder.connectorId != 0) {
                    activity.getEstimatePrice(activity.chargerID, activity.pointId, activity.MinConsumptionForTransactionFeeShow, activity.TransactionFeeShow);
                } else {
                    activity.estimatePrice.setText("₹ 0.00");
                    activity.powerConsumed.setText("0.00");
                }
                // A zero connector id replaces the adapter just built with one over an empty
                // model, so the list shows nothing.
                if (holder.connectorId == 0) {
                    ChargingStationChargerDetailModel detailModel = new ChargingStationChargerDetailModel();
                    activity.recyclerView.setHasFixedSize(true);
                    LinearLayoutManager llm1 = new LinearLayoutManager(activity.getApplicationContext());
                    activity.recyclerView.setLayoutManager(llm1);
                    activity.mChargingStationChargerListAdapter = new ChargingStationChargerListAdapter(activity, detailModel, holder.connectorId);
                    activity.recyclerView.setAdapter(activity.mChargingStationChargerListAdapter);
                    EVSPSingleton.getInstance().showToast(R.string.noConnector);
                }
            } else if (response.code() == Constants.Unauthorized) {
                // 401 and every other non-OK status end in the same toast of code and message.
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            }
        } catch (Exception exception) {
            // Any exception here, such as from a missing body, is only printed, and the screen
            // stays as it was.
            exception.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

/*
 * Fetches the chargers available for one connector type on a worker thread, then fills the booking
 * activity's list with them. backgroundTask runs the REST call synchronously and returns the raw
 * Retrofit response to onComplete. onComplete writes the received list, a layout manager and a new
 * adapter into fields of the activity. The adapter also gets the booking window length in minutes,
 * worked out from the activity's in and out time fields, and the connector type id given at
 * construction.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.BookChargerNowAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public final class AvailableChargersTask implements BackgroundWorker.TaskHandler {
    public final BookChargerNowActivity activity;
    public final JsonObject requestBody;
    public final int connectorTypeId;

    public AvailableChargersTask(BookChargerNowActivity activity, JsonObject requestBody, int connectorTypeId) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.connectorTypeId = connectorTypeId;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, and the whole Response is returned unparsed,
        // including non-success codes.
        return EVSPSingleton.getRestApi().availableChargersByConnectorTypeId(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        // The cast holds because backgroundTask returns exactly this call's response type.
        Response<List<QuickChargeBookingModel>> response = (Response<List<QuickChargeBookingModel>>) result;
        BookChargerNowActivity self = activity;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    self.quickChargeBookingModels = response.body();
                    // Stays 0 when either time field is empty, so the adapter gets a zero-minute
                    // window instead of a parse attempt.
                    long diffMins = 0L;
                    if (self.inTime.getText().toString().length() != 0 &&
                        self.outTime.getText().toString().length() != 0) {
                        // A text that timeFormat cannot parse throws here, and the catch below
                        // only prints the trace, so the list is not rebuilt.
                        Date inTime = self.timeFormat.parse(self.inTime.getText().toString());
                        Date outTime = self.timeFormat.parse(self.outTime.getText().toString());
                        long diffMs = outTime.getTime() - inTime.getTime();
                        // Example: if the fields read 10:00 and 11:30 and the format parses them,
                        // the difference is 5,400,000 ms, which toMinutes turns into 90; an out
                        // time before the in time gives a negative count.
                        diffMins = TimeUnit.MILLISECONDS.toMinutes(diffMs);
                    }
                    self.bookChargerNowAdapter = new BookChargerNowAdapter(
                        self,
                        self.quickChargeBookingModels,
                        diffMins,
                        connectorTypeId,
                        self.chargingStationInfoModel,
                        self.bookingDate.getText().toString()
                    );
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means not reversed.
                    self.linearLayoutManager = new LinearLayoutManager(self, 1, false);
                    self.recyclerView.setLayoutManager(self.linearLayoutManager);
                    self.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    self.recyclerView.setAdapter(self.bookChargerNowAdapter);
                    List<QuickChargeBookingModel> models = self.quickChargeBookingModels;
                    // A null body fails this test and hides the empty-state view, so only an empty
                    // list shows it.
                    if (models != null && models.size() == 0) {
                        self.noAvailablePoint.setVisibility(View.VISIBLE);
                    } else {
                        self.noAvailablePoint.setVisibility(View.GONE);
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    // Unauthorized and all other codes show the same toast of code and message.
                    EVSPSingleton.getInstance().showToast(self, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(self, response.code() + " " + response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(self, "No response from the server");
        }
    }

    @Override
    public void onError(Exception exception) {
        exception.printStackTrace();
        // Worker errors show only the generic oops message.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}

/*
 * Each run requests the operator list for the activity's station. It sends stationId as a string
 * under StationID (for example, 42 becomes "42") through OperatorListTask on BackgroundWorker with
 * the please_wait message, and the task reaches the activity through this runnable.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationPaymentRunnable implements Runnable {
    public final PaymentAtStationActivity activity;

    public StationPaymentRunnable(PaymentAtStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject loadModel = new JsonObject();
        loadModel.addProperty("StationID", String.valueOf(activity.stationId));
        BackgroundWorker.TaskHandler taskHandler = new OperatorListTask(this, loadModel);
        BackgroundWorker.run(activity, R.string.please_wait, taskHandler);
    }
}

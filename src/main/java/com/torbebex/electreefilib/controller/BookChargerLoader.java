/*
 * Builds a request for the connector-type list when run and hands it to the background worker with
 * an empty message. The request carries properties set by a shared helper, an empty filter key and
 * the organization id from the current session.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookChargerLoader implements Runnable {
    public final BookChargerActivity activity;

    public BookChargerLoader(BookChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject request = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, request, "ActionID", 1, "StatusID");
        request.addProperty("FilterKey", "");
        request.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());
        // The task gets this loader, so it can reach the activity through it.
        BackgroundWorker.run(activity, "", new ConnectorTypeListTask(this, request));
    }
}

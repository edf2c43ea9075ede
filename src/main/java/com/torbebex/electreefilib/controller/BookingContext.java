/*
 * Builds the filter for one charger and time slot of the station shown in BookChargerActivity,
 * then hands it to a background EstimatePriceHandler. The constructor only stores values; all
 * reading of the screen happens in run.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Runnable that builds the filter for the selected charger and time slot and runs it in the background.
 */

public final class BookingContext implements Runnable {
    public final BookChargerActivity activity;
    public final int chargerId, chargingPointId;
    /**
     * Stored from the constructor's estimate and deposit arguments so the handler that receives
     * this context can read them.
     */
    public final Double estimateFactor, estimateExtra;

    public BookingContext(BookChargerActivity activity, int chargerId, int chargingPointId, Double estimate, Double deposit) {
        this.activity = activity;
        this.chargerId = chargerId;
        this.chargingPointId = chargingPointId;
        this.estimateFactor = estimate;
        this.estimateExtra = deposit;
    }

    @Override public void run() {
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        commonFilterModel.setStatusID(1);
        commonFilterModel.setActionID(2);
        commonFilterModel.setFilterKey(String.valueOf(activity.chargingStationInfoModel.getID()));
        // Long.parseLong throws NumberFormatException if the stored organization id is not a whole
        // number, so run stops before any request is made.
        commonFilterModel.setOrganizationId(Long.parseLong(SessionManager.getInstance(activity).getOrganizationId()));
        commonFilterModel.setChargerId(String.valueOf(chargerId));
        // The date field is converted from dd-MM-yyyy to yyyy-MM-dd and joined to the time text
        // with one space, giving "yyyy-MM-dd HH:mm"-style start and end values that share the same
        // day.
        commonFilterModel.setStartDateTime(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.date.getText().toString()) + " " + activity.inTime.getText().toString());
        commonFilterModel.setEndDateTime(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.date.getText().toString()) + " " + activity.outTime.getText().toString());
        commonFilterModel.setChargingPointID(chargingPointId);
        // The handler gets this context plus the filter, and please_wait is shown while it works.
        BackgroundWorker.run(activity, R.string.please_wait, new EstimatePriceHandler(this, commonFilterModel));
    }
}

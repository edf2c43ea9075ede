package com.torvirel.adrenox.journeyplanner.activities;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse;

import okhttp3.ResponseBody;

/**
 * Mode 0 observes a saved journey; other modes observe a raw response body. Both only hide the
 * loading bar.
 */
public final class SummaryResponseObserver implements Observer<Object> {
    public final int mode;
    public final JourneyPlannerSummaryActivity activity;

    public SummaryResponseObserver(JourneyPlannerSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Hides the loading bar once the response has arrived.
     *
     * @param temp a {@link SaveJourneyResponse} in mode 0, else a {@link ResponseBody}.
     */
    @Override
    public void onChanged(Object temp) {
        switch (mode) {
            case 0:
                // The cast checks the type only; the response content is not used.
                SaveJourneyResponse saveJourneyResponse = (SaveJourneyResponse) temp;
                activity.hideLoadingBar();
                break;
            default:
                ResponseBody responseBody = (ResponseBody) temp;
                activity.hideLoadingBar();
                break;
        }
    }
}

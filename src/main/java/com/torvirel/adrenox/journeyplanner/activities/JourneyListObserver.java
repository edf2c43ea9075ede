/*
 * Serves two LiveData observations of the planned journey list screen, chosen by mode. In mode 0
 * it stores the fetched list on the activity, then either builds the adapter and enables
 * swipe-to-delete or shows the empty state. When the screen was opened to reassess a non-empty
 * journey id, it then starts a reassessment request that a new instance observes in mode 1. In
 * mode 1 it reads the reassessment result and, if a reset is required, moves the reminder alarm of
 * the matching journey earlier by the reported delay.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannedListAdapter;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentDataModel;
import com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;

import java.util.ArrayList;
import java.util.List;

public final class JourneyListObserver implements Observer {
    /**
     * 0 for the planned journey list, any other value for the reassessment details.
     */
    public final int mode;
    /**
     * The activity.
     */
    public final JourneyPlannedListActivity activity;

    /**
     * Instantiates a new journey list observer.
     *
     * @param activity the activity
     * @param mode     the mode
     */
    public JourneyListObserver(JourneyPlannedListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Shows the planned journey list, or resets the reminder alarm when the reassessment asks for it.
     *
     * @param value the journey list or the reassessment response
     */
    @Override
    public final void onChanged(Object value) {
        JourneyPlannedListActivity journeyPlannedListActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The list is kept on the activity because DeleteJourneyObserver and the mode 1
                // branch read it later.
                journeyPlannedListActivity.journeyList = (List) value;
                if (journeyPlannedListActivity.journeyList != null && journeyPlannedListActivity.journeyList.size() > 0) {
                    journeyPlannedListActivity.binding.recyclerViewJPlannedList.setVisibility(View.VISIBLE);
                    journeyPlannedListActivity.binding.tvNoJourneyPlanFound.setVisibility(View.INVISIBLE);
                    journeyPlannedListActivity.binding.ivJourneyListImageView.setVisibility(View.INVISIBLE);
                    // A fresh adapter is built for each emission and set on the list before
                    // swipe-to-delete is enabled.
                    journeyPlannedListActivity.adapter = new JPlannedListAdapter(journeyPlannedListActivity, journeyPlannedListActivity.journeyList);
                    journeyPlannedListActivity.binding.recyclerViewJPlannedList.setAdapter(journeyPlannedListActivity.adapter);
                    journeyPlannedListActivity.adapter.notifyDataSetChanged();
                    journeyPlannedListActivity.swipeToDeletePlannedJourney();
                } else {
                    journeyPlannedListActivity.binding.recyclerViewJPlannedList.setVisibility(View.INVISIBLE);
                    journeyPlannedListActivity.binding.tvNoJourneyPlanFound.setVisibility(View.VISIBLE);
                    journeyPlannedListActivity.binding.ivJourneyListImageView.setVisibility(View.VISIBLE);
                }
                journeyPlannedListActivity.hideLoadingBar();

                // The reassessment request starts only after the list has been stored, since the
                // mode 1 branch searches that list for the journey id.
                if (journeyPlannedListActivity.isReassess && journeyPlannedListActivity.journeyId != null && !journeyPlannedListActivity.journeyId.isEmpty()) {
                    journeyPlannedListActivity.showLoadingBar();
                    journeyPlannedListActivity.viewModel.getReassessmentDetails(new JourneyApiRequest(journeyPlannedListActivity.journeyId), journeyPlannedListActivity).observe(journeyPlannedListActivity, new JourneyListObserver(journeyPlannedListActivity, 1));
                }
                return;
            default:
                break;
        }
        // Mode 1: any exception while reading the response or the list, such as a null data model
        // or a null list, is caught and ignored, and the alarm is left unchanged.
        ReassessmentApiResponse reassessmentApiResponse = (ReassessmentApiResponse) value;
        journeyPlannedListActivity.hideLoadingBar();
        try {
            ReassessmentDataModel reassessmentDataModel = reassessmentApiResponse.getReassessmentDataModel();
            if (reassessmentDataModel.getResetRequired()) {
                for (JourneyData data : journeyPlannedListActivity.journeyList) {
                    if (data.getJourneyId().equalsIgnoreCase(journeyPlannedListActivity.journeyId)) {
                        // The delay is subtracted as it stands, so an alarm time of 10,000 with a
                        // delay of 1,500 gives 8,500.
                        long alrmTime = data.getAlarmTime() - reassessmentDataModel.getDurationDelay();
                        Integer alrmID = data.getAlarmIdForAndroid();
                        if (alrmID == null) {
                            // Without a stored alarm id, one is made by truncating the current
                            // time in milliseconds to an int. The id and the new time are then
                            // sent through the API client's updateJourneyAlarmId; this branch sets
                            // no alarm directly.
                            alrmID = (int) System.currentTimeMillis();
                            UpdateAlarmData updateAlarmData = new UpdateAlarmData();
                            updateAlarmData.setJourneyId(journeyPlannedListActivity.journeyId);
                            updateAlarmData.setAlarmIdForAndroid(alrmID);
                            updateAlarmData.setAlarmIdForIOS("");
                            ArrayList<UpdateAlarmData> updateAlarmDataList = new ArrayList<>();
                            updateAlarmDataList.add(updateAlarmData);
                            JourneyPlannerApiClient.getInstance(MahindraApplication.getInstance()).updateJourneyAlarmId(updateAlarmDataList, alrmTime);
                        } else {
                            // With an existing id, the reminder is set directly through
                            // AlarmReceiver.
                            AlarmData alarmData = new AlarmData(alrmID, alrmTime, journeyPlannedListActivity.journeyId);
                            AlarmReceiver.setReminderAlarm(journeyPlannedListActivity, alarmData);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            int exceptionTitle = JourneyPlannedListActivity.DEFAULT_VALUE;
        }
    }
}

/*
 * Reacts to the delete-journey response by removing the swiped row, switching between the list and
 * the empty-state views, and confirming with a success alert. It relies on
 * DeleteJourneySwipeHelper having stored the swiped row index in the activity's position field
 * before the delete was confirmed.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;

import java.util.List;

import okhttp3.ResponseBody;

public final class DeleteJourneyObserver implements Observer<ResponseBody> {
    public final JourneyPlannedListActivity activity;

    public DeleteJourneyObserver(JourneyPlannedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ResponseBody responseBody) {
        JourneyPlannedListActivity journeyPlannedListActivity = activity;
        // The response body is never read, so any emitted value counts as success; the row removed
        // is the one whose index the swipe stored.
        journeyPlannedListActivity.adapter.removeItem(journeyPlannedListActivity.position);
        List<JourneyData> list = journeyPlannedListActivity.journeyList;
        // A null or empty list shows the no-journey text and image in place of the list.
        if (list == null || list.size() <= 0) {
            journeyPlannedListActivity.binding.recyclerViewJPlannedList.setVisibility(View.INVISIBLE);
            journeyPlannedListActivity.binding.tvNoJourneyPlanFound.setVisibility(View.VISIBLE);
            journeyPlannedListActivity.binding.ivJourneyListImageView.setVisibility(View.VISIBLE);
        } else {
            journeyPlannedListActivity.binding.recyclerViewJPlannedList.setVisibility(View.VISIBLE);
            journeyPlannedListActivity.binding.tvNoJourneyPlanFound.setVisibility(View.INVISIBLE);
            journeyPlannedListActivity.binding.ivJourneyListImageView.setVisibility(View.INVISIBLE);
        }
        CommonAlert.showCommonAlertDialog(journeyPlannedListActivity, "", journeyPlannedListActivity.getString(R.string.deleted_successfully), "", true, false, "", true);
    }
}

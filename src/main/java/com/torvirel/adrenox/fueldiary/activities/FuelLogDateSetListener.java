/*
 * Handles a date picked for the fuel log's start or end filter. It stores the formatted date in
 * the activity's cached start or end value and checks the pair with validateDateRange. Only for a
 * valid pair does it show the date in the matching input and, once both inputs hold text, filter
 * the log by that range.
 */
package com.torvirel.adrenox.fueldiary.activities;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.core.content.StringParts;

import com.torvirel.adrenox.common.utils.Util;

public final class FuelLogDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FuelLogActivity activity;
    public final boolean isStartDate;

    public FuelLogDateSetListener(FuelLogActivity activity, boolean isStartDate) {
        this.activity = activity;
        this.isStartDate = isStartDate;
    }

    @Override
    public final void onDateSet(DatePicker view, int yy, int mm, int dd) {
        FuelLogActivity activity = this.activity;
        // The month from DatePicker is zero-based, so one is added before formatting.
        String dateString = StringParts.builderOf(yy, "-").append(mm + 1).append("-").append(dd).toString();
        String fmDate = Util.formatDateForFuelDiary(dateString);
        boolean isStartDate = this.isStartDate;
        // The cache is updated before validation so validateDateRange sees the new date paired
        // with the other cached date.
        if (isStartDate) {
            activity.cachedStartDate = fmDate;
        } else {
            activity.cachedEndDate = fmDate;
        }

        // validate the date range
        if (!activity.validateDateRange(activity.cachedStartDate, activity.cachedEndDate)) {
            // date range is invalid, revert to last valid values
            if (isStartDate) {
                if (!TextUtils.isEmpty(activity.startDateInput.getText()) && !TextUtils.isEmpty(activity.endDateInput.getText())) {
                    activity.cachedStartDate = activity.startDateInput.getText().toString();
                    activity.cachedEndDate = activity.endDateInput.getText().toString();
                }
            } else {
                if (!TextUtils.isEmpty(activity.startDateInput.getText()) && !TextUtils.isEmpty(activity.endDateInput.getText())) {
                    activity.cachedStartDate = activity.startDateInput.getText().toString();
                    activity.cachedEndDate = activity.endDateInput.getText().toString();
                }
            }
            return;
        } else if (isStartDate) {
            activity.startDateInput.setText(activity.cachedStartDate);
        } else {
            activity.endDateInput.setText(activity.cachedEndDate);
        }

        // Filtering waits until both inputs have text, so picking only one end shows that date
        // without filtering.
        if (activity.startDateInput != null && activity.endDateInput != null) {
            if (!TextUtils.isEmpty(activity.startDateInput.getText()) &&
                    !TextUtils.isEmpty(activity.endDateInput.getText())) {
                activity.filterByDateRange();
            }
        }
    }
}

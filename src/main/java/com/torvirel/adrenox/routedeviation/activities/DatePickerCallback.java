/*
 * Handles a date picked in a DatePickerDialog for one of two screens, chosen by pickerType. Type 0
 * builds a label and a formatted date and moves on to the route deviation screen's time picker.
 * Any other type updates the travelogue trip list's date filter. That path keeps a display form
 * and a request form of each date, and it rejects a start date after the end date with an alert.
 * It fetches trips only when both date fields hold text. The activity passed in must be the class
 * that matches pickerType, or the cast in onDateSet throws ClassCastException.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.fueldiary.util.Utils;
import com.torvirel.adrenox.travelogue.activites.TravelogueTripListActivity;

import java.text.DateFormatSymbols;

/**
 * Use to pass value from date picker callback
 */
public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    /**
     * Tells which end of the range this picker sets. In the travelogue path it decides which pair
     * of date fields is written.
     */
    public final boolean isStartDate;
    public final BaseActivity activity;
    /**
     * 0 selects the route deviation path; any other value selects the travelogue path.
     */
    public final int pickerType;

    public DatePickerCallback(BaseActivity activity, boolean isStartDate, int pickerType) {
        this.pickerType = pickerType;
        this.activity = activity;
        this.isStartDate = isStartDate;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (pickerType) {
            case 0: {
                // route deviation schedule: continue with the time picker
                RouteDeviationConfigurationAddAndEditActivity routeActivity = (RouteDeviationConfigurationAddAndEditActivity) activity;
                // DatePicker months are zero-based, so month indexes getShortMonths() directly.
                // For example, month 2 gives the third short name in the default locale.
                String monthName = new DateFormatSymbols().getShortMonths()[month];
                String dayValue = String.valueOf(dayOfMonth);
                // The day is padded to two digits, so 5 becomes "05" in the label. The date string
                // passed to Util.formatdate uses month + 1 to turn the zero-based month into a
                // calendar month.
                routeActivity.showTimePicker((dayOfMonth < 10 ? "0" + dayOfMonth : dayValue) + " " + monthName + " " + year,
                        Util.formatdate(year + "-" + (month + 1) + "-" + dayOfMonth), isStartDate, true);
                return;
            }
            default: {
                // travelogue trip list date filter
                TravelogueTripListActivity travelogueActivity = (TravelogueTripListActivity) activity;
                int monthNumber = month + 1;
                // The display form is written into the EditTexts and compared against the other
                // end. The request form is kept separately for the trip fetch.
                String displayDate = Util.formatDateForFuelDiary(year + "-" + monthNumber + "-" + dayOfMonth);
                String requestDate = Util.formatDateForTravelogue(year + "-" + monthNumber + "-" + dayOfMonth);
                if (isStartDate) {
                    travelogueActivity.startDate = displayDate;
                    travelogueActivity.requestStartDate = requestDate;
                } else {
                    travelogueActivity.endDate = displayDate;
                    travelogueActivity.requestEndDate = requestDate;
                }
                String startDate = travelogueActivity.startDate;
                String endDate = travelogueActivity.endDate;
                // The range is checked only once both in-memory dates are non-empty. Picking the
                // first end of the range therefore never triggers the alert.
                if (startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty()
                        && Utils.isStarDateAfterEndDate(startDate, endDate)) {
                    CommonAlert.showApiFailureErrorDialog(travelogueActivity, "Start Date should be less than end date", true,
                            true, EnumFailureType.NONE);
                    // An invalid range hides the trip list and shows the empty-state layout,
                    // whether or not the rollback below runs.
                    travelogueActivity.tripListLayout.setVisibility(View.GONE);
                    travelogueActivity.noTripsLayout.setVisibility(View.VISIBLE);
                    // An invalid range puts the in-memory dates, shown and requested, back to the
                    // field text that was last accepted.
                    if (!TextUtils.isEmpty(travelogueActivity.etStartDate.getText()) && !TextUtils.isEmpty(travelogueActivity.etEndDate.getText())) {
                        travelogueActivity.startDate = travelogueActivity.etStartDate.getText().toString();
                        travelogueActivity.endDate = travelogueActivity.etEndDate.getText().toString();
                        // The request dates are rebuilt by parsing the restored field text with
                        // Utils.getDateTime. This keeps them in step with the display dates they
                        // came from.
                        travelogueActivity.requestStartDate = Util.formatDateForTravelogue(Utils.getDateTime(travelogueActivity.startDate).getTime());
                        travelogueActivity.requestEndDate = Util.formatDateForTravelogue(Utils.getDateTime(travelogueActivity.endDate).getTime());
                    }
                } else {
                    // On a valid pick, only the field for the end that was just chosen is written.
                    if (isStartDate) {
                        travelogueActivity.etStartDate.setText(travelogueActivity.startDate);
                    } else {
                        travelogueActivity.etEndDate.setText(travelogueActivity.endDate);
                    }
                    EditText startDateText = travelogueActivity.etStartDate;
                    // Trips are fetched only when both fields have text. After a first pick of the
                    // start date, the end field is still empty, so the empty state shows instead.
                    if (startDateText != null && travelogueActivity.etEndDate != null && !TextUtils.isEmpty(startDateText.getText())
                            && !TextUtils.isEmpty(travelogueActivity.etEndDate.getText())) {
                        travelogueActivity.fetchTrips();
                    } else {
                        travelogueActivity.tripListLayout.setVisibility(View.GONE);
                        travelogueActivity.noTripsLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }
}

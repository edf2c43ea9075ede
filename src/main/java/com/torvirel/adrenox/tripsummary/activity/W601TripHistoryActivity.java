/*
 * Shows one day's trips for a vehicle, or the trips matching a filter passed in by the opener.
 * onCreate picks the vehicle from the intent or the application, sets up the adapter once and
 * loads the first day; showNextDay and showPreviousDay move selectedCalendar and reload through
 * loadTripHistory. Results reach onSuccess or onFailure and move to the UI thread before views are
 * touched. Picks on the calendar go only to selectedDayCalendar, a separate object from
 * selectedCalendar.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.events.calendar.views.EventsCalendar;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.databinding.ActivityTripHistoryBinding;
import com.torvirel.adrenox.ecosense.activity.EcoSenseTripDetailsActivity;
import com.torvirel.adrenox.tripsummary.adapter.TripHistoryRWAdaptor;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;
import com.torvirel.adrenox.tripsummary.requests.TripSummaryApiClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Day-by-day trip history of a W601 car: a day bar with previous/next, a calendar to pick a day,
 * and the list of that day's trips.
 */
public class W601TripHistoryActivity extends BaseActivity implements OnTripResponseListener,
        TripHistoryRWAdaptor.OnTripHistoryListener, EventsCalendar.Callback {
    public static final int DEFAULT_ZERO = 0;

    public ActivityTripHistoryBinding binding;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    // The trip history service takes plain dates.
    public final SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * The day whose trips are shown; it starts at the moment the screen opened.
     */
    public final Calendar selectedCalendar = Calendar.getInstance();
    /**
     * The day picked on the calendar but not yet shown.
     */
    public final Calendar selectedDayCalendar = Calendar.getInstance();
    public String currentDate;
    /**
     * Passed on to trip details, while the plain vin goes into requests.
     */
    public String encryptedVin;
    public String vin;
    // Set when the filter screen opened this one; its date range and tags replace the day.
    public TripHistoryInput filter;
    public TripHistoryRWAdaptor adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_history);
        binding.setPresenter(this);
        if (getIntent() != null) {
            encryptedVin = getIntent().getStringExtra("encryptedVin");
            vin = getIntent().getStringExtra("vin");
            filter = getIntent().getParcelableExtra("tripHistory");
        }
        // From home's menu no car is passed: the selected car's is used.
        if (vin == null) {
            vin = MahindraApplication.getInstance().getVehicleVin();
            encryptedVin = MahindraApplication.getInstance().getEncryptedVin();
        }
        // Created once and refilled through update, so the list keeps one adapter across days.
        adapter = new TripHistoryRWAdaptor(this, this);
        binding.rvTripHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTripHistory.setAdapter(adapter);
        // the day picked on the calendar is applied on OK
        binding.calendar.setCallback(this);
        binding.btnOk.setOnClickListener(new W601TripHistoryClickListener(this, 1));
        binding.btnCancel.setOnClickListener(new W601TripHistoryClickListener(this, 2));
        binding.earthView.setOnClickListener(new W601TripHistoryClickListener(this, 0));
        // SimpleDateFormat.format accepts the millisecond value because a Long is a Number.
        currentDate = dateFormat.format(selectedCalendar.getTimeInMillis());
        binding.dayTextView.setText(currentDate);
        updateNavButtons();
        showTripList();
        // Calendar, OK and Cancel start hidden, leaving the day bar and the list.
        setCalendarControlsVisibility(View.GONE);
        loadTripHistory();
    }

    /** Fetches the trips of the selected day. */
    public void loadTripHistory() {
        // With a filter, the filter object itself is the request, so selectedCalendar and vin go
        // unused and moving the day changes only the header text.
        TripHistoryInput input = filter;
        if (input == null) {
            input = new TripHistoryInput();
            input.setVehicleId(vin);
            // The chosen day is sent as both start and end, in the form the service takes.
            String day = requestFormat.format(selectedCalendar.getTime());
            input.setStartDate(day);
            input.setEndDate(day);
        }
        // Shown before the request; showTrips and onFailure hide it again.
        showLoadingBar();
        TripSummaryApiClient.getInstance().getTripHistory(input, this);
    }

    // The answers come on the HTTP client's thread; the list is shown on the main one.
    @Override
    public void onSuccess(List<TripHistoryDM> tripHistoryList) {
        runOnUiThread(() -> showTrips(tripHistoryList));
    }

    private void showTrips(List<TripHistoryDM> tripHistoryList) {
        hideLoadingBar();
        // A null list and an empty list both show the no-record text.
        boolean empty = tripHistoryList == null || tripHistoryList.isEmpty();
        binding.noRecord.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvTripHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // a trip in progress shows live from the car's state that the opener hands on (the menu hands none)
            Intent opener = getIntent();
            // Missing extras fall back to 0, null and false.
            adapter.update(tripHistoryList, opener.getLongExtra("time", 0), opener.getStringExtra("place"),
                    opener.getBooleanExtra("ign", false), opener.getBooleanExtra("connected", false), opener.getStringExtra("wkpsrc"));
        }
        if (filter != null) {
            binding.searchresultHeader.setVisibility(View.VISIBLE);
            // Only with a filter: the number of trips found, 0 when none came back; this method
            // never hides the header again.
            binding.filterTripsFound.setText(String.valueOf(empty ? 0 : tripHistoryList.size()));
        }
    }

    @Override
    public void onFailure(String error) {
        runOnUiThread(() -> {
            hideLoadingBar();
            binding.noRecord.setVisibility(View.VISIBLE);
            binding.rvTripHistory.setVisibility(View.GONE);
            // Unlike an empty result, a failure also shows the error text as a toast.
            showToast(error);
        });
    }

    /** A trip opens its eco-sense details. */
    @Override
    public void OnTripHistoryClicked(TripHistoryDM trip) {
        Intent intent = new Intent(this, EcoSenseTripDetailsActivity.class);
        // The detail screen gets the encrypted vin, not the plain one.
        intent.putExtra("tripId", trip.getTripId());
        intent.putExtra("encryptedVin", encryptedVin);
        startActivity(intent);
    }

    /**
     * The calendar and its OK and Cancel buttons always change visibility together.
     */
    public void setCalendarControlsVisibility(int visibility) {
        binding.calendar.setVisibility(visibility);
        binding.btnOk.setVisibility(visibility);
        binding.btnCancel.setVisibility(visibility);
    }

    public void showTripList() {
        binding.rvTripHistory.setVisibility(View.VISIBLE);
    }

    public void showCalender() {
        // Copying the milliseconds instead of sharing the object lets the pending pick start at
        // the shown day and change without moving selectedCalendar.
        selectedDayCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
        binding.calendar.setCurrentSelectedDate(selectedCalendar);
        binding.rvTripHistory.setVisibility(View.GONE);
        // The list and the no-record text are hidden so only the calendar shows.
        binding.noRecord.setVisibility(View.GONE);
        setCalendarControlsVisibility(View.VISIBLE);
    }

    @Override
    public void onDaySelected(Calendar day) {
        // Copies the value and keeps no reference to the calendar's own object.
        selectedDayCalendar.setTimeInMillis(day.getTimeInMillis());
    }

    @Override
    public void onDayLongPressed(Calendar day) {
        // A long press picks a day just as a tap does.
        onDaySelected(day);
    }

    @Override
    public void onMonthChanged(Calendar monthStart) {
        // the day stays as picked until another is tapped
    }

    public void showNextDay() {
        moveDay(1);
    }

    public void showPreviousDay() {
        moveDay(-1);
    }

    private void moveDay(int days) {
        // Calendar.add carries across month and year ends: one day after the last day of a month
        // is the first day of the next.
        selectedCalendar.add(Calendar.DAY_OF_MONTH, days);
        currentDate = dateFormat.format(selectedCalendar.getTimeInMillis());
        binding.dayTextView.setText(currentDate);
        // Runs before loading, so next is disabled as soon as today is reached.
        updateNavButtons();
        loadTripHistory();
    }

    /** No trips lie in the future, so "next" stops at today. */
    public void updateNavButtons() {
        Calendar today = Calendar.getInstance();
        // Year and day of year together name one day; day of year alone would also match the same
        // date in another year.
        boolean isToday = selectedCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && selectedCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        // Only the enabled state changes; the button is not dimmed.
        binding.calenderNextBtn.setEnabled(!isToday);
    }
}

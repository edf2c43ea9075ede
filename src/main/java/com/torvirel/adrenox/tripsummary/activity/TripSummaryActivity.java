/*
 * Shows the trips of one calendar day for the vehicle the application has selected, starting on
 * today. The previous and next buttons and the calendar get separate listener objects that receive
 * this activity, and fetchTripSummary asks the view model for the day held in calendar, with
 * results coming back to onSuccess or onFailure here. A result either fills the list with a new
 * adapter or shows the no-trips text, and tapping a trip opens its detail screen with the trip
 * attached.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.tripsummary.adapter.TripSummaryListAdapter;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryClickListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryResponseListener;
import com.torvirel.adrenox.tripsummary.models.TripSummaryInput;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The trips of one day: the header steps a day back or forward (never past today) or opens a
 * calendar; a trip opens its details.
 */
public class TripSummaryActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnTripSummaryResponseListener, OnTripSummaryClickListener {

    // The day shown, as the header writes it and as the server is asked for it.
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    /**
     * The yyyy-MM-dd form serves both requests and day comparison, since any two times on the same
     * day give the same string.
     */
    private final SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whatever thread the
     * result arrives on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The day shown; it starts at the moment the screen opened, and only its date part reaches
     * requests.
     */
    public Calendar calendar;
    public String currentDate;
    public TextView dayText;
    public CalendarView calendarView;
    public View calendarContainer;
    public View summaryHeader;
    private ImageView nextButton;
    private RecyclerView tripList;
    private TextView noTripsText;
    private TripSummaryViewModel viewModel;
    private String vin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_summary);
        // ViewModelProvider scoped to this activity returns the same view model across its
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(TripSummaryViewModel.class);
        vin = MahindraApplication.getInstance().getVehicleVin();

        TitleBarView titleBar = findViewById(R.id.trip_summary_titlebar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.trip_summary_title), false);
        summaryHeader = findViewById(R.id.trip_summary_header);
        dayText = findViewById(R.id.trip_summary_day);
        nextButton = findViewById(R.id.trip_summary_next);
        calendarContainer = findViewById(R.id.trip_summary_calendar_container);
        calendarView = findViewById(R.id.trip_summary_calendar);
        tripList = findViewById(R.id.trip_summary_list);
        noTripsText = findViewById(R.id.trip_summary_no_trips);
        tripList.setLayoutManager(new LinearLayoutManager(this));

        calendar = Calendar.getInstance();
        // Today is the latest day the calendar offers, matching the next button, which stops at
        // today.
        calendarView.setMaxDate(calendar.getTimeInMillis());
        calendarView.setOnDateChangeListener(new TripSummaryDateChangeListener(this));
        // Previous gets code 1 and next gets code 0; DateNavigationClickListener decides what each
        // code does.
        findViewById(R.id.trip_summary_previous).setOnClickListener(new DateNavigationClickListener(this, 1));
        nextButton.setOnClickListener(new DateNavigationClickListener(this, 0));
        // The calendar is moved to the day shown before it opens, so it never opens on an older
        // pick; the header is hidden while it is open.
        dayText.setOnClickListener(v -> {
            calendarView.setDate(calendar.getTimeInMillis());
            summaryHeader.setVisibility(View.GONE);
            calendarContainer.setVisibility(View.VISIBLE);
        });

        currentDate = dateFormat.format(calendar.getTime());
        dayText.setText(currentDate);
        // Must run after calendar and nextButton are set, as it reads both; on first open it
        // disables next because the day is today.
        updateNavigationButtons();
        showLoadingBar();
        // The loading bar is shown first so that it covers the request.
        fetchTripSummary();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    /** Stepping forward stops at today. */
    public void updateNavigationButtons() {
        // Comparing formatted days rather than milliseconds makes a minute before midnight and a
        // minute after the previous midnight count as the same day.
        boolean today = requestFormat.format(calendar.getTime()).equals(requestFormat.format(Calendar.getInstance().getTime()));
        nextButton.setEnabled(!today);
        // A disabled next button is also dimmed to 40% so its state is visible.
        nextButton.setAlpha(today ? 0.4f : 1.0f);
    }

    /** Asks for the trips of the day shown. */
    public void fetchTripSummary() {
        String day = requestFormat.format(calendar.getTime());
        // The same day as both start and end asks for that single day's trips.
        viewModel.tripSummary(new TripSummaryInput(vin, day, day), this);
    }

    @Override
    public void onSuccess(List<TripSummaryResult> tripSummaryResultList) {
        // HideLoadingBarRunnable gets 0 here and 1 on failure, so it can tell the two outcomes
        // apart.
        handler.post(new HideLoadingBarRunnable(this, 0));
        // A null list and an empty list both lead to the no-trips text.
        boolean empty = tripSummaryResultList == null || tripSummaryResultList.isEmpty();
        noTripsText.setVisibility(empty ? View.VISIBLE : View.GONE);
        tripList.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Each result gets a new adapter, so the trips of the previous day are not kept.
            tripList.setAdapter(new TripSummaryListAdapter(tripSummaryResultList, this, null, null, this,
                    false, null, false, null, vin));
        }
    }

    @Override
    public void onFailure(String error) {
        // A failure shows the same empty state as no trips; the error text itself is not shown.
        handler.post(new HideLoadingBarRunnable(this, 1));
        noTripsText.setVisibility(View.VISIBLE);
        tripList.setVisibility(View.GONE);
    }

    @Override
    public void onTripSummaryClick(TripSummaryResult tripSummaryResult, boolean isForLiveTrip, String tripId,
                                   String startDate, String endDate) {
        Intent intent = new Intent(this, TripSummaryDetailActivity.class);
        // "result" is also the key TripSummaryAlertOccurActivity reads a TripSummaryResult from.
        intent.putExtra("result", tripSummaryResult);
        startActivity(intent);
    }
}

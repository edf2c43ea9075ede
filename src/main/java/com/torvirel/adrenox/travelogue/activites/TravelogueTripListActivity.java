/*
 * Lists the vehicle's trips between two dates and sends the chosen ones to become one travelogue
 * video. onCreate reads the shown and request date pairs from the Intent, puts them in two
 * read-only date fields and calls fetchTrips, which asks TripSummaryViewModel for the trip
 * history. onSuccess or onFailure then switch between the list and the empty layout. Tapping a
 * trip toggles its id in selectedTripIds, and the generate button sends those ids to
 * TravelogueRepository with a name made from the shown dates. Tapping a date field opens a picker
 * that has a DatePickerCallback holding this activity.
 */
package com.torvirel.adrenox.travelogue.activites;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.routedeviation.activities.DatePickerCallback;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueGenerateVideoListener;
import com.torvirel.adrenox.travelogue.models.GenerateVideoRequest;
import com.torvirel.adrenox.travelogue.repositories.TravelogueRepository;
import com.torvirel.adrenox.tripsummary.adapter.TripHistoryRWAdaptor;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The trips between two dates, from which the user picks the ones a travelogue video is made of;
 * the dates can be changed here (DatePickerCallback checks and applies them).
 */
public class TravelogueTripListActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnTripResponseListener, TripHistoryRWAdaptor.OnTripHistoryListener {

    // DatePickerCallback's picker type for this screen (its default branch).
    private static final int TRAVELOGUE_PICKER = 2;

    // Dates as shown (dd MMM yyyy) and as sent (yyyy-MM-dd).
    public String startDate;
    public String endDate;
    public String requestStartDate;
    public String requestEndDate;
    public EditText etStartDate;
    public EditText etEndDate;
    public View tripListLayout;
    public View noTripsLayout;
    private TripHistoryRWAdaptor adapter;
    private TripSummaryViewModel viewModel;
    /**
     * Kept in the order of selection and sent in that order; fetchTrips clears it, so a new date
     * range starts with nothing chosen.
     */
    private final List<String> selectedTripIds = new ArrayList<>();
    private String vin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelogue_trip_list);
        viewModel = new ViewModelProvider(this).get(TripSummaryViewModel.class);
        vin = MahindraApplication.getInstance().getVehicleVin();
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // The request dates come from their own extras and nothing here derives them from the
        // shown dates, so the caller has to send both forms.
        requestStartDate = getIntent().getStringExtra("startDateTag");
        requestEndDate = getIntent().getStringExtra("endDateTag");

        TitleBarView titleBar = findViewById(R.id.travelogue_trips_titlebar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.travelogue_trips_title), false);
        etStartDate = findViewById(R.id.travelogue_trips_start);
        etEndDate = findViewById(R.id.travelogue_trips_end);
        tripListLayout = findViewById(R.id.travelogue_trips_list_layout);
        noTripsLayout = findViewById(R.id.travelogue_trips_empty);
        RecyclerView list = findViewById(R.id.travelogue_trips_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TripHistoryRWAdaptor(this, this);
        list.setAdapter(adapter);

        etStartDate.setText(startDate);
        etEndDate.setText(endDate);
        // With focus off, a tap does not bring up the keyboard and instead fires the click
        // listener that opens the picker.
        etStartDate.setFocusable(false);
        etEndDate.setFocusable(false);
        etStartDate.setOnClickListener(v -> pickDate(true));
        etEndDate.setOnClickListener(v -> pickDate(false));
        findViewById(R.id.travelogue_trips_generate).setOnClickListener(v -> generateVideo());
        fetchTrips();
    }

    private void pickDate(boolean isStartDate) {
        Calendar now = Calendar.getInstance();
        // The picker opens on today, not on the field's current date; the flag is true from the
        // start field and false from the end field, and it goes to the callback along with
        // TRAVELOGUE_PICKER.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerCallback(this, isStartDate, TRAVELOGUE_PICKER),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // The newest selectable day is today, so no future date can be picked.
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    /** Asks for the trips between the two request dates; the selection starts again. */
    public void fetchTrips() {
        // Cleared before the request so that ids from the old range are not sent with trips that
        // are no longer listed.
        selectedTripIds.clear();
        TripHistoryInput input = new TripHistoryInput();
        input.setVehicleId(vin);
        input.setStartDate(requestStartDate);
        input.setEndDate(requestEndDate);
        showLoadingBar();
        // The view model answers through this activity's onSuccess or onFailure, and both hide the
        // loading bar.
        viewModel.getTripHistory(input, this);
    }

    @Override
    public void onSuccess(List<TripHistoryDM> tripHistoryList) {
        hideLoadingBar();
        // Null and empty replies are handled alike: the empty layout shows and the adapter is not
        // updated, so its previous rows stay in the hidden list.
        boolean empty = tripHistoryList == null || tripHistoryList.isEmpty();
        tripListLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        noTripsLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            adapter.update(tripHistoryList, null, null, false, false, null);
        }
    }

    @Override
    public void onFailure(String error) {
        hideLoadingBar();
        tripListLayout.setVisibility(View.GONE);
        // Failure shows the same empty layout as a range with no trips; the error text is not
        // displayed.
        noTripsLayout.setVisibility(View.VISIBLE);
    }

    // A tap adds the trip to the video or takes it out again.
    @Override
    public void OnTripHistoryClicked(TripHistoryDM tripHistoryDM) {
        String tripId = tripHistoryDM.getTripId();
        // List.remove returns true only if the id was present, so a single call both detects and
        // undoes an earlier pick; e.g. tapping trip A twice leaves the list empty and toasts a
        // count of 0.
        if (!selectedTripIds.remove(tripId)) {
            selectedTripIds.add(tripId);
        }
        Toast.makeText(this, getString(R.string.travelogue_trips_selected, selectedTripIds.size()), Toast.LENGTH_SHORT).show();
    }

    private void generateVideo() {
        // With nothing chosen no request is sent; an alert with the none-selected message is shown
        // instead.
        if (selectedTripIds.isEmpty()) {
            CommonAlert.showApiFailureErrorDialog(this, getString(R.string.travelogue_trips_none_selected), true, true, EnumFailureType.NONE);
            return;
        }
        GenerateVideoRequest request = new GenerateVideoRequest();
        request.setVehicleId(vin);
        // The selection is copied, so taps made while the request is in flight do not change it.
        request.setTripIds(new ArrayList<>(selectedTripIds));
        // The name is the two shown dates joined by " - ", so two videos over the same range get
        // the same name.
        request.setName(startDate + " - " + endDate);
        showLoadingBar();
        TravelogueRepository.getInstance().generateVideo(request, new OnTravelogueGenerateVideoListener() {
            @Override
            public void onSuccess(String videoName) {
                hideLoadingBar();
                Toast.makeText(TravelogueTripListActivity.this, getString(R.string.travelogue_video_requested, videoName),
                        Toast.LENGTH_LONG).show();
                // Success closes the screen; on failure the screen and the selection stay as they
                // are so the user can send again.
                finish();
            }

            @Override
            public void onFailure(String errorMessage) {
                hideLoadingBar();
                CommonAlert.showApiFailureErrorDialog(TravelogueTripListActivity.this, errorMessage, true, true, EnumFailureType.NONE);
            }
        });
    }
}

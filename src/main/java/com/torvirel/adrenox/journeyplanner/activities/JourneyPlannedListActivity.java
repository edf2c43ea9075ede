package com.torvirel.adrenox.journeyplanner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityJourneyPlannedListBinding;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannedListAdapter;
import com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.interfaces.OnReassessmentResponseCallback;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.JourneyFetchRequest;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentDataModel;
import com.torvirel.adrenox.journeyplanner.viewmodel.JourneyPlannerViewModel;

import java.util.List;

/**
 * Lists the planned journeys of the vehicle; a swipe deletes one, the title bar opens the
 * settings or a new plan. Opened from a reassessment notification it also moves the journey's
 * reminder alarm.
 */
public class JourneyPlannedListActivity extends BaseActivity implements OnJourneyPlanResponseListener,
        OnReassessmentResponseCallback, TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnSettingsAndAddClickListener, JPlannedListAdapter.OnPlannerJourneyListItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    public ActivityJourneyPlannedListBinding binding;
    public JourneyPlannerViewModel viewModel;
    // The delete flow reads the same view model under this name.
    public JourneyPlannerViewModel journeyViewModel;
    public JPlannedListAdapter adapter;
    public List<JourneyData> journeyList;
    // Row of the last swipe, removed when the delete request succeeds.
    public int position;
    public boolean isReassess;
    public String journeyId;
    private boolean swipeAttached;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journey_planned_list);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.titleBarJourneyPlannedList.bindTitleDataWithAddAndSettings(getString(R.string.journey_planner_title), true);
        binding.recyclerViewJPlannedList.setLayoutManager(new LinearLayoutManager(this));
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, JourneyPlannerViewModel.class);
        journeyViewModel = viewModel;
        if (getIntent() != null) {
            journeyId = getIntent().getStringExtra("JourneyID");
            isReassess = getIntent().getBooleanExtra("isJourenyReassess", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a plan made or edited meanwhile shows up.
        loadJourneyList();
    }

    private void loadJourneyList() {
        showLoadingBar();
        viewModel.getJourneyList(new JourneyFetchRequest(MahindraApplication.getInstance().getVehicleVin()), this)
                .observe(this, new JourneyListObserver(this, 0));
    }

    public void swipeToDeletePlannedJourney() {
        // The list observer calls this on each load; one helper on the list is enough.
        if (swipeAttached) {
            return;
        }
        new ItemTouchHelper(new DeleteJourneySwipeHelper(this, this)).attachToRecyclerView(binding.recyclerViewJPlannedList);
        swipeAttached = true;
    }

    @Override
    public void onJourneySetting() {
        binding.flSettingsFragmentContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_settings_fragment_container, new JourneyPlannerSettingsFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAddJourneyPlan() {
        startActivity(new Intent(this, JourneyPlannerCreateActivity.class));
    }

    /** A planned journey's row: its route, stops and weather on the map. */
    @Override
    public void onPlannedListItemClick(JourneyData journeyData) {
        Intent intent = new Intent(this, ViewJourneyPlanActivity.class);
        intent.putExtra("journeyRequestData", journeyData);
        startActivity(intent);
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    @Override
    public void onJPSuccess() {
        hideLoadingBar();
    }

    @Override
    public void onFailure(String message) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(this, "", message, "", true, false, "", true);
    }

    // The reassessment result itself arrives through the observer, which resets the alarm.
    @Override
    public void onReassessmentResponse(ReassessmentDataModel reassmentDataModel) {
        hideLoadingBar();
    }

    @Override
    public void onReassessmentFailure(String message) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(this, "", message, "", true, false, "", true);
    }
}

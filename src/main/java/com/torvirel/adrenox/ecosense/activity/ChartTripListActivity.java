/*
 * Shows the trips for one day under one eco-sense metric. It reads the date, the metric tag and
 * vehicle-state values from the launching intent, and asks EcosenseViewModel for chart data for
 * that day. The results appear in a RecyclerView backed by tripHistoryItems. Answers arrive
 * through ViewUpdateObserver and the OnChartResponseListener callbacks, which hide the loading bar
 * and show either the list or an error alert. The tag picks the banner icon and is passed to
 * EcosenseChartListAdapter along with the state values. Swipe-to-refresh reloads the same day when
 * a date is present.
 */
package com.torvirel.adrenox.ecosense.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityChartTripListBinding;
import com.torvirel.adrenox.ecosense.adapter.EcosenseChartListAdapter;
import com.torvirel.adrenox.ecosense.interfaces.OnChartResponseListener;
import com.torvirel.adrenox.ecosense.viewmodel.EcosenseViewModel;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;

import java.util.ArrayList;

public class ChartTripListActivity extends BaseActivity implements OnChartResponseListener, TitleBarView.OnNavigationIconClickListener, EcosenseChartListAdapter.OnEcoSenseListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_INT = 0;
    public String vehicleVin;
    public ActivityChartTripListBinding binding = null;
    public EcosenseViewModel viewModel;
    /**
     * The adapter is built from this instance, and the field is final, so it is never swapped for
     * another list here.
     */
    public final ArrayList<TripHistoryDM> tripHistoryItems = new ArrayList<>();
    public ProgressIndicator mProgressIndicator;
    public EcosenseChartListAdapter chartListAdapter;
    public String calendarDate, chartTag;
    public ViewUpdateObserver chartDataObserver;
    public Long timeStamp;
    public boolean ignitionOn, connected;
    public String workshopSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart_trip_list);
        MahindraApplication application = MahindraApplication.getInstance();
        viewModel = application.getViewModelFactoryInstance().createViewModel(this, EcosenseViewModel.class);
        // This observer is attached to every chart request made in loadChartData.
        chartDataObserver = new ViewUpdateObserver(this, 1);
        // Without extras the fields keep their defaults: null strings and timeStamp, false flags.
        if (getIntent().getExtras() != null) {
            calendarDate = getIntent().getStringExtra("calender");
            chartTag = getIntent().getStringExtra("tag");
            // getLongExtra gives 0 when the key is missing, and the result is boxed into the Long
            // field.
            timeStamp = getIntent().getLongExtra("time", 0);
            ignitionOn = getIntent().getBooleanExtra("ign", false);
            connected = getIntent().getBooleanExtra("connected", false);
            workshopSource = getIntent().getStringExtra("wkpsrc");
        }
        vehicleVin = MahindraApplication.getInstance().getVehicleVin();
        // TextUtils.isEmpty treats null and empty alike, so no request is made without a date.
        if (TextUtils.isEmpty(calendarDate) == false) {
            loadChartData();
            String date = DateAndTimeUtils.getTimestampToDate(calendarDate, "dd MMM yyyy");
            binding.dayTextView.setText(date);
        }
        // The formatted date becomes the title bar text, next to the back-arrow icon.
        String date = DateAndTimeUtils.getTimestampToDate(calendarDate, "dd MMM yyyy");
        binding.tbtTripHistory.bindData(R.drawable.ic_arrow_18, date, false);
        // The day label ends up showing the metric tag, replacing any date set above.
        binding.dayTextView.setText(chartTag);
        // Tags are compared case-insensitively against localized labels. Clutch and brake share
        // one icon, and a tag not listed here leaves the layout's own banner image.
        if (chartTag.equalsIgnoreCase(getString(R.string.ecoscore_vp_title))) {
            binding.bannerLogo.setImageResource(R.drawable.ic_eco_score_48);
        } else if (chartTag.equalsIgnoreCase(getString(R.string.ecoscore_top_speed_label))) {
            binding.bannerLogo.setImageResource(R.drawable.ic_top_speed_48);
        } else if (chartTag.equalsIgnoreCase(getString(R.string.ecoscore_average_speed_label))) {
            binding.bannerLogo.setImageResource(R.drawable.ic_avg_speed_48);
        } else if (chartTag.equalsIgnoreCase(getString(R.string.ecoscore_clutch_press_label))) {
            binding.bannerLogo.setImageResource(R.drawable.ic_brake_48);
        } else if (chartTag.equalsIgnoreCase(getString(R.string.ecoscore_brake_press_label))) {
            binding.bannerLogo.setImageResource(R.drawable.ic_brake_48);
        } else if (chartTag.equalsIgnoreCase(getString(R.string.ecoscore_trip_distance_label))) {
            binding.bannerLogo.setImageResource(R.drawable.ic_distance_48);
        } else if (chartTag.equalsIgnoreCase(getString(R.string.ecoscore_fuel_economy_label))) {
            binding.bannerLogo.setImageResource(R.drawable.ic_eco_fuel_48);
        }
        // The adapter gets the shared list, the tag, this activity, and the launch values and
        // timestamp.
        chartListAdapter = new EcosenseChartListAdapter(tripHistoryItems, chartTag, this, this,ignitionOn,connected,workshopSource,timeStamp);
        binding.refresh.setOnRefreshListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvTripHistory.setLayoutManager(mLayoutManager);
        binding.rvTripHistory.setAdapter(chartListAdapter);
        ConstraintLayout constraintLayout=(ConstraintLayout)findViewById(R.id.chart_trip_list_base_layout);
        ConstraintLayout chart_trip_list_inner_layout=(ConstraintLayout)findViewById(R.id.chart_trip_list_inner_layout);
        ConstraintLayout summaryheader=(ConstraintLayout)findViewById(R.id.summaryheader);

        // Only the S220_W502 model gets these backgrounds, a transparent status bar and an insets
        // listener on the base layout that acts on the inner layout.
        if (Util.isS220_W502Model()){
            constraintLayout.setBackgroundResource(R.drawable.app_bg_220);
            summaryheader.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(constraintLayout,new InsetsTopMarginListener(chart_trip_list_inner_layout,5));
        }
    }

    @SuppressWarnings("rawtypes")
    public final void loadChartData() {
        // The loading bar shown here is hidden again by either response callback.
        showLoadingBar();
        TripHistoryInput input = new TripHistoryInput();
        input.setVehicleId(vehicleVin);
        // The calendar value is reformatted as dd/MM/yyyy for the request's start date.
        String dateString = DateAndTimeUtils.getTimestampToDate(calendarDate, "dd/MM/yyyy");
        input.setStartDate(dateString);
        // Each call starts a new request and attaches chartDataObserver to its result with this
        // activity as owner.
        viewModel.getChartDetailsRange(this, input).observe(this, chartDataObserver);
    }

    @Override
    public void OnChartResponseSuccess() {
        hideLoadingBar();
        // On success the empty-state view is removed and the list is shown.
        binding.noRecord.setVisibility(View.GONE);
        binding.rvTripHistory.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void OnChartResponseFailure(String failMsg) {
        hideLoadingBar();
        // On failure the list is hidden; a later successful load makes it visible again.
        binding.rvTripHistory.setVisibility(View.GONE);
        // The alert is shown only while the activity is not finishing, so no dialog is opened on a
        // closing window.
        if (ChartTripListActivity.this.isFinishing() == false) {
            CommonAlert.showCommonAlertDialog(this, "", failMsg, getString(R.string.signup_try_after_sometime), false, true, "Ok", true);
        }
    }

    @Override
    public void onNavigationIconClick() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void OnEcoSenseItemClicked(TripHistoryDM mTripId) {
    }

    @Override
    public void onRefresh() {
        if (TextUtils.isEmpty(calendarDate) == false) {
            // The pull-to-refresh spinner is cleared before the reload, and the loading bar then
            // shows progress instead.
            binding.refresh.setRefreshing(false);
            loadChartData();
        }
    }
}

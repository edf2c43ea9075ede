/*
 * Shows the logged journeys for the current vehicle as a list, or a welcome state with a configure
 * button when there are none. onCreate binds the views and sets up the list. onResume asks the
 * view model for the logs each time the screen comes into view. The result arrives through
 * onLogsSuccess or onLogsFailure, which switch between the list and the welcome state and hide the
 * loading bar. The add icon and the configure button open the configure-journey screen, and
 * onLogItemClick opens the details screen for one log.
 */
package com.torvirel.adrenox.fmcfmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.fmcfmt.adapter.FmcFmtLogsAdapter;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtLogsResponseListener;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtLogsData;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtLogsResponse;
import com.torvirel.adrenox.fmcfmt.viewmodel.FmcFmtViewModel;

import java.util.ArrayList;
import java.util.List;

public class FmcFmtLogsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, TitleBarView.OnFmcFmtAddClickListener, OnFmcFmtLogsResponseListener {
    public ImageView welcomeCarImage;
    public TextView welcomeDescription;
    public Button configureJourneyButton;
    public RecyclerView logsList;
    public TitleBarView titleBar;
    /**
     * Final and shared with the adapter, so each refresh clears and refills this same list instead
     * of replacing it.
     */
    public final ArrayList<FmcFmtLogsData> logItems = new ArrayList<>();

    public static final int LOGS_INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmc_fmt_logs);
        titleBar = findViewById(R.id.logs_title_bar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.fmc_fmt_travel_mate), false);
        welcomeCarImage = findViewById(R.id.iv_welcome_car);
        welcomeDescription = findViewById(R.id.tv_welcome_desc);
        configureJourneyButton = findViewById(R.id.btn_configure_journey);
        // Shares the title bar add icon's handler, so both entry points open the same configure
        // screen.
        configureJourneyButton.setOnClickListener(v -> onAddClick());
        logsList = findViewById(R.id.rv_fmc_fmt_logs);
        logsList.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(logsList);
        logsList.setHasFixedSize(true);
        logsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onAddClick() {
        Intent configureJourneyIntent = new Intent(this, FmcFmtConfigureJourneyActivity.class);
        startActivity(configureJourneyIntent);
    }

    public void onLogItemClick(FmcFmtLogsData logsData){
        Intent requestDetailsIntent = new Intent(this, FmcFmtRequestActivity.class);
        Bundle bundle = new Bundle();
        // The key "LogsData" must match the key FmcFmtRequestActivity reads in its onCreate, or
        // that screen gets no journey.
        bundle.putParcelable("LogsData", logsData);
        requestDetailsIntent.putExtras(bundle);
        startActivity(requestDetailsIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate reloads the logs whenever the user returns,
        // for example after configuring or stopping a journey.
        FmcFmtViewModel fmcFmtViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FmcFmtViewModel.class);
        showLoadingBar();
        fmcFmtViewModel.fetchFmcFmtLogs(MahindraApplication.getInstance().getVehicleVin(), this);
    }

    @Override
    public void onLogsSuccess(FmcFmtLogsResponse logsResponse) {
        // A null response, a null data model or an empty list all fall through to the empty state.
        if (logsResponse != null && logsResponse.getDataModel() != null && logsResponse.getDataModel().size() > 0) {
            if (logItems.size() > 0) {
               logItems.clear();
            }
            logItems.addAll(logsResponse.getDataModel());
            if (logItems != null && logItems.size() > 0) {
                titleBar.mIvFmcFmtAdd.setVisibility(View.VISIBLE);
                welcomeCarImage.setVisibility(View.GONE);
                welcomeDescription.setVisibility(View.GONE);
                configureJourneyButton.setVisibility(View.GONE);
                logsList.setVisibility(View.VISIBLE);
                // A new adapter is built on every successful refresh, bound to the shared logItems
                // list.
                FmcFmtLogsAdapter fmcFmtLogsAdapter = new FmcFmtLogsAdapter(this, logItems);
                logsList.setAdapter(fmcFmtLogsAdapter);
                logsList.setNestedScrollingEnabled(false);
            } else {
                showEmptyState();
            }
            hideLoadingBar();
        } else {
            showEmptyState();
            hideLoadingBar();
        }
    }

    @Override
    public void onLogsFailure(String error, boolean value) {
        hideLoadingBar();
        showEmptyState();
        if (error != null) {
            if (value) {
                CommonAlert.showApiFailureErrorDialog(this, error, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorMessage = ErrorCodeUtil.getErrorMessage(error);
                if (errorMessage != null && errorMessage.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    /**
     * The reverse of the success branch: hides the add icon and the list and shows the welcome
     * image, text and configure button.
     */
    public final void showEmptyState(){
        titleBar.mIvFmcFmtAdd.setVisibility(View.GONE);
        welcomeCarImage.setVisibility(View.VISIBLE);
        welcomeDescription.setVisibility(View.VISIBLE);
        configureJourneyButton.setVisibility(View.VISIBLE);
        logsList.setVisibility(View.GONE);
    }
}

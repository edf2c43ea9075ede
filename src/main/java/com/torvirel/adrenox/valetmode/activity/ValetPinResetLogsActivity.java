/*
 * Loads the valet PIN reset history for the vehicle whose id arrives in the "vin" intent extra,
 * with this activity as the listener. The first load shows a blocking progress indicator and a
 * swipe gesture reloads. Both paths call viewModel.getValetPinResetLogs. On success the entries
 * are sorted newest first by the inner comparator and shown through a fresh
 * ValetPinResetLogsAdapter, or the empty-state text appears when there are none. On failure both
 * spinners are cleared, the empty text is shown and an error dialog opens. Background and insets
 * depend on the model checks in Util.
 */
package com.torvirel.adrenox.valetmode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.valetmode.adapter.ValetPinResetLogsAdapter;
import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetLogsResponseListener;
import com.torvirel.adrenox.valetmode.response.ValetResetPinLogsData;
import com.torvirel.adrenox.valetmode.response.ValetResetPinLogsResponse;
import com.torvirel.adrenox.valetmode.viewmodel.ValetPinResetLogsViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ValetPinResetLogsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, ValetPinResetLogsResponseListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in onCreate through the application's ViewModelFactory, and reused by every refresh.
     */
    public ValetPinResetLogsViewModel viewModel;
    public TextView noLogsText;
    public RecyclerView logsRecyclerView;
    public ProgressIndicator progressIndicator;
    /**
     * Read once in onCreate and sent again on each refresh. getStringExtra yields null when the
     * extra is absent.
     */
    public String vin;
    /**
     * The data list from the latest successful response, sorted in place and shared with that
     * response's adapter.
     */
    public List logs;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valet_pin_reset_logs);
        vin = getIntent().getStringExtra("vin");
        ConstraintLayout rootView = findViewById(R.id.valet_pin_reset_layout);
        ConstraintLayout contentLayout = findViewById(R.id.valet_pin_reset_layout_container);
        // The S220/W502 branch also makes the status bar transparent and pads the content for the
        // top inset, passing 28 to InsetsTopMarginListener.
        if (Util.isS237Model()) {
            rootView.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            rootView.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsTopMarginListener(contentLayout, 28));
        }
        TitleBarView titleBarView = findViewById(R.id.valet_pin_reset_logs_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.valet_pin_reset_logs_title), false);
        progressIndicator = ProgressIndicator.getInstance();
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        viewModel = viewModelFactory.createViewModel(this, ValetPinResetLogsViewModel.class);
        noLogsText = findViewById(R.id.tv_no_reset_logs);
        swipeRefreshLayout = findViewById(R.id.pull_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        logsRecyclerView = findViewById(R.id.rv_reset_logs);
        logsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(logsRecyclerView);
        logsRecyclerView.setHasFixedSize(true);
        // The isShowing check keeps a second indicator from being opened over one already on
        // screen.
        if (!isFinishing() && !progressIndicator.isShowing) {
            progressIndicator.showProgress(ValetPinResetLogsActivity.this, getResources().getString(R.string.please_wait), false, 
                    true);
        }
        // The initial fetch. Its result arrives later through onResetLogsSuccess or
        // onResetLogsFailure.
        viewModel.getValetPinResetLogs(vin, this);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onResetLogsSuccess(ValetResetPinLogsResponse valetResetPinLogsResponse) {
        // Both indicators are cleared because a success can answer either the initial load or a
        // pull-to-refresh.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        // A null response leaves the current list and visibility untouched, though both spinners
        // are already cleared.
        if (valetResetPinLogsResponse != null) {
            List<ValetResetPinLogsData> dataModel = valetResetPinLogsResponse.getDataModel();
            logs = dataModel;
            if (dataModel != null && dataModel.size() > 0) {
                Collections.sort(logs, new MyTimeStampComp());
                logsRecyclerView.setVisibility(View.VISIBLE);
                noLogsText.setVisibility(View.GONE);
                // A new adapter is created on every success instead of the old one being updated,
                // so each refresh rebuilds all rows.
                ValetPinResetLogsAdapter adapter = new ValetPinResetLogsAdapter(ValetPinResetLogsActivity.this, logs);
                logsRecyclerView.setAdapter(adapter);
                logsRecyclerView.setNestedScrollingEnabled(false);
            } else {
                logsRecyclerView.setVisibility(View.GONE);
                noLogsText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResetLogsFailure(String msg, boolean errorCodeFailure) {
        // When the activity is finishing, nothing is done, so neither spinner is reset and no
        // dialog is attempted.
        if (!isFinishing()) {
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
            logsRecyclerView.setVisibility(View.GONE);
            noLogsText.setVisibility(View.VISIBLE);
            // For error-code failures msg is shown with a retry suffix. Otherwise msg is looked up
            // through ErrorCodeUtil, and a two-part result is shown with the parts joined without
            // a separator. Any other result shows an empty message typed as REQUEST_FAILED.
            if (errorCodeFailure) {
                CommonAlert.showApiFailureErrorDialog(this, msg + ", try again later.",
                        true, false, EnumFailureType.NONE);
            } else {
                List<String> errorMessage = ErrorCodeUtil.getErrorMessage(msg);
                if (null != errorMessage && errorMessage.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1),
                            true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "",
                            true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh shows no progress dialog, since SwipeRefreshLayout already shows its own
        // spinner, which the callbacks stop.
        viewModel.getValetPinResetLogs(vin, ValetPinResetLogsActivity.this);
    }

    /**
     * Used as the comparator's zero, meaning two entries keep the same rank.
     */
    public static final int DEFAULT_POSITION = 0;

    // Orders logs newest first by pin request date
    public class MyTimeStampComp implements Comparator<ValetResetPinLogsData> {
        @Override
        public int compare(ValetResetPinLogsData p1, ValetResetPinLogsData p2) {
            // Null dates sort after dated entries, and two null dates count as equal. For example,
            // dates 5, null and 9 end up as 9, 5, null.
            if (p1.getPinRequestDate() == null || p2.getPinRequestDate() == null) {
                return p1.getPinRequestDate() == null ? (p2.getPinRequestDate() == null ? DEFAULT_POSITION : 1) : -1;
            }
            if (p1.getPinRequestDate() != null && p2.getPinRequestDate() != null) {
                // The greater, newer timestamp returns -1 so that it comes first. The Long values
                // are unboxed for this comparison but compared with equals for the tie.
                if (p1.getPinRequestDate() > p2.getPinRequestDate()) {
                    return -1;
                } else if (p1.getPinRequestDate().equals(p2.getPinRequestDate())) {
                    return DEFAULT_POSITION;
                }
            }
            // Reached when p1's date is older than p2's, which places p1 after p2.
            return 1;
        }
    }
}

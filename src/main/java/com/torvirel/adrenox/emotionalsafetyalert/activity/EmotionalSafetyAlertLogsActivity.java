/*
 * Shows the emotional safety alert logs for one vehicle. onCreate reads the VIN, sets up the list
 * and the model-specific background, shows a progress dialog and asks ESAViewModel for the logs
 * with this activity as the listener. The answer arrives through onAlertLogsSuccess, which sorts
 * the logs newest first and binds them, or through onAlertLogsFailure, which hides the list and
 * shows an error dialog. Both callbacks hide the progress dialog.
 */
package com.torvirel.adrenox.emotionalsafetyalert.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.emotionalsafetyalert.adapter.ESAlertLogsAdapter;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESALogsResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESALogsData;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESALogsResponse;
import com.torvirel.adrenox.emotionalsafetyalert.viewmodel.ESAViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class EmotionalSafetyAlertLogsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, ESALogsResponseListener {

    /**
     * parseTimeStamp returns this epoch value of 0 for a missing or unreadable timestamp.
     */
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView logsRecyclerView;
    public ProgressIndicator progressIndicator;
    public ESAViewModel viewModel;
    public String vehicleVin;
    /**
     * This is a raw List filled from getDataModel, and sorting it with MyTimeStampComp assumes its
     * elements are ESALogsData.
     */
    public List logs;
    public TextView noLogsText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_emotional_safety_alert_logs);
        // If the "vin" extra is absent, vehicleVin is null and is passed as it is to getESALogs.
        vehicleVin = getIntent().getStringExtra("vin");
        TitleBarView titleBarView = findViewById(R.id.es_alert_logs_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.es_alert_logs_title), false);
        progressIndicator = ProgressIndicator.getInstance();
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ESAViewModel.class);
        noLogsText = findViewById(R.id.tv_no_es_alert_logs);
        logsRecyclerView = findViewById(R.id.rv_es_alert_logs);
        logsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(logsRecyclerView);
        logsRecyclerView.setHasFixedSize(true);
        logsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.emotional_safety_alert_layout);
        ConstraintLayout logsMainContainerLayout = (ConstraintLayout) findViewById(R.id.emotional_safety_alert_layout_container);
        // S237 is checked first. S220/W502 draws under a transparent status bar, and the insets
        // listener moves the container clear of it. Other models keep the layout's own background.
        if (Util.isS237Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(this.getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(layout, new InsetsTopMarginListener(logsMainContainerLayout, 8));
        }
        // Checking isShowing avoids stacking a second progress dialog, and the dialog is shown
        // before the request goes out.
        if (!isFinishing() && !progressIndicator.isShowing)
            progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        // The result comes back through onAlertLogsSuccess or onAlertLogsFailure on this activity.
        viewModel.getESALogs(vehicleVin, this);

    }

    @Override
    public void onAlertLogsFailure(String failureCode, boolean isAPIFailure) {
        // All UI work is skipped once the activity is finishing, because the callback can arrive
        // after the screen is closing.
        if (!isFinishing()) {
            if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing)
                progressIndicator.hideProgress();
            logsRecyclerView.setVisibility(View.GONE);
            noLogsText.setVisibility(View.VISIBLE);
            // An API failure shows failureCode itself as the message, while any other failure is
            // first mapped through ErrorCodeUtil.
            if (isAPIFailure) {
                CommonAlert.showApiFailureErrorDialog(this, failureCode, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorMessageList = ErrorCodeUtil.getErrorMessage(failureCode);
                // Only a two-part message is used, with its parts joined with no separator. Any
                // other result falls back to a blank message with REQUEST_FAILED.
                if (null != errorMessageList && errorMessageList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessageList.get(0) + errorMessageList.get(1), true, false, EnumFailureType.NONE);
                } else
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }

    }


    @Override
    public void onAlertLogsSuccess(ESALogsResponse esaLogsResponse) {
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing)
            progressIndicator.hideProgress();
        // A null response hides the progress dialog but leaves the visibility of the list and the
        // empty text unchanged.
        if (null != esaLogsResponse) {
            logs = esaLogsResponse.getDataModel();
            // A null or empty list shows the empty-logs text instead of the RecyclerView.
            if (null != logs && logs.size() > 0) {
                // Any timestamp that is missing or fails to parse sorts as the oldest entry.
                Collections.sort(logs, new MyTimeStampComp());
                logsRecyclerView.setVisibility(View.VISIBLE);
                noLogsText.setVisibility(View.GONE);
                // Each success creates a new adapter, which replaces any earlier one on the list.
                ESAlertLogsAdapter esAlertLogsAdapter = new ESAlertLogsAdapter(EmotionalSafetyAlertLogsActivity.this, logs);
                logsRecyclerView.setAdapter(esAlertLogsAdapter);
                logsRecyclerView.setNestedScrollingEnabled(false);
            } else {
                logsRecyclerView.setVisibility(View.GONE);
                noLogsText.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void handleCommonOnBackPressed() {
        super.handleCommonOnBackPressed();
        Intent resultIntent = new Intent();
        setResult(150, resultIntent);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    /**
     * Sorts newest first, so the larger millisecond value comes first. For example, "2020-01-02
     * 00:00:00" against "2020-01-01 00:00:00" returns -1, which places January 2 ahead. Both
     * timestamps are parsed again on every comparison.
     */
    public class MyTimeStampComp implements Comparator<ESALogsData> {
        @Override
        public int compare(ESALogsData d1, ESALogsData d2) {
            long a = parseTimeStamp(EmotionalSafetyAlertLogsActivity.this, d1.getTimeStamp());
            long b = parseTimeStamp(EmotionalSafetyAlertLogsActivity.this, d2.getTimeStamp());
            // Comparing explicitly, rather than returning a - b, avoids overflow when a long
            // difference is cast to int.
            if (a > b)
                return -1;
            else if (a == b)
                return 0;
            else
                return 1;

        }

    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" in local time, for example "2020-01-02 03:04:05". On a parse
     * error the trace is printed and DEFAULT_VALUE is returned, as it is for a missing timestamp.
     */
    public static long parseTimeStamp(EmotionalSafetyAlertLogsActivity emotionalSafetyAlertLogsActivity, String timeStamp) {
        // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
        // into the next year instead of failing. Text after the seconds is ignored.
        DateFormat myDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date myDate = null;
        try {
            // A null timestamp skips parsing, so it reaches DEFAULT_VALUE the same way a parse
            // error does.
            myDate = timeStamp == null ? null : myDateFormat.parse(timeStamp);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        if (myDate == null)
            return DEFAULT_VALUE;
        return myDate.getTime();
    }
}

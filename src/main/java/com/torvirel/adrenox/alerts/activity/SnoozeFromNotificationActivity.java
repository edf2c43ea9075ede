package com.torvirel.adrenox.alerts.activity;

import android.os.Bundle;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.interfaces.AlertSnoozeStatusUpdateListener;
import com.torvirel.adrenox.alerts.viewmodel.AlertDetailsViewModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;

/**
 * Opened by the Snooze action of an alert notification while the app runs: snoozes the alert of
 * the VIN it is given, as the alert detail screen's snooze button does, and shows the result. The
 * message is an auto-dismiss one, which closes this screen (CommonAlert) after two seconds.
 */
public class SnoozeFromNotificationActivity extends MahindraBaseActivity implements AlertSnoozeStatusUpdateListener {

    public AlertDetailsViewModel alertDetailsViewModel;
    public String vin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snooze_from_notication);
        vin = getIntent().getStringExtra("vin");
        alertDetailsViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, AlertDetailsViewModel.class);
        showLoading();
        alertDetailsViewModel.updateSnoozeStatus(vin, 1, 1, this);
    }

    @Override
    public void onSnoozeStatusUpdateSuccess() {
        hideLoading();
        CommonAlert.showApiFailureErrorDialog(this, getString(R.string.on_snooze_update_success), false, false, EnumFailureType.AUTO_DISMISS);
    }

    @Override
    public void onSnoozeStatusUpdateFailure(String message) {
        hideLoading();
        CommonAlert.showApiFailureErrorDialog(this, message, false, false, EnumFailureType.AUTO_DISMISS);
    }
}

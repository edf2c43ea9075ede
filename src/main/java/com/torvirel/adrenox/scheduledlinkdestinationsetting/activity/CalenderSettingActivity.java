package com.torvirel.adrenox.scheduledlinkdestinationsetting.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityCalenderSettingsBinding;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderEventService;

/**
 * Activity for Changing Calendar preferences
 */
public class CalenderSettingActivity extends BaseActivity
        implements TitleBarView.OnNavigationIconClickListener {

    /**
     * Same request code as the events screen; onPermissionsGranted turns on sync only for this
     * code.
     */
    private static final int REQUEST_PERMISSION_CODE_CALENDER = 8;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCalenderSettingsBinding binding
                = DataBindingUtil.setContentView(this, R.layout.activity_calender_settings);

        binding.setLifecycleOwner(this);
        binding.calenderSettingsTitleBar.bindData(R.drawable.ic_arrow_18,
                getString(R.string.planner_setting), false);
        binding.switchSync.setChecked(isSyncCalenderEnabled());

        // On reopening with sync on, the service starts again only if both permissions are still
        // held.
        if (isSyncCalenderEnabled()) {
            if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                enableCalendarSync();
            } else {
                requestAppPermissions(new String[]{
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR},
                        R.string.main_permission_request,
                        REQUEST_PERMISSION_CODE_CALENDER);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNavigationIconClick() {
        // Goes through the back dispatcher so any registered back callbacks still run.
        super.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        if (requestCode == REQUEST_PERMISSION_CODE_CALENDER) {
            enableCalendarSync();
        }
    }

    /**
     * Method for start listening for Calendar service
     */
    public void startCalenderService() {
        Intent service = new Intent(getBaseContext(), CalenderEventService.class);
        try {
            // Any failure to start the service is ignored; the preference stays as it was set.
            startService(service);
        } catch (Exception ignored) {
            /* Ignored */
        }
    }

    /**
     * Method handling Calendar sync operation based on the switch state
     *
     * @param isEnabled state of calendar sync switch
     *                  <p>
     *                  Based on the state we are doing the
     *                  following operations
     *                  <p>
     *                  If switch is enabled,
     *                  1. Making a permission check
     *                  2. Starting the Calendar Service
     *                  <p>
     *                  If switch is disabled,
     *                  1. Stopping the Service
     */
    public void syncSwitchOperation(boolean isEnabled) {
        // The preference is written right away, even before permission is granted; the service
        // starts only after onPermissionsGranted.
        try {
            if (isEnabled) {
                requestAppPermissions(new String[]{
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR},
                        R.string.main_permission_request,
                        REQUEST_PERMISSION_CODE_CALENDER);
            } else {
                stopCalenderService();
            }
            MahindraPreference.getInstance()
                    .putBoolean(MahindraApplication.getAppContext(), "calendar-sync", isEnabled);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method for stopping the calendar service
     * through service intent
     */
    public void stopCalenderService() {
        Intent service = new Intent(getBaseContext(), CalenderEventService.class);
        stopService(service);
    }

    /**
     * Method which checks the preferences
     * whether calendar sync is enabled
     */
    public boolean isSyncCalenderEnabled() {
        // Defaults to off when the preference cannot be read.
        boolean isCalEnabled = false;
        try {
            isCalEnabled = MahindraPreference.getInstance()
                    .getBoolean(MahindraApplication.getAppContext(), "calendar-sync");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }

        return isCalEnabled;
    }

    /**
     * Method which saves in the preferences that
     * calendar sync is enabled
     * <p>
     * Starting the service to listen for calendar changes
     */
    public final void enableCalendarSync() {
        try {
            MahindraPreference.getInstance()
                    .putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
            startCalenderService();
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }
}

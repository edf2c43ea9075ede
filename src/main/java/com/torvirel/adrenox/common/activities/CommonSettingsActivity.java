/*
 * Drives the settings screen for calendar sync, sound and ad preferences, plus links to the
 * personalization and Alexa screens. Calendar permission is checked again in onCreate and
 * onResume, and the result is mirrored to the sync switch and to the "calendar-sync" preference.
 * The calendar service is started when permission is granted in onCreate and stopped when it is
 * missing in onResume. onResume also fetches server preferences through AppPreferencesViewModel.
 * onFetchPrefSuccess shows and fills the matching rows and stores their ids, which
 * SettingsCheckedChangeListener sends back when the user flips a switch. Each fetch or save shows
 * the loading bar, and every success or failure callback hides it.
 */
package com.torvirel.adrenox.common.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.interfaces.OnFetchAppPreferenceResponseListner;
import com.torvirel.adrenox.common.interfaces.OnSaveAppPreferenceResponseListner;
import com.torvirel.adrenox.common.models.AppPreferenceDataModel;
import com.torvirel.adrenox.common.models.AppPreferenceResponse;
import com.torvirel.adrenox.common.models.SaveAppPreferenceResponse;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.UserRoleUtil;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.viewmodels.AppPreferencesViewModel;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityCommonSettingsBinding;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderSettingActivity;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Event;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderEventService;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderUtils;

import java.util.List;

public class CommonSettingsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnFetchAppPreferenceResponseListner
        , OnSaveAppPreferenceResponseListner {

    public ActivityCommonSettingsBinding binding;
    /**
     * Action id given to the listeners for their first entry: personalization for row clicks and
     * sound for switch changes.
     */
    public static final int DEFAULT_INDEX = 0;
    public AppPreferencesViewModel viewModel;
    /**
     * Server ids of the three preferences, set by onFetchPrefSuccess. Each stays 0 until a fetched
     * name matches, so a save made before then sends id 0.
     */
    public int soundPrefId, videoAdsPrefId, audioAdsPrefId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_settings);

        // Exposes this activity to the layout as its presenter variable.
        binding.setPresenter(CommonSettingsActivity.this);
        binding.titleBarCommonSettings.bindData(
                R.drawable.ic_arrow_18,
                getString(R.string.menu_item_settings), false
        );
        // Both read and write calendar permission must be granted. With only one granted, the
        // switch is turned off and both permissions are requested again.
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            try {
                binding.swSync.setChecked(true);
                MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            enableCalendarSync();
        } else {
            try {
                binding.swSync.setChecked(false);
                MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", false);
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            // Request code 8 is the one onPermissionsGranted checks before turning sync on.
            requestCalcAppPermissions(new String[]{android.Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, R.string.main_permission_request, 8);

        }

        // Both rows share one listener class: action id 0 opens personalization preferences and 1
        // opens the Alexa link screen.
        binding.persView.setOnClickListener(new SettingsClickListener(this, DEFAULT_INDEX));
        binding.clInHomeAlexa.setOnClickListener(new SettingsClickListener(this, 1));

        // Picks a model-specific background. The S220/W502 branch also makes the status bar
        // transparent and attaches a window insets listener to the root layout.
        if (Util.isS237Model()) {
            binding.commonSettingsLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            binding.commonSettingsLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(binding.commonSettingsLayout, new androidx.car.app.navigation.model.ContentInsetsListener(this, 26));
        }
        // Sets the user type when it is missing so the Alexa check below can read it; if it is
        // still null, the Alexa row stays hidden.
        if (MahindraApplication.getInstance().getUserType() == null) {
            UserRoleUtil.setUserType();
        }
        // The personalization row is hidden here regardless of feature state or user role.
        binding.persView.setVisibility(View.GONE);

        // The Alexa entry is shown only when the feature is active and the user role allows it
        if (!FeatureManager.getInstance().isFeatureActive("F3") || MahindraApplication.getInstance().getUserType() == null ||
                (ScreenHelpers.isUserType("SECONDARY") && ScreenHelpers.isUserType("CHAUFFEUR"))) {
            binding.clInHomeAlexa.setVisibility(View.GONE);
            binding.view20.setVisibility(View.GONE);
        } else {
            binding.clInHomeAlexa.setVisibility(View.VISIBLE);
            binding.view20.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }


    @Override
    public void onResume() {
        // A view model is obtained on every resume, and the fetch result comes back through
        // onFetchPrefSuccess or onFetchPrefFailure on this activity.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, AppPreferencesViewModel.class);

        showLoadingBar();
        viewModel.fetchAppPreference(this);

        // Listeners are attached again on each resume. Each one saves only while its switch
        // isPressed, so the setChecked calls in onFetchPrefSuccess do not trigger a save.
        binding.swSound.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, DEFAULT_INDEX));
        binding.swVideoAds.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 1));
        binding.swAudioAds.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 2));

        // Permission can change in system settings while the screen is away, so it is read again
        // on resume, and the calendar service is stopped when permission is not granted.
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            try {
                binding.swSync.setChecked(true);
                MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
        } else {
            try {
                binding.swSync.setChecked(false);
                MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", false);
                stopCalenderService();
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
        }

        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            CalenderUtils calenderUtils = new CalenderUtils();
            List<Event> eventList = calenderUtils.getAllSystemCalendarEvents(this);
            // An empty subheading means the event query returned a list; a null result shows the
            // prompt text instead.
            binding.tvCalenderSyncSubHeading.setText(((eventList != null) ? "" : "Calendar sync and permission required"));
        }
        super.onResume();
    }

    /**
     * Turning the switch on requests both calendar permissions, and turning it off opens the app's
     * system details screen where permissions are managed. The preference takes the switch state
     * at once, before any permission result arrives.
     */
    public void onCheckedChanged(boolean isChecked) {
        try {

            if (isChecked) {//switch is on: request permissions
                requestCalcAppPermissions(new String[]{android.Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, R.string.main_permission_request, 8);
            } else {
                    /*
                      Open the app info screen from the Settings menu.
                     */
                Intent i = new Intent();
                i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", getPackageName(), null));
                // NEW_TASK starts the system settings screen in its own task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", isChecked);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }

    }

    public void onJourneyCalendarSync() {
        startActivity(new Intent(CommonSettingsActivity.this, CalenderSettingActivity.class));
    }

    public void onJourneyCalendarEvents() {
        startActivity(new Intent(this, CalenderEventActivity.class));
    }

    /**
     * Stores the enabled flag, then starts CalenderEventService. Both steps share one try block,
     * so a failed preference write skips the service start.
     */
    public final void enableCalendarSync() {
        try {
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
            startCalenderService();
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    public void startCalenderService() {
        // Any exception from startService is ignored, so a refused start leaves the screen running
        // without the service.
        try {
            startService(new Intent(getBaseContext(), CalenderEventService.class));
        } catch (Exception ignored) {
        }
    }

    public void stopCalenderService() {
        stopService(new Intent(getBaseContext(), CalenderEventService.class));
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        if (requestCode == 8) {
            try {
                binding.swSync.setChecked(true);
                MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            enableCalendarSync();
        }
    }

    /**
     * Returns the stored flag, or false when reading the preference throws.
     */
    public boolean isSyncCalenderEnabled() {
        boolean isEnabled = false;
        try {
            isEnabled = MahindraPreference.getInstance().getBoolean(MahindraApplication.getAppContext(), "calendar-sync");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        return isEnabled;
    }

    @Override
    public void onFetchPrefSuccess(AppPreferenceResponse data) {
        List<AppPreferenceDataModel> list = data.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPrefName().contains("Sound")) {
                binding.view12.setVisibility(View.VISIBLE);
                binding.swSound.setVisibility(View.VISIBLE);
                binding.tvSoundTitle.setText(list.get(i).getPrefName());
                binding.tvSoundTitle.setVisibility(View.VISIBLE);
                binding.tvSoundTitleDescription.setVisibility(View.VISIBLE);
                soundPrefId = list.get(i).getPrefId();
                if(list.get(i).getPrefValue().equalsIgnoreCase("1")) {
                    binding.swSound.setChecked(true);
                } else {
                    binding.swSound.setChecked(false);
                }
            } else if (list.get(i).getPrefName().contains("Video Ads")) {
                binding.tvVideoAds.setText(list.get(i).getPrefName());
                binding.tvVideoAds.setVisibility(View.VISIBLE);
                binding.videoAdView.setVisibility(View.VISIBLE);
                binding.swVideoAds.setVisibility(View.VISIBLE);
                videoAdsPrefId = list.get(i).getPrefId();
                if(list.get(i).getPrefValue().equalsIgnoreCase("1")) {
                    binding.swVideoAds.setChecked(true);
                } else {
                    binding.swVideoAds.setChecked(false);
                }
            } else if (list.get(i).getPrefName().contains("Audio Ads")) {
                binding.tvAudioAds.setText(list.get(i).getPrefName());
                binding.tvAudioAds.setVisibility(View.VISIBLE);
                binding.audioAdView.setVisibility(View.VISIBLE);
                binding.swAudioAds.setVisibility(View.VISIBLE);
                audioAdsPrefId = list.get(i).getPrefId();
                if(list.get(i).getPrefValue().equalsIgnoreCase("1")) {
                    binding.swAudioAds.setChecked(true);
                } else {
                    binding.swAudioAds.setChecked(false);
                }
            }
        }
        hideLoadingBar();
    }

    @Override
    public void onFetchPrefFailure(String msg) {
        hideLoadingBar();
        showApiError(msg);
    }

    @Override
    public void onSavePrefSuccess(SaveAppPreferenceResponse data) {
        hideLoadingBar();
    }

    @Override
    public void onSavePrefFailure(String msg) {
        hideLoadingBar();
        showApiError(msg);
    }

    /**
     * A null or empty message shows the generic REQUEST_FAILED dialog. Otherwise ErrorCodeUtil
     * splits the message: exactly two parts are joined with no separator and shown, and any other
     * count shows the raw message.
     */
    public final void showApiError(String msg) {
        if (msg == null || msg.isEmpty()) {
            CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);

        } else {
            List<String> list = ErrorCodeUtil.getErrorMessage(msg);
            if (list.size() == 2) {
                String message = list.get(0) + list.get(1);
                CommonAlert.showApiFailureErrorDialog(this, message, true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, msg, true, true, EnumFailureType.NONE);
            }
        }
    }
}

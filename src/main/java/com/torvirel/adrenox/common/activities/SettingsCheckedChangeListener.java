/*
 * Saves one server preference when the user toggles its switch on the settings screen. actionId
 * picks the switch: 0 is sound, 1 is video ads, and any other value is audio ads. Each branch acts
 * only while its switch isPressed, so setChecked calls made in code are ignored. A real tap shows
 * the loading bar and sends the stored preference id with "1" for on or "0" for off. The reply
 * comes back to the activity's save callbacks, which hide the bar.
 */
package com.torvirel.adrenox.common.activities;

import android.widget.CompoundButton;

import com.torvirel.adrenox.common.models.AppPreferenceRequest;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final CommonSettingsActivity activity;

    public SettingsCheckedChangeListener(CommonSettingsActivity activity, int actionId){
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (actionId){
            case 0:
                try {
                    // isPressed is read from the switch named by the branch, not from buttonView,
                    // so actionId must match the switch this listener is attached to.
                    if (activity.binding.swSound.isPressed()) {
                        activity.showLoadingBar();
                        if (isChecked) {
                            activity.viewModel.saveAppPreference(new AppPreferenceRequest(activity.soundPrefId, "1"), activity);
                        } else {
                            activity.viewModel.saveAppPreference(new AppPreferenceRequest(activity.soundPrefId, "0"), activity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    if (activity.binding.swVideoAds.isPressed()) {
                        activity.showLoadingBar();
                        if (isChecked) {
                            // Example: tapping swVideoAds on with videoAdsPrefId 7 sends
                            // AppPreferenceRequest(7, "1").
                            activity.viewModel.saveAppPreference(new AppPreferenceRequest(activity.videoAdsPrefId, "1"), activity);
                        } else {
                            activity.viewModel.saveAppPreference(new AppPreferenceRequest(activity.videoAdsPrefId, "0"), activity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    if (activity.binding.swAudioAds.isPressed()) {
                        activity.showLoadingBar();
                        if (isChecked) {
                            activity.viewModel.saveAppPreference(new AppPreferenceRequest(activity.audioAdsPrefId, "1"), activity);
                        } else {
                            activity.viewModel.saveAppPreference(new AppPreferenceRequest(activity.audioAdsPrefId, "0"), activity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}

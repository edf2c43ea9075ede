/*
 * Switch listener for the nearby-station preferences screen, with the constructor's type choosing
 * the behaviour. Type 0 confirms the always option and records the choice in the global
 * Constants.isVoiceNotificationAlways flag. Any other type shows or hides the radio group and,
 * when switched off, saves the cleared preference.
 */
package com.torbebex.electreefilib.controller;

import android.widget.CompoundButton;

import com.torbebex.electreefilib.constants.Constants;

public final class VoiceNotificationCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which switch this listener serves
    public final int type;
    public final NearByStationPreferences preferences;

    public VoiceNotificationCheckListener(NearByStationPreferences nearByStationPreferences, int i) {
        this.type = i;
        this.preferences = nearByStationPreferences;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        NearByStationPreferences nearByStationPreferences = this.preferences;
        switch (i) {
            case 0:
                // Only switching on calls confrimStartVoiceNotification with the always radio.
                // Both directions update the static flag, which other code can read without this
                // screen.
                if (z) {
                    nearByStationPreferences.confrimStartVoiceNotification(nearByStationPreferences.radioAlways);
                    Constants.isVoiceNotificationAlways = true;
                    return;
                }
                Constants.isVoiceNotificationAlways = false;
                return;
            default:
                if (z) {
                    // 0 is View.VISIBLE, so turning the switch on only reveals the radio options
                    // and saves nothing here.
                    nearByStationPreferences.radioBtnLL.setVisibility(0);
                    return;
                } else {
                    // Both radios are unchecked before
                    // userPreferenceByVoiceNotificationInsertUpdate is called, and only afterwards
                    // is the group hidden (8 is View.GONE).
                    nearByStationPreferences.radioAlways.setChecked(false);
                    nearByStationPreferences.radioSoC.setChecked(false);
                    nearByStationPreferences.userPreferenceByVoiceNotificationInsertUpdate();
                    nearByStationPreferences.radioBtnLL.setVisibility(8);
                    return;
                }
        }
    }
}

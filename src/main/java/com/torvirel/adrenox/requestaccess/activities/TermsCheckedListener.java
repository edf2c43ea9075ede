/*
 * Ties the terms check control to the agree button: checking enables the button at full opacity,
 * and unchecking disables it and dims it to half.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.widget.CompoundButton;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final TermsAndConditionsActivity activity;

    public TermsCheckedListener(TermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.agreeButton.setAlpha(1.0f);
            activity.agreeButton.setEnabled(true);
        } else {
            activity.agreeButton.setAlpha(0.5f);
            activity.agreeButton.setEnabled(false);
        }
    }
}

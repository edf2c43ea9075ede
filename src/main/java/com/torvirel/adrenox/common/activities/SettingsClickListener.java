/*
 * Opens a settings sub-screen from the common settings activity: actionId 0 starts
 * PersonalizationPreferencesActivity and any other id starts AlexaLinkActivity. The clicked view
 * is not read, so one instance could serve any view.
 */
package com.torvirel.adrenox.common.activities;

import android.content.Intent;
import android.view.View;

import com.torvirel.adrenox.alexa.activities.AlexaLinkActivity;
import com.torvirel.adrenox.common.personalization.activities.PersonalizationPreferencesActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final CommonSettingsActivity activity;
    public final int actionId;

    public SettingsClickListener(CommonSettingsActivity activity, int actionId){
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId){
            case 0:
                activity.startActivity(new Intent(activity, PersonalizationPreferencesActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, AlexaLinkActivity.class));
        }
    }
}

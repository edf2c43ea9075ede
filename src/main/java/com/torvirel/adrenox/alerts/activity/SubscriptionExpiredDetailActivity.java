/*
 * The vehicle comes from the stored preference "vin", not from the intent. Either button ends the
 * screen, and Renew Now first starts SLMHomeActivity with that vin as "vehicleId".
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;

/**
 * Tells the user that the main subscription of the selected vehicle has expired (alert 2101).
 * Renew Now opens the subscription screen for that vehicle, as the alert detail screen does;
 * close just leaves.
 */
public class SubscriptionExpiredDetailActivity extends MahindraBaseActivity implements View.OnClickListener {

    public String vin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_expired_detail);
        // A touch outside the window does not finish the screen, so only the two buttons close it.
        setFinishOnTouchOutside(false);
        try {
            // If reading the preference throws, vin stays null and Renew Now passes a null
            // vehicleId.
            vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.layout_button).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_renew_text)).setText(R.string.alert_dialog_renew_now_button);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_button) {
            Intent intent = new Intent(this, SLMHomeActivity.class);
            // NEW_TASK starts the subscription screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("vehicleId", vin);
            startActivity(intent);
        }
        // Runs for both buttons, so after Renew Now this screen closes behind the subscription
        // screen.
        finish();
    }
}

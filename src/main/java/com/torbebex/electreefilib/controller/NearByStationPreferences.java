/*
 * Screen for the voice-notification settings of nearby stations. The localised context is attached
 * in attachBaseContext and the theme chosen from UserDetails.SdkTheme before the layout is set.
 * Listeners built around this activity then handle back, the state-of-charge row, the "always"
 * option and the on/off switch. NearByStationRequest runs through the internet check to load the
 * saved setting. The confirm dialog hands itself to VoiceNotificationSaveClickListener on okay,
 * and saving runs NearByStationSaveTask through the same internet check.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;

/**
 * Voice notification preferences for nearby charging stations: loads the saved choice and saves it
 * when the user changes the switch or confirms "always".
 */
public class NearByStationPreferences extends BaseActivity {
    SwitchCompat switchNearByStation;
    RadioButton radioAlways, radioSoC;
    LinearLayout radioBtnLL, notifyBaseOnSoC;
    TextView withinKm;
    ImageView backBtn;

    @Override
    public void attachBaseContext(Context base) {
        // The base context is swapped for the one EVSPSingleton localises, so resources resolve in
        // the SDK's chosen language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme must run before setContentView to affect the inflated views; any name other
        // than Blue or Green falls back to the TVS style, and a null SdkTheme would throw in the
        // String switch.
        switch (UserDetails.SdkTheme) {
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            default:
                setTheme(R.style.TVS);
                break;
        }
        setContentView(R.layout.near_by_station_preferences);
        switchNearByStation = findViewById(R.id.switchNearByStation);
        radioAlways = findViewById(R.id.radioAlways);
        radioSoC = findViewById(R.id.radioSoC);
        radioBtnLL = findViewById(R.id.radioBtnLL);
        notifyBaseOnSoC = findViewById(R.id.notifyBaseOnSoC);
        withinKm = findViewById(R.id.withinKm);
        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(new FinishActivityListener(this));
        // Notification by state of charge is not offered (the save always sends VNBySOC false).
        notifyBaseOnSoC.setOnClickListener(new UnavailableFeatureListener(this));
        // The two VoiceNotificationCheckListener instances differ only by the 0 or 1 passed in,
        // one for the "always" radio and one for the switch.
        radioAlways.setOnCheckedChangeListener(new VoiceNotificationCheckListener(this, 0));
        switchNearByStation.setOnCheckedChangeListener(new VoiceNotificationCheckListener(this, 1));
        // The saved preference is requested through NearByStationRequest, wrapped in the REST
        // API's internet check.
        EVSPSingleton.getRestApi().checkInternet(this, new NearByStationRequest(this));
    }

    /** Saves the current voice notification choice on the server. */
    public void userPreferenceByVoiceNotificationInsertUpdate() {
        EVSPSingleton.getRestApi().checkInternet(this, new NearByStationSaveTask(this));
    }

    /** Asks the user to confirm the chosen option; "okay" saves, "cancel" takes the choice back. */
    public void confrimStartVoiceNotification(RadioButton option) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.confrim_voice_notification_dialog, null, builder, false);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        Button cancel = dialogView.findViewById(R.id.cancel);
        Button okay = dialogView.findViewById(R.id.okay);
        // The dialog's message is the chosen option's own label.
        alertMessage.setText(option.getText());
        AlertDialog dialog = builder.create();
        // The window background is made transparent so that only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancel.setOnClickListener(v -> {
            // Cancel unchecks the option before closing, so the choice does not stay selected
            // without being saved.
            option.setChecked(false);
            dialog.dismiss();
        });
        okay.setOnClickListener(new VoiceNotificationSaveClickListener(this, dialog));
        dialog.show();
    }
}

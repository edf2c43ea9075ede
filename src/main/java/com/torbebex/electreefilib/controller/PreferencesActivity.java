/*
 * Preferences menu screen that applies the chosen locale and theme, shows a title bar with a back
 * button, and routes taps on its rows to the matching settings screens. The activity itself is the
 * click listener for every row. onClick tells the rows apart by comparing the clicked view by
 * identity with the stored row fields, and each match opens ChargingStationVisibility,
 * NotificationPreferences or NearByStationPreferences.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class PreferencesActivity extends BaseActivity implements View.OnClickListener {
    TextView labeltext;
    ImageView backBtn;
    LinearLayout chargingStationVisibilityLL,notificationSettingsLL,notificationNearBy;
    LinearLayout languageSetting;
    String oldLanguage;
    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped with the locale from EVSPSingleton before attaching, so this
        // screen's strings load in the chosen language.
        base = EVSPSingleton.getInstance().setLocale(base);
        super.attachBaseContext(base);
    }
    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //applying theme to activity
        switch (UserDetails.SdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                break;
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
        setContentView(R.layout.activity_preferences);

        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.preferences);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, PreferencesActivity.this);
        backBtn = findViewById(R.id.backBtn);
        // The back button is handled by PreferencesFinishClickListener, which is given this
        // activity.
        backBtn.setOnClickListener(new PreferencesFinishClickListener(PreferencesActivity.this));

        //initialize views
        chargingStationVisibilityLL = findViewById(R.id.chargingStationVisibilityLL);
        notificationSettingsLL = findViewById(R.id.notificationSettingsLL);
        languageSetting = findViewById(R.id.languageSetting);
        notificationNearBy= findViewById(R.id.notificationNearBy);
        //set click listener
        chargingStationVisibilityLL.setOnClickListener(this);
        notificationSettingsLL.setOnClickListener(this);
        languageSetting.setOnClickListener(this);
        notificationNearBy.setOnClickListener(this);

    }

    /**
     * View onclick method
     */
    @Override
    public void onClick(View v) {
        // Identity comparison works because the fields hold the exact view objects registered in
        // onCreate; each match starts a new activity and leaves this one on the back stack.
        if (v == chargingStationVisibilityLL) {
            Intent intent = new Intent(PreferencesActivity.this, ChargingStationVisibility.class);
            startActivity(intent);
        } else if (v == notificationSettingsLL) {
            Intent intent = new Intent(PreferencesActivity.this, NotificationPreferences.class);
            startActivity(intent);
        }
        else if (v == notificationNearBy) {

            startActivity(new Intent(PreferencesActivity.this, NearByStationPreferences.class));
        }

    }

}

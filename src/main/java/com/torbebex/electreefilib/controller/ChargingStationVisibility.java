package com.torbebex.electreefilib.controller;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.databinding.ActivityChargingStationVisibilityBinding;

/**
 * Which stations the map shows: public, community and captive ones, only those with a connection,
 * and only those that suit the user's vehicles. The switches start from the saved preferences
 * (VisibilityRequestRunnable) and each tap saves at once.
 */
public class ChargingStationVisibility extends BaseActivity {

    public SwitchCompat showPublicCS, showCommunityCS, showCaptiveCS, showDisconnectedStations,
            showVehicleApplicableStations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChargingStationVisibilityBinding binding = ActivityChargingStationVisibilityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showPublicCS = binding.showPublicCS;
        showCommunityCS = binding.showCommunityCS;
        showCaptiveCS = binding.showCaptiveCS;
        showDisconnectedStations = binding.showDisconnectedStations;
        showVehicleApplicableStations = binding.showVehicleApplicableStations;

        // Taps, not checked changes: loading the saved state must not save it back.
        showPublicCS.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this, new ChargingStationVisibilitySaver(this)));
        showCommunityCS.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this, new ChargingStationVisibilitySaver(this)));
        showCaptiveCS.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this, new ChargingStationVisibilitySaver(this)));
        showDisconnectedStations.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this, new VisibilityFilterRunnable(this)));
        showVehicleApplicableStations.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this,
                new PreferenceUpdateRunnable(this, showVehicleApplicableStations.isChecked())));

        EVSPSingleton.getRestApi().checkInternet(this, new VisibilityRequestRunnable(this));
    }
}

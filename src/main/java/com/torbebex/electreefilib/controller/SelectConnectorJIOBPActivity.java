/*
 * Quick-charge screen where the user picks a connector type for a station passed in the intent
 * under "chargingInfoModel". `onCreate` puts a "select pin type" placeholder with ID 0 at the
 * front of the station's connector list and binds that list to the spinner.
 * `ConnectorSpinnerListener` receives this activity, so the public fields here are how it reaches
 * the binding, the station and the chosen connectors.
 */
package com.torbebex.electreefilib.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SelectConnectorJIOBPAdapter;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivitySelectConnectorJiobpactivityBinding;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectConnectorJIOBPActivity extends BaseActivity implements View.OnClickListener {

    public ActivitySelectConnectorJiobpactivityBinding binding;
    public ChargingStationInfoModel chargingStation;
    /**
     * Holds whatever the station model returns for its connector types. The placeholder is
     * inserted into this same list.
     */
    public List connectorTypes;
    public ArrayAdapter spinnerAdapter;
    public final ArrayList<String> connectorItems = new ArrayList<>();
    public SelectConnectorJIOBPAdapter adapter;
    /** The connector types picked so far, listed with their chargers. */
    public final ArrayList<ConnectorTypeDetailsModel> selectedConnectorList = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Only the toolbar back button is handled, and it simply closes the screen.
        if (view == binding.toolbar.backBtn) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        }
        binding = ActivitySelectConnectorJiobpactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.labeltext.setText("Quick charge");

        // A missing extra leaves this null, and the next line then throws.
        chargingStation = (ChargingStationInfoModel) getIntent().getSerializableExtra("chargingInfoModel");
        chargingStation.getPartyId();

        connectorTypes = chargingStation.getConnectorTypeDetailsModel();

        // Placeholder placed first in the spinner, carrying ID 0 rather than a real connector type
        // id.
        final ConnectorTypeDetailsModel details = new ConnectorTypeDetailsModel();
        details.setConnectorType(getResources().getString(R.string.select_pin_type));
        details.setConnectorTypeID(0);
        try {
            // If the insert or adapter setup throws, the error is only logged. The spinner is then
            // left without an adapter while the listener below is still attached.
            connectorTypes.add(0, details);
            // Green uses its own spinner layout, and every other theme uses `box_spinner`.
            // `ArrayAdapter` shows each model's `toString()`.
            switch (UserDetails.SdkTheme) {
                case "Green":
                    spinnerAdapter = new ArrayAdapter<>(this, R.layout.box_sppiner_green, connectorTypes);
                    break;
                default:
                    spinnerAdapter = new ArrayAdapter<>(this, R.layout.box_spinner, connectorTypes);

            }
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.connectorTypeSpinner.setAdapter(spinnerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.connectorTypeSpinner.setOnItemSelectedListener(new ConnectorSpinnerListener(this));
        binding.toolbar.backBtn.setOnClickListener(this);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.toolbar.labeltext, SelectConnectorJIOBPActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.connectorTypeTxt, SelectConnectorJIOBPActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.noAvailablePoint, SelectConnectorJIOBPActivity.this);

    }
}

/*
 * Shows vehicle statistics for one health-check id. onCreate reads the id from the launching
 * intent, binds the title bar, looks up the eleven value TextViews, shows a loading bar and asks
 * the view model for statistics, passing itself as the listener. The result comes back through
 * onVehicleStatisticsSuccess or onVehicleStatisticsFailure. Success writes each response field
 * into its view, with "--" in place of empty or "Not available" values. Failure shows an error
 * dialog built from the error code. The views and the view model must be ready before the request,
 * because the callbacks write into those fields.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnVehicleStatisticsListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleStatisticsResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.viewmodel.VehicleDiagnosticViewModel;

import java.util.List;

public class VehicleStatisticsActivity extends BaseActivity implements OnVehicleStatisticsListenser, TitleBarView.OnNavigationIconClickListener {

    /**
     * Created by initViewModel through the application's view-model factory, and it must be set
     * before vehicleStatistics is called in onCreate.
     */
    public VehicleDiagnosticViewModel viewModel;
    /**
     * One view per statistic, each found in onCreate before the request so the success callback
     * has targets to write into.
     */
    public TextView tvRegNoValue, tvCurrentOdometerValue, tvTotalEngineTimeOnValue, tvEngineIdlingTimeValue,
            tvTotalDriveTimeValue, tvAcOnTimeValue, tvNoOfEngineStartsValue, tvFuelLevelValue, tvDefLevelValue,
            tvDpfStatusValue, tvBatteryVoltageValue;
    // Intent data for vehicle health check card click (id of the selected health check card)
    public String vehicleHealthCheckId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_statistics);
        // Must run before the request at the end of onCreate, which calls vehicleStatistics on
        // this view model.
        initViewModel();
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null if the extra is absent, and is passed to the request unchanged either
            // way.
            vehicleHealthCheckId = intent.getStringExtra("vehicleHealthCheckId");
        }
        //      Title bar
        TitleBarView titleBar = findViewById(R.id.vehicleStatisticsTitleBar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.vehicle_diagnotic), false);

        tvRegNoValue = findViewById(R.id.tvRegNoValue);
        tvCurrentOdometerValue = findViewById(R.id.tvCurrentOdometerValue);
        tvTotalEngineTimeOnValue = findViewById(R.id.tvTotalEngineTimeOnValue);
        tvEngineIdlingTimeValue = findViewById(R.id.tvEngineIdlingTimeValue);
        tvTotalDriveTimeValue = findViewById(R.id.tvTotalDriveTimeValue);
        tvAcOnTimeValue = findViewById(R.id.tvAcOnTimeValue);
        tvNoOfEngineStartsValue = findViewById(R.id.tvNoOfEngineStartsValue);
        tvFuelLevelValue = findViewById(R.id.tvFuelLevelValue);
        tvDefLevelValue = findViewById(R.id.tvDefLevelValue);
        tvDpfStatusValue = findViewById(R.id.tvDpfStatusValue);
        tvBatteryVoltageValue = findViewById(R.id.tvBatteryVoltageValue);

        // calling vehicle statistics api with the selected health check id as parameter
        if (!isFinishing()) {
            showLoadingBar();
        }
        // Passing this as the listener routes the answer to exactly one of the two callbacks
        // below.
        viewModel.vehicleStatistics(vehicleHealthCheckId, this);
    }

    @Override
    public void onNavigationIconClick() {
        // Back handling is left to the common BaseActivity routine.
        super.handleCommonOnBackPressed();
    }

    private void initViewModel() {
        // This activity is passed as the owner, so the view model is scoped to this screen.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, VehicleDiagnosticViewModel.class);
    }

    @Override
    public void onVehicleStatisticsFailure(String errorCode) {
        // When the activity is finishing, the loading bar is not hidden and no dialog is shown.
        if (!isFinishing()) {
            hideLoadingBar();
            // A two-part message is joined with no separator, so ["A", "B"] becomes "AB" and is
            // shown with EnumFailureType.NONE. A list of any other size gives an empty message
            // with REQUEST_FAILED.
            List<String> errorMessage = ErrorCodeUtil.getErrorMessage(errorCode);
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, true, EnumFailureType.NONE);
            } else
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onVehicleStatisticsSuccess(VehicleStatisticsResponse vehicleStatisticsResponse) {
        // Unlike the failure path, the fields below are still filled while the activity is
        // finishing; only the loading bar call is guarded.
        if (!isFinishing()) {
            hideLoadingBar();
        }
        // A null response leaves every value view with whatever the layout gave it.
        if (vehicleStatisticsResponse != null) {
            // Each field below follows the same rule. Null or empty text, or "Not available" in
            // any letter case (for example "NOT AVAILABLE"), shows "--". Anything else is shown as
            // received. TextUtils.isEmpty also catches null, so equalsIgnoreCase is never reached
            // on a null value.
            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getRegistrationNumber())
                    && !vehicleStatisticsResponse.getRegistrationNumber().equalsIgnoreCase("Not available"))
                tvRegNoValue.setText(vehicleStatisticsResponse.getRegistrationNumber());
            else
                tvRegNoValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getCurrentOdometer())
                    && !vehicleStatisticsResponse.getCurrentOdometer().equalsIgnoreCase("Not available"))
                tvCurrentOdometerValue.setText(vehicleStatisticsResponse.getCurrentOdometer());
            else
                tvCurrentOdometerValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getTotalEngineTime())
                    && !vehicleStatisticsResponse.getTotalEngineTime().equalsIgnoreCase("Not available"))
                tvTotalEngineTimeOnValue.setText(vehicleStatisticsResponse.getTotalEngineTime());
            else
                tvTotalEngineTimeOnValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getEngineIdlingTime())
                    && !vehicleStatisticsResponse.getEngineIdlingTime().equalsIgnoreCase("Not available"))
                tvEngineIdlingTimeValue.setText(vehicleStatisticsResponse.getEngineIdlingTime());
            else
                tvEngineIdlingTimeValue.setText("--");

            // The getTotalDriverTime value feeds the total drive time view.
            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getTotalDriverTime())
                    && !vehicleStatisticsResponse.getTotalDriverTime().equalsIgnoreCase("Not available"))
                tvTotalDriveTimeValue.setText(vehicleStatisticsResponse.getTotalDriverTime());
            else
                tvTotalDriveTimeValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getAcOnTime())
                    && !vehicleStatisticsResponse.getAcOnTime().equalsIgnoreCase("Not available"))
                tvAcOnTimeValue.setText(vehicleStatisticsResponse.getAcOnTime());
            else
                tvAcOnTimeValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getNumberOfEngineStarts())
                    && !vehicleStatisticsResponse.getNumberOfEngineStarts().equalsIgnoreCase("Not available"))
                tvNoOfEngineStartsValue.setText(vehicleStatisticsResponse.getNumberOfEngineStarts());
            else
                tvNoOfEngineStartsValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getFuelLevel())
                    && !vehicleStatisticsResponse.getFuelLevel().equalsIgnoreCase("Not available"))
                tvFuelLevelValue.setText(vehicleStatisticsResponse.getFuelLevel());
            else
                tvFuelLevelValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getDefLevel())
                    && !vehicleStatisticsResponse.getDefLevel().equalsIgnoreCase("Not available"))
                tvDefLevelValue.setText(vehicleStatisticsResponse.getDefLevel());
            else
                tvDefLevelValue.setText("--");

            // The DPF status view shows the value from getDpfLampStatus.
            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getDpfLampStatus())
                    && !vehicleStatisticsResponse.getDpfLampStatus().equalsIgnoreCase("Not available"))
                tvDpfStatusValue.setText(vehicleStatisticsResponse.getDpfLampStatus());
            else
                tvDpfStatusValue.setText("--");

            if (!TextUtils.isEmpty(vehicleStatisticsResponse.getBatteryVoltage())
                    && !vehicleStatisticsResponse.getBatteryVoltage().equalsIgnoreCase("Not available"))
                tvBatteryVoltageValue.setText(vehicleStatisticsResponse.getBatteryVoltage());
            else
                tvBatteryVoltageValue.setText("--");
        }
    }
}

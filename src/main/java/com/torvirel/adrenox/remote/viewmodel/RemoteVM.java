package com.torvirel.adrenox.remote.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.alerts.fragment.RemoteLogFragment;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.remote.fragments.ClimateSettingsFragment;
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;

/**
 * Remote screens' server calls: the car's saved climate settings (fetch and save) and the log
 * of remote commands. Results reach the fragment through its listener methods.
 */
public class RemoteVM extends ViewModel {
    // The log screen shows one page of the latest commands.
    public static final int LOG_PAGE_INDEX = 0;
    public static final int LOG_PAGE_SIZE = 50;

    public void fetchClimateSettings(ClimateSettingsFragment fragment) {
        // ApiCallbackAdapter 27 hands the result to OnFetchClimateControls.
        RetrofitClient.getInstance().getMahindraApi()
                .getClimateSettings(MahindraApplication.getInstance().getJwtToken(), MahindraApplication.getInstance().getVehicleVin())
                .enqueue(new ApiCallbackAdapter(fragment, 27));
    }

    public void saveClimateSettings(ClimateSettingsFragment fragment, ClimateControlDatamodel settings) {
        // ApiCallbackAdapter 28 hands the answer to SaveClimateSettingsListner.
        RetrofitClient.getInstance().getMahindraApi()
                .saveClimateSettings(MahindraApplication.getInstance().getJwtToken(), MahindraApplication.getInstance().getVehicleVin(), settings)
                .enqueue(new ApiCallbackAdapter(fragment, 28));
    }

    public void fetchRemoteLogs(RemoteLogFragment fragment) {
        // A type without its own case in ApiCallbackAdapter hands the result to RemoteLogResponseListener.
        RetrofitClient.getInstance().getMahindraApi()
                .getRemoteLogs(MahindraApplication.getInstance().getJwtToken(), MahindraApplication.getInstance().getVehicleVin(),
                        LOG_PAGE_INDEX, LOG_PAGE_SIZE)
                .enqueue(new ApiCallbackAdapter(fragment, 29));
    }
}

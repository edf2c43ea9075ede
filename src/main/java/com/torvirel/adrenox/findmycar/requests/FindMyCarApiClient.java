/*
 * Sends the vehicle-location request to the Mahindra API with the current JWT and routes the reply
 * to the caller's listener. One lazily created instance is shared.
 */
package com.torvirel.adrenox.findmycar.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.findmycar.interfaces.OnVehicleLocationResponseListener;
import com.torvirel.adrenox.findmycar.models.GetVehicleLocationInput;

public class FindMyCarApiClient {

    public static FindMyCarApiClient instance;

    public static FindMyCarApiClient getInstance() {
        if (instance == null) {
            instance = new FindMyCarApiClient();
        }
        return instance;
    }

    public void getVehicleLocation(GetVehicleLocationInput input, OnVehicleLocationResponseListener listener) {
        String jwtToken = MahindraApplication.getInstance().getJwtToken();

        // enqueue returns at once. The outcome reaches the listener later, through
        // ApiCallbackAdapter, not as a return value.
        RetrofitClient.getInstance().getMahindraApi().getVehicleLocation(jwtToken, input)
                .enqueue(new ApiCallbackAdapter(listener, 8));
    }
}

/*
 * Requests vehicle speed and DTE for a MAC address and keeps a single MutableLiveData that callers
 * observe through getvehilceSpeedAndDte.
 */
package com.torvirel.adrenox.common.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.models.Data;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;

import retrofit2.Call;

public class VehicleInfoApiClient {

    public static VehicleInfoApiClient instance;
    public final MutableLiveData<Data> speedAndDteData = new MutableLiveData<>();
    public Call speedCall;

    public static VehicleInfoApiClient getInstance() {
        if (instance == null) {
            instance = new VehicleInfoApiClient();
        }
        return instance;
    }

    public void vehilceSpeedAndDteApi(String accesstoken, String macaddress) {
        // Unlike the other clients, the access token comes from the caller rather than from
        // MahindraApplication, and each new call replaces the previous one in speedCall.
        speedCall = RetrofitClient.getInstance().getMahindraApi().getVehilceSpeedAndDte(accesstoken, macaddress);
        // The adapter is handed this client itself instead of a listener.
        speedCall.enqueue(new ResponseCallbackAdapter(this, 7));
    }

    public MutableLiveData<Data> getvehilceSpeedAndDte() {
        return speedAndDteData;
    }
}

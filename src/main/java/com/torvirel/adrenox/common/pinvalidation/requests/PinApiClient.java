/*
 * Singleton network client for PIN verification. verifyPinNumber builds a Retrofit call from the
 * application's JWT token and the request model. It then enqueues the call so it runs off the
 * calling thread, handing the listener to a ResponseCallbackAdapter. The LiveData field is created
 * once in the constructor, and the same instance is returned on every getPinProtectionData call.
 */
package com.torvirel.adrenox.common.pinvalidation.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;
import com.torvirel.adrenox.common.pinvalidation.callback.OnPinValidationResponseListener;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionModel;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionResponse;

import retrofit2.Call;

public class PinApiClient {

    public final MutableLiveData<PinProtectionResponse> pinProtectionData;
    public static PinApiClient instance;

    public PinApiClient() {
        pinProtectionData = new MutableLiveData<>();
    }

    public static PinApiClient getInstance() {
        if (instance == null) {
            instance = new PinApiClient();
        }
        return instance;
    }

    public MutableLiveData<PinProtectionResponse> getPinProtectionData() {
        return pinProtectionData;
    }

    public void verifyPinNumber(PinProtectionModel pinProtectionModel, OnPinValidationResponseListener listener) {
        Call<PinProtectionResponse> call = RetrofitClient.getInstance().getMahindraApi().validatePin(MahindraApplication.getInstance().getJwtToken(), pinProtectionModel);

        // The call is enqueued only when the API returns one; if it is null, nothing is sent and
        // this method never reaches the listener.
        if (call != null)
            call.enqueue(new ResponseCallbackAdapter(listener, 2));
    }
}

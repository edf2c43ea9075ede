/*
 * Sends the de-link request through the shared Retrofit client, with the app's JWT and a body
 * built from the user id and vehicle id. The outcome goes to the listener the caller passes in.
 */
package com.torvirel.adrenox.delinkvehicle.repository;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;
import com.torvirel.adrenox.delinkvehicle.interfaces.DeLinkVehicleResponseListener;
import com.torvirel.adrenox.delinkvehicle.request.DeLinkRequest;

@SuppressWarnings("ALL")
public class DeLinkVehicleRepository {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static DeLinkVehicleRepository instance;

    /* To return a singleton instance of DeLinkVehicleRepository. */
    public static DeLinkVehicleRepository getInstance() {
        if (instance == null) {
            instance = new DeLinkVehicleRepository();
        }
        return instance;
    }

    /* to de-link the selected vehicle */
    public void deLinkVehicle(String userId, String vehicleId, DeLinkVehicleResponseListener listener) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // enqueue runs the call asynchronously; ResponseCallbackAdapter, built around the
        // listener, receives the call's result.
        retrofitClient.getMahindraApi()
                .deLinkVehicle(MahindraApplication.getInstance().getJwtToken(), new DeLinkRequest(userId,vehicleId))
                .enqueue(new ResponseCallbackAdapter(listener, 13));
    }
}

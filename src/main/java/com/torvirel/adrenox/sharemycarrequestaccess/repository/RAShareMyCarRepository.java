/*
 * Sends the share-my-car network requests through the shared Retrofit client, attaching the
 * application's JWT to each one. One instance is created on the first getInstance call and reused
 * afterwards. Every method enqueues its call asynchronously and hands the outcome to the listener
 * it was given through a callback wrapper, so no method returns data directly.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.repository;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.stopsharelocation.requests.ShareLocationResponseCallback;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddSecondaryUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteUnRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleListResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.request.RAAddSecondaryUserRequest;

import retrofit2.Call;

public class RAShareMyCarRepository {

    /**
     * Holds the shared instance created by getInstance.
     */
    public static RAShareMyCarRepository instance;


    public static RAShareMyCarRepository getInstance() {

        if (instance == null) {
            instance = new RAShareMyCarRepository();
        }
        return instance;
    }

    public void getMyVehicleList(OnMyVehicleListResponseListener responseListener) {

        Call call = RetrofitClient.getInstance().getMahindraApi()
                .fetchMyVehicleList(MahindraApplication.getInstance().getJwtToken());

        // Each request passes its own integer to ApiCallback: 23 here, then 24, 25 and 26 for add
        // and the two deletes.
        call.enqueue(new ApiCallback(responseListener, 23));
    }

    public void addUser(int vehicleID, String contactName, String contactNumber,
                        int userType, OnAddSecondaryUserResponseListener responseListener) {

        // Only the number, name, vehicle id (converted to a string) and user type are filled; the
        // other text fields are sent as empty strings. The number comes before the name in this
        // constructor.
        RAAddSecondaryUserRequest request = new RAAddSecondaryUserRequest(contactNumber, contactName,
                String.valueOf(vehicleID), "", "", "", userType, "");

        Call call = RetrofitClient.getInstance().getMahindraApi()
                .addSecondaryUser(MahindraApplication.getInstance().getJwtToken(), request);

        call.enqueue(new ApiCallback(responseListener, 24));

    }

    public void deleteRegisteredUser(String name, int vehicleID, String contact,
                                     OnDeleteRegisteredUserResponseListener responseListener) {
        // The name, vehicle id and contact are sent as separate arguments rather than in a request
        // body.
        Call call = RetrofitClient.getInstance().getMahindraApi()
                .deleteRegisteredUser(MahindraApplication.getInstance().getJwtToken(),
                        name,
                        vehicleID,
                        contact);

        call.enqueue(new ApiCallback(responseListener, 25));

    }

    public void deleteUnRegisteredUser(String unRegName, String contact,
                                       OnDeleteUnRegisteredUserResponseListener responseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi()
                .deleteUnRegisteredUser(MahindraApplication.getInstance().getJwtToken(), unRegName, contact);
        call.enqueue(new ApiCallback(responseListener, 26));

    }

    public void switchUser(String contact, OnResponseListener responseListener) {

        Call call = RetrofitClient.getInstance().getMahindraApi().
                switchUser(MahindraApplication.getInstance().getJwtToken(), contact);
        // switchUser is the only method that checks the call for null before enqueuing; a null
        // call means the listener is never invoked.
        if (call != null) {
            // Unlike the other methods, this one reports through ShareLocationResponseCallback
            // with a general OnResponseListener and the integer 1.
            call.enqueue(new ShareLocationResponseCallback(responseListener, 1));
        }
    }
}

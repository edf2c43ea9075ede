/*
 * Sends the password-change and PIN-reset requests through the shared Retrofit API, each
 * authorised with the application's current JWT. The asynchronous result is handed to a
 * ChangePasswordAndPinCallback. The single instance is created on the first getInstance call and
 * reused afterwards.
 */
package com.torvirel.adrenox.changepasswordandpin.repository;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.interfaces.ChangePasswordAndPinResponseListener;
import com.torvirel.adrenox.changepasswordandpin.request.ChangePasswordRequest;
import com.torvirel.adrenox.changepasswordandpin.request.ChangePinRequest;
import com.torvirel.adrenox.common.network.RetrofitClient;

import retrofit2.Call;

public class ChangePasswordAndPinRepository {

    public static ChangePasswordAndPinRepository instance;

    public static ChangePasswordAndPinRepository getInstance() {
        if (instance == null) {
            instance = new ChangePasswordAndPinRepository();
        }

        return instance;
    }

    /**
     * The request constructor takes its arguments in a different order, so newPassword is passed
     * second and password first.
     */
    public void changePassword(String newPassword, String password, String mobileNumber, ChangePasswordAndPinResponseListener listener){
            Call changePasswordResponseCall = RetrofitClient.getInstance()
                    .getMahindraApi().changePassword(MahindraApplication.getInstance().getJwtToken(), new ChangePasswordRequest(password, newPassword, mobileNumber));

        // If the API returns a null Call, nothing is enqueued and the listener is never called.
        if (changePasswordResponseCall != null) {
            // Kind 1 sends the result to the change-password branch.
            changePasswordResponseCall.enqueue(new ChangePasswordAndPinCallback(listener, 1));
        }
    }

    public void resetPin(String pin, String password, ChangePasswordAndPinResponseListener listener){
        Call resetPinResponseCall = RetrofitClient.getInstance()
                .getMahindraApi().changePin(MahindraApplication.getInstance().getJwtToken(), new ChangePinRequest(pin, password));

        if (resetPinResponseCall != null) {
            // Kind 0 sends the result to the reset-PIN branch.
            resetPinResponseCall.enqueue(new ChangePasswordAndPinCallback(listener, 0));
        }
    }

}

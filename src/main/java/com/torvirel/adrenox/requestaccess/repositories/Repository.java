/*
 * Lazily created singleton that forwards each request to the shared ApiClient singleton and keeps
 * no state besides that reference. No method returns a server result. Each caller passes a
 * listener, and callbacks queued by ApiClient later report to it. getUserDetails is the one
 * exception: it hands out the LiveData that ApiClient holds. userInfo is the only method that
 * catches an exception.
 */
package com.torvirel.adrenox.requestaccess.repositories;

import androidx.lifecycle.LiveData;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.fcm.firebase.FCMTokenRegistrationListener;
import com.torvirel.adrenox.fcm.firebase.FirebaseTokenRequest;
import com.torvirel.adrenox.requestaccess.interfaces.OnDeleteAccountListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoUpdateListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnVehicleDisplayNameListener;
import com.torvirel.adrenox.requestaccess.requests.ApiClient;
import com.torvirel.adrenox.requestaccess.requests.ForgotPasswordRequest;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;
import com.torvirel.adrenox.requestaccess.requests.LoginRequest;
import com.torvirel.adrenox.requestaccess.requests.RegistrationDetailsRequest;
import com.torvirel.adrenox.requestaccess.requests.UserProfileImageUploadRequest;
import com.torvirel.adrenox.requestaccess.requests.UserProfileUpdateRequest;
import com.torvirel.adrenox.requestaccess.requests.VehicleDisplayNameRequest;

public class Repository {

    /**
     * Filled on the first getInstance call and reused after that.
     */
    public static Repository instance;
    /**
     * Set once by getInstance to the ApiClient singleton, so every repository call shares one
     * client and its tracked in-flight calls.
     */
    public ApiClient apiClient;

    /**
     * The client is attached before the object is stored in instance, so instance is never stored
     * without its client.
     */
    public static Repository getInstance() {
        if (instance == null) {
            Repository repository = new Repository();
            repository.apiClient = ApiClient.getInstance();
            instance = repository;
        }
        return instance;
    }

    /**
     * clearSessions chooses between the two sign-in endpoints in ApiClient.logInApi, and
     * LoginCallback reports the result to the listener.
     */
    public void logIn(final LoginRequest loginRequest, final OnResponseListener listener, boolean clearSessions, String device_id, String app_name) {
        apiClient.logInApi(loginRequest, listener, clearSessions, device_id, app_name);
    }

    /**
     * ApiClient keeps this listener in a shared field rather than in the callback, so a later send
     * replaces the listener that earlier pending sends report to.
     */
    public void sendDeviceTokenToServer(String jwt_token, FirebaseTokenRequest firebaseTokenRequest, FCMTokenRegistrationListener listener) {
        apiClient.sendFcmDeviceToken(jwt_token, firebaseTokenRequest, listener);
    }

    public void registerApi(String clientId, final RegistrationDetailsRequest registrationDetailsRequest, final OnResponseListener listener) {
        apiClient.signUpApi(clientId, registrationDetailsRequest, listener);
    }

    /**
     * Returns the same LiveData object on every call: the one ApiClient holds, exposed here as
     * read-only.
     */
    public LiveData<User> getUserDetails() {
        return apiClient.getUserDetails();
    }

    public void userApi(String mobileNumber, String pin, final OnResponseListener listener) {
        apiClient.UserApi(mobileNumber, pin, listener);
    }

    /**
     * ApiClient stores this call so cancelRequestAccessApiCall can cancel it, and it hands
     * clearSessions on to LogoutCallback.
     */
    public void logOut(String token, LogOutRequest logOutRequest, OnLogoutListener logoutListener, boolean clearSessions) {
        apiClient.logOutApi(token, logOutRequest, logoutListener, clearSessions);
    }

    /**
     * refresh chooses between the refreshing and the plain info endpoint in ApiClient.userInfoApi.
     */
    public void userInfo(String token, boolean refresh, OnUserInfoResponseListener listener) {
        try {
            apiClient.userInfoApi(token, refresh, listener);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    public void verifyUserMobileNumberApi(final String mobileNumber, final OnResponseListener listener) {
        apiClient.verifyUserMobileNumberApi(mobileNumber, listener);
    }

    public void userImageUploadApi(UserProfileImageUploadRequest userProfileImageUploadRequest, OnResponseListener onResponseListener) {
        apiClient.userImageUploadApi(userProfileImageUploadRequest, onResponseListener);
    }

    public void forgotpasswordApi(ForgotPasswordRequest forgotPasswordRequest, OnResponseListener onResponseListener) {
        apiClient.forgotpasswordApi(forgotPasswordRequest, onResponseListener);
    }

    public void verifyUserMobileNumberForForgotPassword(final String mobileNumber, final String securityKey, final OnResponseListener listener) {
        apiClient.verifyUserMobileForForgetPasswordApi(mobileNumber, securityKey, listener);
    }

    /**
     * The verify call is tracked in ApiClient, so cancelRequestAccessApiCall can stop it.
     */
    public void verifyJwtToken(String token, OnResponseListener listener) {
        apiClient.verifyJwtToken(token, listener);
    }

    /**
     * The token refresh call is tracked like the verify call and can be cancelled the same way.
     */
    public void generateNewJWTToken(String token, OnResponseListener listener) {
        apiClient.generateNewToken(token, listener);
    }

    /**
     * Cancels only the calls ApiClient keeps: user info, token verify, token refresh, logout,
     * profile update and account deletion. Login, sign-up, FCM token, image upload, password and
     * vehicle name calls are not kept, so they keep running.
     */
    public void cancelRequestAccessApiCall() {
        apiClient.cancelRequestAccessApiCall();
    }

    public void updateUserProfile(String jwt_token, UserProfileUpdateRequest profileImageUploadRequest, OnUserInfoUpdateListener listener) {
        apiClient.updateUserProfile(jwt_token, profileImageUploadRequest, listener);
    }

    /**
     * No JWT is passed here, because ApiClient reads it from the application instance when it
     * builds the call.
     */
    public void updateVehicleDisplayName(VehicleDisplayNameRequest vehicleDisplayNameRequest, OnVehicleDisplayNameListener onVehicleDisplayNameListener) {
        apiClient.updateVehicleDisplayName(vehicleDisplayNameRequest, onVehicleDisplayNameListener);
    }

    /**
     * ApiClient wraps the mobile number in a DeleteAccountRequest and sends it with the
     * application's current JWT.
     */
    public void deleteMyAccount(OnDeleteAccountListener mdeleteAccountListener, String mobileNumber) {
        apiClient.deleteMyAccount(mdeleteAccountListener, mobileNumber);
    }

}

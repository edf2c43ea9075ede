/*
 * Process-wide singleton that builds Retrofit calls from RetrofitClient's API and queues them
 * asynchronously. Each call gets its own callback object, which receives this client and the
 * caller's listener. No method returns a response; results reach callers only through those
 * listeners. Shared state is the last FCM registration listener, a LiveData of User, and the most
 * recent call of six request kinds. cancelRequestAccessApiCall cancels those six. A new request of
 * one of those kinds overwrites its stored reference, so only the latest one can be cancelled.
 */
package com.torvirel.adrenox.requestaccess.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.DeleteAccountRequest;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.fcm.firebase.FCMTokenRegistrationListener;
import com.torvirel.adrenox.fcm.firebase.FirebaseTokenRequest;
import com.torvirel.adrenox.requestaccess.interfaces.OnDeleteAccountListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoUpdateListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnVehicleDisplayNameListener;
import com.torvirel.adrenox.requestaccess.responses.DeleteAccountResponse;
import com.torvirel.adrenox.requestaccess.responses.TokenVerifyResponse;
import com.torvirel.adrenox.requestaccess.responses.UserInfoResponse;
import com.torvirel.adrenox.requestaccess.responses.UserProfileUpdateResponse;

import retrofit2.Call;

public class ApiClient {

    private static final String TAG = ApiClient.class.getSimpleName();
    /**
     * Written by sendFcmDeviceToken and read by FcmTokenSendCallback when the response arrives, so
     * overlapping token sends all report to the listener stored last.
     */
    FCMTokenRegistrationListener mfcmTokenRegistrationListener;
    private static ApiClient instance;
    /**
     * Handed out by getUserDetails. This class never sets a value on it.
     */
    MutableLiveData<User> mUser = new MutableLiveData<>();

    /**
     * The latest call of each tracked kind, kept only so cancelRequestAccessApiCall can reach it
     * and replaced by each new request of the same kind.
     */
    private Call<LogOutResponse> logOutResponseCall;
    private Call<UserInfoResponse> userInfoResponseCall;
    private Call<TokenVerifyResponse> verifyJwtTokenResponseCall;
    private Call<TokenVerifyResponse> generateNewTokenCall;
    private Call<UserProfileUpdateResponse> mUserProfileUpdateResponseCall;
    private Call<DeleteAccountResponse> mDeleteAccountResponseCall;


    private ApiClient() {

    }

    /**
     * Creates the client on first use, and later calls return the same object.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The mobile number and password come from the request, and the device and app identifiers are
     * passed through unchanged. clearSession true uses signInOnClearSession and false uses signin.
     */
    public void logInApi(LoginRequest loginRequest, final OnResponseListener listener, boolean clearSession, String device_id, String app_name) {
        Call call;
        if (clearSession) {
            call = RetrofitClient.getInstance().getMahindraApi().
                    signInOnClearSession(loginRequest.getMobileNumber(), loginRequest.getPassword(), device_id, app_name);
        } else {
            call = RetrofitClient.getInstance().getMahindraApi().
                    signin(loginRequest.getMobileNumber(), loginRequest.getPassword(), device_id, app_name);
        }

        // If the API hands back no call, nothing is queued and the listener is never called.
        if (call != null) {
            call.enqueue(new LoginCallback(this, listener));
        }

    }

    /**
     * The listener goes into the shared field, while the callback gets only the request.
     */
    public void sendFcmDeviceToken(String jwt_token, FirebaseTokenRequest firebaseTokenRequest, FCMTokenRegistrationListener listener) {
        mfcmTokenRegistrationListener = listener;
        RetrofitClient.getInstance().getMahindraApi().
                sendDeviceToken(jwt_token, firebaseTokenRequest).enqueue(new FcmTokenSendCallback(this, firebaseTokenRequest));
    }

    /**
     * clientId is sent alongside the registration body, and JwtTokenCallback reports the result.
     */
    public void signUpApi(String clientId, RegistrationDetailsRequest registrationDetailsRequest, final OnResponseListener listener) {
        RetrofitClient.getInstance().getMahindraApi().SignUp(clientId, registrationDetailsRequest)
                .enqueue(new JwtTokenCallback(this, listener));
    }

    /**
     * The mobile number and pin go to verifyUser, and UserInfoCallback reports to the listener.
     */
    public void UserApi(String mobileNumber, String pin, final OnResponseListener listener) {
        RetrofitClient.getInstance().getMahindraApi().verifyUser(mobileNumber, pin)
                .enqueue(new UserInfoCallback(this, listener));
    }

    public MutableLiveData<User> getUserDetails() {
        return mUser;
    }

    /**
     * The call is stored before it is queued so a cancel can reach it, and clearSessions travels
     * to LogoutCallback.
     */
    public void logOutApi(String token, LogOutRequest logOutRequest, OnLogoutListener logoutListener, boolean clearSessions) {
        logOutResponseCall = RetrofitClient.getInstance().getMahindraApi().logOut(token, logOutRequest);
        logOutResponseCall.enqueue(new LogoutCallback(this, logoutListener, clearSessions));

    }

    /**
     * refresh true calls myInfoRefresh with a true flag and false calls myInfo. Either call is
     * stored in userInfoResponseCall, and RefreshUserInfoCallback also receives the refresh flag.
     */
    public void userInfoApi(String token, boolean refresh, OnUserInfoResponseListener listener) throws PreferenceException {

        if (refresh) {
            userInfoResponseCall = RetrofitClient.getInstance().getMahindraApi().myInfoRefresh(token, true);
        } else {
            userInfoResponseCall = RetrofitClient.getInstance().getMahindraApi().myInfo(token);
        }
        userInfoResponseCall.enqueue(new RefreshUserInfoCallback(this, refresh, listener));

    }

    /**
     * This call is not stored, so cancelRequestAccessApiCall cannot stop it.
     */
    public void verifyUserMobileNumberApi(final String mobileNumber, final OnResponseListener listener) {
        RetrofitClient.getInstance().getMahindraApi().getAckforPhoneNumberRecieved(mobileNumber)
                .enqueue(new KycResponseCallback(this, listener));
    }

    public void userImageUploadApi(UserProfileImageUploadRequest userProfileImageUploadRequest, OnResponseListener onResponseListener) {
        RetrofitClient.getInstance().getMahindraApi().userProfileImageUpload(userProfileImageUploadRequest)
                .enqueue(new UserImageUploadCallback(this, onResponseListener));
    }

    public void forgotpasswordApi(ForgotPasswordRequest forgotPasswordRequest, OnResponseListener onResponseListener) {
        RetrofitClient.getInstance().getMahindraApi().forgotPassword(forgotPasswordRequest)
                .enqueue(new ForgotPasswordCallback(this, onResponseListener));
    }


    /**
     * The mobile number and securityKey are sent together, and PhoneNumberResponseCallback reports
     * the result.
     */
    public void verifyUserMobileForForgetPasswordApi(final String mobileNumber, final String securityKey, final OnResponseListener listener) {
        RetrofitClient.getInstance().getMahindraApi().getAckforForgotPasswordPhoneNumberRecieved(mobileNumber, securityKey)
                .enqueue(new PhoneNumberResponseCallback(this, listener));
    }


    /**
     * The call is stored in the field before enqueue, so the field already points at it while it
     * is in flight.
     */
    public void verifyJwtToken(String token, OnResponseListener listener) {
        Call<TokenVerifyResponse> call = RetrofitClient.getInstance().getMahindraApi().verifyUserToken(token);
        verifyJwtTokenResponseCall = call;
        verifyJwtTokenResponseCall.enqueue(new TokenVerifyCallback(this, listener));
    }

    public void generateNewToken(String token, OnResponseListener listener) {
        Call<TokenVerifyResponse> call = RetrofitClient.getInstance().getMahindraApi().refreshUserToken(token);
        generateNewTokenCall = call;
        generateNewTokenCall.enqueue(new TokenRefreshCallback(this, listener));
    }

    /**
     * Each null check skips a kind that was never requested. After cancel, Retrofit reports a
     * still-running call through its callback's onFailure.
     */
    public void cancelRequestAccessApiCall() {
        if (userInfoResponseCall != null) {
            userInfoResponseCall.cancel();
        }
        if (verifyJwtTokenResponseCall != null) {
            verifyJwtTokenResponseCall.cancel();
        }

        if (generateNewTokenCall != null) {
            generateNewTokenCall.cancel();
        }
        if (logOutResponseCall != null) {
            logOutResponseCall.cancel();
        }

        if (mUserProfileUpdateResponseCall != null) {
            mUserProfileUpdateResponseCall.cancel();
        }

        if (mDeleteAccountResponseCall != null) {
            mDeleteAccountResponseCall.cancel();
        }

    }

    /**
     * The profile body is sent with the caller's JWT, and the call is tracked for cancellation.
     */
    public void updateUserProfile(String jwt_token, UserProfileUpdateRequest profileImageUploadRequest, OnUserInfoUpdateListener listener) {
        mUserProfileUpdateResponseCall = RetrofitClient.getInstance().getMahindraApi().
                userProfileUpdate(jwt_token, profileImageUploadRequest);
        mUserProfileUpdateResponseCall.enqueue(new UserInfoUpdateCallback(this, listener));
    }

    /**
     * Unlike updateUserProfile, this takes the JWT from the application instance at call time, and
     * the call is not tracked.
     */
    public void updateVehicleDisplayName(VehicleDisplayNameRequest vehicleDisplayNameRequest, OnVehicleDisplayNameListener onVehicleDisplayNameListener) {
        RetrofitClient.getInstance().getMahindraApi().
                getVehicleDisplayName(MahindraApplication.getInstance().getJwtToken(), vehicleDisplayNameRequest).enqueue(new VehicleDisplayNameCallback(this, onVehicleDisplayNameListener));
    }

    /**
     * The mobile number is wrapped in a DeleteAccountRequest and sent with the application's
     * current JWT. The call is tracked for cancellation.
     */
    public void deleteMyAccount(OnDeleteAccountListener mdeleteAccountListener, String mobileNumber) {
        DeleteAccountRequest mdeleteAccountRequest = new DeleteAccountRequest(mobileNumber);
        mDeleteAccountResponseCall = RetrofitClient.getInstance().getMahindraApi().
                deletePersonalData(MahindraApplication.getInstance().getJwtToken(), mdeleteAccountRequest);
        mDeleteAccountResponseCall.enqueue(new DeleteAccountCallback(this, mdeleteAccountListener));
    }
}

/*
 * Runs the app's startup gate. On a rooted device or an emulator the activity finishes at once;
 * otherwise, after a fixed delay, it checks the stored JWT and sends the user to login, to the
 * home screen, or into a send-to-car flow. Control passes through a chain of asynchronous
 * callbacks: token verification leads to a user-info request, which may lead to an
 * active-feature-list request, and the successful paths end in handleSharedIntent. Errors from
 * each stage go to handleAuthError, which refreshes the token, forces login, logs out, or shows an
 * alert. The user field carries the fetched user between callbacks, and the shared progress
 * indicator is shown at the start and hidden by the callback that ends the flow.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.ActivityTask;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.interfaces.OnRetryClickListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.documentwallet.viewmodels.DocumentMainActivityViewModel;
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.torvirel.adrenox.fueldiary.database.DatabaseQueryClass;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.models.ElementList;
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each request below passes this activity as its listener, so the result of every stage comes back
 * through one of the implemented callbacks, and that callback decides the next step.
 */
public class SplashActivity extends BaseActivity implements OnResponseListener, OnLogoutListener, OnUserInfoResponseListener, CommonAlertButtonsClickListener, OnRetryClickListener, SLMActiveFeatureListListener, OnSendToCarCallback {
    /**
     * Shared singleton indicator. checkSessionToken shows it, and the callbacks that end the flow
     * or onStop hide it, each hiding guarded by isShowing.
     */
    public ProgressIndicator progressIndicator;
    public UserInfoViewModel userInfoViewModel;
    public UserLoginViewModel userLoginViewModel;
    /**
     * Set in onUserInfoResponse and read later by the feature-list callbacks, which get no user of
     * their own. It stays null until a non-null user arrives.
     */
    public User user;
    public RouteAndPlaceViewModel routeAndPlaceViewModel;
    public SLMViewModel slmViewModel;

    public String sharedText;
    public DocumentMainActivityViewModel documentViewModel;
    /**
     * Built with the activity as context when the instance is constructed. The code here uses it
     * only at logout, to delete all fuel diary data.
     */
    public final DatabaseQueryClass fuelDiaryDatabase = new DatabaseQueryClass(this);
    /**
     * Serves both as the index of the first vehicle and as the argument to the progress runnable
     * on logout failure.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressIndicator = ProgressIndicator.getInstance();
        // All five view models come from the application-wide factory and are created for this
        // activity.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        userInfoViewModel = viewModelFactory.createViewModel(this, UserInfoViewModel.class);
        userLoginViewModel = viewModelFactory.createViewModel(this, UserLoginViewModel.class);
        slmViewModel = viewModelFactory.createViewModel(this, SLMViewModel.class);
        documentViewModel = viewModelFactory.createViewModel(this, DocumentMainActivityViewModel.class);
        routeAndPlaceViewModel = viewModelFactory.createViewModel(this, RouteAndPlaceViewModel.class);
        ImageView bluesenseLogo = findViewById(R.id.ivBluesensePlusLogo);
        ImageView mahindraLogo = findViewById(R.id.ivMahindraLogo);
        TextView tvLoading = findViewById(R.id.tvLoading);
        View vView = findViewById(R.id.vView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Records the SDK level and device model through the storage logging helper on every
        // launch.
        Util.saveTextInSdCard("Android OS:- " + Build.VERSION.SDK_INT + " Android Model:- " + Build.MODEL + " Android Version:- 2.0.24");
        bluesenseLogo.setImageResource(R.drawable.splash_screen_logo);
        // On a rooted device or an emulator every splash view is hidden and the activity finishes
        // inside onCreate. Android then goes straight to onDestroy without calling onStart, so the
        // delayed session check is never posted.
        if (MahindraApplication.getInstance().getRootBeer().isRooted() || Util.isAppRunningInEmulator()) {
            Util.saveTextInSdCard("SplashActivity : isEmulator : " + Util.isAppRunningInEmulator());
            bluesenseLogo.setVisibility(View.GONE);
            mahindraLogo.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
            vView.setVisibility(View.GONE);
            finish();
        } else {
            bluesenseLogo.setVisibility(View.VISIBLE);
            mahindraLogo.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.VISIBLE);
            vView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The session check starts only after the fixed splash timeout. Because it is posted from
        // onStart, bringing the activity back after onStop posts it again and restarts the whole
        // flow.
        new Handler().postDelayed(() -> checkSessionToken(), Constants.SPLASH_SCREEN_TIME_OUT);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The pending request is cancelled first, then the progress, the no-internet dialog and
        // the splash error alert are dismissed. An exception in any step skips the later ones but
        // is swallowed, so onStop itself never throws.
        try {
            userLoginViewModel.cancelRequestAccessApiCall();
            if (progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
            hideNoInternetDialog();
            CommonAlert.dismissSplashErrorAlertDialog(this);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Entry point of the startup flow, also re-entered from onRetryClick. An empty JWT means no
     * session, so the user goes straight to login. Otherwise the token is verified remotely and
     * the result arrives through a callback. Both branches first dismiss any splash error alert
     * left from an earlier attempt.
     */
    public final void checkSessionToken() {
        if (MahindraApplication.getInstance().getJwtToken().equalsIgnoreCase("")) {
            CommonAlert.dismissSplashErrorAlertDialog(this);
            Intent intent = new Intent(SplashActivity.this, LoginSignActivity.class);
            // NEW_TASK with CLEAR_TASK makes login the only activity in a fresh task, so back
            // cannot return to the splash.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            CommonAlert.dismissSplashErrorAlertDialog(this);
            // The progress dialog is shown only while the activity is not finishing, but the
            // verification request is sent either way.
            if (!isFinishing()) {
                progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false,true);
            }
            userLoginViewModel.verifyJwtTokenApi(MahindraApplication.getInstance().getJwtToken(), this);
        }
    }

    @Override
    public void onSuccess() {
        userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
    }

    @Override
    public void onFailure(String message) {
        // The failure message is treated as an error code. Any exception raised while routing it
        // is swallowed.
        try {
            handleAuthError(message);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onLogOutSuccess(boolean isSession) {
        // Both logout outcomes clear the local session the same way. Only the argument to the
        // progress runnable differs (1 here, INITIAL_VALUE on failure), and isSession is passed on
        // unchanged to the login screen.
        runOnUiThread(new SplashProgressRunnable(this, 1));
        clearSessionAndLogin(isSession);
    }

    @Override
    public void onLogOutFailure(String message, boolean isSession) {
        runOnUiThread(new SplashProgressRunnable(this, INITIAL_VALUE));
        clearSessionAndLogin(isSession);
    }

    /**
     * Wipes locally stored session data and sends the user to login. Session, vehicle and feature
     * preferences are removed or set to false, the hidden data folders in internal files and
     * external pictures are deleted, and document, fuel diary and calendar data are cleared before
     * login starts. If any step throws, the rest of the try block, including navigation, is
     * skipped and the exception is printed.
     */
    public final void clearSessionAndLogin(boolean isSession) {
        try {
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PURPLECLUBMEMEBER");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "JWTTOKEN");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "REFRESHTOKEN");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "ACTIVEPACKAGE");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES");

            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "vin");
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT", false);
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "SKIP_VERSION");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PLAIN_VIN_FOR_WHITELISTING");

            String path = getApplicationContext().getFilesDir().getPath()
                    + File.separator+".MahindraConnect";
            Util.deleteRecursive(new File(path));

            Util.deleteRecursive(new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".MahindraConnect"));
            // The user table is deleted and the categories LiveData is set to null with postValue,
            // which can be called from any thread, so observers see an empty state.
            documentViewModel.deleteUserTable(null);
            documentViewModel.getDocumentCategoriesMutableData().postValue(null);

            fuelDiaryDatabase.deleteAllFuelDiaryData();
            // Calendar data is cleared through the event view model inherited from the base
            // activity.
            mEventActivityVM.clearCalender();
            // Both fuel diary folders are removed: the zip folder under external cache and the
            // diary folder under internal cache.
            File file = new File(getApplicationContext().
                    getExternalCacheDir() + "/AdrenoxConnect/FuelZip/");
            Util.deleteRecursive(file);
            file = new File(getApplicationContext().getCacheDir().
                    getAbsolutePath() + File.separator + "AdrenoxConnect/FuelDiary/");
            Util.deleteRecursive(file);
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "encryptedVin");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "plainVin");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "registrationNumber");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PopUpDate");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "LoginDate");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "FromRemote");
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "IS_DIY_FEATURE_USED", false);
            //driver on call
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "pref_key_is_driver_on_call", false);
            Intent intent = new Intent(SplashActivity.this, LoginSignActivity.class);
            intent.putExtra("isSession", isSession);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try block, so notifications and journey alarms are cancelled even
        // when an earlier cleanup step threw.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        JourneyPlannerApiClient.getInstance(MahindraApplication.getInstance()).cancelAllAlarms(MahindraApplication.getInstance().getAllJourneyAlarmData());
    }

    @Override
    public void onNetworkConnect() {
        // Only the no-internet dialog reacts to connectivity. A restored connection does not by
        // itself restart checkSessionToken.
        hideNoInternetDialog();
    }

    @Override
    public void onNetworkDisconnect() {

    }

    @Override
    public void onPositiveButtonClick(int index) {
        // The positive button of any alert that has this activity as its listener closes the
        // splash. The index is ignored.
        finish();
    }

    @Override
    public void onNegativeButtonClick(int index) {

    }

    @Override
    public void onRetryClick() {
        // Retry restarts from the token check, so verification runs again even when a later stage
        // was the one that failed.
        checkSessionToken();
    }

    @Override
    public void onUserInfoResponse(User user) {
        if (user != null) {
            SplashActivity.this.user = user;
            // The image string is moved onto the application singleton and then cleared on the
            // user, so the user later put into the home intent no longer carries it.
            MahindraApplication.getInstance().setBase64ImageValue(SplashActivity.this.user.getBase64imgformat());
            user.setBase64imgformat(null);
            // Model, model name and email are stored only when there is at least one vehicle and
            // the email is non-null. onFeatureListSuccess sets model and model name again from the
            // same first vehicle.
            if (user.getVehicleList() != null && user.getVehicleList().size() > 0) {
                if (user.getEmail() != null) {
                    MahindraApplication.getInstance().setModel(user.getVehicleList().get(0).getModel());
                    MahindraApplication.getInstance().setModelName(user.getVehicleList().get(0).getModelName());
                    MahindraApplication.getInstance().setEmail(user.getEmail());
                }
            }

            // Example: with vehicles [V1 subscribed with VIN "X", V2], the feature list is
            // requested for "X". If V1 is unsubscribed or has an empty VIN, the SILVER path is
            // taken even if V2 would qualify, because only index 0 is checked.
            if (user.getVehicleList() != null && user.getVehicleList().size() > 0 && user.getVehicleList().get(INITIAL_VALUE) != null && user.getVehicleList().get(INITIAL_VALUE).getSubscriptionStatus() && !TextUtils.isEmpty(user.getVehicleList().get(INITIAL_VALUE).getVin())) {
                slmViewModel.getActiveFeatureListApi(this, user.getVehicleList().get(INITIAL_VALUE).getVin());
            } else {
                try {
                    // A failed write is only printed, and handleSharedIntent still runs.
                    MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", "SILVER");
                } catch (PreferenceException e) {
                    e.printStackTrace();
                }
                handleSharedIntent(user);
            }
        } else {
            if (!isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
        }
    }

    @Override
    public void onUserInfoFailure(String errorCode) {
        // Uses the same error routing as the other stages. Nothing here navigates on its own.
        handleAuthError(errorCode);
    }

    @Override
    public void onFeatureListSuccess(SLMActiveFeatureListResponse slmActiveFeatureListResponse) {
        // Only the first data model entry is used. Its parent node name becomes the active
        // package, and the element codes of its element list are collected into a set. A null,
        // empty or nameless response stores "SILVER" instead. handleSharedIntent follows in both
        // cases. Any exception outside the preference writes is swallowed and ends the flow
        // without navigation.
        try {
            if (slmActiveFeatureListResponse != null && slmActiveFeatureListResponse.getDataModel() != null && slmActiveFeatureListResponse.getDataModel().size() > 0 && slmActiveFeatureListResponse.getDataModel().get(0) != null && slmActiveFeatureListResponse.getDataModel().get(0).getParentNodeName() != null) {
                try {
                    MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", slmActiveFeatureListResponse.getDataModel().get(0).getParentNodeName());
                    Set<String> listOfActiveFeatures = new HashSet<>();
                    // Duplicate codes collapse in the set. Example: element codes A, B, A are
                    // stored as {A, B}.
                    for (ElementList elementList : slmActiveFeatureListResponse.getDataModel().get(0).getElementList()) {
                        listOfActiveFeatures.add(elementList.getElementCode());
                    }
                    MahindraPreference.getInstance().putStringSet(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES", listOfActiveFeatures);
                } catch (PreferenceException e) {
                    e.printStackTrace();
                }
                // Model and model name are refreshed from the user's first vehicle only when a
                // user with at least one vehicle is held.
                if (user != null) {
                    if (user.getVehicleList() != null && user.getVehicleList().size() > 0) {
                        MahindraApplication.getInstance().setModel(user.getVehicleList().get(0).getModel());
                        MahindraApplication.getInstance().setModelName(user.getVehicleList().get(0).getModelName());
                    }
                }
            } else {
                try {
                    MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", "SILVER");
                } catch (PreferenceException e) {
                    e.printStackTrace();
                }
            }
            handleSharedIntent(user);
        } catch (Exception ignored) {
        }
    }

    /**
     * The error handling runs first. Unless it started a token refresh or sent the user to login,
     * the shared-intent step follows, using whatever user is held at that point.
     */
    @Override
    public void onFeatureListFailure(String errorCode) {
        handleAuthError(errorCode);
        if (!"JWT_Token_Expired".equalsIgnoreCase(errorCode) && !"REFRESH_TOKEN_INVALID".equalsIgnoreCase(errorCode)) {
            handleSharedIntent(user);
        }
    }

    public final void handleAuthError(String errorCode) {
        // Routes an error code, matched case-insensitively. "JWT_Token_Expired" asks for a new
        // token with the stored refresh token. "REFRESH_TOKEN_INVALID" sends the user to login.
        // "logout_on_forbidden_error" logs out, which ends in the onLogOut callbacks. Any other
        // code, null included, hides progress and shows an alert. While the activity is finishing,
        // only the first branch still runs; the others do nothing.
        if (errorCode != null && errorCode.equalsIgnoreCase("JWT_Token_Expired")) {
            userLoginViewModel.generateNewJWTToken(MahindraApplication.getInstance().getRefreshToken(), SplashActivity.this);
        } else if (!isFinishing() && errorCode != null && errorCode.equalsIgnoreCase("REFRESH_TOKEN_INVALID")) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
            CommonAlert.dismissSplashErrorAlertDialog(this);
            Intent intent = new Intent(SplashActivity.this, LoginSignActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (!isFinishing() && errorCode != null && errorCode.equalsIgnoreCase("logout_on_forbidden_error")) {
            // The logout request carries the stored FCM device token, with the JWT for
            // authorisation and true as the last argument.
            userLoginViewModel.logOut(MahindraApplication.getInstance().getJwtToken(), new LogOutRequest(MahindraApplication.getInstance().getFcmDeviceToken()), this, true);
        } else
        {
            if (!isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            if (!isFinishing()) {
                // Example: a code for which ErrorCodeUtil returns two parts is passed to
                // showErrorAlert as is. Any result whose size is not 2 shows the "No Internet
                // Connection" text instead, and showErrorAlert looks that text up again.
                List<String> messageList = ErrorCodeUtil.getErrorMessage(errorCode);
                if (messageList.size() == 2) {
                    showErrorAlert(errorCode);
                } else {
                    showErrorAlert("No Internet Connection");
                }
            }
        }
    }

    /**
     * Final navigation to the home screen, with the user in the "userObj" extra. The launching
     * intent's action is tested in a fixed order, and the first match decides which extras are
     * forwarded; later branches are not checked. With no match, only the rating flag may be added.
     * The splash finishes after starting home on every path.
     */
    public final void openHomeScreen(User user) {
        CommonAlert.dismissSplashErrorAlertDialog(this);
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }

        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        intent.putExtra("userObj", user);
        // When the launching intent's flags equal exactly this value, no extras are copied and
        // home opens with only the user. Any extra flag bit makes the comparison fail.
        if (getIntent() != null && getIntent().getFlags() == 269484032) {
            //Don't go further
        } else if (getIntent() != null && getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "NOTIFICATION")) {
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            if (getIntent().hasExtra("content")) {
                intent.putExtra("content", getIntent().getStringExtra("content"));
            }
            if (getIntent().hasExtra("checklistContent")) {
                intent.putExtra("checklistContent", getIntent().getStringExtra("checklistContent"));
            }
            boolean isModel = getIntent().getBooleanExtra("modelNumber", false);
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            intent.putExtra("fromNotification", true);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("modelNumber", isModel);
            intent.putExtra("uniqueNotificationId", notificationId);
            intent.putExtra("Refuel", getIntent().getBooleanExtra("Refuel", false));
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "Action Button")) {
            intent.putExtra("fromActionButton", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "OtaNotification")) {
            String bitMapImage = getIntent().getStringExtra("OtaBitmapImage");
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            intent.putExtra("fromNotification", true);
            intent.putExtra("OtaNotification", true);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("OtaBitmapImage", bitMapImage);
            if (getIntent().hasExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT")) {
                intent.putExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT", getIntent().getStringExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT"));
            }
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "MuNotification")) {
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            String bitMapImage = getIntent().getStringExtra("MuBitmapImage");
            String subEventType = getIntent().getStringExtra("MuSubEventType");
            String audioVidUrl = getIntent().getStringExtra("MuAudioVideoUrl");
            String knowMoreUrl = getIntent().getStringExtra("MuKnowMoreUrl");
            intent.putExtra("fromNotification", true);
            intent.putExtra("MuNotification", true);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("uniqueNotificationId", notificationId);
            intent.putExtra("MuBitmapImage", bitMapImage);
            intent.putExtra("MuSubEventType", subEventType);
            intent.putExtra("MuAudioVideoUrl", audioVidUrl);
            intent.putExtra("MuKnowMoreUrl", knowMoreUrl);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "GbcNotification")) {
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            String bitMapImage = getIntent().getStringExtra("MuBitmapImage");
            String subEventType = getIntent().getStringExtra("MuSubEventType");
            String audioVidUrl = getIntent().getStringExtra("MuAudioVideoUrl");
            intent.putExtra("fromNotification", true);
            intent.putExtra("MuNotification", true);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("uniqueNotificationId", notificationId);
            intent.putExtra("MuBitmapImage", bitMapImage);
            intent.putExtra("MuSubEventType", subEventType);
            intent.putExtra("MuAudioVideoUrl", audioVidUrl);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "Listen to Audio")) {
            String alertTitle = getIntent().getStringExtra("alert_name");
            String bitMapImage = getIntent().getStringExtra("MuBitmapImage");
            String audioVidUrl = getIntent().getStringExtra("MuAudioVideoUrl");
            intent.putExtra("Listen to Audio", true);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("MuBitmapImage", bitMapImage);
            intent.putExtra("MuAudioVideoUrl", audioVidUrl);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "Watch Video")) {
            String alertTitle = getIntent().getStringExtra("alert_name");
            String audioVidUrl = getIntent().getStringExtra("MuAudioVideoUrl");
            intent.putExtra("Watch Video", true);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("MuAudioVideoUrl", audioVidUrl);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "MileStoneAchievement")) {
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            intent.putExtra("fromNotification", true);
            intent.putExtra("MileStoneAchievement", true);
            intent.putExtra("uniqueNotificationId", notificationId);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "fuelStationAppKill")) {
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            intent.putExtra("fuelStationAppKill", true);
            intent.putExtra("uniqueNotificationId", notificationId);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "serviceCenterAppKill")) {
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            intent.putExtra("serviceCenterAppKill", true);
            intent.putExtra("uniqueNotificationId", notificationId);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "remindLaterAppKill")) {
            intent.putExtra("remindLaterAppKill", true);
            String alertType = getIntent().getStringExtra("alert Type");
            // Alert type "27" forwards the checklist content. Any other or null type forwards the
            // plain content. modelNumber is forced to false here.
            if (alertType != null && alertType.equalsIgnoreCase("27")) {
                intent.putExtra("checklistContent", getIntent().getStringExtra("checklistContent"));
            } else {
                intent.putExtra("content", getIntent().getStringExtra("content"));
            }
            String alertTitle = getIntent().getStringExtra("alert_name");
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            intent.putExtra("fromNotification", true);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("modelNumber", false);
            intent.putExtra("uniqueNotificationId", notificationId);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "doneAppKill")) {
            intent.putExtra("doneAppKill", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "liveTrackingAppKill")) {
            intent.putExtra("liveTrackingAppKill", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "snoozeActionOnAppKill")) {
            intent.putExtra("snoozeActionOnAppKill", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "lampStatusAppKill")) {
            intent.putExtra("lampStatusAppKill", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "pucInsuranceAppKill")) {
            intent.putExtra("pucInsuranceAppKill", true);
            Util.saveTextInSdCard("Splash Activity : Received PUC/Insurance intent = pucInsuranceAppKill");
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "Roadside Assistance")) {
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("uniqueNotificationId", notificationId);
            intent.putExtra("Roadside Assistance", true);
            intent.putExtra("fromNotification", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "addToCar")) {
            String eventId = getIntent().getStringExtra("addToCarEventId");
            intent.putExtra("addToCar", true);
            intent.putExtra("addToCarEventId", eventId);
        } else if (getIntent().getAction() != null && getIntent().getAction().equals("GroupNotification")) {
            intent.putExtra("GroupNotification", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "pushToCarReceived")) {
            intent.putExtra("pushToCarReceived", true);
            intent.putExtra("fromNotification", true);
            String shareLocId = getIntent().getStringExtra("sharedLocationId");
            if(!TextUtils.isEmpty(shareLocId)){
                intent.putExtra("sharedLocationId", shareLocId);
            }
            // The outgoing intent also takes this action. The shared location id is forwarded only
            // when it is non-empty.
            intent.setAction("pushToCarReceived");
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "pickupReminderAppKill")) {
            intent.putExtra("pickupReminderAppKill", true);
        } else if ("gotoJourneyPlanner".equalsIgnoreCase(getIntent().getAction())) {
            intent.putExtra("gotoJourneyPlanner", true);
            intent.putExtra("eventLocation", getIntent().getStringExtra("eventLocation"));
        } else if ("CalenderEvent".equalsIgnoreCase(getIntent().getAction())) {
            intent.putExtra("CalenderEvent", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "subscriptionAppKill")) {
            String alertType = getIntent().getStringExtra("alert Type");
            intent.putExtra("subscriptionAppKill", true);
            intent.putExtra("alert Type", alertType);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "viewRouteAppKilledState")) {
            String journeyId = getIntent().getStringExtra("JourneyID");
            intent.putExtra("viewRouteAppKilledState", true);
            intent.putExtra("JourneyID", journeyId);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "startNowAppKilledState")) {
            intent.putExtra("JourneyID", getIntent().getStringExtra("JourneyID"));
            intent.putExtra("startNowAppKilledState", true);
            intent.putExtra("startGoogleNav", true);
        } else if (getIntent().getAction() != null && (AlertViewHelper.isIntentAction(this, "JourneyReminder") || AlertViewHelper.isIntentAction(this, "JourneyReassessment"))) {
            String journeyId = getIntent().getStringExtra("JourneyID");
            boolean isJourneyReassess = getIntent().getBooleanExtra("isJourenyReassess", false);
            intent.putExtra("JourneyID", journeyId);
            intent.putExtra("isJourenyReassess", isJourneyReassess);
            intent.putExtra("JourneyReminder", true);
            intent.putExtra("JourneyReassessment", true);
        } else if(getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "NOTIFICATIONPERSONALIZATION")){
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            String body = getIntent().getStringExtra("body");
            intent.putExtra("NOTIFICATIONPERSONALIZATION", true);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("body", body);
        } else if(getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "REMOTEACTIONPERSONALIZATION")){
            // A missing command extra is forwarded as 0.
            int remoteCommand = getIntent().getIntExtra("remoteCommand", 0);
            intent.putExtra("REMOTEACTIONPERSONALIZATION", true);
            intent.putExtra("remoteCommand", remoteCommand);
        } else if(getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "NAVIGATIONACTIONPERSONALIZATION")){
            intent.putExtra("NAVIGATIONACTIONPERSONALIZATION", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "APP_KILL_DND_ACTIVATION_ALERT_ACTION")) {
            String notificationId = getIntent().getStringExtra("uniqueNotificationId");
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            String body = getIntent().getStringExtra("body");
            intent.putExtra("AlertDetailFromHistoryScreen", false);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("APP_KILL_DND_ACTIVATION_ALERT_ACTION", true);
            intent.putExtra("uniqueNotificationId", notificationId);
            intent.putExtra("body", body);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "RemoteCommandStatusKill")) {
            intent.putExtra("alert Type", getIntent().getStringExtra("alert Type"));
            intent.putExtra("RemoteCommandStatusKill", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "FA_SUGGESTION_ACTION")) {
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            String body = getIntent().getStringExtra("body");
            String componentId = getIntent().getStringExtra("ComponentID");
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("body", body);
            intent.putExtra("fromNotification", true);
            intent.putExtra("ComponentID", componentId);
            intent.putExtra("FA_SUGGESTION_ACTION", true);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "Travelogue")) {
            String alertType = getIntent().getStringExtra("alert Type");
            intent.putExtra("alert Type", alertType);
        } else if (getIntent().getAction() != null && AlertViewHelper.isIntentAction(this, "1681")) {
            String alertType = getIntent().getStringExtra("alert Type");
            String alertTitle = getIntent().getStringExtra("alert_name");
            String body = getIntent().getStringExtra("body");
            intent.putExtra("alert Type", alertType);
            intent.putExtra("alert_name", alertTitle);
            intent.putExtra("body", body);
            intent.putExtra("1681", true);
        } else {
            // No recognised action. The stored FromRemote flag adds the rating extra. A failed
            // read is printed and home still opens.
            try {
                if (MahindraPreference.getInstance().getBoolean(this, "FromRemote")) {
                    intent.putExtra("AppRatingIntent", true);
                }
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
        }
            // Home is started and the splash finishes on every branch, including the one that
            // forwards no extras.
            startActivity(intent);
            finish();
    }

    /**
     * Shows the splash error alert. If the lookup returns two parts, they are joined with no
     * separator (example: ["A","B"] gives "AB") and the fourth argument is true. Otherwise the raw
     * message is shown with false. The no-internet dialog is then shown or hidden according to
     * current connectivity, so an offline failure shows both dialogs. Nothing is shown while the
     * activity is finishing, and exceptions are swallowed.
     */
    public final void showErrorAlert(String message) {
        try {
            if (!isFinishing()) {
                List<String> errorCode = ErrorCodeUtil.getErrorMessage(message);
                if (errorCode.size() == 2) {
                    CommonAlert.showSplashApiErrorAlert(this, errorCode.get(0) + errorCode.get(1), false, true,EnumFailureType.NONE);
                } else {
                    CommonAlert.showSplashApiErrorAlert(this, message, false, false,EnumFailureType.NONE);
                }
                if (Util.isNetworkAvailable(this)) {
                    hideNoInternetDialog();
                } else {
                    showNoInternetDialog();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Failure path for shared links that cannot be sent. Progress is hidden, then a failure dialog
     * is shown whose text depends on the model check. A delayed task is then scheduled 2500 ms
     * later on a new Timer, which runs it on the Timer's own background thread. The dialog is
     * skipped while finishing, but the timer is scheduled regardless.
     */
    public final void showStartupFailure(){
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        if (!isFinishing()) {
            if(Util.isXUV300Model()){
                CommonAlert.showApiFailureErrorDialog(this,getString(R.string.tesla_failure_message_ptcu), true, true,EnumFailureType.NONE);
            }else {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.tesla_failure_message_adrenox), true, true, EnumFailureType.NONE);
            }
        }
        Timer timer = new Timer();
        timer.schedule(new DelayedActionTask(this,5), 2500);
    }
    /**
     * Chooses between the home screen and the send-to-car flow. Only an ACTION_SEND intent with a
     * text extra and a subscribed first vehicle enters the share path, and only then is the user's
     * vehicle list read; everything else opens home. On the share path, the text must contain one
     * of three map link prefixes and the flags must differ from the excluded value, or the startup
     * failure is shown.
     */
    public final void handleSharedIntent(User user){
        Util.saveTextInSdCard("From Splash screen:- Splash Screen to Home Screen");
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_SEND)
                && getIntent().hasExtra(Intent.EXTRA_TEXT) && user.getVehicleList() != null && user.getVehicleList().size() > 0
                && user.getVehicleList().get(0).getSubscriptionStatus()) {
            String text = (String) getIntent().getExtras().get(Intent.EXTRA_TEXT);
            if (text != null && (text.contains("https://maps.app.goo.gl") || text.contains("https://www.google.com/maps/") || text.contains("https://maps.apple.com")) && getIntent().getFlags() != 269484033) {
                // The text extra is removed before it is processed. A later pass over the same
                // intent, such as after retry, no longer has the extra and opens home instead.
                getIntent().removeExtra(Intent.EXTRA_TEXT);
                if (!TextUtils.isEmpty(text)) {
                    // Only the first two link forms are resolved, by ActivityTask on a new
                    // single-thread executor off the main thread. The third form goes to the
                    // startup failure.
                    if (text.contains("https://maps.app.goo.gl") || text.contains("https://www.google.com/maps/")) {
                        // http.agent is a process-wide system property, so this change also
                        // affects every later connection that reads it.
                        System.setProperty("http.agent", "");
                        Executor bgExecutor = Executors.newSingleThreadExecutor();
                        new Handler(Looper.getMainLooper());
                        bgExecutor.execute(new ActivityTask(9, this, text));
                    } else {
                        showStartupFailure();
                    }
                }
            } else {
                showStartupFailure();
            }
        } else {
            openHomeScreen(user);
        }
    }

    @Override
    public void onSendToCarApiSuccess(SaveRouteAndPlaceResponse obj){
        if (!isFinishing()) {
            if (!isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            CommonAlert.showCommonAlertDialog(this, "", "Location sent to " + MahindraApplication.getInstance().getModelName(), "", true, false, "",true);
            Timer timer = new Timer();
            timer.schedule(new ActivityFinishTask(9, this,timer), 2500);
        }
    }

    @Override
    public void onSendToCarApiFailure(String errorStr){
        // A failed send ends the same way as an unsupported shared link.
        showStartupFailure();
    }
}

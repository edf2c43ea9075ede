/*
 * Acts as the shared base for the app's activities: onCreate sets the theme, caps the font scale,
 * colours the status bar, builds the shared view models, then reads the stored JWT and FCM token
 * state and registers the device token with the server. onResume and onPause attach and detach
 * this activity as the app-wide network, forbidden-request and refresh-token listener and as a
 * Wearable data listener, and toggle FLAG_SECURE. Connectivity loss is handled by delayed
 * ConnectionCheckRunnable posts kept in mHandler and mRunnable; onDestroy removes the latest one.
 * Logout, session expiry and account deletion all end in clearAndDelete, which wipes local user
 * state, cancels pending work and opens the login screen through navigateToLogin.
 */
package com.torvirel.adrenox.common.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.Wearable;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.appupdate.viewmodels.AppUpdateInfoViewModel;
import com.torvirel.adrenox.common.interfaces.IForbiddenRequestErrorListener;
import com.torvirel.adrenox.common.interfaces.INetworkStateListener;
import com.torvirel.adrenox.common.interfaces.IRefreshTokenListener;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.network.OkHttpUtils;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.viewmodels.FetchStateInfoViewModel;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.viewmodels.DocumentMainActivityViewModel;
import com.torvirel.adrenox.fcm.firebase.FCMTokenRegistrationListener;
import com.torvirel.adrenox.fcm.firebase.FirebaseTokenRequest;
import com.torvirel.adrenox.fueldiary.database.DatabaseQueryClass;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.journeyplanner.models.JourneyFetchRequest;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;
import com.torvirel.adrenox.requestaccess.interfaces.OnDeleteAccountListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;
import com.torvirel.adrenox.requestaccess.repositories.Repository;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.viewmodel.EventActivityVM;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * This Class contains common methods for every Activity of the app.
 */
@SuppressWarnings({"deprecation", "RedundantSuppression"})
public class BaseActivity extends AdrenoXRunTimePermissions implements INetworkStateListener, FCMTokenRegistrationListener,
        IForbiddenRequestErrorListener, OnLogoutListener, IRefreshTokenListener, DataClient.OnDataChangedListener, OnDeleteAccountListener {

    private static final String TAG = "BaseActivity";
    public static final int DEFAULT_VALUE = 0;
    // Shared singleton set in onCreate; the show and hide methods check its isShowing flag, so
    // repeated calls do not stack dialogs.
    public ProgressIndicator mProgressIndicator;
    private String mUserMobileNumber;
    private String mJwtToken;
    private FetchStateInfoViewModel mFetchStateInfoViewModel;
    private static final String FCM_TAG = "FCM";
    // Read once from preferences in onCreate; the FCM send callbacks update only the stored
    // preference, not this field.
    private boolean isFcmDeviceTokenSent;
    // Filled from preferences in onCreate and overwritten by the Firebase token callback before
    // the send is retried.
    public String fcmDeviceToken;
    private DocumentMainActivityViewModel documentMainActivityViewModel;
    private LiveData<List<MyDocumentWalletDataModel>> liveData;
    // Holds the handler of the most recent delayed connection check; each new post replaces both
    // mHandler and mRunnable.
    private Handler mHandler;
    private Runnable mRunnable;
    private TripSummaryViewModel mTripSummaryViewModel;
    protected EventActivityVM mEventActivityVM;
    private AppUpdateInfoViewModel mAppUpdateInfoViewModel;
    private UserLoginViewModel mUserLoginViewModel;
    /*
    flag describes when user disconnects the network and connect back network while app is in background(ie user dont know the network is disconnected)
    no need to show the dialog in this case
     */
    boolean mIsNetworkDisconnected = false;

    // Created in the constructor; clearAndDelete uses it to delete fuel diary data on logout.
    private DatabaseQueryClass mDatabaseQueryClass;

    public BaseActivity() {
        mDatabaseQueryClass = new DatabaseQueryClass(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that views inflated during creation pick
        // it up.
        if(Util.isS237Model())
            setTheme(R.style.XUV400CustomTheme);
        else
            setTheme(R.style.XUV700CustomTheme);
        super.onCreate(savedInstanceState);
        // Drops touch events delivered while another window overlays this one, so taps cannot pass
        // through an overlay.
        getWindow().getDecorView().getRootView().setFilterTouchesWhenObscured(true);
        this.mProgressIndicator = ProgressIndicator.getInstance();
        //instance to access all viewmodels
        ViewModelFactory viewModelFactoryInstance = MahindraApplication.getInstance().getViewModelFactoryInstance();
        // Each view model comes from the application-wide factory and is scoped to this activity.
        this.mUserLoginViewModel = viewModelFactoryInstance.createViewModel(BaseActivity.this, UserLoginViewModel.class);
        this.mFetchStateInfoViewModel = viewModelFactoryInstance.createViewModel(BaseActivity.this, FetchStateInfoViewModel.class);
        this.documentMainActivityViewModel = viewModelFactoryInstance.createViewModel(BaseActivity.this, DocumentMainActivityViewModel.class);
        this.mTripSummaryViewModel = viewModelFactoryInstance.createViewModel(this, TripSummaryViewModel.class);
        this.mAppUpdateInfoViewModel = viewModelFactoryInstance.createViewModel(BaseActivity.this, AppUpdateInfoViewModel.class);
        this.mEventActivityVM = viewModelFactoryInstance.createViewModel(this, EventActivityVM.class);


        // Applied on every creation, so any fontScale above 1.0 is clamped before the layouts are
        // used.
        Configuration configuration = getResources().getConfiguration();
        adjustFontScale(configuration);


        // Update the status bar for the whole app
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect, and
        // the translucent flag is cleared because it would override the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        //fetch user mobile number
        this.mUserMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        //fetch jwt token and fcm token state
        try {
            // If any read throws PreferenceException, the stack trace is printed and the reads
            // after it are skipped, leaving those fields at their defaults.
            this.mJwtToken = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN");
            this.isFcmDeviceTokenSent = MahindraPreference.getInstance().getBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT");
            this.fcmDeviceToken = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "FCMDEVICETOKEN");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        // First tries with the stored token; when none is stored, Firebase is asked for one, and
        // its callback calls the send again.
        sendFcmDeviceTokenIfNeeded();
        if(null==this.fcmDeviceToken||this.fcmDeviceToken.isEmpty()){
            generateFcmTokeFromFirebaseAndSendAgain();
        }
    }

    // Only scales above 1.0 are changed: scaledDensity is recomputed as fontScale times density,
    // so with a system scale of 1.3 and density 3.0 it becomes 3.0 rather than 3.9, and sp text
    // renders at dp size.
    public void adjustFontScale(Configuration configuration) {
        if (configuration.fontScale > 1.0) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    /*
          This method is used to show the Progress Dialog
         */
    public void showLoadingBar() {
        // The global LOADING_SHOW flag is raised only here, and hideLoadingBar lowers it.
        if (!isFinishing() && !this.mProgressIndicator.isShowing) {
            Constants.LOADING_SHOW = true;
            this.mProgressIndicator.showProgress(this, this.getResources().getString(R.string.loader_text), false, true);
        }
    }

    /*
      This method is used to show the Progress Dialog with message
     */
    public void showLoadingMsgBar() {
        // Same guards as showLoadingBar but with the please-wait text, and it leaves LOADING_SHOW
        // untouched.
        if (!isFinishing() && !this.mProgressIndicator.isShowing) {
            this.mProgressIndicator.showProgress(this, this.getResources().getString(R.string.please_wait_msg), false, true);
        }
    }

    /*
     * This method is used to hide the Progress Dialog
     * */
    public void hideLoadingBar() {
        // LOADING_SHOW is cleared even when the dialog is not showing or the activity is
        // finishing; exceptions from hideProgress are printed and swallowed.
        Constants.LOADING_SHOW = false;
        try {
            if (!isFinishing() && this.mProgressIndicator.isShowing)
                this.mProgressIndicator.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The focused view may be null; the call is made whenever the input method service is present.
    public void showKeyboard() {
        View view = this.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // Hiding needs a window token, so nothing happens when no view has focus.
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /*
    This method is used to send the FCM Device token to server
     */
    public final void sendFcmDeviceTokenIfNeeded() {
        // Sends only when a JWT is stored, a device token is present and the stored flag says it
        // has not been sent; the outcome comes back through onFCMTokenSentSuccess or
        // onFCMTokenSentFailure because this activity is passed as the listener.
        if (!this.mJwtToken.equalsIgnoreCase("") && !this.fcmDeviceToken.isEmpty() && !isFcmDeviceTokenSent) {
            String fcmDeviceToken = this.fcmDeviceToken;
            FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest(this.mUserMobileNumber,
                    fcmDeviceToken, "Android", "");
            Repository.getInstance().sendDeviceTokenToServer(this.mJwtToken,
                    firebaseTokenRequest, BaseActivity.this);
        }
    }

    /*
     This method is used when  FCM device token sent successfully   to server
    */
    @Override
    public void onFCMTokenSentSuccess() {
        try {
            // Persisting true stops later onCreate calls from sending the same token again.
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT", true);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /*
     This method is used when FCM device token sent failure to server
    */
    @Override
    public void onFCMTokenSentFailure(String reason) {
        try {
            // Storing false makes the next onCreate try the send again.
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT", false);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    // The request is asynchronous; on failure or a null result nothing is stored, so the token
    // stays empty until the next attempt.
    public void generateFcmTokeFromFirebaseAndSendAgain() {
        //generate a new token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        fcmDeviceToken = task.getResult();
                        sendFcmDeviceTokenIfNeeded();
                    }
                });
    }


    /**
     * This method is used to display the toast message on screen
     *
     * @param message Toast message
     */

    public void showToast(String message) {
        // Safety check to verify current activity is not finishing
        if (!isFinishing()) {
            // Short toast, skipped while the activity is finishing so it is not tied to a closing
            // window.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }


    // This method is used when User logout already/temp block/ register new user
    @Override
    public void onLogOutFailure(String error, boolean isSessionExpire) {
        // Both logout outcomes clear local state the same way; the empty action makes
        // navigateToLogin put isSession and an empty deleteAccount extra.
        clearAndDelete(isSessionExpire,"");
    }

    // This method is used when  User logout Success
    @Override
    public void onLogOutSuccess(boolean isSessionExpire) {
        clearAndDelete(isSessionExpire,"");
    }

    @Override
    public void onDeleteAccountSuccess() {
        // Passes deleteAccount as the action, so the login screen receives isSession false and a
        // deleteAccount extra with that value.
        clearAndDelete(false, "deleteAccount");
    }

    @Override
    public void onDeleteAccountFailure(String error) {
        // ConnectionCheckRunnable runs with mode 3 on the UI thread, then the error dialog
        // follows. When ErrorCodeUtil returns exactly two entries, they are joined in order into
        // one message; any other result, including null, shows the generic REQUEST_FAILED dialog.
        runOnUiThread(new ConnectionCheckRunnable(this, 3));
        if (!isFinishing()) {
            List errorMessage = ErrorCodeUtil.getErrorMessage(error);
            if (errorMessage != null && errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, (String) errorMessage.get(0) + (String) errorMessage.get(1),
                        true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }


    @Override
    public void onNetworkConnect() {
        // Reconnection only dismisses the no-internet dialog.
        hideNoInternetDialog();
    }

    @Override
    public void onNetworkDisconnect() {
        try {
            // Handler() binds to the calling thread's looper; the check runs 500 ms later, and
            // this new handler replaces the stored one.
            mHandler = new Handler();
            mRunnable = new ConnectionCheckRunnable(this, 0);
            // Delay before reacting to the disconnect
            mHandler.postDelayed(mRunnable, 500);
        } catch (Exception ignored) {
            //Unused Exception
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are set to null while paused so app-wide callbacks do not reach an activity in
        // the background.
        MahindraApplication.getInstance().setIsAppInForeground(false);
        MahindraApplication.getInstance().setNetworkChangeListener(null);
        MahindraApplication.getInstance().setIForbiddenRequestErrorListener(null);
        MahindraApplication.getInstance().setIRefreshTokenListener(null);
        // FLAG_SECURE while paused keeps the screen out of screenshots and the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The dialog is dismissed here only when the network is already back.
        if (Util.isNetworkAvailable(this)) {
            hideNoInternetDialog();
        }
        // Matches the addListener call in onResume, so Wearable data events arrive only while this
        // activity is in the foreground.
        Wearable.getDataClient(this).removeListener(this);

        // A BackPressCallback with mode 0 is added to the dispatcher on each pause.
        this.getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 0));

    }

    @Override
    public void onResume() {
        super.onResume();
        // After registering as the network listener, the current state is checked directly, since
        // changes made while paused were not delivered to this activity.
        MahindraApplication.getInstance().setIsAppInForeground(true);
        MahindraApplication.getInstance().setNetworkChangeListener(this);
        if (Util.isNetworkAvailable(this)) {
            onNetworkConnect();
        } else {
            // The flag is set before onNetworkDisconnect, so the mode 4 check below is also
            // scheduled on this resume.
            mIsNetworkDisconnected = true;
            onNetworkDisconnect();
        }
        MahindraApplication.getInstance().setIForbiddenRequestErrorListener(this);
        MahindraApplication.getInstance().setIRefreshTokenListener(this);
        // Screenshots are allowed again while the activity is visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (mIsNetworkDisconnected) {
            mHandler = new Handler();
            // A second delayed check with mode 4 runs after 100 ms and replaces the handler stored
            // by onNetworkDisconnect.
            mRunnable = new ConnectionCheckRunnable(this, 4);
            mHandler.postDelayed(mRunnable, 100);
        }

        Wearable.getDataClient(this).addListener(this);

    }

    // An existing dialog is cancelled first, so at most one dialog is tracked at a time;
    // exceptions are ignored.
    public void showNoInternetDialog() {
        try {
            if (!isFinishing()) {
                hideNoInternetDialog();
                this.mNoInternetDialog = Util.showNoInternetDialog(this);
                this.mNoInternetDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    // Kept so hideNoInternetDialog can cancel it; the reference is not cleared afterwards, so
    // cancel may run on an already cancelled dialog.
    private Dialog mNoInternetDialog;

    public void hideNoInternetDialog() {
        try {
            if (this.mNoInternetDialog != null) {
                this.mNoInternetDialog.cancel();
            }
        } catch (Exception ignored) {
        }
    }

    //This method is used when token is invalid/temp block
    @Override
    public void onTokenVerifierFailure(String response) {
        // Only a null response leads to the login screen, with no action and isSession false; any
        // other response is ignored here.
        if (response == null) {
            navigateToLogin("",false);
        }
    }

    // This method is used when  JWT token is expires
    @Override
    public void onRequestForbidden(boolean IsSession) {
        // Acts only when the session flag is true: it stops the fetch-state timer, runs mode 1 on
        // the UI thread, then logs out with the stored JWT and FCM token. The result arrives at
        // onLogOutSuccess or onLogOutFailure, and both call clearAndDelete.
        if (IsSession) {
            Util.cancelFetchStateApiTimer();
            try {
                runOnUiThread(new ConnectionCheckRunnable(this, 1));
                mUserLoginViewModel.logOut(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"),
                        new LogOutRequest(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "FCMDEVICETOKEN")), this, true);
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Common back press handling
     */
    public void handleCommonOnBackPressed() {
        // Simply finishes the activity, with no confirmation step.
        this.finish();
    }

    public void setAllJourneyReminderAndInsertIntoDb(List<AlarmData> alarmDataList) {
        // Each call starts a new single-thread executor, so setting alarms runs off the main
        // thread.
        Executors.newSingleThreadExecutor().execute(
                ()-> {
                    JourneyPlannerApiClient journeyPlannerApiClient = JourneyPlannerApiClient
                            .getInstance(MahindraApplication.getInstance());
                    journeyPlannerApiClient.setAllJourneysAlarm(alarmDataList);
                }
        );

    }

    // The request is keyed by the VIN or device token ID and passed to getJourneyAlarmList with
    // false; isCancelAlarms plays no part in this method.
    public void fetchAlarmsAndSetCancel(String vinOrDeviceTokenID, boolean isCancelAlarms) {

        JourneyPlannerApiClient journeyPlannerApiClient = JourneyPlannerApiClient
                .getInstance(MahindraApplication.getInstance());
        JourneyFetchRequest journeyFetchRequest = new JourneyFetchRequest(vinOrDeviceTokenID);
        //Fetch all reminder alarms
        journeyPlannerApiClient.getJourneyAlarmList(
                journeyFetchRequest, false);
    }

    // Cancels the journey alarms held by the application instance on a background thread.
    public void cancelAndDeleteAllTheJourneyAlarms() {
        JourneyPlannerApiClient journeyPlannerApiClient = JourneyPlannerApiClient
                .getInstance(MahindraApplication.getInstance());
        Executors.newSingleThreadExecutor().execute(
                ()->{
                    journeyPlannerApiClient.cancelAllAlarms(
                            MahindraApplication.getInstance().getAllJourneyAlarmData());
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the last posted connection check so it does not run after destruction.
        if (mHandler != null) {
            this.mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }


    }


    @Override
    public void onDataChanged(@NonNull DataEventBuffer dataEventBuffer) {
        // Any data change makes the app push the current JWT to the wearable; the events in the
        // buffer are not read.
        MahindraApplication.sendDataToWear(MahindraApplication.getInstance().getJwtToken());
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // nothing
    }

    // Logs the logout line to storage, then picks the extras. The two vehicle-delink values match
    // case-insensitively and are sent under a key named after themselves; for any other value,
    // isSession and deleteAccount are set. For example, clearAndDelete(false, "deleteAccount")
    // yields isSession false and deleteAccount "deleteAccount".
    public final void navigateToLogin(String from, boolean isSession) {
        Util.saveTextInSdCard("Logout Successful:- Going to Login Screen");
        Intent intent = new Intent(this, LoginSignActivity.class);
        if (from != null && from.equalsIgnoreCase("vehicleDeLinkSingleVehicle")) {
            intent.putExtra("vehicleDeLinkSingleVehicle", from);
        } else if (from != null && from.equalsIgnoreCase("vehicleDeLinkMultiVehicle")) {
            intent.putExtra("vehicleDeLinkMultiVehicle", from);
        } else {
            intent.putExtra("isSession", isSession);
            intent.putExtra("deleteAccount", from);
        }
        // NEW_TASK with CLEAR_TASK empties the task, so the back button cannot return to a
        // logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // Runs mode 2 on the UI thread, then wipes session preferences, files and tables and starts
    // the login screen. If any step in the try throws, the rest of it is skipped, navigation
    // included, but the cancellation steps after the try still run; finish() does not stop the
    // method.
    public void clearAndDelete(boolean isSession, String mAction) {
        runOnUiThread(new ConnectionCheckRunnable(this, 2));
        try {
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PURPLECLUBMEMEBER");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "JWTTOKEN");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "REFRESHTOKEN");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "ACTIVEPACKAGE");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "calendar-sync");
            // The calendar is cleared through the event view model together with the calendar-sync
            // preference.
            mEventActivityVM.clearCalender();
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "vin");
            // Resetting the sent flag makes the next login register the FCM token again.
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT", false);
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "SKIP_VERSION");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PLAIN_VIN_FOR_WHITELISTING");
            // Removes the hidden folder from both internal app storage and the external pictures
            // directory.
            Util.deleteRecursive(
                    new File(this.getApplicationContext().getFilesDir().getPath() + File.separator + ".MahindraConnect"));
            Util.deleteRecursive(
                    new File(this.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".MahindraConnect"));
            //To remove the database at Logout
            documentMainActivityViewModel.deleteUserTable(liveData);
            //reset the document categories live data at logout
            documentMainActivityViewModel.getDocumentCategoriesMutableData().postValue(null);
            // Removes the fuel diary cache folder under the internal cache directory.
            Util.deleteRecursive(new File(this.getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "AdrenoxConnect/FuelDiary/"));
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "encryptedVin");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "plainVin");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "registrationNumber");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PopUpDate");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "LoginDate");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "FromRemote");
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "pref_key_is_driver_on_call", false);
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "pref_key_is_driver_on_call", false);


            navigateToLogin(mAction, isSession);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancels in-flight API calls held by the view models so they do not report results after
        // logout.
        mFetchStateInfoViewModel.cancelFetchStateApi();
        mTripSummaryViewModel.cancelTripSummaryApiCall();
        mAppUpdateInfoViewModel.cancelAppUpdateApiCall();
        // Reset the retry count
        Constants.retryCount = 3;
        // Cancel all notifications on logout
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification posted by this app.
        manager.cancelAll();
        // Cancel OKHTTP
        OkHttpUtils.cancelOkHttpCall();
        // Deletes fuel diary rows on the calling thread, then removes the fuel zip cache; the
        // journey alarms from the application instance are cancelled last, on the same thread.
        mDatabaseQueryClass.deleteAllFuelDiaryData();
        Util.deleteRecursive(new File(this.getApplicationContext().getExternalCacheDir( ) + "/AdrenoxConnect/FuelZip/"));

        //cancel all the journey alarms
        JourneyPlannerApiClient.getInstance(MahindraApplication.getInstance())
                .cancelAllAlarms(MahindraApplication.getInstance().getAllJourneyAlarmData());
    }
}

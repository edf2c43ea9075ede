/*
 * Shows the signed-in user's account header and a settings list, sends each settings row to its
 * screen, and handles logout. onCreate binds the views, picks backgrounds by vehicle model and
 * starts the user-info request. Either callback then fills the header and calls loadSettingsList,
 * so the list stays empty until the request answers. Results from the edit-profile, valet PIN and
 * remove-vehicle screens come back through onActivityResult. The fields user, vin, settingsItems
 * and profileEdited carry state between these callbacks, and finishWithResult reads user and
 * profileEdited on the way out.
 */
package com.torvirel.adrenox.myaccount.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.ScreenHelpers;
import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest;
import com.torvirel.adrenox.batteryChargeReminder.utils.ScheduleBedTimeChargeAlarm;
import com.torvirel.adrenox.changepasswordandpin.activities.ChangePasswordAndPinActivity;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.DialogDismissClickListener;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.delinkvehicle.activity.DeLinkVehicleActivity;
import com.torvirel.adrenox.eassist.w601.activity.EAssistActivityW601;
import com.torvirel.adrenox.myaccount.adapter.SettingInfoAdapter;
import com.torvirel.adrenox.myaccount.interfaces.OnItemClickListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderEventService;
import com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener for the settings adapter, view clicks, user-info callbacks and
 * common alert buttons, so each of those events arrives back at one of this activity's methods.
 */
public class MyAccountActivity extends BaseActivity implements OnItemClickListener, TitleBarView.OnNavigationIconClickListener, View.OnClickListener, OnUserInfoResponseListener,
        CommonAlertButtonsClickListener {
    public static final int DEFAULT_STATUS = 0;

    public TitleBarView titleBar;
    public RecyclerView settingsList;
    public TextView nameView;
    public TextView emailView;
    public TextView phoneView;
    /**
     * Holds the settings row labels as plain strings. It is null until loadSettingsList first
     * runs, and onIemClicked casts its entries to String and matches them by text.
     */
    public ArrayList settingsItems;
    public ImageView editButton;
    public ImageView profileImage;
    public UserInfoViewModel userInfoViewModel;
    /**
     * Set to true only when the edit-profile screen returns data. finishWithResult then sends the
     * refreshed name and email back to the caller.
     */
    public boolean profileEdited;
    public UserLoginViewModel loginViewModel;
    /**
     * The VIN of the first vehicle in the latest user-info response. It stays null when no
     * response has listed a vehicle.
     */
    public String vin;
    /**
     * The latest non-null user-info body. It is null until the first good response, and a later
     * null body leaves it unchanged.
     */
    public User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        // Both view models come from the application-wide factory with this activity as their
        // owner.
        userInfoViewModel = viewModelFactory.<UserInfoViewModel>createViewModel(this, UserInfoViewModel.class);
        loginViewModel = viewModelFactory.<UserLoginViewModel>createViewModel(this, UserLoginViewModel.class);

        titleBar = findViewById(R.id.title_my_account);
        nameView = findViewById(R.id.tv_name);
        emailView = findViewById(R.id.tv_email_id);
        phoneView = findViewById(R.id.tv_cno);

        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.title_account), false);

        settingsList = findViewById(R.id.rv_account_list);
        editButton = findViewById(R.id.iv_navigate_to_edit);
        editButton.setOnClickListener(this);
        profileImage = findViewById(R.id.cv_profile_image);
        View accountInfoView = findViewById(R.id.cl_account_info_view);
        accountInfoView.setOnClickListener(this);
        // Kept hidden until the user-info request answers. Both the success and the failure
        // callback make it visible.
        profileImage.setVisibility(View.GONE);
        Button logoutButton = findViewById(R.id.btn_logout);
        logoutButton.setOnClickListener(this);

        ConstraintLayout accountParentLayout = findViewById(R.id.layout_account);
        ConstraintLayout accountChildLayout = findViewById(R.id.layout_account_container);
        // The model checks run in order and the first match wins. Any other model gets the
        // trip-chart gradient and a black background.
        if (Util.isS237Model()) {
            accountInfoView.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            accountParentLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            accountParentLayout.setBackgroundResource(R.drawable.app_bg_220);
            accountInfoView.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());
            // Only this branch draws under a transparent status bar. Window insets therefore go to
            // InsetsTopMarginListener with the inner container, so the content is not covered by
            // the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(accountParentLayout, new InsetsTopMarginListener(accountChildLayout, 14));
        } else {
            accountInfoView.setBackgroundResource(R.drawable.chart_trip_bg);
            accountParentLayout.setBackgroundResource(R.color.black);
        }

        // The loading bar is hidden in onUserInfoResponse or onUserInfoFailure, and one of them is
        // expected to follow this call.
        showLoadingBar();
        userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
    }

    /**
     * Builds the list again from scratch on each user-info callback, including the re-fetch after
     * a profile edit. Rows are added in a fixed order: change password, change PIN, the optional
     * valet PIN and smart personalization rows, e-assist, then remove vehicle and delete account.
     */
    public final void loadSettingsList() {
        settingsItems = new ArrayList<>();
        settingsItems.add(getString(R.string.change_password));
        settingsItems.add(getString(R.string.change_pin));
        // When this first model check is true, the valet PIN and smart personalization rows are
        // both skipped. The list then starts change password, change PIN, e-assist. Otherwise
        // valet PIN also needs feature "F173" to be active, and smart personalization is left out
        // for the isS237Model case.
        if (!Util.isXUV300Model()) {
            if (FeatureManager.getInstance().isFeatureActive("F173")) {
                settingsItems.add(getString(R.string.reset_valet_pin));
            }
            if (!Util.isS237Model()) {
                settingsItems.add(getString(R.string.smart_personalization_title));
            }
        }
        settingsItems.add(getString(R.string.title_eassist_account));
        // Remove-vehicle and delete-account are offered only when a user type is set and the ScreenHelpers.isUserType
        // checks on "SECONDARY" and "CHAUFFEUR" both return false.
        if (!TextUtils.isEmpty(MahindraApplication.getInstance().getUserType()) &&
                !ScreenHelpers.isUserType("SECONDARY") && !ScreenHelpers.isUserType("CHAUFFEUR")) {
            // The same model check hides remove vehicle even when account actions are allowed, but
            // delete account is still added.
            if (!Util.isXUV300Model()) {
                settingsItems.add(getString(R.string.remove_vehicle));
            }
            settingsItems.add(getString(R.string.delete_account));
        }
        // A new adapter replaces the old one on each call. Its listener is this activity, so row
        // taps reach onIemClicked.
        settingsList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        settingsList.setLayoutManager(linearLayoutManager);
        if (settingsItems != null) {
            SettingInfoAdapter adapter = new SettingInfoAdapter(getApplicationContext(), settingsItems);
            settingsList.setAdapter(adapter);
            adapter.setListener(this);
        }

    }

    /**
     * Rows are identified by comparing their label, case-insensitively, with the same string
     * resources used to build the list, not by position, because which rows exist depends on the
     * model, the feature flag and the user type. Each branch also checks the position against the
     * list size. A label that matches no branch does nothing.
     */
    @Override
    public void onIemClicked(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (settingsItems != null && settingsItems.size() > position &&
                ((String)settingsItems.get(position)).equalsIgnoreCase(getString(R.string.title_eassist_account))) {
            Intent intent = new Intent(MyAccountActivity.this, EAssistActivityW601.class);
            // The VIN extra is left out when no response has listed a vehicle.
            if (!TextUtils.isEmpty(vin)) {
                intent.putExtra("vin", vin);
            }
            startActivity(intent);
        } else if (settingsItems != null && settingsItems.size() > position && ((String)settingsItems.get(position)).equalsIgnoreCase(getString(R.string.change_password))) {
            Intent intent = new Intent(MyAccountActivity.this, ChangePasswordAndPinActivity.class);
            intent.putExtra("PasswordOrPin", "ChangePassword");
            // The mobile number is attached only once user info has loaded. Before that, the
            // screen opens without it.
            if (user != null) {
                intent.putExtra("USERMOBILENUMBER", user.getMobilenumber());
            }
            startActivity(intent);
        } else if (settingsItems != null && settingsItems.size() > position && ((String)settingsItems.get(position)).equalsIgnoreCase(getString(R.string.change_pin))) {
            Intent intent = new Intent(MyAccountActivity.this, ChangePasswordAndPinActivity.class);
            intent.putExtra("PasswordOrPin", "ResetPin");
            startActivity(intent);
        } else if (settingsItems != null && settingsItems.size() > position && ((String)settingsItems.get(position)).equalsIgnoreCase(getString(R.string.reset_valet_pin))) {
            Intent intent = new Intent(MyAccountActivity.this, PinProtectionActivity.class);
            // The screen opens only when the user has at least one vehicle. Otherwise the tap does
            // nothing. The vehicle list is copied into a new ArrayList for the extra, and the
            // outcome returns to onActivityResult under VM_RESET_PIN_SUCCESS_REQ_CODE.
            if (user!=null && user.getVehicleList() != null && user.getVehicleList().size() > 0) {
                intent.putExtra("vehicleList", new ArrayList<>(user.getVehicleList()));
                intent.putExtra("userID", user.getMobilenumber());
                intent.putExtra("activityID", 4);
                startActivityForResult(intent, Constants.VM_RESET_PIN_SUCCESS_REQ_CODE);
            }
        } else if (settingsItems != null && settingsItems.size() > position && ((String)settingsItems.get(position)).equalsIgnoreCase(getString(R.string.smart_personalization_title))) {
            Intent intent = new Intent(MyAccountActivity.this, SmartPersonalizationActivity.class);
            startActivity(intent);
        } else if (settingsItems != null &&settingsItems.size() > position && ((String)settingsItems.get(position)).equalsIgnoreCase(getString(R.string.remove_vehicle))) {
            Intent intent = new Intent(MyAccountActivity.this, DeLinkVehicleActivity.class);
            // Same rule as the valet PIN row: nothing opens without at least one vehicle. The
            // result returns under DE_LINK_VEHICLE_SUCCESS_REQ_CODE.
            if (user!=null && user.getVehicleList() != null && user.getVehicleList().size() > 0) {
                intent.putExtra("vehicleList", new ArrayList<>(user.getVehicleList()));
                intent.putExtra("userID", user.getMobilenumber());
                intent.putExtra("activityID", 18);
                startActivityForResult(intent, Constants.DE_LINK_VEHICLE_SUCCESS_REQ_CODE);
            }
        } else if (settingsItems != null &&settingsItems.size() > position && ((String)settingsItems.get(position)).equalsIgnoreCase(getString(R.string.delete_account))) {
            // A new confirmation dialog is built on each tap, with the second secondary message
            // hidden.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.delete_confirmation_dialog);
            Button yesBtn = dialog.findViewById(R.id.btn_yes);
            Button noBtn = dialog.findViewById(R.id.btn_no);
            TextView msgTextFirst = dialog.findViewById(R.id.tv_alert_primary_message);
            TextView msgTextSecondOne = dialog.findViewById(R.id.tv_alert_secondary_message_one);
            TextView msgTextSecondTwo = dialog.findViewById(R.id.tv_alert_secondary_message_two);
            msgTextFirst.setText(getResources().getString(R.string.delete_confirmation_message_first_line));
            msgTextSecondOne.setText(getResources().getString(R.string.msg_delete_account));
            msgTextSecondTwo.setVisibility(View.GONE);
            // The window background is set only when the dialog has a window.
            if (dialog.getWindow() != null) {
                AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            noBtn.setText(getString(R.string.cancelText));
            yesBtn.setText(getString(R.string.ok));
            // The yes button's action sits inside DispatchingClickListener (built with 24, this and the dialog). No alone
            // only dismisses the dialog. The dialog cannot be cancelled by back or by an outside
            // touch, so one of the two buttons must be pressed.
            yesBtn.setOnClickListener(new DispatchingClickListener(24, this, dialog));
            noBtn.setOnClickListener(new DialogDismissClickListener(dialog, 9));
        }

    }

    /**
     * Each request code is handled in its own branch, and a result with null data is ignored in
     * all of them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.user_update_request_code) {
            // A non-null result means the profile may have changed. The header is fetched again,
            // and profileEdited is set so that leaving this screen passes the new name and email
            // back.
            if (data != null) {
                showLoadingBar();
                profileEdited = true;
                userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
            }
        } else if ((requestCode == Constants.VM_RESET_PIN_SUCCESS_REQ_CODE) && (data != null)) {
            // The status defaults to -1 when the extra is missing, and -1 or any value above 4
            // shows nothing. 0 and 3 both report failure, with 3 adding a secondary message; 1
            // reports success, 2 reports a generated request and 4 reports a duplicate request.
            int resultType = data.getIntExtra("ValetModeSuccessStatus", -1);
            if (resultType == 0) {
                CommonAlert.showCommonAlertDialog(this,"", getString(R.string.pin_reset_failed), "",
                        false, true, getString(R.string.valet_mode_pop_up_close), true);
            } else if (resultType == 1) {
                CommonAlert.showCommonAlertDialog(this,"", getString(R.string.pin_reset_successful), "",
                        false, true, getString(R.string.valet_mode_pop_up_close), true);
            } else if (resultType == 2) {
                CommonAlert.showCommonAlertDialog(this,"", getString(R.string.pin_reset_request_generated), "",
                        false, true, getString(R.string.valet_mode_pop_up_ok), true);
            } else if (resultType == 3) {
                CommonAlert.showCommonAlertDialog(this,"", getString(R.string.pin_reset_failed), getString(R.string.pin_reset_failed_secondary_message),
                        false, true, getString(R.string.valet_mode_pop_up_close), true);
            } else if (resultType == 4) {
                CommonAlert.showCommonAlertDialog(this,"", getString(R.string.pin_reset_duplicate_request), "",
                        false, true, getString(R.string.valet_mode_pop_up_ok), true);
            }
        } else if ((requestCode == Constants.DE_LINK_VEHICLE_SUCCESS_REQ_CODE) && (data != null)) {
            // A missing extra defaults to -1 and so takes the single-vehicle path. For example, 1
            // leads to "vehicleDeLinkSingleVehicle" and 3 leads to "vehicleDeLinkMultiVehicle".
            int noOfVehicles = data.getIntExtra("noOfVehicles", -1);
            if (noOfVehicles <= 1) {
                // No Vehicle Linked in the Account
                clearAndDelete(false, "vehicleDeLinkSingleVehicle");
            } else {
                // Still Vehicle exists in the Account
                clearAndDelete(false, "vehicleDeLinkMultiVehicle");
            }

            // The activity closes after either delink outcome.
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_account_info_view:
            case R.id.iv_navigate_to_edit:
                // The account header and the edit icon both open the same edit screen, filled with
                // the texts shown at that moment. The result comes back under
                // user_update_request_code.
                Intent nextIntent = new Intent(MyAccountActivity.this, EditUserProfileActivity.class);
                nextIntent.putExtra("display_name", nameView.getText());
                nextIntent.putExtra("cno", phoneView.getText());
                nextIntent.putExtra("email_id", emailView.getText());
                nextIntent.putExtra("page", "account");
                startActivityForResult(nextIntent, Constants.user_update_request_code);
                break;
            case R.id.btn_logout :
                // The app's label is read from the package manager so the logout prompt can name
                // the app.
                PackageManager pmLogout = getApplicationContext().getPackageManager();
                ApplicationInfo aiLogout = getApplicationContext().getApplicationInfo();
                String applicationNameLogout = pmLogout.getApplicationLabel(aiLogout).toString();
                if (Util.isXUV300Model()) {
                    // The alert carries R.id.nav_logout as its id. onPositiveButtonClick checks
                    // this id, so only "Yes" leads to logout.
                    Util.showCommonAlert(this, "", "Do you want to logout from the " + applicationNameLogout + " App ?",
                            "Yes", "No", R.id.nav_logout, true, this);
                } else {
                    Util.showCommonAlert(this, "", "Do you want to logout from the " + applicationNameLogout + " App ?",
                            "Yes", "No",R.id.nav_logout, true, this);
                }
                break;
        }
    }

    @Override
    public void onUserInfoResponse(User body) {
        editButton.setVisibility(View.VISIBLE);
        // Shows the edit icon and the profile image even when the body is null.
        if (profileImage.getVisibility() == View.GONE) {
            profileImage.setVisibility(View.VISIBLE);
        }
        hideLoadingBar();
        // A null body leaves the header texts and user unchanged, but the settings list is still
        // built below.
        if (body != null) {
            user = body;
            nameView.setText(body.getDisplayname());
            emailView.setText(body.getEmail());
            phoneView.setText(body.getMobilenumber());
            if (body.getVehicleList() != null && body.getVehicleList().size() > 0) {
                vin = body.getVehicleList().get(0).getVin();
            }

            // The image string is kept on the application singleton and then cleared on the User,
            // so the user object held here does not carry it.
            MahindraApplication.getInstance().setBase64ImageValue(body.getBase64imgformat());
            body.setBase64imgformat(null);
            // If no image is stored, the default icon is shown. If decoding returns null, the
            // image already shown stays.
            if (MahindraApplication.getInstance().getBase64ImageValue() != null) {
                Bitmap bitImage = Util.convertBase64ToBitmap(MahindraApplication.getInstance().getBase64ImageValue());
                if (bitImage != null) {
                    profileImage.setImageBitmap(bitImage);
                }
            } else {
                profileImage.setImageResource(R.drawable.ic_profile_default);
            }
        }
        // Runs after user is set, so row taps that need the mobile number or vehicle list can use
        // it.
        loadSettingsList();
    }

    @Override
    public void onUserInfoFailure(String failureMessage) {
        // A failed request still shows the edit controls and builds the settings list, with user
        // left as it was before.
        hideLoadingBar();
        editButton.setVisibility(View.VISIBLE);
        profileImage.setVisibility(View.VISIBLE);
        loadSettingsList();
        // When ErrorCodeUtil returns exactly two parts, they are joined into one message, for
        // example ["A", "B"] becomes "AB". Any other size shows the raw failure text.
        List errorMessage = ErrorCodeUtil.getErrorMessage(failureMessage);
        if (errorMessage.size()==2){
            CommonAlert.showApiFailureErrorDialog(this, (String) errorMessage.get(0)+(String) errorMessage.get(1),
                    true, true, EnumFailureType.NONE);
        }else {
            CommonAlert.showApiFailureErrorDialog(this, failureMessage, true, true,
                    EnumFailureType.NONE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        finishWithResult();
    }

    /**
     * Sets result code 11 with the name and email only when the profile was edited and user info
     * has loaded. Otherwise the activity finishes without setting a result.
     */
    public final void finishWithResult() {
        if (profileEdited && user != null) {
            Intent intent = new Intent();
            intent.putExtra("display_name", user.getDisplayname());
            intent.putExtra("email_id", user.getEmail());
            setResult(11, intent);
        }
        finish();
    }

    @Override
    public void handleCommonOnBackPressed() {
        finishWithResult();
    }

    @Override
    public void onPositiveButtonClick(int id) {
        if (id == R.id.nav_logout) {
            // The calendar event service is stopped before the logout request is sent.
            stopService(new Intent(getBaseContext(), CalenderEventService.class));
            userLogout();
        }
    }

    @Override
    public void onNegativeButtonClick(int id) {

    }
    /**
     * Shows progress only if the activity is not finishing, then clears any bed-time charge alarm,
     * and always ends by sending the logout request.
     */
    private void userLogout() {
        if (!isFinishing())
            mProgressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        // The logout request carries the device's FCM token.
        LogOutRequest logOutRequest = new LogOutRequest(MahindraApplication.getInstance().getFcmDeviceToken());

        SharedPreferences sharedPreference = getSharedPreferences("bed_time_charge_reminder", Context.MODE_PRIVATE);
        if (sharedPreference!=null) {
        int vehicleID = sharedPreference.getInt("vehicle_id", 0);
        String enable = sharedPreference.getString("is_bed_time_charge_enabled", null);
        long totalTime =  sharedPreference.getLong("totalTime",0l);
        String  days = sharedPreference.getString("daysOfWeek",null);

        // The alarm is removed only when all four stored values are present, the enabled flag is
        // not "N", and the vehicle ID and total time are non-zero. Otherwise the stored values
        // stay as they are.
        if (enable!=null&&!enable.equals("N")&&vehicleID!=0&&totalTime!=0&&days!=null){
            BedTimeDataRequest bedTimeDataRequest = new BedTimeDataRequest(vehicleID, enable, totalTime, days);
            ScheduleBedTimeChargeAlarm.INSTANCE.deleteAlarm(this,bedTimeDataRequest);

            // After the alarm is deleted, the four keys are removed, each with its own apply.
            sharedPreference.edit().remove("vehicle_id").apply();
            sharedPreference.edit().remove("is_bed_time_charge_enabled").apply();
            sharedPreference.edit().remove("totalTime").apply();
            sharedPreference.edit().remove("daysOfWeek").apply();
        }}
        // The logout call is made whatever the bed-time state was, with this activity passed as
        // the callback context.
        loginViewModel.logOut(MahindraApplication.getInstance().getJwtToken(), logOutRequest, this, false);
    }
}

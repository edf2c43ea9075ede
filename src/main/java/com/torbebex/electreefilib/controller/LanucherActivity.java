package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.util.ArrayList;

/**
 * The library's entry from the host app (OCPILauncher): signs in with the user's OCPI token, loads
 * the organisation's settings and role permissions, then opens the station map
 * (PermissionsTaskHandler) with the vehicle position it was given.
 */
public class LanucherActivity extends BaseActivity {

    public ProgressBar progressBar;
    // Set on back so a permission reply arriving later opens no screen.
    public boolean isBackPressed = false;
    public boolean isConfigurationSettionsAvailable = false;
    // Handed to the map screen as "menuList"; each entry is one reply's permission list.
    public ArrayList<Object> mobilePermissionListObject = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a spinner shows while the sign-in runs.
        progressBar = new ProgressBar(this);
        setContentView(progressBar);

        JsonObject loginJson = new JsonObject();
        loginJson.addProperty("UserName", getIntent().getStringExtra("userName"));
        loginJson.addProperty("Password", getIntent().getStringExtra("password"));
        loginJson.addProperty("UserType", getIntent().getStringExtra("UserType"));
        loginJson.addProperty("Language", getIntent().getStringExtra("language"));
        BackgroundWorker.run(this, "", new EncryptedLoginTaskHandler(this, loginJson));
    }

    /** Signs in with the credentials the encrypted login answered. */
    public void doLogin(String userName, String password) {
        JsonObject json = new JsonObject();
        json.addProperty("UserName", userName);
        json.addProperty("Password", password);
        BackgroundWorker.run(this, "", new LoginTask(this, json));
    }

    public void GetCorporateSettings(int corporateId) {
        JsonObject json = new JsonObject();
        json.addProperty("CorporateID", corporateId);
        BackgroundWorker.run(this, "", new CorporateSettingsTaskHandler(this, json));
    }

    /** The corporate flags are in UserDetails and ConfigurationSetting, where later screens read them. */
    public void setCorporateSettings() {
    }

    public void getConfigurationSetting() {
        // Marked unavailable until the configuration handler reports back.
        isConfigurationSettionsAvailable = false;
        JsonObject json = new JsonObject();
        json.addProperty("OrganizationId", UserDetails.OrganizationId);
        json.addProperty("FilterKey", UserDetails.OrganizationCode);
        BackgroundWorker.run(this, "", new ConfigurationTaskHandler(this, json));
    }

    public void getMobileRolePermission() {
        JsonObject json = new JsonObject();
        json.addProperty("RoleID", UserDetails.RoleID);
        json.addProperty("ActionID", 2);
        json.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, "", new PermissionsTaskHandler(this, json));
    }

    /** A rejected sign-in: the user can only leave the library. */
    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ExitDialogClickListener(this, dialog));
    }

    /** Resets the static login state so a later launch does not reuse this user's token or ids. */
    public void cleardata() {
        SessionManager.getInstance(this).clearData();
        UserDetails.EmployeeId = 0;
        UserDetails.MasterRoleId = 0;
        UserDetails.OrganizationId = 0;
        UserDetails.CorporateID = 0;
        UserDetails.EmployeeTypeId = 0;
        UserDetails.token = "";
        UserDetails.RoleID = 0;
        UserDetails.RefreshToken = "";
        UserDetails.CPOCode = "";
        UserDetails.EndUser = false;
        UserDetails.MobileNumber = "";
        UserDetails.EmployeeFirstName = "";
        UserDetails.EmailID = "";
    }

    @Override
    public void onBackPressed() {
        isBackPressed = true;
        super.onBackPressed();
        cleardata();
    }
}

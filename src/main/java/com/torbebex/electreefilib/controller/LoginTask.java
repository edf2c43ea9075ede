/*
 * Sends the SDK login request and, on success, copies the returned user profile into static
 * UserDetails fields that other screens read later, such as EmployeeId, OrganizationId and
 * SdkTheme. backgroundTask runs the blocking loginSDK call and returns the Response. onComplete
 * branches first on HTTP status, then on the body's error code, then on the employee ID. A valid
 * login leads to further activity calls for corporate settings, configuration and role
 * permissions, while each failure path hides the activity's progress bar.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RegisterUserModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class LoginTask implements BackgroundWorker.TaskHandler {

    public final LanucherActivity activity;
    public final JsonObject requestBody;

    public LoginTask(LanucherActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<RegisterUserModel> response = EVSPSingleton.getRestApi().loginSDK(requestBody);
        return response.execute();
    }

    @Override
    public void onComplete(Object object) {
        Response response = (Response) object;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    RegisterUserModel registerUserModel = (RegisterUserModel) response.body();
                    // A negative error code marks a rejected login: the server's error detail is
                    // shown, the progress bar hidden, and nothing is written to UserDetails.
                    if (registerUserModel.getErrorCode() < 0) {
                        activity.showError(registerUserModel.getErrorDetail());
                        activity.progressBar.setVisibility(View.GONE);
                    } else {
                        // Only an employee ID above zero counts as a usable account; a body with
                        // errorCode 0 or more but ID 0 leads to the admin-contact toast.
                        if(registerUserModel.getEmployeeId() > 0) {
                            UserDetails.EmployeeId = registerUserModel.getEmployeeId();
                            UserDetails.MasterRoleId = registerUserModel.getMasterRoleID();
                            UserDetails.OrganizationId = registerUserModel.getOrganizationId();
                            UserDetails.CorporateID = registerUserModel.getCorporateID();
                            UserDetails.EmployeeTypeId = registerUserModel.getEmployeeTypeId();
                            UserDetails.token = registerUserModel.getToken();
                            UserDetails.RoleID = registerUserModel.getRoleID();
                            UserDetails.RefreshToken = registerUserModel.getRefreshToken();
                            UserDetails.CPOCode = registerUserModel.getCPOCode();
                            UserDetails.EndUser = registerUserModel.isEndUser();
                            UserDetails.MobileNumber = registerUserModel.getMobileNumber();
                            UserDetails.EmployeeFirstName = registerUserModel.getEmployeeDisplayName();
                            UserDetails.EmailID = registerUserModel.getEmailID();

                            // SdkTheme is set to the same name whether or not the account carries
                            // a CPO theme.
                            if (registerUserModel.getCPOTheme() == null) {
                                UserDetails.SdkTheme = "Mahindra";
                            } else {
                                UserDetails.SdkTheme = "Mahindra";
                            }

                            // Corporate settings are requested only for accounts linked to a
                            // corporate ID above zero.
                            if (registerUserModel.getCorporateID() > 0) {
                                activity.GetCorporateSettings(registerUserModel.getCorporateID());
                            }

                            // User type 1 enables showing every charging station; any other value
                            // turns it off, so a previous login's setting does not carry over.
                            if (registerUserModel.getUserType() == 1) {
                                UserDetails.ShowAllChargingStations = true;
                            } else {
                                UserDetails.ShowAllChargingStations = false;
                            }

                            // SdkTheme holds the name just assigned, so the named case runs: the
                            // activity loads configuration settings and mobile role permissions
                            // and stays open. The default branch would open SDKLoaderActivity and
                            // close this screen.
                            switch (UserDetails.SdkTheme) {
                                case "Mahindra":
                                    activity.getConfigurationSetting();
                                    activity.getMobileRolePermission();
                                    break;
                                default:
                                    activity.startActivity(new Intent(activity, SDKLoaderActivity.class));
                                    activity.finish();
                            }
                        } else {
                            activity.progressBar.setVisibility(View.GONE);
                            EVSPSingleton.getInstance().showToast(activity,"Unable to get User details, Please contact admin.");
                        }
                    }
                } else {
                    // Any non-200 HTTP status gives the generic login-failure toast without
                    // reading the body.
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Fail in login ", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Exceptions while reading the body, such as a null body on a 200, still hide the
                // progress bar but show no message.
                activity.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Fail in login ", Toast.LENGTH_LONG).show();
    }
}

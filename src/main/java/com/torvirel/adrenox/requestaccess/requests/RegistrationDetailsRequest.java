/*
 * Gson request body for sign-up, queued by ApiClient.signUpApi through Repository.registerApi.
 * Only user, appUniqueId and appName are ever set. The vehicle, mobile number, password, pin and
 * display name fields have no setter here and stay null.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.models.Vehicle;

public class RegistrationDetailsRequest {

    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("vehicle")
    @Expose
    private Vehicle mvehicle;
    @SerializedName("mobileNumber")
    @Expose
    private String user_mobileNumber;
    @SerializedName("password")
    @Expose
    private String user_password;
    @SerializedName("pin")
    @Expose
    private String user_pin;
    @SerializedName("displayName")
    @Expose
    private String user_displayName;

    @SerializedName("appUniqueId")
    @Expose
    private String appUniqueId;

    @SerializedName("appName")
    @Expose
    private String appName;

    /**
     * appUniqueId and appName are sent as top-level keys beside the nested user object.
     */
    public RegistrationDetailsRequest(User user, String appUniqueId, String appName) {
        this.user = user;
        this.appUniqueId = appUniqueId;
        this.appName = appName;
    }


}

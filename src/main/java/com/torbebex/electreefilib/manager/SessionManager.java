/*
 * Keeps login and session data in the private SharedPreferences file "DeltaHomeCharging":
 * credentials, organisation details, profile fields, payment flags, access and refresh tokens, and
 * display switches. Many of its keys match PrefrenencesManager's, but that class uses a different
 * file, so the same key name in the two classes holds separate values. The single instance from
 * getInstance opens the file and stores it in the static mPrefs, which every accessor reads,
 * including the two static setters. clearData wipes the whole file, after which every getter
 * returns its default.
 */
package com.torbebex.electreefilib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.application.EVSPSingleton;

@Keep
public class SessionManager {

    /**
     * These key strings match the ones PrefrenencesManager writes, but the values live in a
     * different file, so setting a value through one class does not change the other.
     */
    public static final String EMPLOYEE_ID = "EmployeeId";
    public static final String DOMAIN_NAME = "domainName";
    public static final String WEBSITE_URL = "WebSiteUrl";
    public static final String LOGINID = "LoginId";
    public static final String PASSWORD = "Password";
    /**
     * setOpenInfoOnSingleClick and getOpenInfoOnSingleClick turn this true into the key text
     * "true" through String.valueOf; changing the constant renames the stored key, and values
     * saved earlier are no longer found.
     */
    public static final boolean OpenInfoOnSingleClick = true;

    // Shared Pref file name
    private static final String PREF_NAME = "DeltaHomeCharging";
    public static final String ORGANIZATION_CODE = "OrganizationCode";
    public static final String ORGANIZATION_ID = "OrganizationId";
    public static final String ORGANIZATION_NAME = "OrganizationName";
    public static final String TOKEN = "token";
    public static final String REFRESH_TOKEN = "RefreshToken";
    /**
     * Static so the static setLoginId and setPassword can use it; it stays null until getInstance
     * has created the instance.
     */
    static SharedPreferences mPrefs;

    static SessionManager instance;
    private final Context _context;

    /**
     * Private, so getInstance is the only way to get an instance; the constructor opens the file
     * and assigns the shared mPrefs.
     */
    private SessionManager(Context context) {
        _context = context;

        mPrefs = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context opens the file; any context given on later calls is ignored.
     */
    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    public void setMobileNumber(String mobileNumber) {
        mPrefs.edit().putString("mobile_number", mobileNumber).apply();
    }

    public String getMobileNumber() {
        return mPrefs.getString("mobile_number", "");
    }

    public void setDomainName(String DomainName) {
        mPrefs.edit().putString(DOMAIN_NAME, DomainName).apply();
    }

    public String getDomainName() {
        return mPrefs.getString(DOMAIN_NAME, "");
    }

    public void setWebSiteUrl(String url) {
        mPrefs.edit().putString(WEBSITE_URL, url).apply();
    }

    public String getWebSiteUrl() {
        return mPrefs.getString(WEBSITE_URL, "");
    }

    /**
     * Static, yet it relies on mPrefs, so getInstance must have run first or this throws
     * NullPointerException.
     */
    public static void setLoginId(String loginId) {
        mPrefs.edit().putString(LOGINID, loginId).apply();
    }

    public String getLoginId() {
        return mPrefs.getString(LOGINID, "");
    }

    /**
     * Has the same precondition as setLoginId: getInstance must already have set mPrefs.
     */
    public static void setPassword(String password) {
        mPrefs.edit().putString(PASSWORD, password).apply();
    }

    public String getPassword() {
        return mPrefs.getString(PASSWORD, "");
    }

    public void setEmail(String email) {
        mPrefs.edit().putString("Email", email).apply();
    }

    public String getEmail() {
        return mPrefs.getString("Email", "");
    }


    /**
     * Passes the stored Dob to EVSPSingleton.convertDateFormat with the patterns yyyy-MM-dd and
     * dd-MM-yyyy; setDob stores its argument unchanged, so the string returned here need not equal
     * the string that was set.
     */
    public String getDob() {
        return EVSPSingleton.convertDateFormat("yyyy-MM-dd", "dd-MM-yyyy", mPrefs.getString("Dob", ""));
    }

    public void setDob(String dob) {
        mPrefs.edit().putString("Dob", dob).apply();
    }

    public void setEmployeeId(String employeeId) {
        mPrefs.edit().putString(EMPLOYEE_ID, employeeId).apply();
    }

    public String getEmployeeId() {
        return mPrefs.getString(EMPLOYEE_ID, "");
    }

    public void setOrganizationCode(String organizationCode) {
        mPrefs.edit().putString(ORGANIZATION_CODE, organizationCode).apply();
    }

    public String getOrganizationCode() {
        return mPrefs.getString(ORGANIZATION_CODE, "");
    }

    public void setOrganizationId(String organizationId) {
        mPrefs.edit().putString(ORGANIZATION_ID, organizationId).apply();
    }

    /**
     * Defaults to "0", not to an empty string.
     */
    public String getOrganizationId() {
        return mPrefs.getString(ORGANIZATION_ID, "0");
    }

    public void setOrganizationName(String organizationName) {
        mPrefs.edit().putString(ORGANIZATION_NAME, organizationName).apply();
    }

    public String getOrganizationName() {
        return mPrefs.getString(ORGANIZATION_NAME, "");
    }


    public void setAddress(String address) {
        mPrefs.edit().putString("Address", address).apply();
    }

    public String getAddress() {
        return mPrefs.getString("Address", "");
    }


    public void setBalance(String balance) {
        mPrefs.edit().putString("Balance", balance).apply();
    }

    public String getBalance() {
        return mPrefs.getString("Balance", "");
    }

    public void setCashPaymentStatus(String cashPaymentStatus) {
        mPrefs.edit().putString("cashPaymentStatus", cashPaymentStatus).apply();
    }

    /**
     * Boolean-like text whose unset default is the string "false".
     */
    public String getCashPaymentStatus() {
        return mPrefs.getString("cashPaymentStatus", "false");
    }

    public void setIsApplicableCorporateWallet(boolean isApplicableCorporateWallet) {
        mPrefs.edit().putBoolean("PaywithCorporate", isApplicableCorporateWallet).apply();
    }

    public boolean getIsApplicableCorporateWallet() {
        return mPrefs.getBoolean("PaywithCorporate", false);
    }

    public void setPaymentincorporateonmonthlybasis(boolean paymentincorporateonmonthlybasis) {
        mPrefs.edit().putBoolean("Paymentincorporateonmonthlybasis", paymentincorporateonmonthlybasis).apply();
    }

    public boolean getPaymentincorporateonmonthlybasis() {
        return mPrefs.getBoolean("Paymentincorporateonmonthlybasis", false);
    }

    public void setAuthorizationCodeNeededforCorporateUser(boolean authorizationCodeNeededforCorporateUser) {
        mPrefs.edit().putBoolean("AuthorizationCodeNeededforCorporateUser", authorizationCodeNeededforCorporateUser).apply();
    }

    public boolean getAuthorizationCodeNeededforCorporateUser() {
        return mPrefs.getBoolean("AuthorizationCodeNeededforCorporateUser", false);
    }

    public void setConfigSettings(String configSettings) {
        mPrefs.edit().putString("configSettings", configSettings).apply();
    }

    public String getConfigSettings() {
        return mPrefs.getString("configSettings", "");
    }

    public void setName(String name) {
        mPrefs.edit().putString("user_name", name).apply();
    }

    public String getName() {
        return mPrefs.getString("user_name", "");
    }

    public void setUUID(String uuid) {
        mPrefs.edit().putString("user_id", uuid).apply();
    }

    public String getUUID() {
        return mPrefs.getString("user_id", "");
    }

    public void setDeviceToken(String fcm_token) {
        mPrefs.edit().putString("device_token", fcm_token).apply();
    }

    public String getDeviceToken() {
        return mPrefs.getString("device_token", "");
    }


    public void setDeviceTokenSentToServer(boolean isSent) {
        mPrefs.edit().putBoolean("token_reg", isSent).apply();
    }

    public boolean isDeviceTokenSentToServer() {
        return mPrefs.getBoolean("token_reg", false);
    }

    public void setOtp(boolean verified_otp) {
        mPrefs.edit().putBoolean("otp", verified_otp).apply();
    }

    public boolean isOtpVerified() {
        return mPrefs.getBoolean("otp", false);
    }

    /**
     * Needs user_id and EmployeeId both non-empty and the otp flag true; after clearData all three
     * return to their defaults, so this gives false.
     */
    public boolean isLoggedIn() {
        return ((!getUUID().equals("") &&
                (!getEmployeeId().equals(""))) &&
                isOtpVerified());
    }

    public String getLocale() {
        return mPrefs.getString("languageName", "en");
    }

    public void setRolePermissions(String rolePermissions) {
        mPrefs.edit().putString("rolePermissions", rolePermissions).apply();
    }

    public String getRolePermissions() {
        return mPrefs.getString("rolePermissions", "");
    }

    public void setMapApi(int mapApi) {
        mPrefs.edit().putInt("mapApi", mapApi).apply();
    }

    /**
     * Defaults to 3 when unset.
     */
    public int getMapApi() {
        return mPrefs.getInt("mapApi", 3);
    }

    /**
     * Stored under RefreshToken; setting it leaves the value under TOKEN untouched, so only
     * callers keep the two in step.
     */
    public void setRefreshToken(String refreshToken) {
        mPrefs.edit().putString(REFRESH_TOKEN, refreshToken).apply();
    }

    public String getRefreshToken() {
        return mPrefs.getString(REFRESH_TOKEN, "");
    }

    public void setToken(String token) {
        mPrefs.edit().putString(TOKEN, token).apply();
    }

    public String getToken() {
        return mPrefs.getString(TOKEN, "");
    }

    public void setOpenInfoOnSingleClick(boolean openInfoOnSingleClick) {
        mPrefs.edit().putBoolean(String.valueOf(OpenInfoOnSingleClick), openInfoOnSingleClick).apply();
    }

    public boolean getOpenInfoOnSingleClick() {
        // Returns true until a false value has been stored under the "true" key.
        return mPrefs.getBoolean(String.valueOf(OpenInfoOnSingleClick), true);
    }

    public void setHideCalculator(boolean hideCalculator) {
        mPrefs.edit().putBoolean("HideCalculator", hideCalculator).apply();
    }

    public boolean getHideCalculator() {
        return mPrefs.getBoolean("HideCalculator", false);
    }

    /**
     * Removes every key in the DeltaHomeCharging file through apply(), tokens and credentials
     * included, and leaves PrefrenencesManager's file untouched; afterwards getters return their
     * defaults, e.g. getOrganizationId gives "0", getMapApi gives 3 and getOpenInfoOnSingleClick
     * gives true.
     */
    public void clearData() {
        mPrefs.edit().clear().apply();
    }
}

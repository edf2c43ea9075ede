/*
 * Stores the user's profile, organisation, payment flags, device token and settings as key/value
 * pairs in the private SharedPreferences file "EVSPOnTheGo". Each getter reads one key and falls
 * back to a fixed default when that key was never written, and each setter writes one key with
 * apply(). Callers normally reach it through getInstance, which caches the first instance created.
 * isLoggedIn combines three stored values into one check.
 */
package com.torbebex.electreefilib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbebex.electreefilib.application.EVSPSingleton;

public class PrefrenencesManager {


    /**
     * Default that getLocale returns when no languageName entry is stored.
     */
    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_HINDI = "uk";
    /**
     * The first call to getInstance fills this, and later calls return it unchanged.
     */
    public static PrefrenencesManager instance;

    /**
     * Every accessor goes through this one file; instances built with the public constructor open
     * the same named file, so they see the same data.
     */
    public final SharedPreferences preferences;

    public PrefrenencesManager(Context context) {
        preferences = context.getSharedPreferences("EVSPOnTheGo", Context.MODE_PRIVATE);
    }

    /**
     * Lazily creates the shared instance; the context passed on the first call is the one used,
     * and any context given on later calls is ignored.
     */
    public static PrefrenencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefrenencesManager(context);
        }
        return instance;
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a get
     * right after a set sees the new value, but no write failure is reported.
     */
    public void setMobileNumber(String mobileNumber) {
        preferences.edit().putString("mobile_number", mobileNumber).apply();
    }

    public String getMobileNumber() {
        return preferences.getString("mobile_number", "");
    }

    public void setEmail(String email) {
        preferences.edit().putString("Email", email).apply();
    }

    public String getEmail() {
        return preferences.getString("Email", "");
    }

    public void setAddress(String email) {
        preferences.edit().putString("Address", email).apply();
    }

    public String getAddress() {
        return preferences.getString("Address", "");
    }

    /**
     * Reads the raw Dob string, which setDob stores unchanged, and passes it with the patterns
     * yyyy-MM-dd and dd-MM-yyyy to EVSPSingleton.convertDateFormat; what comes back for an empty
     * or badly formed value depends on that method.
     */
    public String getDob() {
        return EVSPSingleton.convertDateFormat("yyyy-MM-dd", "dd-MM-yyyy", preferences.getString("Dob", ""));
    }

    public void setDob(String dob) {
        preferences.edit().putString("Dob", dob).apply();
    }

    public void setEmployeeId(String employeeId) {
        preferences.edit().putString("EmployeeId", employeeId).apply();
    }

    public String getEmployeeId() {
        return preferences.getString("EmployeeId", "");
    }

    public void setBalance(String balance) {
        preferences.edit().putString("Balance", balance).apply();
    }

    public String getBalance() {
        return preferences.getString("Balance", "");
    }

    public void setCashPaymentStatus(String cashPaymentStatus) {
        preferences.edit().putString("cashPaymentStatus", cashPaymentStatus).apply();
    }

    /**
     * The status is stored as text, so the default is the string "false" rather than a boolean,
     * and callers must compare strings.
     */
    public String getCashPaymentStatus() {
        return preferences.getString("cashPaymentStatus", "false");
    }

    public void setDomainName(String domainName) {
        preferences.edit().putString("domainName", domainName).apply();
    }

    public String getDomainName() {
        return preferences.getString("domainName", "");
    }

    public void setWebSiteUrl(String webSiteUrl) {
        preferences.edit().putString("WebSiteUrl", webSiteUrl).apply();
    }

    public String getWebSiteUrl() {
        return preferences.getString("WebSiteUrl", "");
    }

    public void setLoginId(String loginId) {
        preferences.edit().putString("LoginId", loginId).apply();
    }

    public String getLoginId() {
        return preferences.getString("LoginId", "");
    }

    public void setPassword(String password) {
        preferences.edit().putString("Password", password).apply();
    }

    public String getPassword() {
        return preferences.getString("Password", "");
    }

    public void setOrganizationCode(String organizationCode) {
        preferences.edit().putString("OrganizationCode", organizationCode).apply();
    }

    public String getOrganizationCode() {
        return preferences.getString("OrganizationCode", "");
    }

    public void setOrganizationId(String organizationId) {
        preferences.edit().putString("OrganizationId", organizationId).apply();
    }

    /**
     * Defaults to "0" rather than an empty string, so an unset organisation still yields a
     * numeric-looking ID.
     */
    public String getOrganizationId() {
        return preferences.getString("OrganizationId", "0");
    }

    public void setOrganizationName(String organizationName) {
        preferences.edit().putString("OrganizationName", organizationName).apply();
    }

    public String getOrganizationName() {
        return preferences.getString("OrganizationName", "");
    }

    /**
     * The stored key is PaywithCorporate, not the method name; any other reader of this file must
     * use the key exactly as written.
     */
    public void setIsApplicableCorporateWallet(boolean isApplicableCorporateWallet) {
        preferences.edit().putBoolean("PaywithCorporate", isApplicableCorporateWallet).apply();
    }

    public boolean getIsApplicableCorporateWallet() {
        return preferences.getBoolean("PaywithCorporate", false);
    }

    public void setPaymentincorporateonmonthlybasis(boolean paymentincorporateonmonthlybasis) {
        preferences.edit().putBoolean("Paymentincorporateonmonthlybasis", paymentincorporateonmonthlybasis).apply();
    }

    public boolean getPaymentincorporateonmonthlybasis() {
        return preferences.getBoolean("Paymentincorporateonmonthlybasis", false);
    }

    public void setAuthorizationCodeNeededforCorporateUser(boolean authorizationCodeNeededforCorporateUser) {
        preferences.edit().putBoolean("AuthorizationCodeNeededforCorporateUser", authorizationCodeNeededforCorporateUser).apply();
    }

    public boolean getAuthorizationCodeNeededforCorporateUser() {
        return preferences.getBoolean("AuthorizationCodeNeededforCorporateUser", false);
    }

    public void setConfigSettings(String configSettings) {
        preferences.edit().putString("configSettings", configSettings).apply();
    }

    public String getConfigSettings() {
        return preferences.getString("configSettings", "");
    }

    public void setName(String name) {
        preferences.edit().putString("user_name", name).apply();
    }

    public String getName() {
        return preferences.getString("user_name", "");
    }

    public void setUUID(String uuid) {
        preferences.edit().putString("user_id", uuid).apply();
    }

    public String getUUID() {
        return preferences.getString("user_id", "");
    }

    public void setDeviceToken(String fcm_token) {
        preferences.edit().putString("device_token", fcm_token).apply();
    }

    public String getDeviceToken() {
        return preferences.getString("device_token", "");
    }


    /**
     * Kept under token_reg and false until first set, so a token counts as not yet sent by
     * default.
     */
    public void setDeviceTokenSentToServer(boolean isSent) {
        preferences.edit().putBoolean("token_reg", isSent).apply();
    }

    public boolean isDeviceTokenSentToServer() {
        return preferences.getBoolean("token_reg", false);
    }

    public void setOtp(boolean verified_otp) {
        preferences.edit().putBoolean("otp", verified_otp).apply();
    }
    public boolean isOtpVerified() {
        return preferences.getBoolean("otp", false);
    }
    /**
     * True only when user_id and EmployeeId are both non-empty and the otp flag is true; for
     * example, a stored user_id with an empty EmployeeId gives false even after OTP verification.
     */
    public boolean isLoggedIn() {
        return ((!getUUID().equals("") &&
                (!getEmployeeId().equals(""))) &&
                isOtpVerified());
    }

    /**
     * Falls back to LANGUAGE_ENGLISH when no languageName entry exists.
     */
    public String getLocale() {
        return preferences.getString("languageName", LANGUAGE_ENGLISH);
    }

    public void setRolePermissions(String rolePermissions) {
        preferences.edit().putString("rolePermissions", rolePermissions).apply();
    }

    public String getRolePermissions() {
        return preferences.getString("rolePermissions", "");
    }

    public void setMapApi(int mapApi) {
        preferences.edit().putInt("mapApi", mapApi).apply();
    }

    /**
     * Returns 3 when mapApi has never been written.
     */
    public int getMapApi() {
        return preferences.getInt("mapApi", 3);
    }

}

/*
 * Holds a user's notification and charging-station display preferences, which Gson maps to and
 * from JSON under fixed keys. The id, count and flag fields are primitives, unlike the boxed
 * fields of the profile model, so a key missing from the JSON leaves 0 or false rather than null.
 * Each accessor touches one field, except getAppLanguage, which writes "en" into the field when it
 * is null or empty.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class UserPreferencesModel implements Model {

    @SerializedName("AppLanguage")
    private String appLanguage;

    /**
     * employeeId, organizationId and preferenceId are long here, whereas the profile model uses
     * Integer, so values beyond the int range still fit. Each is 0 when its key is absent.
     */
    @Expose
    @SerializedName("EmployeeId")
    private long employeeId;
    @Expose
    @SerializedName("IsAllNotificationsEnabled")
    private boolean isAllNotificationsEnabled;
    @Expose
    @SerializedName("IsPreferenceBasedOnVehicles")
    private boolean isPreferenceBasedOnVehicles;
    @Expose
    @SerializedName("OrganizationId")
    private long organizationId;
    @Expose
    @SerializedName("PreferenceId")
    private long preferenceId;
    @Expose
    @SerializedName("IsNotificationsForCSStatus")
    private boolean isNotificationsForCSStatus;
    /**
     * actionID is a primitive int, so it is 0 unless the JSON or setActionID supplies another
     * value.
     */
    @Expose
    @SerializedName("ActionID")
    private int actionID;

    /**
     * The Show…CS flags and the …StationVisibility flags further down are separate keys stored
     * independently. This class never derives one set from the other, so each must be set on its
     * own.
     */
    @Expose
    @SerializedName("ShowPublicCS")
    private boolean ShowPublicCS;

    @Expose
    @SerializedName("ShowCommunityCS")
    private boolean ShowCommunityCS;

    @Expose
    @SerializedName("ShowCaptiveCS")
    private boolean ShowCaptiveCS;

    @Expose
    @SerializedName("ShowOnlyAvailableCS")
    private boolean ShowOnlyAvailableCS;


    @Expose
    @SerializedName("CaptiveStationVisibility")
    private boolean CaptiveStationVisibility;

    @Expose
    @SerializedName("CommunityStationVisibility")
    private boolean CommunityStationVisibility;

    @Expose
    @SerializedName("ClosedNetworkStationVisibility")
    private boolean ClosedNetworkStationVisibility;

    @Expose
    @SerializedName("ThirdPartyStationVisibility")
    private boolean ThirdPartyStationVisibility;

    @Expose
    @SerializedName("PublicStationVisibility")
    private boolean PublicStationVisibility;

    /**
     * A fresh instance has every flag false, every id 0 and appLanguage null.
     */
    public UserPreferencesModel() {
    }

    public boolean isShowPublicCS() {
        return ShowPublicCS;
    }

    public void setShowPublicCS(boolean showPublicCS) {
        ShowPublicCS = showPublicCS;
    }

    public boolean isShowCommunityCS() {
        return ShowCommunityCS;
    }

    public void setShowCommunityCS(boolean showCommunityCS) {
        ShowCommunityCS = showCommunityCS;
    }

    public boolean isShowCaptiveCS() {
        return ShowCaptiveCS;
    }

    public void setShowCaptiveCS(boolean showCaptiveCS) {
        ShowCaptiveCS = showCaptiveCS;
    }

    public boolean isShowOnlyAvailableCS() {
        return ShowOnlyAvailableCS;
    }

    public void setShowOnlyAvailableCS(boolean showOnlyAvailableCS) {
        ShowOnlyAvailableCS = showOnlyAvailableCS;
    }

    public void setActionID(int actionID) {
        this.actionID = actionID;
    }

    public void setCaptiveStationVisibility(boolean captiveStationVisibility) {
        CaptiveStationVisibility = captiveStationVisibility;
    }

    public void setCommunityStationVisibility(boolean communityStationVisibility) {
        CommunityStationVisibility = communityStationVisibility;
    }

    public void setClosedNetworkStationVisibility(boolean closedNetworkStationVisibility) {
        ClosedNetworkStationVisibility = closedNetworkStationVisibility;
    }

    public void setThirdPartyStationVisibility(boolean thirdPartyStationVisibility) {
        ThirdPartyStationVisibility = thirdPartyStationVisibility;
    }

    public void setPublicStationVisibility(boolean publicStationVisibility) {
        PublicStationVisibility = publicStationVisibility;
    }

    public int getActionID() {
        return actionID;
    }

    public boolean isCaptiveStationVisibility() {
        return CaptiveStationVisibility;
    }

    public boolean isCommunityStationVisibility() {
        return CommunityStationVisibility;
    }

    public boolean isClosedNetworkStationVisibility() {
        return ClosedNetworkStationVisibility;
    }

    public boolean isThirdPartyStationVisibility() {
        return ThirdPartyStationVisibility;
    }

    public boolean isPublicStationVisibility() {
        return PublicStationVisibility;
    }

    public boolean isNotificationsForCSStatus() {
        return isNotificationsForCSStatus;
    }

    public void setNotificationsForCSStatus(boolean notificationsForCSStatus) {
        isNotificationsForCSStatus = notificationsForCSStatus;
    }

    /**
     * Uses the same lazy default as the profile model. Null or "" is replaced by "en" in the field
     * itself before returning, so calling this getter before serializing changes what is sent.
     */
    public String getAppLanguage() {
        if (appLanguage == null)
            this.appLanguage = "en";
        else if (appLanguage.equalsIgnoreCase(""))
            this.appLanguage = "en";
        return appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public boolean isAllNotificationsEnabled() {
        return isAllNotificationsEnabled;
    }

    public void setAllNotificationsEnabled(boolean allNotificationsEnabled) {
        isAllNotificationsEnabled = allNotificationsEnabled;
    }

    public boolean isPreferenceBasedOnVehicles() {
        return isPreferenceBasedOnVehicles;
    }

    public void setPreferenceBasedOnVehicles(boolean preferenceBasedOnVehicles) {
        isPreferenceBasedOnVehicles = preferenceBasedOnVehicles;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public long getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(long preferenceId) {
        this.preferenceId = preferenceId;
    }

    /**
     * Required by Model, and always null. preferenceId, employeeId and organizationId are read
     * through their own getters.
     */
    @Override
    public Integer getID() {
        return null;
    }
}

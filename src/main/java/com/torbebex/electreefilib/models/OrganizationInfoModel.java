/*
 * Holds one organization's settings, filled by Gson from the JSON keys named in @SerializedName,
 * with a getter and setter over each field. Most getters return their field unchanged. Two build
 * their result instead: getDomainSechema appends "://" to the stored scheme, and getWebSiteUrl
 * puts that result in front of the stored site value, while getDomainName returns the site value
 * alone. Gson reads and writes the fields directly, not the getters, so JSON written from this
 * object carries the raw stored values rather than the derived ones.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class OrganizationInfoModel implements Model {

    /**
     * Boxed Integer fields stay null when the JSON omits their key, so callers can tell an absent
     * value from zero; the primitive boolean and int fields below instead fall back to false or 0.
     */
    @SerializedName("ActionID")
    private Integer actionID;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String for text, a
     * Double for a number, a map for an object. Callers must check the type before casting.
     */
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("OpenInfoOnSingleClick")
    private boolean OpenInfoOnSingleClick;
    @SerializedName("WebSiteUrl")
    private String webSiteUrl;
    @SerializedName("DomainSechema")
    @Expose
    private String domainSechema;
    /**
     * Primitive int, so a missing key leaves 0, and a stored 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("MapApi")
    private int mapApi;
    @SerializedName("OrganizationCode")
    private String organizationCode;
    @SerializedName("OrganizationId")
    private Integer organizationId;
    @SerializedName("OrganizationName")
    private String organizationName;
    @SerializedName("OrganizationSecretKey")
    private String organizationSecretKey;
    @SerializedName("OrganizationType")
    private String organizationType;
    @SerializedName("OrganizationTypeId")
    private Integer organizationTypeId;
    @SerializedName("ParentId")
    private Integer parentId;
    @SerializedName("Status")
    private String status;
    @SerializedName("StatusID")
    private Integer statusID;
    @SerializedName("SNo")
    private Integer sNo;
    /**
     * Elements are typed Object, so each JSON element arrives in Gson's generic form (maps, lists,
     * strings, doubles) rather than as a model class. The field stays null when the key is absent
     * or its JSON value is null.
     */
    @SerializedName("organizationAddress")
    private List<Object> organizationAddress = null;
    @SerializedName("organizationContacts")
    private List<Object> organizationContacts = null;
    /**
     * Each of these five boolean flags is false whenever its key is missing from the JSON.
     */
    @SerializedName("CSK17")
    private boolean CSK17;
    @SerializedName("CSK10")
    private boolean CSK10;
    @SerializedName("CSK56")
    private boolean CSK56;
    @SerializedName("CSK57")
    private boolean CSK57;
    @SerializedName("CSK58")
    private boolean CSK58;

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public String getWebSiteUrl() {
        return getDomainSechema() + webSiteUrl;
    }

    /**
     * Returns the stored site value with no scheme prefix, exactly as setWebSiteUrl or Gson stored
     * it.
     */
    public String getDomainName() {
        return webSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }

    public String getDomainSechema() {
        return domainSechema + "://";
    }

    public void setDomainSechema(String domainSechema) {
        this.domainSechema = domainSechema;
    }

    public int getMapApi() {
        return mapApi;
    }

    public void setMapApi(int mapApi) {
        this.mapApi = mapApi;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationSecretKey() {
        return organizationSecretKey;
    }

    public void setOrganizationSecretKey(String organizationSecretKey) {
        this.organizationSecretKey = organizationSecretKey;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public Integer getOrganizationTypeId() {
        return organizationTypeId;
    }

    public void setOrganizationTypeId(Integer organizationTypeId) {
        this.organizationTypeId = organizationTypeId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Integer getsNo() {
        return sNo;
    }

    public void setsNo(Integer sNo) {
        this.sNo = sNo;
    }

    public List<Object> getOrganizationAddress() {
        return organizationAddress;
    }

    public void setOrganizationAddress(List<Object> organizationAddress) {
        this.organizationAddress = organizationAddress;
    }

    public List<Object> getOrganizationContacts() {
        return organizationContacts;
    }

    public void setOrganizationContacts(List<Object> organizationContacts) {
        this.organizationContacts = organizationContacts;
    }

    public boolean isCSK17() {
        return CSK17;
    }

    public void setCSK17(boolean CSK17) {
        this.CSK17 = CSK17;
    }

    public boolean isCSK10() {
        return CSK10;
    }

    public void setCSK10(boolean CSK10) {
        this.CSK10 = CSK10;
    }

    public boolean isCSK56() {
        return CSK56;
    }

    public void setCSK56(boolean CSK56) {
        this.CSK56 = CSK56;
    }

    public boolean isCSK57() {
        return CSK57;
    }

    public void setCSK57(boolean CSK57) {
        this.CSK57 = CSK57;
    }

    public boolean isCSK58() {
        return CSK58;
    }

    public void setCSK58(boolean CSK58) {
        this.CSK58 = CSK58;
    }

    /**
     * Returns null rather than organizationId or any other id field, so this model offers no
     * identifier through the Model interface.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public boolean isOpenInfoOnSingleClick() {
        return OpenInfoOnSingleClick;
    }

    public void setOpenInfoOnSingleClick(boolean openInfoOnSingleClick) {
        OpenInfoOnSingleClick = openInfoOnSingleClick;
    }
}

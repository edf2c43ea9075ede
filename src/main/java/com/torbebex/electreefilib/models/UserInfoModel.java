/*
 * Holds one user's profile record as Gson maps it to and from JSON. Each field is bound to a fixed
 * JSON key by @SerializedName, so renaming a Java field leaves the wire format unchanged, but
 * editing a key string breaks the mapping. Every field is a boxed type, a list or Object, so any
 * key missing from the JSON leaves its field null rather than 0 or false. Each accessor reads or
 * writes one field directly, except getAppLanguage, which fills in a default, and getID from
 * Model, which returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class UserInfoModel implements Model {

    @Expose
    @SerializedName("ActionID")
    private Integer actionID;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("AppLanguage")
    private String appLanguage;
    /**
     * Declared as a list of Object, so Gson's default handling turns each JSON element into a
     * String, Double, Boolean, map or list rather than a typed model. The explicit null matches
     * the default, and a missing key leaves the list null, not empty.
     */
    @Expose
    @SerializedName("authenticationRFIDQrCodeModel")
    private List<Object> authenticationRFIDQrCodeModel = null;
    /**
     * The capitalised field name only affects the accessors, because the JSON key comes from the
     * annotation. As a boxed Double it is null when the response has no Balance, so unboxing it
     * for arithmetic throws a NullPointerException.
     */
    @Expose
    @SerializedName("Balance")
    private Double Balance;
    @Expose
    @SerializedName("CheckBoxForBatteryDetails")
    private Boolean checkBoxForBatteryDetails;
    @Expose
    @SerializedName("Comments")
    private String comments;
    @Expose
    @SerializedName("ConnectorTypeId")
    private Integer connectorTypeId;
    /**
     * Object-typed fields like this one take whatever JSON type arrives. Under Gson's default
     * mapping a string stays a String, a number becomes a Double (12 reads back as 12.0), and an
     * object becomes a map, so callers must check the type before casting.
     */
    @Expose
    @SerializedName("CorporateCode")
    private Object corporateCode;
    @Expose
    @SerializedName("CorporateID")
    private Integer corporateID;
    @Expose
    @SerializedName("CorporateName")
    private Object corporateName;
    @Expose
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @Expose
    @SerializedName("CreatedOn")
    private Object createdOn;
    /**
     * IsCurrentlyAssign, a Boolean, and IsCurrentlyAssignStatus further down, an Integer, are
     * separate keys stored independently. Nothing in this class keeps the two consistent.
     */
    @Expose
    @SerializedName("IsCurrentlyAssign")
    private Boolean isCurrentlyAssign;
    @Expose
    @SerializedName("DrivingLicenseNo")
    private String drivingLicenseNo;
    @Expose
    @SerializedName("EmailID")
    private String emailID;
    @Expose
    @SerializedName("EmployeeCode")
    private String employeeCode;
    @Expose
    @SerializedName("EmployeeDisplayName")
    private String employeeDisplayName;
    @Expose
    @SerializedName("EmployeeFirstName")
    private String employeeFirstName;
    @Expose
    @SerializedName("EmployeeId")
    private Integer employeeId;
    @Expose
    @SerializedName("EmployeeLastName")
    private String employeeLastName;
    @Expose
    @SerializedName("EmployeeMiddleName")
    private String employeeMiddleName;
    @Expose
    @SerializedName("EmployeeProfileId")
    private Integer employeeProfileId;
    @Expose
    @SerializedName("EmployeeTypeId")
    private Integer employeeTypeId;
    @Expose
    @SerializedName("IsCurrentlyAssignStatus")
    private Integer isCurrentlyAssignStatus;
    @Expose
    @SerializedName("ItemId")
    private Integer itemId;
    /**
     * Held as a String, so leading zeros or a leading plus sign in the JSON value come through
     * unchanged.
     */
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
    /**
     * OneTimePassword, OtpExpireTime and OtpGeneratedOn are stored as plain values. This class
     * does no expiry check or date parsing, so OtpGeneratedOn stays whatever string the JSON
     * carried.
     */
    @Expose
    @SerializedName("OneTimePassword")
    private String oneTimePassword;
    @Expose
    @SerializedName("OrganizationId")
    private Integer organizationId;
    @Expose
    @SerializedName("RelationID")
    private Integer relationID;
    @Expose
    @SerializedName("ReportingManagerId")
    private Integer reportingManagerId;
    @Expose
    @SerializedName("RoleId")
    private Integer roleId;
    @Expose
    @SerializedName("IsSelected")
    private Boolean isSelected;
    @Expose
    @SerializedName("OtpExpireTime")
    private Integer otpExpireTime;
    @Expose
    @SerializedName("OtpGeneratedOn")
    private String otpGeneratedOn;
    @Expose
    @SerializedName("ReportingManager")
    private Object reportingManager;
    @Expose
    @SerializedName("RoleName")
    private Object roleName;
    @Expose
    @SerializedName("EmployeeType")
    private Object employeeType;
    /**
     * Unlike the Object fields, this nested value is typed, so Gson builds a GridFilters instance
     * from the JSON object under this key, or leaves null when the key is absent.
     */
    @Expose
    @SerializedName("GridFilters")
    private GridFilters gridFilters;
    @Expose
    @SerializedName("StatusID")
    private Integer statusID;
    @Expose
    @SerializedName("StatusName")
    private Object statusName;
    /**
     * The key is DOB but the field is dOB, which is why its accessors are getdOB and setdOB with a
     * lowercase d.
     */
    @Expose
    @SerializedName("DOB")
    private String dOB;
    @Expose
    @SerializedName("PanNo")
    private String panNo;
    /**
     * LoginId and LoginPassword are typed as Object, so they follow the same default Gson type
     * mapping as the other Object fields and need a type check before use.
     */
    @Expose
    @SerializedName("LoginId")
    private Object loginId;
    @Expose
    @SerializedName("LoginPassword")
    private Object loginPassword;
    @Expose
    @SerializedName("VehicleNumber")
    private String vehicleNumber;

    /**
     * A fresh instance has every field null until a setter or Gson fills it. Gson also relies on
     * this constructor to create instances.
     */
    public UserInfoModel() {
    }

    public Object getCorporateCode() {
        return corporateCode;
    }

    public Integer getCorporateID() {
        return corporateID;
    }

    public Object getCorporateName() {
        return corporateName;
    }

    public void setCorporateCode(Object corporateCode) {
        this.corporateCode = corporateCode;
    }

    public void setCorporateID(Integer corporateID) {
        this.corporateID = corporateID;
    }

    public void setCorporateName(Object corporateName) {
        this.corporateName = corporateName;
    }

    public void setLoginId(Object loginId) {
        this.loginId = loginId;
    }

    public void setLoginPassword(Object loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    /**
     * Lazily defaults the language. When the field is null or the empty string, it stores "en"
     * into the field before returning, so a getter call changes state and a later serialization
     * sends "en" under AppLanguage. For example, after setAppLanguage("") the first call writes
     * and returns "en", while a value of " " is not empty and comes back unchanged. The
     * equalsIgnoreCase against "" acts only as an emptiness check.
     */
    public String getAppLanguage() {
        if (appLanguage == null)
            this.appLanguage = "en";
        else if (appLanguage.equalsIgnoreCase(""))
            this.appLanguage = "en";
        return appLanguage;
    }

    public Object getLoginId() {
        return loginId;
    }

    public Object getLoginPassword() {
        return loginPassword;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getdOB() {
        return dOB;
    }

    public void setdOB(String dOB) {
        this.dOB = dOB;
    }

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Object> getAuthenticationRFIDQrCodeModel() {
        return authenticationRFIDQrCodeModel;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through this model.
     */
    public void setAuthenticationRFIDQrCodeModel(List<Object> authenticationRFIDQrCodeModel) {
        this.authenticationRFIDQrCodeModel = authenticationRFIDQrCodeModel;
    }

    public Double getBalance() {
        return Balance;
    }

    public void setBalance(Double balance) {
        Balance = balance;
    }

    public Boolean getCheckBoxForBatteryDetails() {
        return checkBoxForBatteryDetails;
    }

    public void setCheckBoxForBatteryDetails(Boolean checkBoxForBatteryDetails) {
        this.checkBoxForBatteryDetails = checkBoxForBatteryDetails;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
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

    /**
     * The accessors for IsCurrentlyAssign drop the is prefix. They return the boxed value, which
     * may be null, so a direct if test on the result can throw when unboxed.
     */
    public Boolean getCurrentlyAssign() {
        return isCurrentlyAssign;
    }

    public void setCurrentlyAssign(Boolean currentlyAssign) {
        isCurrentlyAssign = currentlyAssign;
    }

    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeDisplayName() {
        return employeeDisplayName;
    }

    public void setEmployeeDisplayName(String employeeDisplayName) {
        this.employeeDisplayName = employeeDisplayName;
    }

    public String getEmployeeFirstName() {
        return employeeFirstName;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeLastName() {
        return employeeLastName;
    }

    public void setEmployeeLastName(String employeeLastName) {
        this.employeeLastName = employeeLastName;
    }

    public String getEmployeeMiddleName() {
        return employeeMiddleName;
    }

    public void setEmployeeMiddleName(String employeeMiddleName) {
        this.employeeMiddleName = employeeMiddleName;
    }

    public Integer getEmployeeProfileId() {
        return employeeProfileId;
    }

    public void setEmployeeProfileId(Integer employeeProfileId) {
        this.employeeProfileId = employeeProfileId;
    }

    public Integer getEmployeeTypeId() {
        return employeeTypeId;
    }

    public void setEmployeeTypeId(Integer employeeTypeId) {
        this.employeeTypeId = employeeTypeId;
    }

    public Integer getIsCurrentlyAssignStatus() {
        return isCurrentlyAssignStatus;
    }

    public void setIsCurrentlyAssignStatus(Integer isCurrentlyAssignStatus) {
        this.isCurrentlyAssignStatus = isCurrentlyAssignStatus;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOneTimePassword() {
        return oneTimePassword;
    }

    public void setOneTimePassword(String oneTimePassword) {
        this.oneTimePassword = oneTimePassword;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getRelationID() {
        return relationID;
    }

    public void setRelationID(Integer relationID) {
        this.relationID = relationID;
    }

    public Integer getReportingManagerId() {
        return reportingManagerId;
    }

    public void setReportingManagerId(Integer reportingManagerId) {
        this.reportingManagerId = reportingManagerId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    /**
     * Like getCurrentlyAssign, this returns the boxed IsSelected value, which is null unless a
     * setter or the JSON supplied it.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Integer getOtpExpireTime() {
        return otpExpireTime;
    }

    public void setOtpExpireTime(Integer otpExpireTime) {
        this.otpExpireTime = otpExpireTime;
    }

    public String getOtpGeneratedOn() {
        return otpGeneratedOn;
    }

    public void setOtpGeneratedOn(String otpGeneratedOn) {
        this.otpGeneratedOn = otpGeneratedOn;
    }

    public Object getReportingManager() {
        return reportingManager;
    }

    public void setReportingManager(Object reportingManager) {
        this.reportingManager = reportingManager;
    }

    public Object getRoleName() {
        return roleName;
    }

    public void setRoleName(Object roleName) {
        this.roleName = roleName;
    }

    public Object getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(Object employeeType) {
        this.employeeType = employeeType;
    }

    public GridFilters getGridFilters() {
        return gridFilters;
    }

    public void setGridFilters(GridFilters gridFilters) {
        this.gridFilters = gridFilters;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Object getStatusName() {
        return statusName;
    }

    public void setStatusName(Object statusName) {
        this.statusName = statusName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * Required by Model, and always null here. The identifier fields of this class are reached
     * only through their own getters, such as getEmployeeId or getEmployeeProfileId.
     */
    @Override
    public Integer getID() {
        return null;
    }
}

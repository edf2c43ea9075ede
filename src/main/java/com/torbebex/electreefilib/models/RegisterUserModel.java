/*
 * Holds a user's account, login, role, vehicle and corporate details as one mutable bean that
 * implements Model; most fields are public and each also has a plain getter/setter pair. The only
 * logic is getCorporateDetails, which walks the UserRoles list and copies corporate role data into
 * corporateMasterRoleId, CorporateID and corporateRoleId, so UserRoles has to be set before that
 * call. Primitive fields start at 0 or false, so a value that was never set cannot be told apart
 * from a real zero or false.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class RegisterUserModel implements Model{
    public int ActionID;
    public int EmployeeId;
    /**
     * ErrorCode and ErrorDetail are private, so outside code reaches them only through their
     * getters and setters; ErrorCode reads 0 until it is set.
     */
    private int ErrorCode;
    private String ErrorDetail;
    public String LoginId;
    public String LoginPassword;
    public int MasterRoleID;
    /**
     * NewLoginPassword and CnfLoginPassword are plain fields; nothing in this class checks that
     * they match.
     */
    public String NewLoginPassword;
    public String CnfLoginPassword;
    public int RoleID;
    public String RoleName;
    public int RoleLevelId;
    public int StatusID;
    /**
     * EmailID and the later Email field are separate; writing one never changes the other, so a
     * reader must use the one that was filled.
     */
    public String EmailID;
    public String MobileNumber;
    public String DOB;
    public String Address;
    private String AadharNo;
    public String DrivingLicenseNo;
    public String Balance;
    public String OneTimePassword;
    public String VehicleNumber;
    public int EmployeeTypeId;
    public String EmployeeDisplayName;
    public String Email;
    public String VINNumber;
    public boolean VINExist;
    public String ExistingEmailID;
    /**
     * Unlike the String MobileNumber, this is a long, so a leading zero cannot be kept and an
     * unset value reads as 0.
     */
    public long ExistingMobileNo;
    public int CreatedBy;
    public String CreatedOn;
    public int OrganizationId;
    public int ModelId;
    public boolean IsCPOUser;
    public String CPOCode;
    public int WrongCPOCode;
    /**
     * ConnectorTypeID and ConnectorTypeId differ only in letter case and are two independent
     * fields, each with its own getter and setter.
     */
    public int ConnectorTypeID;
    public int ConnectorTypeId;
    private int UserType;
    /**
     * These private corporate fields are reached through their accessors. getCorporateDetails
     * overwrites corporateRoleId and corporateMasterRoleId but never corporateEmpId.
     */
    private int corporateEmpId;
    private int corporateRoleId;
    private int corporateMasterRoleId;
    public int ManufacturerId;
    private int VehicleTypeId;
    /**
     * Token is private while RefreshToken is public, so only RefreshToken can be assigned
     * directly.
     */
    private String Token;
    public String RefreshToken;
    private String CPOTheme;
    private boolean IsEndUser;
    public String SiteUrl;
    public String Employeecode;
    /**
     * Boxed Boolean that stays null until set; unboxing it to boolean while it is null throws
     * NullPointerException.
     */
    public Boolean MessageOver;
    /**
     * Kept as an untyped Gson JsonObject, so the caller looks up its members by key and checks
     * their types at run time.
     */
    public JsonObject emplogin;

    /**
     * getCorporateDetails also writes this field when a role has a positive corporate id,
     * replacing any earlier value.
     */
    public int CorporateID;
    public String CorporateCode;
    /**
     * Must be non-null before getCorporateDetails runs, because that method iterates it without a
     * null check.
     */
    private List<UserAssignedRoles> UserRoles;
    public int ReportingManagerId;


    /**
     * Returns nothing. It walks UserRoles in order and, for each role whose corporate id is above
     * 0, overwrites corporateMasterRoleId, CorporateID and corporateRoleId with that role's
     * values, so the last matching role wins. Example: roles with corporate ids 0, 5 and 7 leave
     * CorporateID at 7 and take both role ids from the third role. If the list is empty or no role
     * matches, the three fields keep their previous values. A null list makes the for-each throw
     * NullPointerException.
     */
    public void getCorporateDetails(){
        List<UserAssignedRoles> userRoles = this.getUserRoles();
        for (UserAssignedRoles userRole : userRoles) {
            // Roles with a corporate id of 0 or less are skipped, so they never clear values set
            // by an earlier matching role.
            if(userRole.getCorporateId()>0){
                corporateMasterRoleId = userRole.getMasterRoleID();
                CorporateID = userRole.getCorporateId();
                corporateRoleId = userRole.getRoleID();
            }
        }
    }

    public int getActionID() {
        return ActionID;
    }

    public void setActionID(int actionID) {
        ActionID = actionID;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    /**
     * Returns 0 both for a zero code and for a code that was never set.
     */
    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorDetail() {
        return ErrorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        ErrorDetail = errorDetail;
    }

    public String getLoginId() {
        return LoginId;
    }

    public void setLoginId(String loginId) {
        LoginId = loginId;
    }

    public String getLoginPassword() {
        return LoginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        LoginPassword = loginPassword;
    }

    public int getMasterRoleID() {
        return MasterRoleID;
    }

    public void setMasterRoleID(int masterRoleID) {
        MasterRoleID = masterRoleID;
    }

    public int getRoleID() {
        return RoleID;
    }

    public void setRoleID(int roleID) {
        RoleID = roleID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public int getRoleLevelId() {
        return RoleLevelId;
    }

    public void setRoleLevelId(int roleLevelId) {
        RoleLevelId = roleLevelId;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int statusID) {
        StatusID = statusID;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public void setAadharNo(String aadharNo) {
        AadharNo = aadharNo;
    }

    public String getDrivingLicenseNo() {
        return DrivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        DrivingLicenseNo = drivingLicenseNo;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getNewLoginPassword() {
        return NewLoginPassword;
    }

    public void setNewLoginPassword(String newLoginPassword) {
        NewLoginPassword = newLoginPassword;
    }

    public String getCnfLoginPassword() {
        return CnfLoginPassword;
    }

    public void setCnfLoginPassword(String cnfLoginPassword) {
        CnfLoginPassword = cnfLoginPassword;
    }

    public String getOneTimePassword() {
        return OneTimePassword;
    }

    public void setOneTimePassword(String oneTimePassword) {
        OneTimePassword = oneTimePassword;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    public int getEmployeeTypeId() {
        return EmployeeTypeId;
    }

    public void setEmployeeTypeId(int employeeTypeId) {
        EmployeeTypeId = employeeTypeId;
    }

    public String getEmployeeDisplayName() {
        return EmployeeDisplayName;
    }

    public void setEmployeeDisplayName(String employeeDisplayName) {
        EmployeeDisplayName = employeeDisplayName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getVINNumber() {
        return VINNumber;
    }

    public void setVINNumber(String VINNumber) {
        this.VINNumber = VINNumber;
    }

    /**
     * Reads false until set, since VINExist is a primitive boolean.
     */
    public boolean getVINExist() {
        return VINExist;
    }

    public void setVINExist(boolean VINExist) {
        this.VINExist = VINExist;
    }

    public String getExistingEmailID() {
        return ExistingEmailID;
    }

    public void setExistingEmailID(String existingEmailID) {
        ExistingEmailID = existingEmailID;
    }

    public long getExistingMobileNo() {
        return ExistingMobileNo;
    }

    public void setExistingMobileNo(long existingMobileNo) {
        ExistingMobileNo = existingMobileNo;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public int getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(int organizationId) {
        OrganizationId = organizationId;
    }

    public int getModelId() {
        return ModelId;
    }

    public void setModelId(int modelId) {
        ModelId = modelId;
    }

    /**
     * The accessor pair isCPOUser/setCPOUser drops the field's Is prefix; both methods read and
     * write IsCPOUser.
     */
    public boolean isCPOUser() {
        return IsCPOUser;
    }

    public void setCPOUser(boolean CPOUser) {
        IsCPOUser = CPOUser;
    }

    public String getCPOCode() {
        return CPOCode;
    }

    public void setCPOCode(String CPOCode) {
        this.CPOCode = CPOCode;
    }

    public int getWrongCPOCode() {
        return WrongCPOCode;
    }

    public void setWrongCPOCode(int wrongCPOCode) {
        WrongCPOCode = wrongCPOCode;
    }

    public int getConnectorTypeID() {
        return ConnectorTypeID;
    }

    public void setConnectorTypeID(int connectorTypeID) {
        ConnectorTypeID = connectorTypeID;
    }

    public int getConnectorTypeId() {
        return ConnectorTypeId;
    }

    public void setConnectorTypeId(int connectorTypeId) {
        ConnectorTypeId = connectorTypeId;
    }

    @Override
    public Integer getID() {
        return null;
    }

    public int getCorporateMasterRoleId() {
        return corporateMasterRoleId;
    }

    public void setCorporateMasterRoleId(int corporateMasterRoleId) {
        this.corporateMasterRoleId = corporateMasterRoleId;
    }

    public int getCorporateRoleId() {
        return corporateRoleId;
    }

    public void setCorporateRoleId(int corporateRoleId) {
        this.corporateRoleId = corporateRoleId;
    }

    public int getCorporateEmpId() {
        return corporateEmpId;
    }

    public void setCorporateEmpId(int corporateEmpId) {
        this.corporateEmpId = corporateEmpId;
    }

    public int getCorporateID() {
        return CorporateID;
    }

    /**
     * Writes CorporateID only; OrganizationId stays as it was, despite the parameter's name.
     */
    public void setCorporateID(int organizationId) {
        CorporateID = organizationId;
    }

    public String getCorporateCode() {
        return CorporateCode;
    }

    public void setCorporateCode(String orgCode) {
        CorporateCode = orgCode;
    }

    public int getManufacturerId() {
        return ManufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        ManufacturerId = manufacturerId;
    }

    public int getVehicleTypeId() {
        return VehicleTypeId;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        VehicleTypeId = vehicleTypeId;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        this.UserType = userType;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String RefreshToken) {
        this.RefreshToken = RefreshToken;
    }

    public String getCPOTheme() {
        return CPOTheme;
    }

    public void setCPOTheme(String CPOTheme) {
        this.CPOTheme = CPOTheme;
    }

    /**
     * Reads the private IsEndUser field, which is false until setEndUser is called.
     */
    public boolean isEndUser() {
        return IsEndUser;
    }

    public void setEndUser(boolean endUser) {
        IsEndUser = endUser;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change what
     * getCorporateDetails later reads.
     */
    public List<UserAssignedRoles> getUserRoles() {
        return UserRoles;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
     */
    public void setUserRoles(List<UserAssignedRoles> userRoles) {
        UserRoles = userRoles;
    }

    public String getSiteUrl() {
        return SiteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        SiteUrl = siteUrl;
    }

    public int getReportingManagerId() {
        return ReportingManagerId;
    }

    public void setReportingManagerId(int reportingManagerId) {
        ReportingManagerId = reportingManagerId;
    }

    public JsonObject getEmplogin() {
        return emplogin;
    }

    public void setEmplogin(JsonObject emplogin) {
        this.emplogin = emplogin;
    }

    public String getEmployeecode() {
        return Employeecode;
    }

    public void setEmployeecode(String employeecode) {
        Employeecode = employeecode;
    }

    public Boolean getMessageOver() {
        return MessageOver;
    }

    public void setMessageOver(Boolean messageOver) {
        MessageOver = messageOver;
    }
}

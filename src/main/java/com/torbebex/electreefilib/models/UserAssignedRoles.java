/*
 * Represents one role held by a user, with corporate, employee, master-role and role identifiers,
 * a name and a default flag, filled by Gson from the annotated keys. Instances order themselves by
 * corporateId through compareTo, so sorting a list groups roles by corporate id in ascending
 * order. getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class UserAssignedRoles implements Model, Comparable<UserAssignedRoles> {

    @SerializedName("CorporateId")
    private Integer corporateId;
    @SerializedName("EmployeeId")
    private Integer employeeId;
    @Expose
    @SerializedName("MasterRoleID")
    private Integer masterRoleID;
    @Expose
    @SerializedName("RoleID")
    private Integer roleID;
    @Expose
    @SerializedName("RoleName")
    private String roleName;
    /**
     * Defaults to false when the key is absent, because Gson keeps the initializer.
     */
    @Expose
    @SerializedName("IsDefaultRole")
    private boolean isDefaultRole = false;

    public Integer getCorporateId() {
        return corporateId;
    }

    public void setCorporateId(Integer corporateId) {
        this.corporateId = corporateId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getMasterRoleID() {
        return masterRoleID;
    }

    public void setMasterRoleID(Integer masterRoleID) {
        this.masterRoleID = masterRoleID;
    }

    public Integer getRoleID() {
        return roleID;
    }

    public void setRoleID(Integer roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isDefaultRole() {
        return isDefaultRole;
    }

    public void setDefaultRole(boolean defaultRole) {
        isDefaultRole = defaultRole;
    }

    @Override
    public Integer getID() {
        return null;
    }

    /**
     * Orders by corporateId alone: for ids 3 and 7 the result is -1, for 7 and 3 it is 1, for
     * equal ids 0. Roles with equal corporate ids compare as equal whatever their role ids.
     */
    @Override
    public int compareTo(@NonNull UserAssignedRoles userAssignedRoles) {
        // Both ids are unboxed, so a null corporateId on either side throws NullPointerException.
        // Comparing with > and < instead of subtracting avoids overflow when the ids are far
        // apart, such as Integer.MIN_VALUE and 1.
        return corporateId.intValue() > userAssignedRoles.getCorporateId().intValue() ? 1 : corporateId.intValue() < userAssignedRoles.getCorporateId().intValue() ? -1 : 0;
    }

}

/*
 * Describes one vehicle record as public fields with a getter and setter for each. The record
 * holds the vehicle id, status text and status id, model name, organization id, engine,
 * registration and chassis numbers, assignment flag and text, action id and associated driver id.
 * Fields may be read or written directly, bypassing the accessors, and getID returns null even
 * though VehicleId is set.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class AssignedVehicleModel implements Model {
    /**
     * The int and boolean fields are primitives, so they are never null. An unset VehicleId reads
     * 0 and an unset IsCurrentlyAssign reads false, which cannot be told apart from a real 0 or
     * false.
     */
    public int VehicleId;
    /**
     * Status and StatusID, like AssignedStatus and IsCurrentlyAssign, are stored independently;
     * nothing here keeps the text and the number in agreement.
     */
    public String Status;
    public int StatusID;
    public String ModelName;
    public int OrganizationId;
    public String EngineNumber;
    public String RegistrationNumber;
    public String ChassisNumber;
    public boolean IsCurrentlyAssign;
    public String AssignedStatus;
    public int ActionID;
    public int AssociatedDriverId;

    public int getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(int vehicleId) {
        VehicleId = vehicleId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int statusID) {
        StatusID = statusID;
    }

    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public int getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(int organizationId) {
        OrganizationId = organizationId;
    }

    public String getEngineNumber() {
        return EngineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        EngineNumber = engineNumber;
    }

    public String getRegistrationNumber() {
        return RegistrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        RegistrationNumber = registrationNumber;
    }

    public String getChassisNumber() {
        return ChassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        ChassisNumber = chassisNumber;
    }

    /**
     * The accessor pair isCurrentlyAssign and setCurrentlyAssign names the bean property
     * currentlyAssign, while the field is IsCurrentlyAssign. Anything that binds by field name
     * sees the field name, not the property name.
     */
    public boolean isCurrentlyAssign() {
        return IsCurrentlyAssign;
    }

    public void setCurrentlyAssign(boolean currentlyAssign) {
        IsCurrentlyAssign = currentlyAssign;
    }

    public String getAssignedStatus() {
        return AssignedStatus;
    }

    public void setAssignedStatus(String assignedStatus) {
        AssignedStatus = assignedStatus;
    }

    public int getActionID() {
        return ActionID;
    }

    public void setActionID(int actionID) {
        ActionID = actionID;
    }

    public int getAssociatedDriverId() {
        return AssociatedDriverId;
    }

    public void setAssociatedDriverId(int associatedDriverId) {
        AssociatedDriverId = associatedDriverId;
    }

    @Override
    public Integer getID() {
        return null;
    }
}

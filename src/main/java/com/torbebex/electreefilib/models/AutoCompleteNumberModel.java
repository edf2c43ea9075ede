/*
 * Holds an employee's id, mobile number, email, vehicle number and display name as private fields
 * with getters and setters. getID returns null, and toString exposes only the mobile number.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class AutoCompleteNumberModel implements Model {
    private int EmployeeId;
    private String MobileNumber;
    private String EmailID;
    private String VehicleNumber;
    private String EmployeeDisplayName;

    public String getEmployeeDisplayName() {
        return EmployeeDisplayName;
    }

    public void setEmployeeDisplayName(String employeeDisplayName) {
        this.EmployeeDisplayName = employeeDisplayName;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    @Override
    public Integer getID() {
        return null;
    }

    /**
     * Anything that turns an item into text, such as string concatenation or an adapter that
     * renders items through toString, sees only MobileNumber. Text matching on that string
     * therefore never covers the email, vehicle number or display name, and an unset number gives
     * null.
     */
    @Override
    public String toString() {
        return MobileNumber;
    }
}

/*
 * Holds three strings, a display name, an employee id and a mobile number, that Gson reads from
 * the matching JSON keys. Unlike the other models here, it does not implement Model, so it has no
 * getID.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CSOperatorDetails {
    /**
     * The fields are package-private, so code in this package can set them directly and bypass the
     * setters.
     */
    @Expose
    @SerializedName("EmployeeDisplayName")
    String employeeDisplayName;
    @Expose
    @SerializedName("EmployeeId")
    String employeeId;
    @Expose
    @SerializedName("MobileNumber")
    String mobileNumber;

    public String getEmployeeDisplayName() {
        return employeeDisplayName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setEmployeeDisplayName(String employeeDisplayName) {
        this.employeeDisplayName = employeeDisplayName;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

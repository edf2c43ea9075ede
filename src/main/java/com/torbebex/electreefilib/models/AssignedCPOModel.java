/*
 * Carries a ContactPerson, ContactNumber and ChargingStationOperator value as three public String
 * fields with matching getters and setters. Callers can bypass the accessors and read or write the
 * fields directly, and getID returns null, so the Model interface yields no identifier here.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class AssignedCPOModel implements Model {
    public String ContactPerson;
    public String ContactNumber;
    public String ChargingStationOperator;

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getChargingStationOperator() {
        return ChargingStationOperator;
    }

    public void setChargingStationOperator(String chargingStationOperator) {
        ChargingStationOperator = chargingStationOperator;
    }

    @Override
    public Integer getID() {
        return null;
    }
}

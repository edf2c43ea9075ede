/*
 * Groups a VIN, an alert speed, an alert cycle and a feature on/off flag into one request.
 */
package com.torvirel.adrenox.emotionalsafetyalert.request;

public class ESASaveConfigurationRequest {

    public String vin;
    public int alertSpeed, alertCycle;
    public boolean featureStatus;

    /**
     * alertSpeed and alertCycle are both int and are separated by the boolean, so swapping them at
     * a call site still compiles.
     */
    public ESASaveConfigurationRequest(String vin, int alertSpeed, boolean featureStatus, int alertCycle) {
        this.vin = vin;
        this.alertSpeed = alertSpeed;
        this.featureStatus = featureStatus;
        this.alertCycle = alertCycle;
    }
}

/*
 * Holds a trip details id and an alert flag, both fixed at construction because no setters exist.
 */
package com.torvirel.adrenox.routedeviation.model;

public class StatusRequest {

    private String tripDetailsId;
    private Integer isAlertEnabled;

    public StatusRequest(String tripDetailsId, Integer isAlertEnabled) {
        this.tripDetailsId = tripDetailsId;
        this.isAlertEnabled = isAlertEnabled;
    }
}

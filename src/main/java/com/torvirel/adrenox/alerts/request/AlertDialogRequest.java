/*
 * Holds one nullable alert id in a public field, set by the constructor.
 */
package com.torvirel.adrenox.alerts.request;

public class AlertDialogRequest {

    public Long alertId;

    public AlertDialogRequest(Long alertId) {
        this.alertId = alertId;
    }

}

/*
 * Complaint states, each carrying a display label that toString returns instead of the constant
 * name.
 */
package com.torbebex.electreefilib.constants;

public enum ComplaintStatus {
    open("Open"),
    inProgress("InProgress"),
    waiting("Waiting for Client Response"),
    pendingAtSuport("Pending at Charger Support"),
    pendingAtCPO("Pending at CPO"),
    resolved("Resolved"),
    reOpened("Reopened"),
    closed("Closed");

    public final String x;

    private ComplaintStatus(String x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return x;
    }
}

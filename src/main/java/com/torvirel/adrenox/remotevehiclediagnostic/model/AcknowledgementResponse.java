/*
 * Holds a parsed acknowledgement reply. Gson fills a nested CommandAcknowledgement and a plain
 * ignStatus string, and the accessors only read or replace those two references.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcknowledgementResponse {
    /**
     * The JSON key is snake_case while the field is camelCase, so this annotation is what binds
     * them.
     */
    @SerializedName("command_acknowledgement")
    @Expose
    private CommandAcknowledgement commandAcknowledgement;
    @SerializedName("ignStatus")
    @Expose
    private String ignStatus;

    public CommandAcknowledgement getCommandAcknowledgement() {
        return commandAcknowledgement;
    }

    public String getIgnStatus() {
        return ignStatus;
    }

    public void setCommandAcknowledgement(CommandAcknowledgement commandAcknowledgement) {
        this.commandAcknowledgement = commandAcknowledgement;
    }

    public void setIgnStatus(String ignStatus) {
        this.ignStatus = ignStatus;
    }
}

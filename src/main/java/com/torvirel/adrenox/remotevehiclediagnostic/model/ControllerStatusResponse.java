/*
 * Receives per-controller health values from a JSON reply, one string for each of seven keys whose
 * JSON names match the field names. Gson sets each field on its own, so a key missing from the
 * payload stays null while the others are filled. The accessors do nothing beyond returning or
 * replacing the stored string.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ControllerStatusResponse {

    /**
     * The JSON key matches the field name, yet the annotation pins it, so renaming the Java field
     * leaves the wire key unchanged.
     */
    @SerializedName("bodyComputerHealth")
    @Expose
    private String bodyComputerHealth;
    @SerializedName("doorHandleModuleHealth")
    @Expose
    private String doorHandleModuleHealth;
    /**
     * Declared as String, so Gson accepts a JSON string, number or boolean here (true arrives as
     * "true"). A nested object under this key fails the whole parse.
     */
    @SerializedName("engineHealth")
    @Expose
    private String engineHealth;
    @SerializedName("smartCoreHealth")
    @Expose
    private String smartCoreHealth;
    @SerializedName("smartKeyHealth")
    @Expose
    private String smartKeyHealth;
    @SerializedName("surroundViewSystemHealth")
    @Expose
    private String surroundViewSystemHealth;
    @SerializedName("transmissionHealth")
    @Expose
    private String transmissionHealth;

    public String getBodyComputerHealth() {
        return bodyComputerHealth;
    }

    public String getDoorHandleModuleHealth() {
        return doorHandleModuleHealth;
    }

    public String getEngineHealth() {
        return engineHealth;
    }

    public String getSmartCoreHealth() {
        return smartCoreHealth;
    }

    public String getSmartKeyHealth() {
        return smartKeyHealth;
    }

    public String getSurroundViewSystemHealth() {
        return surroundViewSystemHealth;
    }

    public String getTransmissionHealth() {
        return transmissionHealth;
    }

    public void setBodyComputerHealth(String bodyComputerHealth) {
        this.bodyComputerHealth = bodyComputerHealth;
    }

    public void setDoorHandleModuleHealth(String doorHandleModuleHealth) {
        this.doorHandleModuleHealth = doorHandleModuleHealth;
    }

    public void setEngineHealth(String engineHealth) {
        this.engineHealth = engineHealth;
    }

    public void setSmartCoreHealth(String smartCoreHealth) {
        this.smartCoreHealth = smartCoreHealth;
    }

    public void setSmartKeyHealth(String smartKeyHealth) {
        this.smartKeyHealth = smartKeyHealth;
    }

    public void setSurroundViewSystemHealth(String surroundViewSystemHealth) {
        this.surroundViewSystemHealth = surroundViewSystemHealth;
    }

    public void setTransmissionHealth(String transmissionHealth) {
        this.transmissionHealth = transmissionHealth;
    }
}

/*
 * Binds a safety-systems JSON reply: five component states as raw strings plus one Boolean flag
 * under pabStatusEnabled. Gson sets each field on its own, so absent keys stay null.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafetyResponse {

    /**
     * Values are kept exactly as sent, with no mapping to an enum and no validation here.
     */
    @SerializedName("absOrEspHealth")
    @Expose
    private String absOrEspHealth;
    @SerializedName("advancedDriverAssistSystem")
    @Expose
    private String advancedDriverAssistSystem;
    @SerializedName("airBagHealth")
    @Expose
    private String airBagHealth;
    @SerializedName("electricPowerSteeringHealth")
    @Expose
    private String electricPowerSteeringHealth;
    /**
     * This is the only non-String field. As a boxed Boolean it can be true, false or null when the
     * key is missing, and if (getPabStatusEnabled()) throws NullPointerException on null. Gson
     * passes a quoted string to Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
     */
    @SerializedName("pabStatusEnabled")
    @Expose
    private Boolean pabStatusEnabled;
    @SerializedName("tireTronics")
    @Expose
    private String tireTronics;

    public String getAbsOrEspHealth() {
        return absOrEspHealth;
    }

    public String getAdvancedDriverAssistSystem() {
        return advancedDriverAssistSystem;
    }

    public String getAirBagHealth() {
        return airBagHealth;
    }

    public String getElectricPowerSteeringHealth() {
        return electricPowerSteeringHealth;
    }

    public Boolean getPabStatusEnabled() {
        return pabStatusEnabled;
    }

    public String getTireTronics() {
        return tireTronics;
    }

    public void setAbsOrEspHealth(String absOrEspHealth) {
        this.absOrEspHealth = absOrEspHealth;
    }

    public void setAdvancedDriverAssistSystem(String advancedDriverAssistSystem) {
        this.advancedDriverAssistSystem = advancedDriverAssistSystem;
    }

    public void setAirBagHealth(String airBagHealth) {
        this.airBagHealth = airBagHealth;
    }

    public void setElectricPowerSteeringHealth(String electricPowerSteeringHealth) {
        this.electricPowerSteeringHealth = electricPowerSteeringHealth;
    }

    public void setPabStatusEnabled(Boolean pabStatusEnabled) {
        this.pabStatusEnabled = pabStatusEnabled;
    }

    public void setTireTronics(String tireTronics) {
        this.tireTronics = tireTronics;
    }
}

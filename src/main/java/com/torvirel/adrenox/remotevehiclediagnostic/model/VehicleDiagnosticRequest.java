/*
 * Holds a command type, platform and vin with no Gson annotations, so serializing it uses the
 * field names themselves as JSON keys. Unset fields are omitted unless Gson's serializeNulls is
 * on.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

public class VehicleDiagnosticRequest {
    private String cmdType;
    private String platform;
    private String vin;

    public String getCmdType() {
        return cmdType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVin() {
        return vin;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

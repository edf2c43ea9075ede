/*
 * Binds a diagnostic run record: an id, platform and vin, start and completion times as strings, a
 * Boolean active flag, an Integer count and an errorResponse string. Gson fills each field
 * separately, so a key absent from the JSON leaves that field null rather than defaulted.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDiagnosticResponse {
    /**
     * Boxed, so this is null when the key is absent; test it with Boolean.TRUE.equals(getActive())
     * rather than unboxing.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    /**
     * Kept as text, so comparing it with startedAt needs parsing first. Raw string order matches
     * time order only for fixed-width formats.
     */
    @SerializedName("completedAt")
    @Expose
    private String completedAt;
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * A plain string, so an error object in the JSON fails the parse.
     */
    @SerializedName("errorResponse")
    @Expose
    private String errorResponse;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("startedAt")
    @Expose
    private String startedAt;
    @SerializedName("vin")
    @Expose
    private String vin;


    public Boolean getActive() {
        return active;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public Integer getCount() {
        return count;
    }

    public String getErrorResponse() {
        return errorResponse;
    }

    public String getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getVin() {
        return vin;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setErrorResponse(String errorResponse) {
        this.errorResponse = errorResponse;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

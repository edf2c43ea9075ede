/*
 * Gson-mapped reply to saving or reading the FASTag setup: a status string and, under the key
 * dataModel, the chosen issuer with its balance flag.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the FASTag configuration save or read.
 */
public class SaveConfigResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("dataModel")
    @Expose
    private DataModelForSaveConfig dataModel;

    public String getStatus() {
        return status;
    }

    public DataModelForSaveConfig getDataModel() {
        return dataModel;
    }
}

/*
 * Gson-mapped response that holds a status string and a DataForValidateUserInput under the keys
 * "status" and "data". Either one is null when its key is missing from the JSON.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateUserInputResponse {

    @SerializedName("data")
    @Expose
    private DataForValidateUserInput data;
    @SerializedName("status")
    @Expose
    private String status;

    public DataForValidateUserInput getData() {
        return data;
    }

    public void setData(DataForValidateUserInput data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}

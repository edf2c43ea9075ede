/*
 * Gson target for the maintenance-tips reply; the tips arrive under "dataModel" even though the
 * field and its getter are named maintenanceTips.
 */
package com.torvirel.adrenox.mycommunity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.mycommunity.model.ResponseMessage;
import java.util.List;

/**
 * Reply to the maintenance-tips call.
 */
public class MaintenanceTipsResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    /**
     * The SerializedName, not the field name, decides the JSON key, so renaming this field does
     * not change parsing.
     */
    @SerializedName("dataModel")
    @Expose
    private List<MaintenanceTips> maintenanceTips;

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public List<MaintenanceTips> getMaintenanceTips() {
        return maintenanceTips;
    }
}

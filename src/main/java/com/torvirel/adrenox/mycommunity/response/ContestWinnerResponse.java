/*
 * Gson target for the contest-winners reply: status messages, plus the winners list under
 * "dataModel" with one ContestsWinner per entry.
 */
package com.torvirel.adrenox.mycommunity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;
import com.torvirel.adrenox.mycommunity.model.ResponseMessage;
import java.util.List;

/**
 * Reply to the contest-winners call.
 */
public class ContestWinnerResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private List<ContestsWinner> dataModel;

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    /**
     * Returns null, not an empty list, when the reply has no "dataModel" key, because Gson leaves
     * absent fields unset.
     */
    public List<ContestsWinner> getDataModel() {
        return dataModel;
    }
}

/*
 * Gson target for the open contests/surveys reply: a list of status messages, plus the contests or
 * surveys themselves under "dataModel".
 */
package com.torvirel.adrenox.mycommunity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;
import com.torvirel.adrenox.mycommunity.model.ResponseMessage;
import java.util.List;

/**
 * Reply to the open contests/surveys call.
 */
public class ContestSurveyResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private List<ContestSurveyRes> dataModel;

    /**
     * Either list stays null, not empty, when its key is missing from the reply.
     */
    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public List<ContestSurveyRes> getDataModel() {
        return dataModel;
    }
}

package com.torvirel.adrenox.mycommunity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.followmycarortribe.models.ResponseMessage;
import java.util.List;

/**
 * Reply to a contest/survey answer; its messages are read as the follow-my-car messages (type and text).
 */
public class ContestSurveyQuizSubmitResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private Object dataModel;

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Object getDataModel() {
        return dataModel;
    }
}

package com.torvirel.adrenox.mycommunity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the open contests (type 1) or surveys (type 2).
 */
public class ContestSurveyRequest {

    @SerializedName("type")
    @Expose
    private int type;

    public ContestSurveyRequest() {
    }

    public void setType(int type) {
        this.type = type;
    }
}

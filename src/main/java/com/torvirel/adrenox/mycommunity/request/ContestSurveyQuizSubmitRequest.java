package com.torvirel.adrenox.mycommunity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the contest/survey answer submission: which contest or survey, and the chosen answer
 * to each of its questions in question order.
 */
public class ContestSurveyQuizSubmitRequest {

    @SerializedName("titleId")
    private final String titleId;

    @SerializedName("answers")
    private final List<String> answers;

    public ContestSurveyQuizSubmitRequest(String titleId, List<String> answers) {
        this.titleId = titleId;
        this.answers = answers;
    }
}

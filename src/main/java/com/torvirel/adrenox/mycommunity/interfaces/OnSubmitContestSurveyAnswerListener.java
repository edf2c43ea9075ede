/*
 * Callbacks for submitting an answer; success carries no data at all.
 */
package com.torvirel.adrenox.mycommunity.interfaces;

public interface OnSubmitContestSurveyAnswerListener {
    void onFailure(String errorMessage);
    void onSuccess();
}

/*
 * Callbacks for a contest or survey fetch: a failure string, or the item list.
 */
package com.torvirel.adrenox.mycommunity.interfaces;

import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;

import java.util.List;

public interface OnContestSurveyListener
{
    void onFailure(String errorMessage);
    void onSuccess(List<ContestSurveyRes> response);
}

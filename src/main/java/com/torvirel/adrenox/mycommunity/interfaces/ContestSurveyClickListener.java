/*
 * Callback for a tapped contest or survey item, together with its tab key.
 */
package com.torvirel.adrenox.mycommunity.interfaces;

import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;

public interface ContestSurveyClickListener
{
    void onContestSurveyClick(ContestSurveyRes contestSurveyRes,String tabSelected );
}

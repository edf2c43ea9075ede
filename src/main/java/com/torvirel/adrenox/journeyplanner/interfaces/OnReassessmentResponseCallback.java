/*
 * Callback contract with one method that receives a ReassessmentDataModel and one that receives a
 * failure message.
 */
package com.torvirel.adrenox.journeyplanner.interfaces;

import com.torvirel.adrenox.journeyplanner.models.ReassessmentDataModel;

public interface OnReassessmentResponseCallback {
    void onReassessmentResponse(ReassessmentDataModel reassmentDataModel);

    void onReassessmentFailure(String message);
}

/*
 * Callback pair for input validation that reuses ValidateUserInputResponse from the
 * tollchargeassist model package, plus a failure message.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputResponse;

public interface OnValidateUserInputResponseListener {
    void onValidateUserInputResponseSuccess(ValidateUserInputResponse response);

    void onValidateUserInputResponseFailure(String msg);
}

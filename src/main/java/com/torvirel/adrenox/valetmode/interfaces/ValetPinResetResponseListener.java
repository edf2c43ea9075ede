/*
 * Callback contract for the valet PIN reset request, reporting either the reset data model or an
 * error message with a retry flag.
 */
package com.torvirel.adrenox.valetmode.interfaces;

import com.torvirel.adrenox.valetmode.response.ValetResetPinData;

public interface ValetPinResetResponseListener {
    void onValetPinResetSuccess(ValetResetPinData model);
    void onValetPinResetFailure(String errorMessage, boolean isShowRetry);
}

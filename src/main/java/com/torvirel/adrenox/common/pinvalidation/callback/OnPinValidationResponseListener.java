/*
 * Callback contract for a PIN check: success carries the parsed server response, and failure
 * carries an error message string.
 */
package com.torvirel.adrenox.common.pinvalidation.callback;

import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionResponse;

public interface OnPinValidationResponseListener {

    void onPinValidationSuccess(PinProtectionResponse pinProtectionResponse);

    void onPinValidationFailure(String errorMessage);
}

/*
 * Receives the outcome of the generate and validate OTP requests; a failure message may be empty
 * for 401/403 responses.
 */
package com.torvirel.adrenox.multifactorauthentication.interfaces;

public interface MFAApiCallBacks {
    void onValidateOtpFailure(String failureMsg);

    void onValidateOtpSuccess();

    void onGenerateOtpFailure(String failureMsg);

    void onGenerateOtpSuccess();
}

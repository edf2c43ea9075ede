/*
 * Callback pair that reports either a SubScriptionPriceResponse or a failure message; the two
 * method names differ in capitalization.
 */
package com.torvirel.adrenox.epayment.interfaces;

import com.torvirel.adrenox.epayment.models.SubScriptionPriceResponse;

public interface SubScriptionPriceResponseInterface {

    void onSubscriptionPriceResponseSuccess(SubScriptionPriceResponse subScriptionPriceResponse);
    void onSubScriptionPriceResponseFailure(String failureMsg);
}

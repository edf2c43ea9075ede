/*
 * Holds a second transaction endpoint and the same separators as AvenuesParams, kept by @Keep.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility;

import androidx.annotation.Keep;

@Keep
public class Constants {
	public static final String TRANS_URL = "https://test.ccavenue.com/transaction/initTrans";
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";

}

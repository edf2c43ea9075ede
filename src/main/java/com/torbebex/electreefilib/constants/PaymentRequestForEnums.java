/*
 * Int codes 1 to 3 naming what a payment request is for, plain constants rather than a Java enum.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class PaymentRequestForEnums {

    public static final int BookingTransaction = 1;
    public static final int OrganizationWallet = 2;
    public static final int CashWallet = 3;
}

/*
 * Payment state codes numbered 1 to 8 in declaration order, from Pending to Failed; each is a
 * compile-time constant copied into the callers that read it.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class PaymentStatus {

    public static final int Pending = 1;
    public static final int PartialPayment = 2;
    public static final int FullPayment = 3;
    public static final int OverPayment = 4;
    public static final int Refund = 5;
    public static final int ChargeNowPayLater = 6;
    public static final int Cancel = 7;
    public static final int Failed = 8;


}

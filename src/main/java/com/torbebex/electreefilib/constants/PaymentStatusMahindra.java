/*
 * Same eight names and values 1 to 8 as PaymentStatus, so codes read through either class compare
 * equal; unlike that class it has no @Keep, so a code shrinker may drop it when nothing references
 * it.
 */
package com.torbebex.electreefilib.constants;

public class PaymentStatusMahindra {
    public static final int Pending = 1;
    public static final int PartialPayment = 2;
    public static final int FullPayment = 3;
    public static final int OverPayment = 4;
    public static final int Refund = 5;
    public static final int ChargeNowPayLater = 6;
    public static final int Cancel = 7;
    public static final int Failed = 8;
}

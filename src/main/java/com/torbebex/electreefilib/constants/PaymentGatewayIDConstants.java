/*
 * Gateway and payment method identifiers 0 to 7, with AfterCharge as 0; the fields are non-final,
 * so they cannot be switch case labels and any code can reassign them.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class PaymentGatewayIDConstants {

    public static int Paytm = 1;
    public static int PayU = 2;
    public static int NSDL = 3;
    public static int AppWallet = 4;
    public static int AfterCharge = 0;
    public static int Cash = 5;
    public static int HDFC = 6;
    public static int CorporateWallet = 7;
}

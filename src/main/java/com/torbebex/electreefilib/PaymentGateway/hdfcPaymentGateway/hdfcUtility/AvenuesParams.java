/*
 * Holds the POST parameter names, the separators and the transaction endpoint used to build
 * gateway requests, plus one mutable static URL that is set from the key response. @Keep stops
 * code shrinking from removing or renaming the class and its members.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility;

import androidx.annotation.Keep;

@Keep
public class AvenuesParams {
    public static final String Encryption_Key = "Encryption_Key";
    public static final String ACCESS_CODE = "access_code";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String ORDER_ID = "order_id";
    public static final String REDIRECT_URL = "redirect_url";
    public static final String CANCEL_URL = "cancel_url";
    public static final String RSA_KEY_URL = "rsa_key_url";
    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";


    /**
     * Starts as an empty string and is replaced whenever a key response carries MobileHDFC_URL.
     * Because it is static, the last value written is shared by every user.
     */
    public static String MobileHDFC_URL ="";

    public static final String CURRENCY = "currency";
    public static final String AMOUNT = "amount";

    public static final String ENC_VAL = "enc_val";

    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";
    public static final String COMMAND = "command";

}

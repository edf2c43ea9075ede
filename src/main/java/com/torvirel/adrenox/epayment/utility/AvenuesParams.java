/*
 * Holds the form field names used to build a payment request for the gateway, such as access code,
 * order id, amount, currency and the encrypted value. VEHICLE_VIN is sent under the generic
 * merchant_param2 field, so the vehicle identifier travels in that merchant field rather than one
 * named for it.
 */
package com.torvirel.adrenox.epayment.utility;

public class AvenuesParams {
    public static final String REDIRECT_URL = "redirect_url";
    public static final String CANCEL_URL = "cancel_url";
    public static final String VEHICLE_VIN = "merchant_param2";
    public static final String ACCESS_CODE = "access_code";
    public static final String COMMAND = "command";
    public static final String ENC_VAL = "enc_val";
    public static final String CURRENCY = "currency";
    public static final String AMOUNT = "amount";
    public static final String RSA_KEY_URL = "rsa_key_url";
    public static final String ORDER_ID = "order_id";
    public static final String MERCHANT_PARAM3 = "merchant_param3";
    public static final String PAY_AES_VALUE = "payAESValue";
    public static final String MERCHANT_ID = "merchant_id";
}

package com.torvirel.adrenox.epayment.utility;

/**
 * Helpers for the payment page's post data.
 */
public class ServiceUtility {

    /** An absent value is posted as an empty string. */
    public static Object chkNull(Object data) {
        return data == null ? "" : data;
    }

    /** One "name=value&" pair of the post data; an absent value adds nothing. */
    public static String addToPostParams(String param, String value) {
        if (value != null) {
            return param + "=" + value + "&";
        }
        return "";
    }
}

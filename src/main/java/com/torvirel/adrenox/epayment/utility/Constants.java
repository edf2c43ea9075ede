package com.torvirel.adrenox.epayment.utility;

public class Constants {

    /**
     * Production and test gateway endpoints. Parameters are written as key=value pairs joined by
     * "&", e.g. amount=10&currency=INR.
     */
    public static final  String TRANS_URL="https://secure.ccavenue.com/transaction.do";
    public static final  String TRANS_URL_TEST="https://test.ccavenue.com/transaction.do";
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";
}

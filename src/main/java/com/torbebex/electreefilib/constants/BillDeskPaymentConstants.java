/*
 * Field names, key values and response codes for BillDesk payment requests, plus two builders that
 * join a request message with the pipe separator. The builders read CurrencyTypeKey and the two
 * TypeField keys when they are called, and those keys are not final. Reassigning any of them
 * therefore changes every message built afterwards.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class BillDeskPaymentConstants {
    //Different Strings used
    public static final String AdditionalInfo1 = "AdditionalInfo1";
    public static final String AdditionalInfo2 = "AdditionalInfo2";
    public static final String AdditionalInfo3 = "AdditionalInfo3";
    public static final String AdditionalInfo4 = "AdditionalInfo4";
    public static final String AdditionalInfo5 = "AdditionalInfo5";
    public static final String CheckSum = "CheckSum";
    public static final String CurrencyType = "CurrencyType";
    public static final String CustomerID = "CustomerID";
    public static final String MerchantID = "MerchantID";
    public static final String NA = "NA";
    public static final String SecurityID = "YOUR_SECURITY_ID";
    /**
     * Placed between every pair of fields, so an argument that itself contains "|" would shift
     * each later field by one position.
     */
    public static final String pipe = "|";
    public static final String TxnAmount = "TxnAmount";
    public static final String TypeField1 = "TypeField1";
    public static final String TypeField2 = "TypeField2";
    public static final String callBackUrl = "callBackUrl";
    //Key values used in the app
    public static String CurrencyTypeKey = "INR";
    public static String TypeField1Key="R";
    public static String TypeField2Key="F";
    public static String MerchantIDKey = "YOUR_MERCHANT_ID";
    public static String SecurityIDKey = "YOUR_SECURITY_ID";
    public static String MerchandIDKEY_BESSCOM = "YOUR_MERCHANT_ID_2";
    public static String SecurityIDKey_BESSCOM = "YOUR_SECURITY_ID_2";

    //Constant values used in the App
    public static String success="SUCCESS";
    /**
     * SUCCESS holds a numeric code while success holds the word, and the two names differ only in
     * case; pick the one that matches the value being compared.
     */
    public static String SUCCESS="0300";
    /**
     * Ends with the msg= query parameter, so appending a built message gives a complete request
     * address.
     */
    public static String billDeskPaymentURL="https://pgi.billdesk.com/pgidsk/PGIMerchantPayment?msg=";
    public static String ERROR_AT_BILLDESK = "0001";
    public static String eRROR_AT_BILLDESK = "ERROR_AT_BILLDESK";
    public static String INVALID_AUTHENTICATION_AT_BANK = "0399";
    public static String iNVALID_AUTHENTICATION_AT_BANK = "INVALID_AUTHENTICATION_AT_BANK";
    public static String BILLDESK_IS_WAITING_FOR_RESPONSE_FROM_BANK = "0002";
    public static String bILLDESK_IS_WAITING_FOR_RESPONSE_FROM_BANK = "BILLDESK_IS_WAITING_FOR_RESPONSE_FROM_BANK";
    public static String INVALID_INPUT_IN_THE_REQUEST_MESSAGE = "NA";


    /**
     * Returns 22 fields joined by 21 pipes, with NA in the unused slots; the last argument goes
     * into the final field as given, and no hashing happens here. With the default keys, merchant
     * "M", customer "C1", amount "100.00", security "S", info "I" and checksum "K" give
     * M|C1|NA|100.00|NA|NA|NA|INR|NA|R|S|NA|NA|F|I|NA|NA|NA|NA|NA|NA|K. A null argument becomes
     * the text "null" through string concatenation.
     */
    public static String getPaymentInputs(String merchantID, String securityID, String customerId, String transactionAmount, String txtAdditionalInfo1, String hashingandChecksumvalueKey){
        return merchantID+pipe+customerId+pipe+NA+pipe+transactionAmount+pipe+NA+pipe+NA+pipe+NA+pipe+ CurrencyTypeKey+pipe+NA+pipe+ TypeField1Key+pipe+securityID+pipe+NA+pipe+NA+pipe+ TypeField2Key+pipe+txtAdditionalInfo1+pipe+NA+pipe+NA+pipe+NA+pipe+NA+pipe+NA+pipe+NA+pipe+hashingandChecksumvalueKey;
    }

    /**
     * Same body as getPaymentInputs, field for field, so the two messages differ only through the
     * merchant and security values passed in.
     */
    public static String getPaymentInputsForBescom(String merchantID, String securityID, String customerId, String transactionAmount, String txtAdditionalInfo1, String hashingandChecksumvalueKey){
        return merchantID+pipe+customerId+pipe+NA+pipe+transactionAmount+pipe+NA+pipe+NA+pipe+NA+pipe+ CurrencyTypeKey+pipe+NA+pipe+ TypeField1Key+pipe+securityID+pipe+NA+pipe+NA+pipe+ TypeField2Key+pipe+txtAdditionalInfo1+pipe+NA+pipe+NA+pipe+NA+pipe+NA+pipe+NA+pipe+NA+pipe+hashingandChecksumvalueKey;
    }

}

/*
 * Holds a flat set of payment fields (order id, amount, currency, status and response codes, card
 * and bank reference fields, five merchant parameters) plus nested billing and delivery address
 * objects. Gson converts it to and from JSON using the @SerializedName keys, and Android carries
 * it between components as a Parcel. A parcel round trip goes through writeToParcel and the Parcel
 * constructor, which must handle the same thirty values in the same order.
 * SavePaymentRequestCreator, held in CREATOR, calls that constructor. An object can be filled
 * field by field through setters or mostly at once through the long constructor.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a reference type, so any of them can be null both in JSON and in a parcel;
 * writeValue records a null and readValue returns it as null.
 */
public class SavePaymentRequest implements Parcelable {

    /**
     * Android looks up this static field named CREATOR when it rebuilds a SavePaymentRequest from
     * a parcel, including when an enclosing object reads one back with readValue; reading fails at
     * run time if it is missing or renamed.
     */
    public static final Parcelable.Creator<SavePaymentRequest> CREATOR = new SavePaymentRequestCreator();

    @SerializedName("orderId")
    @Expose
    private String orderId;

    @SerializedName("featureCode")
    @Expose
    private String featureCode;

    @SerializedName("payeeName")
    @Expose
    private String payeeName;

    @SerializedName("paymentType")
    @Expose
    private String paymentType;


    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * A boxed Float, so a missing amount stays null rather than 0; the key is "paidamount" in
     * lower case, and Gson matches keys case-sensitively, so it would not fill this field from
     * "paidAmount".
     */
    @SerializedName("paidamount")
    @Expose
    private Float paidamount;

    @SerializedName("txnStatus")
    @Expose
    private String txnStatus;

    /**
     * statusCode, binCountry and offerCode have setters but no getters here; their values leave
     * this class only through Gson serialization and writeToParcel.
     */
    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    @SerializedName("binCountry")
    @Expose
    private String binCountry;

    @SerializedName("offerCode")
    @Expose
    private String offerCode;

    @SerializedName("responseCode")
    @Expose
    private String responseCode;

    @SerializedName("retry")
    @Expose
    private String retry;

    @SerializedName("merchantparam1")
    @Expose
    private String merchantparam1;

    @SerializedName("merchantparam2")
    @Expose
    private String merchantparam2;

    @SerializedName("merchantparam3")
    @Expose
    private String merchantparam3;

    @SerializedName("merchantparam4")
    @Expose
    private String merchantparam4;

    @SerializedName("merchantparam5")
    @Expose
    private String merchantparam5;

    /**
     * Starts as an empty BillAddress, so a request built with the no-arg constructor and setters
     * holds an address object unless setBillAddress(null) is called; the Parcel and long
     * constructors replace it with whatever they receive, which can be null.
     */
    @SerializedName("billAddress")
    @Expose
    private BillAddress billAddress = new BillAddress();

    /**
     * Same default as billAddress: an empty DeliveryAddress that the Parcel and long constructors
     * overwrite, possibly with null.
     */
    @SerializedName("deliveryAddress")
    @Expose
    private DeliveryAddress deliveryAddress = new DeliveryAddress();

    @SerializedName("txnAddInfo")
    @Expose
    private String txnAddInfo;

    @SerializedName("delTrackId")
    @Expose
    private String delTrackId;

    @SerializedName("txnDate")
    @Expose
    private String txnDate;

    @SerializedName("offerType")
    @Expose
    private String offerType;


    @SerializedName("bankRefNo")
    @Expose
    private String bankRefNo;
    @SerializedName("cardName")
    @Expose
    private String cardName;

    @SerializedName("vault")
    @Expose
    private String vault;
    /**
     * discountAmt and merchantAmt are strings, unlike paidamount, so they are stored and passed on
     * exactly as given, with no number parsing or formatting.
     */
    @SerializedName("discountAmt")
    @Expose
    private String discountAmt;
    @SerializedName("merchantAmt")
    @Expose
    private String merchantAmt;
    @SerializedName("eciValue")
    @Expose
    private String eciValue;
    @SerializedName("failureMessage")
    @Expose
    private String failureMessage;

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public void setFeatureCode(String featueCode) {
        this.featureCode = featueCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Float getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(Float paidamount) {
        this.paidamount = paidamount;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getRetry() {
        return retry;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }

    public String getMerchantparam1() {
        return merchantparam1;
    }

    public void setMerchantparam1(String merchantparam1) {
        this.merchantparam1 = merchantparam1;
    }

    public String getMerchantparam2() {
        return merchantparam2;
    }

    public void setMerchantparam2(String merchantparam2) {
        this.merchantparam2 = merchantparam2;
    }

    public String getMerchantparam3() {
        return merchantparam3;
    }

    public void setMerchantparam3(String merchantparam3) {
        this.merchantparam3 = merchantparam3;
    }

    public String getMerchantparam4() {
        return merchantparam4;
    }

    public void setMerchantparam4(String merchantparam4) {
        this.merchantparam4 = merchantparam4;
    }

    public String getMerchantparam5() {
        return merchantparam5;
    }

    public void setMerchantparam5(String merchantparam5) {
        this.merchantparam5 = merchantparam5;
    }

    public String getTxnAddInfo() {
        return txnAddInfo;
    }

    public void setTxnAddInfo(String txnAddInfo) {
        this.txnAddInfo = txnAddInfo;
    }

    /**
     * Returns the stored address object itself, so changes made to it also change this request;
     * unless it is replaced, this is the empty address created with the field.
     */
    public BillAddress getBillAddress() {
        return billAddress;
    }

    public void setBillAddress(BillAddress billAddress) {
        this.billAddress = billAddress;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDelTrackId() {
        return delTrackId;
    }

    public void setDelTrackId(String delTrackId) {
        this.delTrackId = delTrackId;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getBankRefNo() {
        return bankRefNo;
    }

    public void setBankRefNo(String bankRefNo) {
        this.bankRefNo = bankRefNo;
    }

    public void setBinCountry(String binCountry) {
        this.binCountry = binCountry;
    }


    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getVault() {
        return vault;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getMerchantAmt() {
        return merchantAmt;
    }

    public void setMerchantAmt(String merchantAmt) {
        this.merchantAmt = merchantAmt;
    }

    public String getEciValue() {
        return eciValue;
    }

    public void setEciValue(String eciValue) {
        this.eciValue = eciValue;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Leaves every field null except the two addresses, which keep their empty default objects;
     * Gson can use this constructor when it builds an object from JSON.
     */
    public SavePaymentRequest() {
    }

    /**
     * Rebuilds a request from a parcel written by writeToParcel. A parcel stores no field names,
     * only a sequence of values, so adding, removing or reordering a read here without the same
     * change in writeToParcel shifts every later value. That either makes a cast throw or fills
     * the wrong field; for example, swapping the orderId and featureCode reads would silently
     * exchange their contents.
     */
    public SavePaymentRequest(Parcel in) {
        // String.class.getClassLoader() is the bootstrap loader, which Java reports as null;
        // readValue still handles built-in types such as String and Float, and the loader only
        // matters for the two address reads.
        orderId = (String)in.readValue(String.class.getClassLoader());
        featureCode = (String)in.readValue(String.class.getClassLoader());
        payeeName = (String)in.readValue(String.class.getClassLoader());
        paymentType = (String)in.readValue(String.class.getClassLoader());
        currency = (String)in.readValue(String.class.getClassLoader());
        // paidamount is the sixth value; readValue returns a Float or null, and the cast throws
        // ClassCastException if the read positions have drifted from the write order.
        paidamount = (Float)in.readValue(Float.class.getClassLoader());
        txnStatus = (String)in.readValue(String.class.getClassLoader());
        // statusCode, binCountry and offerCode sit between txnStatus and responseCode in the
        // parcel, even though the long constructor does not take them.
        statusCode = (String)in.readValue(String.class.getClassLoader());
        binCountry = (String)in.readValue(String.class.getClassLoader());
        offerCode = (String)in.readValue(String.class.getClassLoader());
        responseCode = (String)in.readValue(String.class.getClassLoader());
        retry = (String)in.readValue(String.class.getClassLoader());
        merchantparam1 = (String)in.readValue(String.class.getClassLoader());
        merchantparam2 = (String)in.readValue(String.class.getClassLoader());
        merchantparam3 = (String)in.readValue(String.class.getClassLoader());
        merchantparam4 = (String)in.readValue(String.class.getClassLoader());
        merchantparam5 = (String)in.readValue(String.class.getClassLoader());
        // The addresses were written with writeValue as Parcelables, together with their class
        // names, so readValue needs a loader that can find BillAddress and its CREATOR; the model
        // class's own loader provides that.
        billAddress = (BillAddress)in.readValue(BillAddress.class.getClassLoader());
        deliveryAddress = (DeliveryAddress)in.readValue(DeliveryAddress.class.getClassLoader());
        txnAddInfo = (String)in.readValue(String.class.getClassLoader());
        delTrackId = (String)in.readValue(String.class.getClassLoader());
        txnDate = (String)in.readValue(String.class.getClassLoader());
        offerType = (String)in.readValue(String.class.getClassLoader());
        bankRefNo = (String)in.readValue(String.class.getClassLoader());
        cardName = (String)in.readValue(String.class.getClassLoader());
        vault = (String)in.readValue(String.class.getClassLoader());
        discountAmt = (String)in.readValue(String.class.getClassLoader());
        merchantAmt = (String)in.readValue(String.class.getClassLoader());
        eciValue = (String)in.readValue(String.class.getClassLoader());
        // failureMessage is the thirtieth and last value; a new field needs its read here and its
        // write in writeToParcel at the same position.
        failureMessage = (String)in.readValue(String.class.getClassLoader());
    }

    /**
     * Sets twenty-seven of the thirty fields, so statusCode, binCountry and offerCode stay null
     * until their setters are called. The address arguments replace the empty defaults as passed,
     * including null, and are stored without copying. Most parameters are consecutive Strings, so
     * swapping two arguments still compiles; for example, passing responseCode before txnStatus
     * stores each in the other's field.
     */
    public SavePaymentRequest(String orderId, String featureCode, String payeeName, String paymentType, String currency, Float paidamount, String txnStatus, String responseCode, String retry, String merchantparam1, String merchantparam2, String merchantparam3, String merchantparam4, String merchantparam5, BillAddress billAddress, DeliveryAddress deliveryAddress, String txnAddInfo, String delTrackId, String txnDate, String offerType, String bankRefNo,String cardName, String vault,String discountAmt,String merchantAmt, String eciValue,String failureMessage) {
        this.orderId = orderId;
        this.featureCode = featureCode;
        this.payeeName = payeeName;
        this.paymentType = paymentType;
        this.currency = currency;
        this.paidamount = paidamount;
        this.txnStatus = txnStatus;
        this.responseCode = responseCode;
        this.retry = retry;
        this.merchantparam1 = merchantparam1;
        this.merchantparam2 = merchantparam2;
        this.merchantparam3 = merchantparam3;
        this.merchantparam4 = merchantparam4;
        this.merchantparam5 = merchantparam5;
        this.billAddress = billAddress;
        this.deliveryAddress = deliveryAddress;
        this.txnAddInfo = txnAddInfo;
        this.delTrackId = delTrackId;
        this.txnDate = txnDate;
        this.offerType = offerType;
        this.bankRefNo = bankRefNo;
        this.cardName = cardName;
        this.vault = vault;
        this.discountAmt = discountAmt;
        this.merchantAmt = merchantAmt;
        this.eciValue = eciValue;
        this.failureMessage = failureMessage;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag that
     * describeContents reports.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirty fields in the order the Parcel constructor reads them; flags is not used.
     * writeValue tags each value with its type, so nulls, the Float and the nested addresses come
     * back as the same kinds.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderId);
        dest.writeValue(featureCode);
        dest.writeValue(payeeName);
        dest.writeValue(paymentType);
        dest.writeValue(currency);
        // A null Float is written as a null marker, which the constructor reads back as null
        // rather than 0.
        dest.writeValue(paidamount);
        dest.writeValue(txnStatus);
        dest.writeValue(statusCode);
        dest.writeValue(binCountry);
        dest.writeValue(offerCode);
        dest.writeValue(responseCode);
        dest.writeValue(retry);
        dest.writeValue(merchantparam1);
        dest.writeValue(merchantparam2);
        dest.writeValue(merchantparam3);
        dest.writeValue(merchantparam4);
        dest.writeValue(merchantparam5);
        // Each address is written as a Parcelable with its class name, which is why the
        // constructor passes the address classes' loaders when reading.
        dest.writeValue(billAddress);
        dest.writeValue(deliveryAddress);
        dest.writeValue(txnAddInfo);
        dest.writeValue(delTrackId);
        dest.writeValue(txnDate);
        dest.writeValue(offerType);
        dest.writeValue(bankRefNo);
        dest.writeValue(cardName);
        dest.writeValue(vault);
        dest.writeValue(discountAmt);
        dest.writeValue(merchantAmt);
        dest.writeValue(eciValue);
        dest.writeValue(failureMessage);
    }
}

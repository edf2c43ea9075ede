/*
 * Holds a payment gateway's reply for one transaction. Most of its keys arrive in upper case and
 * are mapped by @SerializedName onto private fields with a getter and setter each. Six fields are
 * also public, so callers may read or write them directly or through their accessors, with the
 * same effect. Amounts, dates, codes and messages stay as the strings received. Only the action,
 * booking, gateway, payment and request ids and the promo amount are numeric.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class PayTmResponseModel implements Model {

    /**
     * Primitive int, long and double fields fall back to 0 when their key is missing, so a zero id
     * cannot be told apart from an absent one.
     */
    @SerializedName("ActionID")
    private int actionID;
    @SerializedName("BANKNAME")
    private String bANKNAME;
    @SerializedName("BANKTXNID")
    private String bANKTXNID;
    /**
     * Kept as the text received; nothing in this class computes or compares it.
     */
    @SerializedName("CHECKSUMHASH")
    private String cHECKSUMHASH;
    @SerializedName("BookingId")
    public int bookingId;
    @SerializedName("CURRENCY")
    private String cURRENCY;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("GATEWAYNAME")
    private String gATEWAYNAME;
    @SerializedName("GatewayId")
    public long gatewayId;
    @SerializedName("MID")
    private String mID;
    @SerializedName("ORDERID")
    private String oRDERID;
    /**
     * Typed as a String here, so Gson stores a numeric JSON value as its text.
     */
    @SerializedName("OrganizationId")
    public String organizationId;
    @SerializedName("PAYMENTMODE")
    private String pAYMENTMODE;
    @SerializedName("PaymentID")
    private long PaymentID;
    /**
     * A double, so an amount that is not an exact binary fraction is held as the nearest double;
     * 0.1, for example, is stored only approximately.
     */
    @SerializedName("PromoCodeAmount")
    public double promoCodeAmount;
    @SerializedName("RESPCODE")
    private String rESPCODE;
    @SerializedName("RESPMSG")
    private String rESPMSG;
    @SerializedName("RequestID")
    public long requestID;
    /**
     * The JSON key is ResponseText, while the field and its accessors say responseTxt; JSON built
     * by hand must use the key.
     */
    @SerializedName("ResponseText")
    public String responseTxt;
    @SerializedName("STATUS")
    private String sTATUS;
    /**
     * The amount is kept as text, so callers must parse it before doing any arithmetic with it.
     */
    @SerializedName("TXNAMOUNT")
    private String tXNAMOUNT;
    @SerializedName("TXNDATE")
    private String tXNDATE;
    @SerializedName("TXNID")
    private String tXNID;

    public int getActionID() {
        return actionID;
    }

    public void setActionID(int actionID) {
        this.actionID = actionID;
    }

    public String getBANKNAME() {
        return bANKNAME;
    }

    public void setBANKNAME(String bANKNAME) {
        this.bANKNAME = bANKNAME;
    }

    public String getBANKTXNID() {
        return bANKTXNID;
    }

    public void setBANKTXNID(String bANKTXNID) {
        this.bANKTXNID = bANKTXNID;
    }

    public String getCHECKSUMHASH() {
        return cHECKSUMHASH;
    }

    public void setCHECKSUMHASH(String cHECKSUMHASH) {
        this.cHECKSUMHASH = cHECKSUMHASH;
    }

    public String getCURRENCY() {
        return cURRENCY;
    }

    public void setCURRENCY(String cURRENCY) {
        this.cURRENCY = cURRENCY;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getGATEWAYNAME() {
        return gATEWAYNAME;
    }

    public void setGATEWAYNAME(String gATEWAYNAME) {
        this.gATEWAYNAME = gATEWAYNAME;
    }

    public String getMID() {
        return mID;
    }

    public void setMID(String mID) {
        this.mID = mID;
    }

    public String getORDERID() {
        return oRDERID;
    }

    public void setORDERID(String oRDERID) {
        this.oRDERID = oRDERID;
    }

    public String getPAYMENTMODE() {
        return pAYMENTMODE;
    }

    public void setPAYMENTMODE(String pAYMENTMODE) {
        this.pAYMENTMODE = pAYMENTMODE;
    }

    public String getRESPCODE() {
        return rESPCODE;
    }

    public void setRESPCODE(String rESPCODE) {
        this.rESPCODE = rESPCODE;
    }

    public String getRESPMSG() {
        return rESPMSG;
    }

    public void setRESPMSG(String rESPMSG) {
        this.rESPMSG = rESPMSG;
    }

    public String getSTATUS() {
        return sTATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    public String getTXNAMOUNT() {
        return tXNAMOUNT;
    }

    public void setTXNAMOUNT(String tXNAMOUNT) {
        this.tXNAMOUNT = tXNAMOUNT;
    }

    public String getTXNDATE() {
        return tXNDATE;
    }

    public void setTXNDATE(String tXNDATE) {
        this.tXNDATE = tXNDATE;
    }

    public String getTXNID() {
        return tXNID;
    }

    public void setTXNID(String tXNID) {
        this.tXNID = tXNID;
    }

    public long getPaymentID() {
        return PaymentID;
    }

    public void setPaymentID(long paymentID) {
        PaymentID = paymentID;
    }


    public long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public int getBookingId() {
        return bookingId;
    }

    public void setBookingId(int bookingId) {
        this.bookingId = bookingId;
    }

    public double getPromoCodeAmount() {
        return promoCodeAmount;
    }

    public void setPromoCodeAmount(double promoCodeAmount) {
        this.promoCodeAmount = promoCodeAmount;
    }

    public long getRequestID() {
        return requestID;
    }

    public void setRequestID(long requestID) {
        this.requestID = requestID;
    }

    public String getResponseTxt() {
        return responseTxt;
    }

    public void setResponseTxt(String responseTxt) {
        this.responseTxt = responseTxt;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Returns null rather than PaymentID, requestID or any other id held here.
     */
    @Override
    public Integer getID() {
        return null;
    }
}

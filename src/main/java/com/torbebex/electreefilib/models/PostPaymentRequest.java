/*
 * Gathers the fields of a payment request, mapped to JSON by @SerializedName keys, mostly
 * upper-case names with underscores. Most fields are public and also have getters and setters;
 * either path reads or writes the same field. The private fields are reached only through their
 * accessors. Gson writes the fields directly, so primitives are always sent, as 0 or false when
 * never set. With Gson's default settings, unset String and Integer fields are left out of the
 * output.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class PostPaymentRequest implements Model {
    /**
     * RequestFor and CPOId are boxed Integers, so they stay null, and are left out of Gson's
     * default output, until a value is set.
     */
    @SerializedName("RequestFor")
    private Integer RequestFor;
    @SerializedName("RequestID")
    public long requestID;
    @SerializedName("CompanyName")
    private String CompanyName;
    @SerializedName("IndividualGSTIN")
    private String IndividualGSTIN;
    @SerializedName("ActionID")
    public int actionID;
    /**
     * A primitive long, so it is always written, as 0 when never set.
     */
    @SerializedName("ChargingStationId")
    private long chargingStationId;
    @SerializedName("CPOId")
    private Integer CPOId;
    /**
     * The JSON key is OrganizationID with a capital D, unlike the OrganizationId key in the other
     * models. Gson matches keys by exact case, so JSON carrying one spelling does not fill a field
     * mapped to the other.
     */
    @SerializedName("OrganizationID")
    private String organizationId;
    /**
     * The field starts with "is", so its accessors are isCorporateCard and setCorporateCard, while
     * the JSON key is IsCorporateCard.
     */
    @SerializedName("IsCorporateCard")
    private boolean isCorporateCard;
    @SerializedName("PromocodeId")
    public String promocodeId;
    /**
     * A boxed Integer, so it holds only values up to Integer.MAX_VALUE, and it stays null until
     * set.
     */
    @SerializedName("GatewayId")
    public Integer gatewayId;
    @SerializedName("AUTH_MODE")
    public String aUTHMODE;
    @SerializedName("BANK_CODE")
    public String bANKCODE;
    @SerializedName("BOOKING_ID")
    public String bOOKINGID;
    @SerializedName("CALLBACK_URL")
    public String cALLBACKURL;
    @SerializedName("CARD_TYPE")
    public String cARDTYPE;
    @SerializedName("CHANNEL_ID")
    public String cHANNELID;
    @SerializedName("CUST_ID")
    public String cUSTID;
    @SerializedName("EMAIL")
    public String eMAIL;
    @SerializedName("INDUSTRY_TYPE_ID")
    public String iNDUSTRYTYPEID;
    /**
     * IS_VALIDATE and PAY_AFTER_CHARGING are ints, not booleans, so they are written as numbers.
     * Both default to 0 and are sent even when never set.
     */
    @SerializedName("IS_VALIDATE")
    public int iSVALIDATE;
    @SerializedName("MERCHANT_KEY")
    public String mERCHANTKEY;
    @SerializedName("MID")
    public String mID;
    @SerializedName("MOBILE_NO")
    public String mOBILENO;
    @SerializedName("ORDER_ID")
    public String oRDERID;
    @SerializedName("PAY_AFTER_CHARGING")
    public int pAYAFTERCHARGING;
    @SerializedName("PAYMENT_MODE_ONLY")
    public String pAYMENTMODEONLY;
    @SerializedName("PAYMENT_TYPE_ID")
    public String pAYMENTTYPEID;
    @SerializedName("PAYTM_CHECKSUM")
    public String pAYTMCHECKSUM;
    @SerializedName("PAYTM_URL")
    public String pAYTMURL;
    @SerializedName("PROMO_CAMP_ID")
    public String pROMOCAMPID;
    @SerializedName("THEME")
    public String tHEME;
    /**
     * The amount is kept as text, so the caller decides its format; this class does no rounding or
     * checking.
     */
    @SerializedName("TXN_AMOUNT")
    public String tXNAMOUNT;
    @SerializedName("WEBSITE")
    public String wEBSITE;
    /**
     * Access_Code and Encryption_Key are private and reached only through accessors that keep the
     * underscore in their names, getAccess_Code and getEncryption_Key.
     */
    @SerializedName("Access_Code")
    private String access_Code;
    @SerializedName("Encryption_Key")
    private String encryption_Key;
    /**
     * CreatedOn is a String here, while OrganizationInfoModel types its CreatedOn field as Object.
     */
    @SerializedName("CreatedOn")
    public String createdOn;

    public Integer getRequestFor() {
        return RequestFor;
    }

    public void setRequestFor(Integer requestFor) {
        RequestFor = requestFor;
    }

    public long getRequestID() {
        return requestID;
    }

    public void setRequestID(long requestID) {
        this.requestID = requestID;
    }

    public long getChargingStationId() {
        return chargingStationId;
    }

    public void setChargingStationId(long chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public Integer getCPOId() {
        return CPOId;
    }

    public void setCPOId(Integer CPOId) {
        this.CPOId = CPOId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public boolean isCorporateCard() {
        return isCorporateCard;
    }

    public void setCorporateCard(boolean corporateCard) {
        isCorporateCard = corporateCard;
    }

    public String getAccess_Code() {
        return access_Code;
    }

    public void setAccess_Code(String access_Code) {
        this.access_Code = access_Code;
    }

    public String getEncryption_Key() {
        return encryption_Key;
    }

    public void setEncryption_Key(String encryption_Key) {
        this.encryption_Key = encryption_Key;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getIndividualGSTIN() {
        return IndividualGSTIN;
    }

    public void setIndividualGSTIN(String individualGSTIN) {
        IndividualGSTIN = individualGSTIN;
    }

    /**
     * Returns null, not requestID or any other id, so the Model interface sees no identifier for
     * this request.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public int getActionID() {
        return actionID;
    }

    public void setActionID(int actionID) {
        this.actionID = actionID;
    }

    public String getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(String promocodeId) {
        this.promocodeId = promocodeId;
    }

    public Integer getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(Integer gatewayId) {
        this.gatewayId = gatewayId;
    }

    /**
     * Accessor names keep the field's lower-case first letter after get or set, so field aUTHMODE
     * gives getaUTHMODE and setaUTHMODE. Renaming a field without these methods leaves the names
     * out of step, and renaming the methods changes what callers must call.
     */
    public String getaUTHMODE() {
        return aUTHMODE;
    }

    public void setaUTHMODE(String aUTHMODE) {
        this.aUTHMODE = aUTHMODE;
    }

    public String getbANKCODE() {
        return bANKCODE;
    }

    public void setbANKCODE(String bANKCODE) {
        this.bANKCODE = bANKCODE;
    }

    public String getbOOKINGID() {
        return bOOKINGID;
    }

    public void setbOOKINGID(String bOOKINGID) {
        this.bOOKINGID = bOOKINGID;
    }

    public String getcALLBACKURL() {
        return cALLBACKURL;
    }

    public void setcALLBACKURL(String cALLBACKURL) {
        this.cALLBACKURL = cALLBACKURL;
    }

    public String getcARDTYPE() {
        return cARDTYPE;
    }

    public void setcARDTYPE(String cARDTYPE) {
        this.cARDTYPE = cARDTYPE;
    }

    public String getcHANNELID() {
        return cHANNELID;
    }

    public void setcHANNELID(String cHANNELID) {
        this.cHANNELID = cHANNELID;
    }

    public String getcUSTID() {
        return cUSTID;
    }

    public void setcUSTID(String cUSTID) {
        this.cUSTID = cUSTID;
    }

    public String geteMAIL() {
        return eMAIL;
    }

    public void seteMAIL(String eMAIL) {
        this.eMAIL = eMAIL;
    }

    public String getiNDUSTRYTYPEID() {
        return iNDUSTRYTYPEID;
    }

    public void setiNDUSTRYTYPEID(String iNDUSTRYTYPEID) {
        this.iNDUSTRYTYPEID = iNDUSTRYTYPEID;
    }

    public int getiSVALIDATE() {
        return iSVALIDATE;
    }

    public void setiSVALIDATE(int iSVALIDATE) {
        this.iSVALIDATE = iSVALIDATE;
    }

    public String getmERCHANTKEY() {
        return mERCHANTKEY;
    }

    public void setmERCHANTKEY(String mERCHANTKEY) {
        this.mERCHANTKEY = mERCHANTKEY;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String mID) {
        this.mID = mID;
    }

    public String getmOBILENO() {
        return mOBILENO;
    }

    public void setmOBILENO(String mOBILENO) {
        this.mOBILENO = mOBILENO;
    }

    public String getoRDERID() {
        return oRDERID;
    }

    public void setoRDERID(String oRDERID) {
        this.oRDERID = oRDERID;
    }

    public int getpAYAFTERCHARGING() {
        return pAYAFTERCHARGING;
    }

    public void setpAYAFTERCHARGING(int pAYAFTERCHARGING) {
        this.pAYAFTERCHARGING = pAYAFTERCHARGING;
    }

    public String getpAYMENTMODEONLY() {
        return pAYMENTMODEONLY;
    }

    public void setpAYMENTMODEONLY(String pAYMENTMODEONLY) {
        this.pAYMENTMODEONLY = pAYMENTMODEONLY;
    }

    public String getpAYMENTTYPEID() {
        return pAYMENTTYPEID;
    }

    public void setpAYMENTTYPEID(String pAYMENTTYPEID) {
        this.pAYMENTTYPEID = pAYMENTTYPEID;
    }

    public String getpAYTMCHECKSUM() {
        return pAYTMCHECKSUM;
    }

    public void setpAYTMCHECKSUM(String pAYTMCHECKSUM) {
        this.pAYTMCHECKSUM = pAYTMCHECKSUM;
    }

    public String getpAYTMURL() {
        return pAYTMURL;
    }

    public void setpAYTMURL(String pAYTMURL) {
        this.pAYTMURL = pAYTMURL;
    }

    public String getpROMOCAMPID() {
        return pROMOCAMPID;
    }

    public void setpROMOCAMPID(String pROMOCAMPID) {
        this.pROMOCAMPID = pROMOCAMPID;
    }

    public String gettHEME() {
        return tHEME;
    }

    public void settHEME(String tHEME) {
        this.tHEME = tHEME;
    }

    public String gettXNAMOUNT() {
        return tXNAMOUNT;
    }

    public void settXNAMOUNT(String tXNAMOUNT) {
        this.tXNAMOUNT = tXNAMOUNT;
    }

    public String getwEBSITE() {
        return wEBSITE;
    }

    public void setwEBSITE(String wEBSITE) {
        this.wEBSITE = wEBSITE;
    }
}

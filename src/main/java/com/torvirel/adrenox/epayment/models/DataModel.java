/*
 * Holds a payment's tokens, access and merchant codes, redirect and cancel URLs, order identifiers
 * and price values, filled by Gson from JSON and passed between Android components as a
 * Parcelable. Gson matches JSON keys through @SerializedName, and some keys differ from the field
 * names, such as "redirect_url" for redirectUrl. The Parcel constructor and writeToParcel move all
 * seventeen fields in one fixed order, so a field added or moved in one must be added or moved in
 * the other at the same position. The setters let callers fill or override any field after
 * parsing.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModel implements Parcelable
{

    @SerializedName("rsaToken")
    @Expose
    private String rsaToken;
    @SerializedName("accessCode")
    @Expose
    private String accessCode;
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    /**
     * Spelled with an underscore unlike its siblings, and its getter and setter keep that
     * spelling, as in getRedirect_noauth.
     */
    @SerializedName("redirect_noauth")
    @Expose
    private String redirect_noauth;
    @SerializedName("cancel_url")
    @Expose
    private String cancelUrl;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("payServerUri")
    @Expose
    private String payServerUri;
    @SerializedName("payVehicleId")
    @Expose
    private String payVehicleId;
    /**
     * The JSON key and the field share this exact spelling, so changing only one of them stops
     * Gson from filling the field.
     */
    @SerializedName("payUnqiueId")
    @Expose
    private String payUnqiueId;
    /**
     * Gson reads these boxed integers as whole numbers: a missing key leaves null, and a
     * fractional JSON value such as 10.5 makes parsing fail with a JsonSyntaxException.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("currentPrice")
    @Expose
    private Integer currentPrice;
    @SerializedName("subMasterId")
    @Expose
    private Integer subMasterId;
    @SerializedName("variantId")
    @Expose
    private Integer variantId;
    @SerializedName("validity")
    @Expose
    private Float validity;
    /**
     * Typed as Object, so Gson fills it with its generic JSON form (maps, lists, strings, doubles,
     * booleans), and writeToParcel must later be able to marshal whatever that turns out to be.
     */
    @SerializedName("packageList")
    @Expose
    private Object packageList;

    /**
     * Last in the parcel order and not a parameter of the all-arguments constructor, so it is set
     * only by Gson, the Parcel constructor or setPayAESValue.
     */
    @SerializedName("payAESValue")
    @Expose
    private String payAESValue;

    /**
     * Android finds this static field by name when it rebuilds a DataModel from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public final static Creator<DataModel> CREATOR = new DataModelCreator();


    /**
     * Reads the seventeen values in exactly the order writeToParcel writes them. A value written
     * as null comes back as null. Reading out of order would cast the wrong value, for example an
     * Integer to String, and throw a ClassCastException.
     */
    public DataModel(Parcel in) {
        this.rsaToken = ((String) in.readValue((String.class.getClassLoader())));
        this.accessCode = ((String) in.readValue((String.class.getClassLoader())));
        this.merchantId = ((String) in.readValue((String.class.getClassLoader())));
        this.redirectUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.redirect_noauth = ((String) in.readValue((String.class.getClassLoader())));
        this.cancelUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.orderId = ((String) in.readValue((String.class.getClassLoader())));
        this.payServerUri = ((String) in.readValue((String.class.getClassLoader())));
        this.payVehicleId = ((String) in.readValue((String.class.getClassLoader())));
        this.payUnqiueId = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.currentPrice = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.subMasterId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.variantId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.validity = ((Float) in.readValue((Float.class.getClassLoader())));
        this.packageList = in.readValue((Object.class.getClassLoader()));
        this.payAESValue = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves every field null; Gson and callers that fill the object through setters start from
     * here.
     */
    public DataModel() {
    }

    /**
     * Sets every field except payAESValue, which stays null. redirect_noauth is the last parameter
     * here but the fifth value in the parcel order, so a positional call must follow this
     * parameter list, not the field order.
     */
    public DataModel(String rsaToken, String accessCode, String merchantId, String redirectUrl, String cancelUrl, String orderId, String payServerUri, String payVehicleId, String payUnqiueId, Integer price, Integer currentPrice, Integer subMasterId, Integer variantId, Float validity, Object packageList, String redirect_noauth) {
        super();
        this.rsaToken = rsaToken;
        this.accessCode = accessCode;
        this.merchantId = merchantId;
        this.redirectUrl = redirectUrl;
        this.redirect_noauth = redirect_noauth;
        this.cancelUrl = cancelUrl;
        this.orderId = orderId;
        this.payServerUri = payServerUri;
        this.payVehicleId = payVehicleId;
        this.payUnqiueId = payUnqiueId;
        this.price = price;
        this.currentPrice = currentPrice;
        this.subMasterId = subMasterId;
        this.variantId = variantId;
        this.validity = validity;
        this.packageList = packageList;
    }

    public String getRsaToken()
    {
        return rsaToken;
    }

    public void setRsaToken(String rsaToken)
    {
        this.rsaToken = rsaToken;
    }

    public String getAccessCode()
    {
        return accessCode;
    }

    public void setAccessCode(String accessCode)
    {
        this.accessCode = accessCode;
    }

    public String getMerchantId()
    {
        return merchantId;
    }

    public void setMerchantId(String merchantId)
    {
        this.merchantId = merchantId;
    }

    public String getRedirectUrl()
    {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl)
    {
        this.redirectUrl = redirectUrl;
    }

    public String getCancelUrl()
    {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl)
    {
        this.cancelUrl = cancelUrl;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getPayServerUri()
    {
        return payServerUri;
    }

    public void setPayServerUri(String payServerUri)
    {
        this.payServerUri = payServerUri;
    }

    public String getPayVehicleId()
    {
        return payVehicleId;
    }

    public void setPayVehicleId(String payVehicleId)
    {
        this.payVehicleId = payVehicleId;
    }

    public String getPayUnqiueId()
    {
        return payUnqiueId;
    }

    public void setPayUnqiueId(String payUnqiueId)
    {
        this.payUnqiueId = payUnqiueId;
    }

    public Integer getPrice()
    {
        return price;
    }

    public void setPrice(Integer price)
    {
        this.price = price;
    }

    public Integer getCurrentPrice()
    {
        return currentPrice;
    }

    public void setCurrentPrice(Integer currentPrice)
    {
        this.currentPrice = currentPrice;
    }

    public Integer getSubMasterId()
    {
        return subMasterId;
    }

    public void setSubMasterId(Integer subMasterId)
    {
        this.subMasterId = subMasterId;
    }

    public Integer getVariantId()
    {
        return variantId;
    }

    public void setVariantId(Integer variantId)
    {
        this.variantId = variantId;
    }

    public Float getValidity()
    {
        return validity;
    }

    public void setValidity(Float validity)
    {
        this.validity = validity;
    }


    public Object getPackageList() {
        return packageList;
    }

    public void setPackageList(Object packageList) {
        this.packageList = packageList;
    }

    public String getRedirect_noauth() {
        return redirect_noauth;
    }

    public void setRedirect_noauth(String redirect_noauth) {
        this.redirect_noauth = redirect_noauth;
    }

    public String getPayAESValue() {
        return payAESValue;
    }

    public void setPayAESValue(String payAESValue) {
        this.payAESValue = payAESValue;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them. writeValue tags each
     * value with its type, so nulls and boxed numbers survive the round trip. A packageList
     * holding a type that Parcel cannot marshal makes this throw a RuntimeException. The flags
     * argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rsaToken);
        dest.writeValue(accessCode);
        dest.writeValue(merchantId);
        dest.writeValue(redirectUrl);
        dest.writeValue(redirect_noauth);
        dest.writeValue(cancelUrl);
        dest.writeValue(orderId);
        dest.writeValue(payServerUri);
        dest.writeValue(payVehicleId);
        dest.writeValue(payUnqiueId);
        dest.writeValue(price);
        dest.writeValue(currentPrice);
        dest.writeValue(subMasterId);
        dest.writeValue(variantId);
        dest.writeValue(validity);
        dest.writeValue(packageList);
        dest.writeValue(payAESValue);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

}

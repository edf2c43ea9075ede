/*
 * Holds card details as Gson reads them, mapping snake_case JSON keys such as card_bank_name onto
 * camelCase fields through @SerializedName.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card {

    @SerializedName("card_bank_name")
    @Expose
    private String cardBankName;
    @SerializedName("card_country")
    @Expose
    private String cardCountry;
    @SerializedName("card_display")
    @Expose
    private String cardDisplay;
    @SerializedName("card_network")
    @Expose
    private String cardNetwork;
    /**
     * cardNumber is a String, so leading zeros and any separators in the JSON are kept exactly as
     * sent.
     */
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    /**
     * cardSubType and channel are declared Object, so Gson picks the Java type from the JSON
     * value. A string becomes a String, a number a Double, a boolean a Boolean, an object a map
     * and an array a list, while null stays null. Check the type before casting.
     */
    @SerializedName("card_sub_type")
    @Expose
    private Object cardSubType;
    @SerializedName("card_type")
    @Expose
    private String cardType;
    @SerializedName("channel")
    @Expose
    private Object channel;

    public String getCardBankName() {
        return cardBankName;
    }

    public void setCardBankName(String cardBankName) {
        this.cardBankName = cardBankName;
    }

    public String getCardCountry() {
        return cardCountry;
    }

    public void setCardCountry(String cardCountry) {
        this.cardCountry = cardCountry;
    }

    public String getCardDisplay() {
        return cardDisplay;
    }

    public void setCardDisplay(String cardDisplay) {
        this.cardDisplay = cardDisplay;
    }

    public String getCardNetwork() {
        return cardNetwork;
    }

    public void setCardNetwork(String cardNetwork) {
        this.cardNetwork = cardNetwork;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Object getCardSubType() {
        return cardSubType;
    }

    public void setCardSubType(Object cardSubType) {
        this.cardSubType = cardSubType;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Object getChannel() {
        return channel;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

}

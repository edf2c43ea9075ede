/*
 * Holds one key–value line of a booking summary that Gson fills from JSON objects with "Key",
 * "Type" and "Value" members, and turns the English key into a Hindi label for display.
 * getHindiKeyName passes the stored key through a fixed English-to-Hindi lookup, so the same
 * object can show either label beside its value. getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class BookingDetail implements Model {

    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("Type")
    @Expose
    private Integer type;
    @SerializedName("Value")
    @Expose
    private String value;

    /**
     * Matches the label exactly, case and spacing included, against the known English labels and
     * returns its Hindi form. For example, "Booking Id" maps to its Hindi text, while "Booking ID"
     * or any unlisted label falls through and is returned unchanged. The name must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    private String getHindiName(String name) {
        switch (name) {
            case "Booking Start Time":
                return "बुकिंग का समय शुरू";
            case "End Time":
                return "अंतिम समय";
            case "Start Time":
                return "समय शुरू";
            case "Booking Id":
                return "बुकिंग आईडी";
            case "Booking Mode":
                return "बुकिंग मोड";
            case "Booking Date":
                return "बुकिंग की तारीख";
            case "Station Name":
                return "स्टेशन का नाम";
            case "Charger Code":
                return "चार्जर कोड";
            case "Connector Type":
                return "कनेक्टर टाइप";
            case "Vehicle Number":
                return "वाहन संख्या";
            case "Booking Amount (₹)":
                return "बुकिंग राशि (₹)";
            case "Promo Code Discount (₹)":
                return "प्रोमो कोड छूट (₹)";
            case "Tax (₹)":
                return "कर (₹)";
            case "Total Amount (paid before charging) (₹)":
                return "कुल राशि (चार्ज करने से पहले भुगतान किया गया) (₹)";
            case "Payment Status":
                return "भुगतान स्थिति";
            case "Payment Mode":
                return "भुगतान का प्रकार";
            case "Mobile Number":
                return "मोबाइल नंबर";
            case "Name":
                return "नाम";
            case "ID Tag":
                return "आईडी टैग";
            case "Units Consumed (kWh)":
                return "इकाइयाँ खपत (kWh)";
            case "Charging Amount (₹)":
                return "चार्जिंग राशि (₹)";
            case "Booking Amount (non-refundable) (₹)":
                return "बुकिंग राशि (अप्रतिदेय) (₹)";
            case "Refund Amount (₹)":
                return "धन की वापसी (₹)";
            case "Balance Amount Payable (₹)":
                return "देय राशि (₹)";
            case "Total Amount Payable (₹)":
                return "कुल देय राशि (₹)";
            case "Cancelled On":
                return "रद्द कर दिया गया";
            case "Final Amount (after charging) (₹)":
                return "अंतिम राशि (चार्ज करने के बाद) (₹))";
        }
        // Fallback so that unknown labels still display in English rather than blank.
        return name;
    }

    /**
     * The same non-null rule applies here, so a detail whose JSON lacked "Key" throws when this is
     * called.
     */
    public String getHindiKeyName() {
        return getHindiName(this.key);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Integer getID() {
        return null;
    }
}

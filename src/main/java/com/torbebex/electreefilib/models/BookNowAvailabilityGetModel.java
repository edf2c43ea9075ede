/*
 * Holds a station's booking and payment flags as Gson reads them from JSON. With no
 * @SerializedName, each JSON key must match a field name exactly, capital first letter included,
 * as in CanBooked.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class BookNowAvailabilityGetModel implements Model {
    /**
     * Primitive fields, so a missing key leaves 0 or false. A response without CanBooked therefore
     * reads as not bookable, and one without the payment keys reads as both payment modes off.
     */
    private int OrganizationId;
    private int ChargingStationId;
    private boolean CanBooked;
    private boolean EnableOnlinePayment;
    private boolean EnableCashPayment;

    public int getChargingStationId() {
        return ChargingStationId;
    }

    /**
     * Returns null even though the class holds ChargingStationId and OrganizationId.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public int getOrganizationId() {
        return OrganizationId;
    }

    public boolean isCanBooked() {
        return CanBooked;
    }

    public boolean isEnableCashPayment() {
        return EnableCashPayment;
    }

    public boolean isEnableOnlinePayment() {
        return EnableOnlinePayment;
    }

    public void setCanBooked(boolean canBooked) {
        CanBooked = canBooked;
    }

    public void setChargingStationId(int chargingStationId) {
        ChargingStationId = chargingStationId;
    }

    public void setEnableCashPayment(boolean enableCashPayment) {
        EnableCashPayment = enableCashPayment;
    }

    public void setEnableOnlinePayment(boolean enableOnlinePayment) {
        EnableOnlinePayment = enableOnlinePayment;
    }

    public void setOrganizationId(int organizationId) {
        OrganizationId = organizationId;
    }
}

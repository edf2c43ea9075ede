/*
 * Holds the outcome of a start or stop charging request: a BookingId plus two status strings,
 * Status and ActualStatus. Gson fills the fields from the JSON. The strings are kept as received,
 * with no comparison or mapping in this class.
 */
package com.torbebex.electreefilib.models.JIoBPModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class OCPIStartStopChargingModel implements Model {

    @SerializedName("ActualStatus")
    private String ActualStatus;

    @SerializedName("BookingId")
    private Integer BookingId;

    @SerializedName("Status")
    private String Status;

    /**
     * Returns null; the booking is identified through getBookingId instead.
     */
    @Override
    public Integer getID() {
        return null;
    }


    public String getActualStatus() {
        return ActualStatus;
    }

    public Integer getBookingId() {
        return BookingId;
    }

    public String getStatus() {
        return Status;
    }

    public void setActualStatus(String actualStatus) {
        ActualStatus = actualStatus;
    }

    public void setBookingId(Integer bookingId) {
        BookingId = bookingId;
    }

    public void setStatus(String status) {
        Status = status;
    }
}

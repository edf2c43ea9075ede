/*
 * Carries the two values read from a create-reservation response, BookingId and ReservationGuid.
 * Gson fills them by their annotated keys and leaves either one null if its key is missing.
 */
package com.torbebex.electreefilib.models.JIoBPModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CreateReservation implements Model {

    @SerializedName("BookingId")
    private Integer BookingId;

    @SerializedName("ReservationGuid")
    private String ReservationGuid;

    /**
     * Returns null; the identifiers of this record are BookingId and ReservationGuid instead.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getBookingId() {
        return BookingId;
    }

    public String getReservationGuid() {
        return ReservationGuid;
    }

    public void setBookingId(Integer bookingId) {
        BookingId = bookingId;
    }

    public void setReservationGuid(String reservationGuid) {
        ReservationGuid = reservationGuid;
    }
}

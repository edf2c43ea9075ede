/*
 * Negative result codes for rejected bookings and positive codes for how a charging session is
 * limited; the two groups never share a value.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class BookingEnums {
    /**
     * The negative codes are declared out of order, but together they cover -2 through -8 with no
     * gap.
     */
    public static final int MaxBookingDays = -5;
    public static final int EstimatedPriceHigh = -4;
    public static final int ValidInTime = -3;
    public static final int SlotAlreadyBooked = -2;
    public static final int SlotBookedBySameUser = -8;
    public static final int MaxBookingUser = -7;
    public static final int MaxBookingTime = -6;

    public static final int TimeBased =1;
    public static final int AmountBased =2;
    public static final int UnitBaeed =3;
    public static final int SoCBased =4;
}

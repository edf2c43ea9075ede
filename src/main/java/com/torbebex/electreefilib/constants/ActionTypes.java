/*
 * Integer codes naming the kind of request an operation performs, such as insert, update, delete,
 * lookups by a field and counts. Other code compares or sends these plain ints rather than an
 * enum, so each value must match whatever side reads it. The androidx @Keep annotation keeps the
 * class and its members from being removed or renamed when the app is shrunk.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class ActionTypes {
    /**
     * Delete is the only negative code; the others rise from Insert at 0.
     */
    public static final int Delete = -1;
    public static final int Insert = 0;
    public static final int Update = 1;
    public static final int GetById = 2;
    public static final int GetAll = 3;
    public static final int Deactivate = 4;
    public static final int Activate = 5;
    public static final int Search = 6;
    public static final int UpdateStatus = 7;
    /**
     * The values skip 8, so GetCount follows UpdateStatus at 9; later values skip numbers too, so
     * an array indexed by these codes would have unused slots.
     */
    public static final int GetCount = 9;
    public static final int GetByName = 10;
    public static final int GetByManufature = 11;
    public static final int GetByModal = 12;
    public static final int GetByStatus = 13;
    public static final int GetAllWithoutDelete = 14;
    public static final int GetInvoiceOrderHeadDetail = 15;
    public static final int GetInvoiceItemDetail = 16;
    public static final int GetFeedBackCustomerRating = 17;
    public static final int GetFeedBackOverAllExperience = 18;
    public static final int GetFeedBackTimelyReponse = 19;
    public static final int GetFeedBackOverAllSatisfaction = 20;
    public static final int GetByCustomerId = 21;
    public static final int GetByOrderId = 22;
    public static final int GetByCustomerIdGrid = 23;
    public static final int GetByOrderIdGrid = 24;
    public static final int GetStandById = 25;
    public static final int GetOnRoadId = 26;
    public static final int GetOffRoad = 27;
    public static final int GetDriverRole = 28;
    public static final int GetAllDrivers = 29;
    public static final int GetAllUsers = 30;
    public static final int GetAllUsersWithoutDelete = 31;
    public static final int GetDriverCount = 32;
    public static final int GetAllDriversWithoutDelete = 33;
    public static final int GetByItemId = 34;
    public static final int GetByDate = 35;
    public static final int GetByFavourite = 36;
    public static final int GetByRatings = 37;
    public static final int GetByRadius = 38;
    public static final int GetByAllFilter = 39;
    public static final int GetByAvailability = 40;
    public static final int GetByLoginID = 42;
    /**
     * From here the declarations are not in numeric order (46, 45, 55, 56, 54, 53, 52, 51, then
     * 89), so check the whole class for a clash before adding a value.
     */
    public static final int AutoComplete = 46;
    public static final int CancelByID = 45;
    public static final int UpdateBookingFee = 55;
    public static final int UpdateFinalPayment = 56;
    public static final int UpdateInvoiceGeneration = 54;

    public static final int CancelBookingTime = 53;
    public static final int PaymentStatus = 52;
    public static final int GetByUser = 51;
    public static final int GetByDistance = 89;

}

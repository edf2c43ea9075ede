/*
 * Handles a tap that asks for the schedule starting at the next quarter-hour slot of a charging
 * point. It rounds the current time up to the next 15-minute boundary and formats it as yyyy-MM-dd
 * HH:mm. It then builds a JSON request from the tapped booking, the station close time held by the
 * adapter, and the organization id. The request and booking go to the adapter's getViewSchedule,
 * which does the fetch. Any exception on the way is only printed, so the tap then has no visible
 * effect.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class NextSlotBookClickListener implements android.view.View.OnClickListener {

    public final BookQuickChargerAdapter adapter;
    public final QuickChargeBookingModel booking;

    public NextSlotBookClickListener(BookQuickChargerAdapter adapter, QuickChargeBookingModel booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        try {
            String dateToBook;
            Calendar calendar = Calendar.getInstance();
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            DateFormat dF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            int minutes = calendar.get(Calendar.MINUTE);
            // Integer division splits the minute: residue is the minutes past the last quarter,
            // and exactMayBeFloat is the quarter (0 to 3) the minute falls in. For example, 37
            // gives residue 7 and quarter 2.
            int residue = minutes % 15;
            int exactMayBeFloat = minutes / 15;
            // Round the current time up to the next quarter hour
            if (residue != 0) {
                // In the last quarter the next boundary is the top of the next hour, so 14:52
                // becomes 15:00 and 23:52 becomes 00:00 of the following day.
                if (exactMayBeFloat == 3) {
                    if (hours == 23) {
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.add(Calendar.DATE, 1);
                    } else {
                        calendar.add(Calendar.HOUR_OF_DAY, 1);
                        calendar.set(Calendar.MINUTE, 00);
                    }
                } else {
                    int nextQuadrant;
                    // Both branches give exactMayBeFloat + 1, so 10:07 becomes 10:15 and 10:37
                    // becomes 10:45. A time already on a boundary, such as 10:30, skips all of
                    // this and is kept as it is.
                    if (exactMayBeFloat == 0)
                        nextQuadrant = 1;
                    else
                        nextQuadrant = exactMayBeFloat + 1;
                    calendar.set(Calendar.MINUTE, (nextQuadrant * 15));
                }
            }
            // Seconds stay in the calendar but the pattern drops them.
            dateToBook = dF.format(calendar.getTime());
            JsonObject request = new JsonObject();
            request.addProperty("ActionID", 2);
            request.addProperty("ChargingStationId", booking.getChargingStationId());
            request.addProperty("ChargerId", booking.getChargherId());
            request.addProperty("ChargingPointId", booking.getChargingPointId());
            request.addProperty("SquenceId", booking.getSquenceId());
            request.addProperty("DateForBooking", dateToBook);
            // SlotFrame uses the same 15-minute step as the rounding above.
            request.addProperty("SlotFrame", 15);
            request.addProperty("CloseAt", adapter.chargingStationInfoModel.getCloseAt());
            request.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
            adapter.getViewSchedule(request, booking);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

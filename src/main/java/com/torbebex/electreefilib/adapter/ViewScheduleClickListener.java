/*
 * Builds a schedule request for a booking's charging point and hands it to the adapter's
 * getViewSchedule. The start slot time is the current clock rounded up to the next quarter hour.
 * The booking date comes from the adapter's dd-MM-yyyy string converted to yyyy-MM-dd. Any
 * exception along the way is printed, and no request is made.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Click listener for viewing schedule of a booking in BookChargerNowAdapter.
 */
public final class ViewScheduleClickListener implements View.OnClickListener {

    public final BookChargerNowAdapter adapter;
    public final QuickChargeBookingModel booking;

    public ViewScheduleClickListener(BookChargerNowAdapter adapter,
                                     QuickChargeBookingModel booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        try {
            Calendar currentCal = Calendar.getInstance();
            int hour = currentCal.get(Calendar.HOUR_OF_DAY);
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            DateFormat dateFormat = new SimpleDateFormat("HH:mm");
            int minute = currentCal.get(Calendar.MINUTE);
            // slotDivison is the quarter of the hour already reached, so minute 37 gives 2.
            int slotDivison = minute / 15;

            // round the start time up to the next 15 minute slot
            if (minute % 15 != 0) {
                // Reached only when the time is off a quarter; times such as 14:30 skip rounding
                // and keep their seconds.
                switch (slotDivison) {
                    case 3:
                        // In the last quarter the next slot is the next hour: 14:52 becomes 15:00,
                        // and 23:52 becomes 00:00 on the following date.
                        if (hour == 23) {
                            currentCal.set(Calendar.HOUR_OF_DAY, 00);
                            currentCal.set(Calendar.MINUTE, 00);
                            currentCal.add(Calendar.DATE, 1);
                        } else {
                            currentCal.add(Calendar.HOUR_OF_DAY, 1);
                            currentCal.set(Calendar.MINUTE, 00);
                        }
                        break;
                    case 0:
                        // For quarters 0 to 2 the minute jumps to the end of that quarter: 14:07
                        // gives 14:15 and 14:37 gives 14:45.
                        currentCal.set(Calendar.MINUTE, (slotDivison + 1) * 15);
                        break;
                    default:
                        currentCal.set(Calendar.MINUTE, (slotDivison + 1) * 15);
                        break;
                }
            }

            String StartTime = dateFormat.format(currentCal.getTime());
            String bookingdate = EVSPSingleton.convertDateFormat("dd-MM-yyyy",
                    "yyyy-MM-dd", adapter.bookingDate);
            String potentialDate = bookingdate;
            // The date is parsed with the adapter's formatter, so that formatter has to read
            // yyyy-MM-dd strings, or a ParseException ends the click.
            Date startdate = adapter.simpleDateFormat.parse(bookingdate);
            long diffInDays = startdate.getTime() - currentCal.getTime().getTime();
            // Whole days between the start of the booking date and the rounded time, truncated
            // toward zero; used only for the log line, so a nine-hour gap gives 0.
            long diffInday = diffInDays / (24 * 60 * 60 * 1000);
            System.out.println("Days: " + TimeUnit.DAYS.convert(diffInDays, TimeUnit.MILLISECONDS)
                    + "   " + diffInday);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ActionID", 2);
            jsonObject.addProperty("ChargingStationId", booking.getChargingStationId());
            jsonObject.addProperty("ChargerId", booking.getChargherId());
            jsonObject.addProperty("ChargingPointId", booking.getChargingPointId());
            jsonObject.addProperty("SquenceId", booking.getSquenceId());
            jsonObject.addProperty("DateForBooking", potentialDate);
            // SlotFrame 15 matches the quarter-hour rounding of StartSlotTime.
            jsonObject.addProperty("SlotFrame", 15);
            jsonObject.addProperty("CloseAt", adapter.chargingStationInfoModel.getCloseAt());
            jsonObject.addProperty("OpenAt", adapter.chargingStationInfoModel.getOpenAt());
            jsonObject.addProperty("StartSlotTime", StartTime);
            jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
            adapter.getViewSchedule(jsonObject, booking);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

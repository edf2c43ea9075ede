/*
 * Builds the booking-slot request for one connector of the station shown on the booking screen,
 * then hands it to a background worker. The run method reads the date, in-time and out-time fields
 * and turns them into start and end times. It then puts the status, organization, station id,
 * connector and the two times into a JSON filter for ChargerDetailsHandler. All times sent are in
 * the yyyy-MM-dd HH:mm form.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class BookChargerTask implements Runnable {
  public final BookChargerActivity activity;
  public final int connectorId;

  public BookChargerTask(BookChargerActivity activity, int connectorId) {
    this.activity = activity;
    this.connectorId = connectorId;
  }

  @Override
  public final void run() {
    BookChargerActivity bookActivity = this.activity;
    // Status 2 is used unless the station shows captive booking, which gives 3.
    int statusId = 2;
    if (bookActivity.chargingStationInfoModel.isShowCaptiveBooking())
      statusId = 3;
    Calendar calendar = Calendar.getInstance();
    // The start defaults to now in the sending format; the typed fields stay in dd-MM-yyyy HH:mm
    // until they are converted.
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String startTime = dateFormat.format(calendar.getTime());
    String inTime = bookActivity.inTime.getText().toString();
    String endTime = bookActivity.outTime.getText().toString();
    try {
      // With both fields typed, the date field is joined to each time and converted, e.g. the date
      // plus "10:00" and "11:30", so the start is the in-time and the end is the out-time.
      if (inTime.length() != 0 && endTime.length() != 0) {
        inTime = EVSPSingleton.convertDateFormat("dd-MM-yyyy HH:mm",
            "yyyy-MM-dd HH:mm", bookActivity.date.getText().toString() + " "
                + bookActivity.inTime.getText().toString());
        endTime = EVSPSingleton.convertDateFormat("dd-MM-yyyy HH:mm",
            "yyyy-MM-dd HH:mm", bookActivity.date.getText().toString() + " "
                + bookActivity.outTime.getText().toString());
        startTime = inTime;
      } else {
        calendar.add(Calendar.MINUTE, 10);
        endTime = dateFormat.format(calendar.getTime());
        // In this branch the in-time and the start both take the current time, and the end takes
        // the ten-minute mark.
        inTime = startTime;
        startTime = inTime;
      }

      DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
      Date selectedDate = format.parse(bookActivity.date.getText().toString());
      Date currentDate = format.parse(format.format(new Date()));
      // A date other than today replaces both start and end with midnight of that date, so they
      // are equal. The day compare works because both dates come from the same day-only format.
      if (!currentDate.equals(selectedDate)) {
        startTime = EVSPSingleton.convertDateFormat("dd-MM-yyyy HH:mm",
            "yyyy-MM-dd HH:mm", bookActivity.date.getText().toString() + " 00:00");
        endTime = EVSPSingleton.convertDateFormat("dd-MM-yyyy HH:mm",
            "yyyy-MM-dd HH:mm", bookActivity.date.getText().toString() + " 00:00");
      } else if (bookActivity.inTime.length() == 0 || bookActivity.outTime.length() == 0) {
        // For today with a time field empty the calendar moves on another ten minutes, so the end
        // lands twenty minutes after now; a typed window is kept.
        calendar.add(Calendar.MINUTE, 10);
        endTime = dateFormat.format(calendar.getTime());
      }
    } catch (Exception e) {
      // on failure the start falls back to the last in-time value
      startTime = inTime;
      e.printStackTrace();
    }

    JsonObject filterData = new JsonObject();
    // The chosen status id goes to the helper together with the StatusID and ActionID keys; the
    // connector given to the constructor is sent as ConnectorId.
    TripSummaryHelpers.addIntProperties(1, filterData, "StatusID", statusId, "ActionID");
    filterData.addProperty("OrganizationId",
        SessionManager.getInstance(bookActivity).getOrganizationId());
    filterData.addProperty("FilterKey", bookActivity.chargingStationInfoModel.getID()+"");
    filterData.addProperty("ConnectorId",
        connectorId);
    filterData.addProperty("StartDateTime", startTime);
    filterData.addProperty("EndDateTime", endTime);

    // The filter goes to ChargerDetailsHandler, which also gets this task, and runs through
    // BackgroundWorker with the please-wait text.
    BackgroundWorker.run(bookActivity, R.string.please_wait, new ChargerDetailsHandler(this, filterData));
  }
}

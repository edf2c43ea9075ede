/*
 * Fetches charger booking details on a worker thread and, in the UI callback, copies the entry
 * whose sequence ID matches the activity's selected one into the fields and views of the
 * InstantBookingOCPIActivity reached through the runner. From the in and out times it derives the
 * free window in minutes. It caps the seek bar with that window or with the maximum booking time,
 * then asks the activity for prices, operator settings and the charge-based duration. Entries that
 * are not successful show either a same-user warning or the server's message with station issue
 * info.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Loads the charger details and fills the booking form of
 * {@link InstantBookingOCPIActivity} for the selected connector.
 */
public final class ChargerDetailsTask implements BackgroundWorker.TaskHandler {

    /**
     * JSON body passed unchanged to getchargerdetails.
     */
    public final JsonObject request;
    /**
     * Gives access to the activity whose fields and views this task writes.
     */
    public final InstantBookingOcpiRunner holder;

    public ChargerDetailsTask(InstantBookingOcpiRunner holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Blocking Retrofit call; the whole Response is returned so onComplete can branch on the
        // HTTP code, not just the body.
        return EVSPSingleton.getRestApi().getchargerdetails(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        // Unchecked cast; any exception below, such as from a null result or null body, lands in
        // the outer catch and is only printed.
        final Response<List<ChargingStationBookingModel>> response = (Response<List<ChargingStationBookingModel>>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {

                InstantBookingOCPIActivity a = holder.activity;
                // The body replaces the activity's list; an empty list takes the noDetailsFound
                // branch instead of the loop.
                a.chargingStationInfoModelList = response.body();

                if (!a.chargingStationInfoModelList.isEmpty()) {

                    // Every entry is visited, so a second entry with the same sequence ID would
                    // overwrite what the first one set.
                    for (ChargingStationBookingModel chargingStationInfoModel : a.chargingStationInfoModelList) {
                        // Case-insensitive, so "SUCCESS" or "success" also count as success.
                        if (chargingStationInfoModel.getResponseMessage().equalsIgnoreCase("Success")) {

                            try {
                                // sequenceId is kept as a string; a non-numeric value throws
                                // NumberFormatException, caught below and shown as the oops toast.
                                if (chargingStationInfoModel.getSequenceID() == Integer.parseInt(a.sequenceId)) {
                                    a.chargerPointId = chargingStationInfoModel.getChargingPointId();
                                    a.timein = chargingStationInfoModel.getBookingInTime();
                                    a.timein = a.getCurrentTime();
                                    a.MinConsumptionForTransactionFee = chargingStationInfoModel.getMinConsumptionForTransactionFee();
                                    a.TransactionFee = chargingStationInfoModel.getTransactionFee();
                                    a.TransactionFeeShow = chargingStationInfoModel.getTransactionFee();
                                    // A failure reading the party ID is printed and filling
                                    // continues.
                                    try {
                                        a.partyId = chargingStationInfoModel.getPartyId();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    a.timeout = chargingStationInfoModel.getBookingOutTime();
                                    a.start.setText(a.timein);
                                    a.startTime.setText(a.timein);
                                    a.maximumBookingTime = chargingStationInfoModel.getMaximumBookingTime();
                                    a.endTime.setText(chargingStationInfoModel.getBookingOutTime());
                                    a.date.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "dd-MM-yyyy", chargingStationInfoModel.getBOOKINGDATE()));
                                    a.chargingstationid = String.valueOf(chargingStationInfoModel.getChargingStationID());
                                    a.ConnectorType.setText(chargingStationInfoModel.getConnectorType());
                                    a.ChargingStationName.setText(chargingStationInfoModel.getChargingStationName());
                                    // Shows the charger code followed by the sequence ID in
                                    // parentheses.
                                    a.ChargerCode.setText(chargingStationInfoModel.getChargerCode() + " (" + chargingStationInfoModel.getSequenceID() + ")");
                                    a.chargingStationName = chargingStationInfoModel.getChargingStationName();
                                    a.avgChargePercentage = chargingStationInfoModel.getAvgChargePercentage();

                                    // Price and settings failures are only printed so the slot
                                    // calculation below still runs.
                                    try {
                                        a.getChargingPrices(chargingStationInfoModel.getChargingPointType());
                                        a.getCPOSettingsByStationId(chargingStationInfoModel.getChargingStationID(), chargingStationInfoModel.getChargingPointType());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Times carry only HH:mm. If the out-time is earlier than the
                                    // in-time, it is taken to fall on the next day.
                                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");

                                    // Both times must parse as HH:mm; a parse failure skips the
                                    // rest and shows the oops toast.
                                    Date d1 = format.parse(a.timein);
                                    Date d2 = format.parse(a.timeout);

                                    a.millis = d2.getTime() - d1.getTime();
                                    // Example: in 22:30, out 01:15 gives -76,500,000 ms; adding
                                    // 86,400,000 gives 9,900,000 ms, which is 165 minutes.
                                    if (a.millis < 0) {
                                        a.millis += 24L * 60 * 60 * 1000;
                                    }
                                    a.nextAvailableSlotInMin = (int) (a.millis / (1000 * 60));

                                    // The seek bar max is the smaller of the window and the
                                    // maximum booking time; when they are equal the else branch
                                    // runs. Example: window 165, maximum 120 sets max 120 and
                                    // moves the end time.
                                    if (a.maximumBookingTime > a.nextAvailableSlotInMin) {
                                        a.instantseekbar.setMax(a.nextAvailableSlotInMin);
                                    } else {
                                        a.instantseekbar.setMax(a.maximumBookingTime);
                                        // Calculate and update the end time based on the selected time and maximum time of booking.
                                        Calendar calendar = Calendar.getInstance();
                                        // d1 holds only a time of day, so the new end time wraps
                                        // past midnight in HH:mm, e.g. 23:00 plus 120 minutes
                                        // shows 01:00.
                                        calendar.setTime(d1);
                                        calendar.add(Calendar.MINUTE, a.maximumBookingTime);
                                        try {
                                            a.endTime.setText(format.format(calendar.getTime()));
                                            a.timeout = format.format(calendar.getTime());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    // The percentage-based duration is set only for windows over
                                    // 15 minutes; exactly 15 is skipped.
                                    if (a.nextAvailableSlotInMin > 15)
                                        a.setDurationOnChargingPercentage();
                                }
                            } catch (Exception e) {
                                EVSPSingleton.getInstance().showToast(a, a.getResources().getString(R.string.oops));
                                e.printStackTrace();
                            }
                        } else {
                            // A failed entry either warns about the user's own booked slot or
                            // shows the server message and station issue details.
                            if (chargingStationInfoModel.isSameUserSlot())
                                a.showSameUserBookingWarning();
                            else {
                                EVSPSingleton.getInstance().showToast(a, chargingStationInfoModel.getResponseMessage());
                                a.showStationIssueInfo(chargingStationInfoModel);
                            }
                        }
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(a, a.getResources().getString(R.string.noDetailsFound));
                }
            } else if (response.code() == Constants.Unauthorized) {
                // A 401 shows the same code-and-message toast as any other non-OK code.
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is ignored and a generic oops toast is shown.
        InstantBookingOCPIActivity a = holder.activity;
        EVSPSingleton.getInstance().showToast(a, a.getResources().getString(R.string.oops));
    }
}

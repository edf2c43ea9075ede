/*
 * Turns the booking form of BookChargerActivity into a booking request and starts sending it.
 * run() reformats the chosen date and reads the estimated price. It then scans the activity's
 * available chargers for the booking fee of charger chargerId and the connector type of point
 * chargingPointId, and calls validate(). Only when validate() returns true is a
 * BookingDetailsModel filled from the form, the session, UserDetails and the constructor values.
 * That model and the reformatted date go to BookingTaskHandler through BackgroundWorker under a
 * please-wait message; otherwise nothing is sent.
 */
package com.torbebex.electreefilib.controller;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.AvailableCharger;
import com.torbebex.electreefilib.models.BookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingPoint;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.SimpleDateFormat;

/**
 * Builds a booking request from the form of {@link BookChargerActivity}
 * and submits it in the background.
 */
public final class BookingSubmitTask implements Runnable {

    public final BookChargerActivity  activity;
    public final int                  chargerId;
    public final int                  chargingPointId;
    public final int                  connectorSequenceId;
    public final int                  connectorTypeId;
    public final Double               transactionFee;
    public final int                  priceDetailId;

    public BookingSubmitTask(BookChargerActivity activity,
                      int chargerId, int chargingPointId, int sequenceId,
                      int connectorTypeId, Double transactionFee, int priceDetailId) {
        this.activity        = activity;
        this.chargerId       = chargerId;
        this.chargingPointId = chargingPointId;
        this.connectorSequenceId = sequenceId;
        this.connectorTypeId = connectorTypeId;
        this.transactionFee  = transactionFee;
        this.priceDetailId   = priceDetailId;
    }

    @Override
    public void run() {
        BookChargerActivity a = activity;

        // Rewrites the day-month-year text of the date field into year-month-day form; the result
        // is used for the booking date and also as the prefix of the start and end date-times
        // built below.
        final String dateForBooking = EVSPSingleton.convertDateFormat(
                "dd-MM-yyyy", "yyyy-MM-dd", String.valueOf(a.date.getText().toString()));

        // Left null if the estimated price is not a number.
        String s = a.estimatePrice.getText().toString().replaceAll("[₹]", "");
        Double estimatePrice = null;
        try {
            estimatePrice = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            estimatePrice = null;
        }

        // Stays 0.0 when no available charger has id chargerId, so the whole total is then sent as
        // charging fee and the booking amount is zero.
        double bookingFee = 0.0;
        // Every charger is checked with no early exit, so if two share chargerId the later one's
        // booking fee and connector type are the ones kept.
        for (int i = 0; i < a.chargingStationChargerDetailModel.getAvailableChargers().size(); i++) {
            if (a.chargingStationChargerDetailModel.getAvailableChargers().get(i)
                    .getChargingStationChargerId() == chargerId) {
                bookingFee = a.chargingStationChargerDetailModel.getAvailableChargers().get(i).getBookingFee();
                for (int j = 0; j < a.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().size(); j++) {
                    // The connector type is written onto the activity's own bookingModel, not onto
                    // the request, and before validation, so it changes even when the form is then
                    // rejected.
                    if (a.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().get(j).getChargingPointId() == chargingPointId)
                        a.bookingModel.setConnectorType(a.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().get(j).getConnectorType());
                }
            }
        }

        // Validation runs after the price parse and the charger scan; a non-numeric price is
        // left null so the form is still checked.
        boolean isValid = a.validate();
        // Taken at submit time on the thread running run(), before the background call starts.
        String createdOn = AlertViewHelper.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm"));

        if (isValid) {
            BookingDetailsModel rBDM = new BookingDetailsModel();
            rBDM.setActionID(0);
            rBDM.setChargerPointID(chargingPointId);
            rBDM.setChargingStationBookingId(0);
            rBDM.setChargingStationChargerId(chargerId);
            rBDM.setChargingStationId(a.chargingStationInfoModel.getID());
            rBDM.setDateForBooking(dateForBooking);
            rBDM.setEmployeeFirstName(UserDetails.EmployeeFirstName);
            rBDM.setInTime(a.inTime.getText().toString());
            rBDM.setMobileNumber(UserDetails.MobileNumber);
            rBDM.setOrganizationId(Integer.valueOf(SessionManager.getInstance(a).getOrganizationId()));
            rBDM.setOutTime(a.outTime.getText().toString());
            rBDM.setStatusID(5);
            rBDM.setCreatedOn(createdOn);
            rBDM.setCreatedBy(UserDetails.EmployeeId);
            // For a VIN vehicle the spinner text is sent as VIN with an empty registration and
            // vehicle id 0; otherwise the same text is sent as the registration together with the
            // activity's vehicleId.
            if (a.isVIN) {
                rBDM.setVehicleRegistrationNumber("");
                rBDM.setVIN(a.vehicleNumberSpinner.getSelectedItem().toString());
                rBDM.setVehicleID(0);
            } else {
                rBDM.setVehicleRegistrationNumber(a.vehicleNumberSpinner.getSelectedItem().toString());
                rBDM.setVehicleID(a.vehicleId);
            }
            rBDM.setConnectorType(a.connectorTypeSpinner.getSelectedItem().toString());
            rBDM.setPaymentStatus(1);
            rBDM.setConnectorSequenceId(connectorSequenceId);
            rBDM.setPriceID(a.finalPriceId);
            // With an in-time text of 09:30 this gives the reformatted date, a space and 09:30:00,
            // so the time fields must hold hours and minutes only.
            rBDM.setBookingInTime(dateForBooking + " " + a.inTime.getText().toString() + ":00");
            rBDM.setBookingOutTime(dateForBooking + " " + a.outTime.getText().toString() + ":00");
            // The activity's total includes the booking fee, so the fee is taken off here: a total
            // of 550 with a booking fee of 50 sends a charging fee of 500.0. A non-numeric total
            // throws NumberFormatException out of run().
            rBDM.setChargingFee(Double.parseDouble(a.estimatePricePlusBooking) - bookingFee);
            rBDM.setBookingAmount(bookingFee);
            rBDM.setChargingStationName(a.chargingStationInfoModel.getChargingStationName());
            rBDM.setChargerCode(a.chargerCode);
            // The boolean overload of setVIN, separate from the string call in the VIN branch
            // above.
            rBDM.setVIN(a.isVIN);
            rBDM.setConnectorTypeId(connectorTypeId);
            rBDM.setPriceDetailID(a.priceDetailId);
            rBDM.setTransactionFee(transactionFee);

            // The handler receives this task itself, the finished model and the reformatted date.
            BackgroundWorker.run(a, R.string.please_wait, new BookingTaskHandler(this, rBDM, dateForBooking));
        }
    }
}

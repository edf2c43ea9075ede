/*
 * Builds the JSON booking request for InstantBookingActivity and submits it through
 * PayLaterBookingTaskHandler behind a progress dialog. The booking type picks which field supplies
 * the estimated energy and which cost becomes the charging fee. The other fields come from the
 * activity's charger, date, times, vehicle and price ids, and from the static UserDetails. As a
 * side effect it writes unitConsume back to the activity, and that value decides whether a
 * transaction fee is sent.
 */
package com.torbebex.electreefilib.controller;

import android.app.ProgressDialog;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/** Builds the instant booking request for the chosen booking type and submits it. */
public final class InstantBookingSubmitRunnable implements Runnable {

    public final InstantBookingActivity activity;
    public final int bookingType;

    public InstantBookingSubmitRunnable(InstantBookingActivity activity, int bt) {
        this.activity = activity;
        this.bookingType = bt;
    }

    @Override
    public void run() {
        // Stays 0 for a booking type outside 1 to 4. In that case no EstimatedEnergyConsumed is
        // added, and unitConsume keeps its previous value.
        double amountToPay = 0;

        JsonObject jsonObject = new JsonObject();

        int bookingType = this.bookingType;
        InstantBookingActivity activity = this.activity;

        // Type 1 uses consumedUnit with amountToPay, type 2 the amount-based fields, type 3 the
        // unit-based fields and type 4 the SoC-based fields.
        if (bookingType == 1) {
            amountToPay = activity.amountToPay;
            activity.unitConsume = TripSummaryHelpers.parseTextAsDouble(activity.consumedUnit);
            jsonObject.addProperty("EstimatedEnergyConsumed", activity.consumedUnit.getText().toString());
        } else if (bookingType == 2) {
            activity.unitConsume = TripSummaryHelpers.parseTextAsDouble(activity.unitconsumedByAmount);
            jsonObject.addProperty("EstimatedEnergyConsumed", activity.unitconsumedByAmount.getText().toString());
            amountToPay = activity.costByAmount;
        } else if (bookingType == 3) {
            activity.unitConsume = TripSummaryHelpers.parseTextAsDouble(activity.consumtionByUnit);
            jsonObject.addProperty("EstimatedEnergyConsumed", activity.consumtionByUnit.getText().toString());
            amountToPay = activity.costByUnit;
        } else if (bookingType == 4) {
            activity.unitConsume = TripSummaryHelpers.parseTextAsDouble(activity.unitconsumedBySoc);
            jsonObject.addProperty("EstimatedEnergyConsumed", activity.unitconsumedBySoc.getText().toString());
            amountToPay = activity.costBySoc;

        }
        jsonObject.addProperty("ActionID", 0);
        jsonObject.addProperty("ChargingStationChargerId", activity.ChargerID);
        jsonObject.addProperty("ChargingStationId", activity.chargingstationid);
        // The date field is read as dd-MM-yyyy and sent as yyyy-MM-dd.
        jsonObject.addProperty("DateForBooking", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.date.getText().toString()));
        jsonObject.addProperty("EmployeeFirstName", UserDetails.EmployeeFirstName);
        jsonObject.addProperty("InTime", activity.timein);
        jsonObject.addProperty("MobileNumber", UserDetails.MobileNumber);
        jsonObject.addProperty("OutTime", activity.ending);
        // The fee sent is rounded to 2 decimals, but amountToPay itself is passed to the task
        // handler unrounded.
        jsonObject.addProperty("ChargingFee", InstantBookingActivity.round(amountToPay, 2));
        jsonObject.addProperty("ChargerPointID", activity.chargerPointId);
        jsonObject.addProperty("EmailID", UserDetails.EmailID);
        jsonObject.addProperty("ConnectorSequenceId", activity.sequenceId);


        if (bookingType == 4) {
            try {
                // Only type 4 sends the SoC range. If the seek bar values fail the cast, the
                // failure is logged and the request goes out without MinSoC and MaxSoC.
                Integer maxSOC = (Integer) activity.rangeSeekBarSoc.getSelectedMaxValue();
                Integer minSoc = (Integer) activity.rangeSeekBarSoc.getSelectedMinValue();
                jsonObject.addProperty("MinSoC", minSoc);
                jsonObject.addProperty("MaxSoC", maxSOC);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        jsonObject.addProperty("ChargingStationBookingId", 0);
        jsonObject.addProperty("CreatedOn", EVSPSingleton.getCreatedOn());
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("PriceID", activity.priceId);

        // Each booking time joins the converted date and a time with a single space.
        jsonObject.addProperty("BookingInTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.date.getText().toString()) + " " + activity.timein);
        jsonObject.addProperty("BookingOutTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.date.getText().toString()) + " " + activity.ending);

        TripSummaryHelpers.addIntProperties(UserDetails.OrganizationId, jsonObject, "OrganizationId", bookingType, "BookingTypeId");

        jsonObject.addProperty("PriceDetailID", activity.priceDetailId);

        jsonObject.addProperty("IsVIN", activity.isVIN);

        // A VIN booking sends the identifier as VIN, with an empty registration number and vehicle
        // id 0. Otherwise the identifier is sent as the registration number along with the
        // activity's vehicle id.
        if (activity.isVIN) {
            jsonObject.addProperty("VehicleRegistrationNumber", "");
            jsonObject.addProperty("VIN", activity.vehicleNumber);

            jsonObject.addProperty("VehicleID", 0);
        } else {
            jsonObject.addProperty("VehicleRegistrationNumber", activity.vehicleNumber);

            jsonObject.addProperty("VehicleID", activity.vehicleId);
        }

        // unitConsume was just set from the chosen type's field, so the fee is included only when
        // that estimate reaches the minimum.
        if (activity.unitConsume >= activity.MinConsumptionForTransactionFee) {
            jsonObject.addProperty("TransactionFee", activity.TransactionFeeShow);
        }

        jsonObject.addProperty("FromQRCode", activity.FromQRCode);

        // The dialog is shown and kept on the activity here because the background worker is given
        // an empty message.
        activity.dialog = ProgressDialog.show(activity, "", activity.getResources().getString(R.string.please_wait), true);
        BackgroundWorker.run(activity, "", new PayLaterBookingTaskHandler(this, jsonObject, amountToPay));
    }

}

/*
 * Builds the booking request for the instant-booking screen and starts it on the worker thread
 * behind a progress dialog. The action type chooses where the energy estimate and the charging fee
 * come from. Type 1 uses consumedUnit with amountToPay, 2 the by-amount fields, 3 the by-unit
 * fields and 4 the Soc fields. The rest of the body comes from activity fields and UserDetails,
 * and the JSON goes to the booking handler together with the chosen fee.
 */
package com.torbebex.electreefilib.controller;

import android.app.ProgressDialog;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class SubmitBookingRunnable implements Runnable {
    public final InstantBookingOCPIActivity activity;
    public final int actionType;

    public SubmitBookingRunnable(InstantBookingOCPIActivity activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        JsonObject jsonObject = new JsonObject();
        // Stays 0 for any action type outside 1 to 4; in that case no EstimatedEnergyConsumed is
        // added and unitConsume keeps its earlier value.
        double chargingFee = 0;
        InstantBookingOCPIActivity self = activity;
        int i = actionType;
        if (i == 1) {
            chargingFee = self.amountToPay;
            // unitConsume is parsed from the same text that is sent, and is compared below against
            // the transaction-fee threshold.
            self.unitConsume = TripSummaryHelpers.parseTextAsDouble(self.consumedUnit);
            jsonObject.addProperty("EstimatedEnergyConsumed", self.consumedUnit.getText().toString());
        } else if (i == 2) {
            self.unitConsume = TripSummaryHelpers.parseTextAsDouble(self.unitconsumedByAmount);
            jsonObject.addProperty("EstimatedEnergyConsumed", self.unitconsumedByAmount.getText().toString());
            chargingFee = self.costByAmount;
        } else if (i == 3) {
            self.unitConsume = TripSummaryHelpers.parseTextAsDouble(self.consumtionByUnit);
            jsonObject.addProperty("EstimatedEnergyConsumed", self.consumtionByUnit.getText().toString());
            chargingFee = self.costByUnit;
        } else if (i == 4) {
            self.unitConsume = TripSummaryHelpers.parseTextAsDouble(self.unitconsumedBySoc);
            jsonObject.addProperty("EstimatedEnergyConsumed", self.unitconsumedBySoc.getText().toString());
            chargingFee = self.costBySoc;
        }
        jsonObject.addProperty("ActionID", 0);
        jsonObject.addProperty("ChargingStationChargerId", self.ChargerID);
        jsonObject.addProperty("ChargingStationId", self.chargingstationid);
        // Rewrites the date field from dd-MM-yyyy to yyyy-MM-dd, moving the year to the front; the
        // same conversion is repeated for BookingInTime and BookingOutTime.
        jsonObject.addProperty("DateForBooking", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", self.date.getText().toString()));
        jsonObject.addProperty("EmployeeFirstName", UserDetails.EmployeeFirstName);
        jsonObject.addProperty("InTime", self.timein );
        jsonObject.addProperty("MobileNumber", UserDetails.MobileNumber);
        jsonObject.addProperty("OutTime", self.ending );
        // Only the sent value is rounded to two decimals; the handler receives the unrounded fee.
        jsonObject.addProperty("ChargingFee", InstantBookingOCPIActivity.round(chargingFee,2));
        jsonObject.addProperty("ChargerPointID", self.chargerPointId);
        jsonObject.addProperty("EmailID", UserDetails.EmailID);
        jsonObject.addProperty("ConnectorSequenceId", self.sequenceId);
        if (i == 4) {
            try {
                // The casts assume the seek bar holds Integer values; any exception here only
                // leaves out MinSoC and MaxSoC.
                Integer selectedMaxValue = (Integer) self.rangeSeekBarSoc.getSelectedMaxValue();
                Integer selectedMinValue = (Integer) self.rangeSeekBarSoc.getSelectedMinValue();
                jsonObject.addProperty("MinSoC", selectedMinValue);
                jsonObject.addProperty("MaxSoC", selectedMaxValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        jsonObject.addProperty("ChargingStationBookingId", 0);
        jsonObject.addProperty("CreatedOn", EVSPSingleton.getCreatedOn());
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("PriceID", self.priceId);
        // Joins the converted date and timein with one space, giving yyyy-MM-dd followed by the in
        // time.
        jsonObject.addProperty("BookingInTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", self.date.getText().toString()) + " " + self.timein);
        jsonObject.addProperty("BookingOutTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", self.date.getText().toString()) + " " + self.ending);
        // The action type i is passed to this helper together with the BookingTypeId key.
        TripSummaryHelpers.addIntProperties(UserDetails.OrganizationId, jsonObject, "OrganizationId", i, "BookingTypeId");
        jsonObject.addProperty("PriceDetailID", self.priceDetailId);
        jsonObject.addProperty("IsVIN", self.isVIN);
        // For a VIN the number goes into VIN with an empty registration and vehicle id 0;
        // otherwise it is sent as the registration number with the activity's vehicleId.
        if (self.isVIN) {
            jsonObject.addProperty("VehicleRegistrationNumber", "");
            jsonObject.addProperty("VIN", self.vehicleNumber);
            jsonObject.addProperty("VehicleID", 0);
        } else {
            jsonObject.addProperty("VehicleRegistrationNumber", self.vehicleNumber);
            jsonObject.addProperty("VehicleID", self.vehicleId);
        }
        // TransactionFee is sent only when the estimate reaches the minimum; for example, a
        // minimum of 2.0 with 1.5 consumed leaves it out, while 2.0 consumed includes it.
        if (self.unitConsume >= self.MinConsumptionForTransactionFee) {
            jsonObject.addProperty("TransactionFee", self.TransactionFeeShow);
        }
        // The progress dialog is indeterminate and is stored on the activity, where other code can
        // reach it.
        self.dialog = ProgressDialog.show(self, "", self.getResources().getString(R.string.please_wait), true);
        // The handler receives this runnable, the finished body and the unrounded fee.
        BackgroundWorker.run(self, "", new BookPayLaterHandler(this, jsonObject, chargingFee));
    }

}

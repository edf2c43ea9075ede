/*
 * Builds the request for an instant booking and starts InsertOtpTask with it on BackgroundWorker.
 * The body mixes values from the booking model, user values held statically in UserDetails and the
 * activity's current fields. Because of that, the activity's date text, times and vehicle choice
 * must be set before the runnable runs. BookingType is fixed at 2, ActionID at 0 and IsPayNow at
 * false.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class InstantBookingSubmitter implements Runnable {
    public final InstantBookingOCPIActivity activity;
    public final ChargingStationBookingModel booking;

    public InstantBookingSubmitter(InstantBookingOCPIActivity activity, ChargingStationBookingModel booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void run() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("ActionID", 0);
        requestBody.addProperty("BookingType", 2);
        requestBody.addProperty("ChargingStationChargerId", booking.getChargingStationChargerId());
        requestBody.addProperty("ChargingStationId", booking.getChargingStationId());
        requestBody.addProperty("DateForBooking", booking.getDateForBooking());
        requestBody.addProperty("EmployeeFirstName", UserDetails.EmployeeFirstName);
        requestBody.addProperty("InTime", booking.getInTime());
        requestBody.addProperty("MobileNumber", UserDetails.MobileNumber);
        requestBody.addProperty("OutTime", booking.getOutTime());
        requestBody.addProperty("ChargerPointID", booking.getChargingPointId());
        requestBody.addProperty("ChargingFee", booking.getChargingAmmount());
        requestBody.addProperty("ConnectorSequenceId", booking.getConnectorSequenceId());
        requestBody.addProperty("ChargingStationBookingId", booking.getChargingStationBookingId());
        requestBody.addProperty("CreatedOn", booking.getCreatedOn());
        requestBody.addProperty("CreatedBy", UserDetails.EmployeeId);
        requestBody.addProperty("PriceID", booking.getPriceId());
        requestBody.addProperty("IsVIN", activity.isVIN);
        // With isVIN set, the booking's registration number is sent as VIN,
        // VehicleRegistrationNumber is empty and VehicleID is 0. Otherwise the activity's
        // vehicleNumber and vehicleId are sent and no VIN property is added.
        if (activity.isVIN) {
            requestBody.addProperty("VehicleRegistrationNumber", "");
            requestBody.addProperty("VIN", booking.getVehicleRegistrationNumber());
            requestBody.addProperty("VehicleID", 0);
        } else {
            requestBody.addProperty("VehicleRegistrationNumber", activity.vehicleNumber);
            requestBody.addProperty("VehicleID", activity.vehicleId);
        }

        // The date field text, read as dd-MM-yyyy, is rewritten as yyyy-MM-dd and joined to timein
        // with a space. The out time below uses the same date with ending, so both times fall on
        // one day.
        requestBody.addProperty("BookingInTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.date.getText().toString()) + " " + activity.timein);
        requestBody.addProperty("BookingOutTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.date.getText().toString()) + " " + activity.ending);
        requestBody.addProperty("OrganizationId", UserDetails.OrganizationId);
        requestBody.addProperty("IsPayNow", false);
        // Passes this runnable so the task can reach the activity and the booking through its
        // fields.
        BackgroundWorker.run(activity, "", new InsertOtpTask(this, requestBody));
    }
}

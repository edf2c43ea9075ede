/*
 * Builds the JSON payload for an instant booking and posts it through BackgroundWorker with
 * InsertOtpTaskHandler, which gets this runnable and the payload. The data comes from a
 * ChargingStationBookingModel, the activity's current inputs and the signed-in user's UserDetails.
 * The activity fields (isVIN, vehicleNumber, vehicleId, date, timein, ending) are read when run()
 * executes, not at construction. They must hold the user's final choices by then.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class InstantBookingRunnable5 implements Runnable {
    public final InstantBookingActivity activity;
    public final ChargingStationBookingModel model;

    public InstantBookingRunnable5(InstantBookingActivity instantBookingActivity, ChargingStationBookingModel chargingStationBookingModel) {
        this.activity = instantBookingActivity;
        this.model = chargingStationBookingModel;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        // ActionID 0 and BookingType 2 are fixed and sent with every request from this runnable.
        jsonObject.addProperty("ActionID", 0);
        jsonObject.addProperty("BookingType", 2);
        jsonObject.addProperty("ChargingStationChargerId", this.model.getChargingStationChargerId());
        jsonObject.addProperty("ChargingStationId", this.model.getChargingStationId());
        jsonObject.addProperty("DateForBooking", this.model.getDateForBooking());
        jsonObject.addProperty("EmployeeFirstName", UserDetails.EmployeeFirstName);
        jsonObject.addProperty("InTime", this.model.getInTime());
        jsonObject.addProperty("MobileNumber", UserDetails.MobileNumber);
        jsonObject.addProperty("OutTime", this.model.getOutTime());
        jsonObject.addProperty("ChargerPointID", this.model.getChargingPointId());
        jsonObject.addProperty("ChargingFee", this.model.getChargingAmmount());
        jsonObject.addProperty("ConnectorSequenceId", this.model.getConnectorSequenceId());
        jsonObject.addProperty("ChargingStationBookingId", this.model.getChargingStationBookingId());
        jsonObject.addProperty("CreatedOn", this.model.getCreatedOn());
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("PriceID", this.model.getPriceId());
        jsonObject.addProperty("IsVIN", this.activity.isVIN);
        // In VIN mode the registration is blank, the VIN is taken from the model's
        // registration-number field and VehicleID is 0. Otherwise the registration and ID come
        // from the activity, and no VIN key is added.
        if(this.activity.isVIN) {
            jsonObject.addProperty("VehicleRegistrationNumber", "");
            jsonObject.addProperty("VIN", this.model.getVehicleRegistrationNumber());
            jsonObject.addProperty("VehicleID", 0);
        }
        else {
            jsonObject.addProperty("VehicleRegistrationNumber", this.activity.vehicleNumber);
            jsonObject.addProperty("VehicleID", this.activity.vehicleId);
        }

        // The date field holds dd-MM-yyyy text, converted to yyyy-MM-dd and joined to timein with
        // one space. The out-time line below does the same with ending.
        jsonObject.addProperty("BookingInTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", this.activity.date.getText().toString()) + " " + this.activity.timein);
        jsonObject.addProperty("BookingOutTime", EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", this.activity.date.getText().toString()) + " " + this.activity.ending);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        jsonObject.addProperty("IsPayNow", Boolean.FALSE);
        // The empty string is passed as BackgroundWorker's message argument.
        BackgroundWorker.run(this.activity, "", new InsertOtpTaskHandler(this, jsonObject));
    }
}

/*
 * Builds a charger reservation request and starts it on a background worker. The location and
 * charger ids and the party id come from the overview fragment's station model, and the expiry and
 * last-updated strings come from the caller. The reservation id, contract id and issuer come from
 * static generators on the fragment. BackgroundWorker shows a please-wait message while
 * ReserveTaskHandler makes the call and handles the result through this runnable's fields.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingRunnable implements Runnable {
    public final OCPIOverViewFragment overViewFragment;
    public final String expiryDate;
    public final String lastUpdated;

    public BookingRunnable(OCPIOverViewFragment overViewFragment, String expiryDate, String lastUpdated) {
        this.overViewFragment = overViewFragment;
        this.expiryDate = expiryDate;
        this.lastUpdated = lastUpdated;
    }
    @Override
    public void run() {
        JsonObject ravOSReserveDetailsData = new JsonObject();
        ravOSReserveDetailsData.addProperty("location_id", overViewFragment.chargingStationInfoModel.getStationOcpiId());
        ravOSReserveDetailsData.addProperty("evse_uid", overViewFragment.chargingStationInfoModel.getChargerOcpiId());
        // A new reservation id is generated on every run, so running this twice sends two
        // different ids.
        ravOSReserveDetailsData.addProperty("reservation_id", OCPIOverViewFragment.numbGenBookingId());
        // Integer.valueOf makes the employee id a JSON number rather than a string.
        ravOSReserveDetailsData.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        ravOSReserveDetailsData.addProperty("expiry_date", expiryDate);
        JsonObject tokenObj = new JsonObject();

        tokenObj.addProperty("country_code", "IN");
        tokenObj.addProperty("party_id", overViewFragment.chargingStationInfoModel.getPartyId());
        // The token uid reuses the charger's id, so it matches evse_uid above.
        tokenObj.addProperty("uid", overViewFragment.chargingStationInfoModel.getChargerOcpiId());
        tokenObj.addProperty("type", "APP_USER");
        tokenObj.addProperty("contract_id", OCPIOverViewFragment.ContractIdGEN());
        tokenObj.addProperty("issuer", OCPIOverViewFragment.issuerIdGEN());
        tokenObj.addProperty("valid", true);
        tokenObj.addProperty("whitelist", "NEVER");
        tokenObj.addProperty("last_updated", lastUpdated);
        // The token is nested under the "token" key only after all of its fields are set.
        ravOSReserveDetailsData.add("token", tokenObj);
        // The handler keeps a reference to this runnable, so it can reach the same fragment when
        // the response arrives.
        BackgroundWorker.run(overViewFragment.getActivity(), R.string.please_wait, new ReserveTaskHandler(this, ravOSReserveDetailsData));
    }
}

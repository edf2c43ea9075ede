/*
 * Builds the vehicle callback from an explicit position and a vehicle-details object, lets queued
 * main-thread work run, then parses the JSON strings the callback exposes into the library's
 * models with Gson. One test reads the position and charge-range payloads back; the other shows
 * that null details leave the charge-range value unset.
 */
package com.torvirel.adrenox.electreefiSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.google.gson.Gson;
import com.torbebex.electreefilib.models.GetMahindraLatLong;
import com.torbebex.electreefilib.models.GetMahindraSocDte;
import com.torbebex.electreefilib.utils.ResourceState;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPIVehicleCallback;
import com.torvirel.adrenox.electreefiSdk.model.GetVehicleDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The car's position, charge and range reach the EV library in the JSON its models read. */
@RunWith(RobolectricTestRunner.class)
// The app's own Application class is not in the build yet.
@Config(application = android.app.Application.class)
public class OCPIVehicleCallbackTest {

    @Test
    public void libraryReadsTheCarsPositionChargeAndRange() {
        // The callback gets two positions, the explicit 18.52/73.85 pair and the details'
        // 18.0/73.0. The asserts below expect the explicit pair in the location JSON, and charge
        // 64 with range 210 from the details.
        OCPIVehicleCallback callback = new OCPIVehicleCallback(18.52, 73.85,
                new GetVehicleDetails(18.0, 73.0, 64, 210));
        // The callback's values are read only after the main looper has drained, so any work it
        // queued there has already run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ResourceState.SUCCESS, callback.getLocation().getValue().getStatus());
        GetMahindraLatLong position = new Gson().fromJson(callback.getLocation().getValue().getData(), GetMahindraLatLong.class);
        assertEquals(18.52, position.getLat(), 1e-9);
        assertEquals(73.85, position.getLong(), 1e-9);
        GetMahindraSocDte charge = new Gson().fromJson(callback.getSocDte().getValue().getData(), GetMahindraSocDte.class);
        assertEquals(64, charge.getSoc());
        assertEquals(210, charge.getDte());
    }

    @Test
    public void withoutVehicleDetailsNoChargeIsReported() {
        OCPIVehicleCallback callback = new OCPIVehicleCallback(18.52, 73.85, null);
        shadowOf(Looper.getMainLooper()).idle();

        // With no details, no charge-range value is ever set, so getValue gives null.
        assertNull(callback.getSocDte().getValue());
    }
}

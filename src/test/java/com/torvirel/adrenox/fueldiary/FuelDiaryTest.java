/*
 * Drives the fuel diary screens with AppRun against a backend whose documentsStore is seeded with
 * one manual refill from ten days ago. The first test lists it and adds a refill whose saved
 * record carries the car's position from LocationRoutes. It then edits the seeded refill's price,
 * checks the recomputed total and reopens the diary. After each save, the edit screen's result is
 * handed back to the diary by hand. The second test moves the seeded refill's date and checks the
 * stored epoch milliseconds.
 */
package com.torvirel.adrenox.fueldiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.fueldiary.activities.FuelInfoEditActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.LocationRoutes;

/** The fuel diary from home's quick action: the car's refills of the last year the backend keeps, a new one with its place
 * and the car's position (listed on return, and when the diary opens again), and editing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FuelDiaryTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void diaryShowsTheCarsRefillsAndOneIsEdited() throws Exception {
        // 10 days × 24 h × 3600 s × 1000 ms, with 10L keeping the product in long arithmetic; the
        // date sits well inside the last year the diary lists.
        long tenDaysAgo = System.currentTimeMillis() - 10L * 24 * 3600 * 1000;
        // With nextId 2 the next saved refill is stored under key "2", which the test reads back
        // below.
        backend.data.add("documentsStore", JsonParser.parseString("{\"nextId\":2,\"fuelLogs\":{\"1\":{\"fuelLogId\":\"1\","
                + "\"vin\":\"MA1EV601TEST00001\",\"vehicleId\":\"101\",\"refillDate\":" + tenDaysAgo + ",\"quantity\":\"32.5\","
                + "\"totalCost\":\"3380\",\"fuelPrice\":\"104\",\"fuelType\":\"Petrol\",\"manual\":true,\"isModified\":false,"
                + "\"location\":{\"name\":\"City Fuels\",\"addressString\":\"FC Road, Pune\",\"coordinates\":{\"lat\":18.52,\"lon\":73.84}}}}}"));
        // The car's position from the location routes is what a new refill records as its
        // coordinates.
        LocationRoutes.moveCar("MA1EV601TEST00001", 18.4575, 73.8508);
        HomeActivity home = AppRun.signIn();
        // The fuel-diary action is tapped only once home has loaded the vehicle state.
        assertTrue(AppRun.waitUntil(() -> home.vehicleState != null));
        home.findViewById(R.id.btn_home_fuel_diary).performClick();
        Activity diary = AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(diary, "32.5"));
        // Totals are shown with two decimals, so the stored 3380 appears as 3380.00.
        assertTrue(AppRun.shows(diary, "3380.00"));

        // a new refill is saved for the car with the place typed
        diary.findViewById(R.id.img_add).performClick();
        Intent toAdd = AppRun.next();
        FuelInfoEditActivity added = (FuelInfoEditActivity) AppRun.open(toAdd);
        // The same pattern the date-time pickers write; Locale.ENGLISH keeps month names and AM/PM
        // in English whatever the default locale.
        added.dateTimeEdit.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date()));
        added.billingAmountEdit.setText("2100");
        added.fuelRateEdit.setText("105");
        added.locationEdit.setText("Highway Fuels");
        added.confirmButton.performClick();
        // The add screen finishes after the save, and only then is the stored record read.
        assertTrue(AppRun.waitUntil(added::isFinishing));
        JsonObject saved = backend.data.getAsJsonObject("documentsStore").getAsJsonObject("fuelLogs").getAsJsonObject("2");
        assertEquals("MA1EV601TEST00001", saved.get("vin").getAsString());
        assertEquals("Highway Fuels", saved.getAsJsonObject("location").get("addressString").getAsString());
        // The latitude is stored as a string and is the car's seeded 18.4575, not a phone fix.
        assertEquals("18.4575", saved.getAsJsonObject("location").getAsJsonObject("coordinates").get("lat").getAsString());
        // back in the diary the new refill is listed
        shadowOf(diary).receiveResult(toAdd, shadowOf(added).getResultCode(), shadowOf(added).getResultIntent());
        assertTrue(AppRun.shows(diary, "2100.00"));

        // the refill opens for editing with its place; the user corrects the price, and the amount follows it
        AppRun.tap(diary, "3380.00");
        Intent toEdit = AppRun.next();
        FuelInfoEditActivity edit = (FuelInfoEditActivity) AppRun.open(toEdit);
        assertEquals("FC Road, Pune", edit.locationEdit.getText().toString());
        // Focus goes to the rate field before the change, as a user typing there would, so the
        // total is recomputed from the new price.
        edit.fuelRateEdit.requestFocus();
        edit.fuelRateEdit.setText("106");
        edit.findViewById(R.id.fuel_edit_confirm).performClick();
        assertTrue(AppRun.waitUntil(edit::isFinishing));
        JsonObject kept = backend.data.getAsJsonObject("documentsStore").getAsJsonObject("fuelLogs").getAsJsonObject("1");
        assertEquals("106", kept.get("fuelPrice").getAsString());
        // 32.5 × 106 = 3445.00, where the old 32.5 × 104 gave 3380; the quantity stays and the
        // total follows the price.
        assertEquals("3445.00", kept.get("totalCost").getAsString());
        // isModified turns true once the refill is edited.
        assertTrue(kept.get("isModified").getAsBoolean());
        assertEquals("FC Road, Pune", kept.getAsJsonObject("location").get("addressString").getAsString());
        shadowOf(diary).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(AppRun.shows(diary, "3445.00"));

        // the diary opens again with the saved refill (its stored place's coordinates read)
        home.findViewById(R.id.btn_home_fuel_diary).performClick();
        assertTrue(AppRun.shows(AppRun.open(AppRun.next()), "2100.00"));
    }

    @Test
    public void anEditedRefillKeepsItsNewDate() throws Exception {
        long tenDaysAgo = System.currentTimeMillis() - 10L * 24 * 3600 * 1000;
        backend.data.add("documentsStore", JsonParser.parseString("{\"nextId\":2,\"fuelLogs\":{\"1\":{\"fuelLogId\":\"1\","
                + "\"vin\":\"MA1EV601TEST00001\",\"vehicleId\":\"101\",\"refillDate\":" + tenDaysAgo + ",\"quantity\":\"32.5\","
                + "\"totalCost\":\"3380\",\"fuelPrice\":\"104\",\"fuelType\":\"Petrol\",\"manual\":true,\"isModified\":false,"
                + "\"location\":{\"name\":\"City Fuels\",\"addressString\":\"FC Road, Pune\",\"coordinates\":{\"lat\":18.52,\"lon\":73.84}}}}}"));
        HomeActivity home = AppRun.signIn();
        assertTrue(AppRun.waitUntil(() -> home.vehicleState != null));
        home.findViewById(R.id.btn_home_fuel_diary).performClick();
        Activity diary = AppRun.open(AppRun.next());
        AppRun.tap(diary, "3380.00");
        FuelInfoEditActivity edit = (FuelInfoEditActivity) AppRun.open(AppRun.next());

        // the refill moves a day later, as the date and time pickers write it
        SimpleDateFormat field = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
        // 24 hours after the seeded date, in the same format as the edit field.
        String dayLater = field.format(new Date(tenDaysAgo + 24L * 3600 * 1000));
        edit.dateTimeEdit.setText(dayLater);
        edit.confirmButton.performClick();
        assertTrue(AppRun.waitUntil(edit::isFinishing));
        JsonObject kept = backend.data.getAsJsonObject("documentsStore").getAsJsonObject("fuelLogs").getAsJsonObject("1");
        // The field holds only minutes, so the stored value is compared with the parsed field text
        // rather than with tenDaysAgo plus one day.
        assertEquals(field.parse(dayLater).getTime(), kept.get("refillDate").getAsLong());
    }
}

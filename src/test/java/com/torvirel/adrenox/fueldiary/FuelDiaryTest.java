package com.torvirel.adrenox.fueldiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/** The fuel diary from home's quick action: the car's refills of the last year the backend keeps, a new one with its place, and editing one. */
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
        long tenDaysAgo = System.currentTimeMillis() - 10L * 24 * 3600 * 1000;
        backend.data.add("documentsStore", JsonParser.parseString("{\"nextId\":2,\"fuelLogs\":{\"1\":{\"fuelLogId\":\"1\","
                + "\"vin\":\"MA1EV601TEST00001\",\"vehicleId\":\"101\",\"refillDate\":" + tenDaysAgo + ",\"quantity\":\"32.5\","
                + "\"totalCost\":\"3380\",\"fuelPrice\":\"104\",\"fuelType\":\"Petrol\",\"manual\":true,\"isModified\":false,"
                + "\"location\":{\"name\":\"City Fuels\",\"addressString\":\"FC Road, Pune\",\"coordinates\":{\"lat\":18.52,\"lon\":73.84}}}}}"));
        HomeActivity home = AppRun.signIn();
        home.findViewById(R.id.btn_home_fuel_diary).performClick();
        Activity diary = AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(diary, "32.5"));
        assertTrue(AppRun.shows(diary, "3380.00"));

        // a new refill is saved for the car with the place typed
        diary.findViewById(R.id.img_add).performClick();
        FuelInfoEditActivity added = (FuelInfoEditActivity) AppRun.open(AppRun.next());
        added.dateTimeEdit.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date()));
        added.billingAmountEdit.setText("2100");
        added.fuelRateEdit.setText("105");
        added.locationEdit.setText("Highway Fuels");
        added.confirmButton.performClick();
        assertTrue(AppRun.waitUntil(added::isFinishing));
        JsonObject saved = backend.data.getAsJsonObject("documentsStore").getAsJsonObject("fuelLogs").getAsJsonObject("2");
        assertEquals("MA1EV601TEST00001", saved.get("vin").getAsString());
        assertEquals("Highway Fuels", saved.getAsJsonObject("location").get("addressString").getAsString());

        // the refill opens for editing with its place; the user corrects the price, and the amount follows it
        AppRun.tap(diary, "3380.00");
        FuelInfoEditActivity edit = (FuelInfoEditActivity) AppRun.open(AppRun.next());
        assertEquals("FC Road, Pune", edit.locationEdit.getText().toString());
        edit.fuelRateEdit.setText("106");
        edit.findViewById(R.id.fuel_edit_confirm).performClick();
        assertTrue(AppRun.waitUntil(edit::isFinishing));
        JsonObject kept = backend.data.getAsJsonObject("documentsStore").getAsJsonObject("fuelLogs").getAsJsonObject("1");
        assertEquals("106", kept.get("fuelPrice").getAsString());
        assertTrue(kept.get("isModified").getAsBoolean());
        assertEquals("FC Road, Pune", kept.getAsJsonObject("location").get("addressString").getAsString());
    }
}

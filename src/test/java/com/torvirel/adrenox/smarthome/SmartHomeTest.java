package com.torvirel.adrenox.smarthome;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Job 46 from home's side menu: the smart-home screen lists the car's smart home and the user's
 * devices, and the home's arrival action set on its page reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest {

    private Backend backend;

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void listsTheDevicesAndSetsTheArrivalAction() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        // A home linked earlier (SmartHomeVendorTest links the vendor): two devices, on at arrival.
        String vin = MahindraApplication.getInstance().getVehicleVin();
        backend.user(AppRun.MOBILE_NUMBER).add("smartHome", JsonParser.parseString("{\"linkedVendors\":[\"Philips\"],\"nextId\":4,"
                + "\"homes\":[{\"smartHomeId\":1,\"smartHomeName\":\"Home\",\"geofenceName\":\"Home fence\",\"geofenceId\":\"7\","
                + "\"vin\":\"" + vin + "\",\"isEnabled\":true,\"configuredDevices\":["
                + "{\"deviceId\":2,\"smartHomeId\":1,\"deviceName\":\"Living room lamp\",\"vendorName\":\"Philips\",\"onEntryAction\":\"on\",\"onExitAction\":\"off\",\"deviceEnable\":true},"
                + "{\"deviceId\":3,\"smartHomeId\":1,\"deviceName\":\"Porch plug\",\"vendorName\":\"Philips\",\"onEntryAction\":\"on\",\"onExitAction\":\"off\",\"deviceEnable\":true}]}]}"));

        Activity smartHome = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        assertTrue(AppRun.shows(smartHome, "Home"));
        AppRun.tap(smartHome, smartHome.getString(R.string.txt_tabtitle_smartdevice));
        assertTrue(AppRun.shows(smartHome, "Living room lamp"));
        assertTrue(AppRun.shows(smartHome, "Porch plug"));

        AppRun.tap(smartHome, smartHome.getString(R.string.txt_tabtitle_smarthome));
        AppRun.tap(smartHome, "Home");
        Activity details = AppRun.open(AppRun.next());
        // The lamp's arrival button reads "On"; tapping it sets the lamp off at arrival.
        AppRun.tap(details, details.getString(R.string.on));
        details.findViewById(R.id.button_save).performClick();
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("PUT") && r.getRequestLine().contains("/smartHome/smartHome/1 ")
                && r.getBody().clone().readUtf8().matches(".*\"onEntryAction\":\"off\".*\"onEntryAction\":\"on\".*"))));
    }
}

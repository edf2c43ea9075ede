/*
 * Robolectric tests that drive the app's smart-home screens against a backend that each test
 * starts with AppRun.start() and that stopBackend stops afterwards. Each test writes the signed-in
 * user's smart-home JSON into the backend, usually through addSavedHome, before opening the screen
 * that loads it. It then opens the smart-home screen from home's side menu, clicks views, and uses
 * AppRun.waitUntil to wait until a text shows or backend.received holds a matching request.
 * newHome, enableSwitch and tapIn find screens, rows and views; tapIn searches a view tree
 * depth-first.
 */
package com.torvirel.adrenox.smarthome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.smarthome.activities.SmartHomeDetailsActivity;
import com.torvirel.adrenox.smarthome.activities.SmartHomeVendorActivity;
import com.torvirel.adrenox.smarthome.activities.VendorLoginActivity;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeEntryFragment;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeExitFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Job 46 from home's side menu: the smart-home screen lists the car's smart home and the user's
 * devices, a home's arrival action set on its page reaches the server, and a new home is saved with
 * the device of a vendor linked through its sign-in page.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest {

    private Backend backend;

    @After
    public void stopBackend() throws Exception {
        // Stops the backend this test started, so the next test's AppRun.start() begins its own.
        backend.stop();
    }

    @Test
    public void listsTheDevicesAndSetsTheArrivalAction() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        // A home saved earlier (as the last test saves one): two devices, on at arrival.
        addSavedHome();

        // The homes tab opens first and lists the seeded home by its smartHomeName, "Home".
        Activity smartHome = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        assertTrue(AppRun.shows(smartHome, "Home"));
        // The devices tab lists every configured device of the car's homes, so both seeded device
        // names must show.
        AppRun.tap(smartHome, smartHome.getString(R.string.txt_tabtitle_smartdevice));
        assertTrue(AppRun.shows(smartHome, "Living room lamp"));
        assertTrue(AppRun.shows(smartHome, "Porch plug"));

        AppRun.tap(smartHome, smartHome.getString(R.string.txt_tabtitle_smarthome));
        AppRun.tap(smartHome, "Home");
        // AppRun.next() yields the intent the tap started, and AppRun.open launches it as the
        // home's details page.
        Activity details = AppRun.open(AppRun.next());
        // The lamp's arrival button reads "On"; tapping it sets the lamp off at arrival.
        AppRun.tap(details, details.getString(R.string.on));
        // Saving sends the whole home back with a PUT, carrying every device's arrival action.
        details.findViewById(R.id.button_save).performClick();
        // The regex needs "off" before "on" in the body, so the lamp, listed first in
        // configuredDevices, was changed and the plug kept "on". The space after "/1" stops a path
        // such as ".../1x" from matching. clone() reads a copy of the buffered body, so other
        // checks can read it again.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("PUT") && r.getRequestLine().contains("/smartHome/smartHome/1 ")
                && r.getBody().clone().readUtf8().matches(".*\"onEntryAction\":\"off\".*\"onEntryAction\":\"on\".*"))));
    }

    @Test
    public void theDevicesTabShowsEachDeviceOnOrOff() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        addSavedHome();
        // the lamp was switched off earlier; the porch plug is on
        backend.user(AppRun.MOBILE_NUMBER).getAsJsonObject("smartHome").getAsJsonArray("homes").get(0).getAsJsonObject()
                .getAsJsonArray("configuredDevices").get(0).getAsJsonObject().addProperty("deviceEnable", false);
        // The switch states must come from deviceEnable as set just above: false for the lamp,
        // true for the plug.
        Activity smartHome = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        AppRun.tap(smartHome, smartHome.getString(R.string.txt_tabtitle_smartdevice));
        assertTrue(AppRun.shows(smartHome, "Porch plug"));
        // enableSwitch reaches the row through the name's parent view, so the porch plug must be
        // shown first; the assert above waits for that.
        assertTrue(enableSwitch(smartHome, "Porch plug").isChecked());
        assertFalse(enableSwitch(smartHome, "Living room lamp").isChecked());
        // showing the list changes no device
        AppRun.idle(500);
        // Binding a switch while the row is drawn must not send a toggle request; the 500 ms idle
        // lets any such request arrive before the check.
        assertFalse(backend.received.stream().anyMatch(r -> r.getRequestLine().contains("isSmartDeviceEnable")));
    }

    @Test
    public void aDeviceSwipedOffTheExitTabLeavesTheOtherDevice() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        addSavedHome();
        Activity smartHome = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        AppRun.tap(smartHome, "Home");
        // Cast so the test can reach the page's fragments and public fields.
        SmartHomeDetailsActivity details = (SmartHomeDetailsActivity) AppRun.open(AppRun.next());
        // The departure tab holds SmartHomeExitFragment, whose device list is swiped below.
        AppRun.tap(details, details.getString(R.string.on_exit));

        // the lamp (device 2, the first row) swiped away and its removal confirmed
        SmartHomeExitFragment exit = (SmartHomeExitFragment) details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SmartHomeExitFragment).findFirst().get();
        // swipeLeft without an index swipes the first row, and the confirm dialog's yes button
        // then sends the removal.
        AppRun.swipeLeft(exit.deviceList);
        AppRun.dialogWith(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        // DELETE names the home (1) and then the device (2); the trailing space keeps longer ids
        // from matching.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("DELETE")
                && r.getRequestLine().contains("/smartHome/1/smartDevice/2 "))));
        assertTrue(AppRun.shows(details, "Porch plug"));
        // The lamp's row goes only after the list is rebuilt, so the test waits rather than
        // checking once.
        assertTrue(AppRun.waitUntil(() -> AppRun.find(details, "Living room lamp") == null));
    }

    @Test
    public void aGeofencePickedOnAHomesPageIsSavedAfterItsListOpensAgain() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        addSavedHome();
        // Two geofences: "7" matches the saved home's geofenceId, so the page first shows "Home
        // fence"; "702" is the one picked later.
        backend.data.add("geofences", JsonParser.parseString(
                "[{\"locationId\":\"7\",\"mobileNumber\":\"" + AppRun.MOBILE_NUMBER + "\",\"locationName\":\"Home fence\",\"enable\":true},"
                + "{\"locationId\":\"702\",\"mobileNumber\":\"" + AppRun.MOBILE_NUMBER + "\",\"locationName\":\"Office fence\",\"enable\":true}]"));
        Activity smartHome = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        AppRun.tap(smartHome, "Home");
        SmartHomeDetailsActivity details = (SmartHomeDetailsActivity) AppRun.open(AppRun.next());
        // The geofence name is filled in after the list loads, hence the wait.
        assertTrue(AppRun.waitUntil(() -> "Home fence".contentEquals(details.geofenceText.getText())));
        details.geofenceText.performClick();
        // tapIn returns false until the sheet's rows are laid out, so waitUntil retries until the
        // dialog shows and "Office fence" has been tapped.
        assertTrue(AppRun.waitUntil(() -> {
            DialogFragment sheet = details.geofenceBottomSheet;
            return sheet.getDialog() != null && sheet.getDialog().isShowing() && tapIn(sheet.getDialog().getWindow().getDecorView(), "Office fence");
        }));
        assertTrue(AppRun.waitUntil(() -> "Office fence".contentEquals(details.geofenceText.getText())));

        // the list opened again (its answer handed to the sheet), nothing else picked, then saved
        Bundle listed = details.geofenceBottomSheet.getArguments();
        // Opening the sheet again fetches the list again; the reference check below passes only
        // once the sheet holds a new arguments Bundle.
        details.geofenceText.performClick();
        assertTrue(AppRun.waitUntil(() -> details.geofenceBottomSheet.getArguments() != listed));
        details.findViewById(R.id.button_save).performClick();
        // The saved body must still carry 702, so the earlier pick survives the list being
        // reloaded.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("PUT") && r.getRequestLine().contains("/smartHome/smartHome/1 ")
                && r.getBody().clone().readUtf8().contains("\"geofenceId\":\"702\""))));
    }

    @Test
    public void linksAVendorAndSavesANewHomeWithItsDevice() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        // One geofence, "701", which the POST below must carry.
        backend.data.add("geofences", JsonParser.parseString(
                "[{\"locationId\":\"701\",\"mobileNumber\":\"" + AppRun.MOBILE_NUMBER + "\",\"locationName\":\"Home fence\",\"enable\":true}]"));
        SmartHomeDetailsActivity details = newHome(home);
        ((EditText) details.findViewById(R.id.home_name)).setText("Home");
        // The geofence field opens a bottom sheet added under the tag "GEOFENSEBOTTOMSHEET".
        details.findViewById(R.id.text_geo_fense).performClick();
        // the user's geofences, as the stand-in answers them
        assertTrue(AppRun.waitUntil(() -> {
            // findFragmentByTag gives null until the sheet is added, so the check waits for the
            // fragment, its dialog and the tap.
            DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("GEOFENSEBOTTOMSHEET");
            return sheet != null && sheet.getDialog() != null && tapIn(sheet.getDialog().getWindow().getDecorView(), "Home fence");
        }));

        // The add button opens the vendor picker; its intent is kept so the result can be handed
        // back to the details page at the end.
        details.findViewById(R.id.image_add_list).performClick();
        Intent toVendors = AppRun.next();
        SmartHomeVendorActivity vendors = (SmartHomeVendorActivity) AppRun.open(toVendors);
        // The vendor rows come from the network, so the test waits for at least one child before
        // clicking the first.
        assertTrue(AppRun.waitUntil(() -> vendors.vendorList.getChildCount() > 0));
        vendors.vendorList.getChildAt(0).performClick();
        // Not linked yet: the vendor's sign-in page opens; its button leads to the redirect with a code.
        Intent toLogin = AppRun.next();
        VendorLoginActivity login = (VendorLoginActivity) AppRun.open(toLogin);
        // Robolectric's WebView loads no pages, so the test fetches the sign-in page itself with
        // OkHttp.
        String page = new OkHttpClient().newCall(new Request.Builder().url(login.url).build()).execute().body().string();
        // Takes the text between `href="` (6 characters, hence + 6) and `">Allow`, which is the
        // link of the page's Allow button.
        String redirect = page.substring(page.indexOf("href=\"") + 6, page.indexOf("\">Allow"));
        // Calls the web view's client as if it had finished loading the redirect URL, which
        // carries the code; the activity then finishes.
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, redirect);
        assertTrue(AppRun.waitUntil(login::isFinishing));
        // Robolectric does not pass results between activities, so RESULT_OK for the sign-in
        // intent is handed to the vendor screen by hand.
        shadowOf(vendors).receiveResult(toLogin, Activity.RESULT_OK, null);
        AppRun.tap(vendors, "Living room lamp");
        vendors.addButton.performClick();
        // Result code 4 with an empty Intent is handed to the details page as the vendor picker's
        // return.
        shadowOf(details).receiveResult(toVendors, 4, new Intent());

        details.findViewById(R.id.button_save).performClick();
        // POST to the collection path (the trailing space excludes ".../smartHome/1"); the regex
        // needs the geofence id before the device's name in the body.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("POST") && r.getRequestLine().contains("/smartHome/smartHome ")
                && r.getBody().clone().readUtf8().matches(".*\"geofenceId\":\"701\".*\"deviceName\":\"Living room lamp\".*"))));
        // a vendor's device comes off at arrival: it is saved off, and the home's page shows it off
        assertTrue(backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("POST") && r.getRequestLine().contains("/smartHome/smartHome ")
                && r.getBody().clone().readUtf8().contains("\"onEntryAction\":\"off\"")));
        // Reopening the home from the menu reloads it from the backend, so the page shows the
        // saved arrival action, not the one still in memory.
        Activity again = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        AppRun.tap(again, "Home");
        Activity saved = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(saved, saved.getString(R.string.off)));
        assertNull(AppRun.find(saved, saved.getString(R.string.on)));
    }

    @Test
    public void aVendorDeviceUnpickedAfterAnotherWasPickedLeavesThatOnePicked() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        // the vendor's account was linked earlier; the car has no home yet
        backend.user(AppRun.MOBILE_NUMBER).add("smartHome", JsonParser.parseString("{\"linkedVendors\":[\"Philips\"],\"nextId\":1,\"homes\":[]}"));
        SmartHomeDetailsActivity details = newHome(home);
        details.findViewById(R.id.image_add_list).performClick();
        Intent toVendors = AppRun.next();
        SmartHomeVendorActivity vendors = (SmartHomeVendorActivity) AppRun.open(toVendors);
        assertTrue(AppRun.waitUntil(() -> vendors.vendorList.getChildCount() > 0));
        vendors.vendorList.getChildAt(0).performClick();
        // the plug (second row) and then the lamp picked, then the plug unpicked
        AppRun.tap(vendors, "Porch plug");
        AppRun.tap(vendors, "Living room lamp");
        // Tapping the plug a second time unpicks it; only the lamp may reach the home's list.
        AppRun.tap(vendors, "Porch plug");
        vendors.addButton.performClick();
        shadowOf(details).receiveResult(toVendors, 4, new Intent());
        // the home's list shows a vendor's device by its product
        assertTrue(AppRun.shows(details, "Philips Light"));
        assertNull(AppRun.find(details, "Philips Plug"));
    }

    @Test
    public void aPairedDeviceUnpickedAfterAnotherWasPickedLeavesThatOnePicked() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        // the lamp and the plug serve a home of the user's other car; this car has no home yet
        backend.user(AppRun.MOBILE_NUMBER).add("smartHome", JsonParser.parseString("{\"linkedVendors\":[\"Philips\"],\"nextId\":4,"
                + "\"homes\":[{\"smartHomeId\":1,\"smartHomeName\":\"Farm\",\"vin\":\"MA1SU237TEST00002\",\"isEnabled\":true,\"configuredDevices\":["
                + "{\"deviceId\":2,\"smartHomeId\":1,\"deviceName\":\"Living room lamp\",\"vendorName\":\"Philips\",\"isEnabled\":true,\"deviceEnable\":true},"
                + "{\"deviceId\":3,\"smartHomeId\":1,\"deviceName\":\"Porch plug\",\"vendorName\":\"Philips\",\"isEnabled\":true,\"deviceEnable\":true}]}]}"));
        SmartHomeDetailsActivity details = newHome(home);
        // The paired count opens devicesBottomSheet; its dialog is created only once the sheet
        // shows, hence the wait.
        details.findViewById(R.id.text_total_paired).performClick();
        assertTrue(AppRun.waitUntil(() -> details.devicesBottomSheet.getDialog() != null && details.devicesBottomSheet.getDialog().isShowing()));
        View sheet = details.devicesBottomSheet.getDialog().getWindow().getDecorView();
        // the plug (second row) and then the lamp picked, then the plug unpicked
        assertTrue(AppRun.waitUntil(() -> tapIn(sheet, "Porch plug")));
        assertTrue(tapIn(sheet, "Living room lamp"));
        assertTrue(tapIn(sheet, "Porch plug"));
        // The add button passes the picked devices to the page.
        sheet.findViewById(R.id.btnAddDevices).performClick();
        assertTrue(AppRun.shows(details, "Living room lamp"));
        assertNull(AppRun.find(details, "Porch plug"));
    }

    @Test
    public void aSecondDeviceSwipedOffStaysOffWhenADeviceIsAddedAfter() throws Exception {
        backend = AppRun.start();
        HomeActivity home = AppRun.signIn();
        addSavedHome();
        Activity smartHome = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        AppRun.tap(smartHome, "Home");
        SmartHomeDetailsActivity details = (SmartHomeDetailsActivity) AppRun.open(AppRun.next());
        // the porch plug (the second row) swiped off the arrival tab and its removal confirmed
        SmartHomeEntryFragment entry = (SmartHomeEntryFragment) details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SmartHomeEntryFragment).findFirst().get();
        // Index 1 swipes the second row of the arrival tab, the porch plug.
        AppRun.swipeLeft(entry.deviceList, 1);
        AppRun.dialogWith(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        // The row leaves after the removal is confirmed, so the test waits for it.
        assertTrue(AppRun.waitUntil(() -> AppRun.find(details, "Porch plug") == null));
        // then the vendor's lamp added to the home
        details.findViewById(R.id.image_add_list).performClick();
        Intent toVendors = AppRun.next();
        SmartHomeVendorActivity vendors = (SmartHomeVendorActivity) AppRun.open(toVendors);
        assertTrue(AppRun.waitUntil(() -> vendors.vendorList.getChildCount() > 0));
        vendors.vendorList.getChildAt(0).performClick();
        AppRun.tap(vendors, "Living room lamp");
        vendors.addButton.performClick();
        shadowOf(details).receiveResult(toVendors, 4, new Intent());
        assertTrue(AppRun.shows(details, "Living room lamp"));
        // Adding the lamp afterwards must not bring the removed plug back into the list.
        assertNull(AppRun.find(details, "Porch plug"));
    }

    /** Home's side menu, then a new home's page from the smart homes tab (the car has none yet). */
    private static SmartHomeDetailsActivity newHome(HomeActivity home) throws InterruptedException {
        // The add-home button must be visible before it is clicked, so the test waits for it; the
        // click then starts the details page.
        Activity smartHome = AppRun.openFromMenu(home, R.string.menu_item_smart_home);
        assertTrue(AppRun.waitUntil(() -> smartHome.findViewById(R.id.iv_smt_home).getVisibility() == View.VISIBLE));
        smartHome.findViewById(R.id.iv_smt_home).performClick();
        return (SmartHomeDetailsActivity) AppRun.open(AppRun.next());
    }

    /** A home saved earlier for the car: the lamp (device 2) and the porch plug (device 3), on at arrival. */
    private void addSavedHome() {
        // The seeded home uses the vin of the car signed in, so it counts as this car's home.
        String vin = MahindraApplication.getInstance().getVehicleVin();
        backend.user(AppRun.MOBILE_NUMBER).add("smartHome", JsonParser.parseString("{\"linkedVendors\":[\"Philips\"],\"nextId\":4,"
                + "\"homes\":[{\"smartHomeId\":1,\"smartHomeName\":\"Home\",\"geofenceName\":\"Home fence\",\"geofenceId\":\"7\","
                + "\"vin\":\"" + vin + "\",\"isEnabled\":true,\"configuredDevices\":["
                + "{\"deviceId\":2,\"smartHomeId\":1,\"deviceName\":\"Living room lamp\",\"vendorName\":\"Philips\",\"onEntryAction\":\"on\",\"onExitAction\":\"off\",\"deviceEnable\":true},"
                + "{\"deviceId\":3,\"smartHomeId\":1,\"deviceName\":\"Porch plug\",\"vendorName\":\"Philips\",\"onEntryAction\":\"on\",\"onExitAction\":\"off\",\"deviceEnable\":true}]}]}"));
    }

    /** The enable switch in the row of the device with this name. */
    private static CompoundButton enableSwitch(Activity screen, String deviceName) {
        // The name's parent is the device's row, and the switch is looked up inside that row; this
        // throws if no view shows the name.
        return ((View) AppRun.find(screen, deviceName).getParent()).findViewById(R.id.switch_smtdevice);
    }

    /** Taps the view that shows this text; returns whether one did. */
    private static boolean tapIn(View view, String text) {
        // Row text views are seldom clickable themselves, so the loop climbs to the nearest
        // clickable parent and clicks that.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
            return true;
        } else if (view instanceof ViewGroup) {
            // Depth-first through the children; the first match stops the search, so only one view
            // is clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

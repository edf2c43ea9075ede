/*
 * Robolectric tests for screens reached from home: settings, voice-assistant account linking,
 * driver profiles, the screen-saver upload, help and its videos, and the community. A fresh local
 * backend is started before each test and stopped after it. Tests that change backend data do so
 * before signing in, so the app loads the changed data. The assertions then read the backend's
 * stored user and data objects, or the last matching request found by lastRequest, while
 * tapInDialog and the AppRun helpers drive the UI.
 */
package com.torvirel.adrenox.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alexa.activities.AlexaLinkActivity;
import com.torvirel.adrenox.common.activities.CommonSettingsActivity;
import com.torvirel.adrenox.createenquiry.activities.CreateEnquiryActivity;
import com.torvirel.adrenox.mycommunity.activity.CommunityTermsConditionActivity;
import com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsDetailsActivity;
import com.torvirel.adrenox.mycommunity.activity.MyCommunityActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.cropperlibrary.CropImage;
import com.torvirel.cropperlibrary.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.RecordedRequest;

/** Settings, the voice assistant, driver profiles, screen saver, help and its videos, community, each from home. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    private static final String VIN = "MA1EV601TEST00001";
    /**
     * Set per test in setUp; every assertion on stored data goes through it.
     */
    private Backend backend;


    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Taps the view with this text in a dialog on screen. */
    public static void tapInDialog(String text) throws InterruptedException {
        // A one-slot array lets the polling lambda hand out the view it found, since a local
        // captured by a lambda must be effectively final.
        View[] found = new View[1];
        // The assignment inside the condition stores each lookup, so the view that ends the wait
        // is the one clicked. If no dialog shows the text, the test fails with the text in its
        // message.
        assertTrue("no dialog shows " + text, AppRun.waitUntil(() -> (found[0] = AppRun.inDialogs(text)) != null));
        found[0].performClick();
        // The pause lets the click's follow-up work run before the caller goes on.
        AppRun.idle(200);
    }


    /**
     * Scans every recorded request and keeps the last whose request line contains path, or null if
     * none matched. Unlike a parsed body, the raw request lets a caller read its body text.
     */
    private RecordedRequest lastRequest(String path) {
        RecordedRequest found = null;
        for (RecordedRequest r : backend.received) {
            if (r.getRequestLine().contains(path)) {
                found = r;
            }
        }
        return found;
    }

    /** With an S220 first in the list, whose screens draw under a see-through status bar. */
    @Test
    public void settingsShowTheServersPreferencesAndSaveASwitchTheUserTurns() throws Exception {
        // The new list puts the other backend user's first car in front of this user's own cars,
        // then replaces this user's vehicleList with it, so the app treats that car as the first.
        JsonArray cars = new JsonArray();
        cars.add(backend.user("9800000002").getAsJsonArray("vehicleList").get(0));
        cars.addAll(backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("vehicleList"));
        backend.user(AppRun.MOBILE_NUMBER).add("vehicleList", cars);
        HomeActivity home = AppRun.signIn();
        CommonSettingsActivity settings = (CommonSettingsActivity) AppRun.openFromMenu(home, R.string.menu_item_settings);
        // The settings window draws its status bar transparent, so the layout must make room for
        // it itself.
        assertEquals(Color.TRANSPARENT, settings.getWindow().getStatusBarColor());
        // a phone's status bar (24dp; the host here has none): the title bar moves below it
        ViewCompat.dispatchApplyWindowInsets(settings.binding.commonSettingsLayout,
                new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 63, 0, 0)).build());
        // The top inset is applied as the title bar's top margin, pixel for pixel: 63 in, 63 out.
        assertEquals(63, ((ViewGroup.MarginLayoutParams) settings.binding.titleBarCommonSettings.getLayoutParams()).topMargin);
        // The "Video Ads" row comes from the preferences the server returns.
        assertTrue(AppRun.shows(settings, "Video Ads"));
        assertTrue(settings.binding.swSound.isChecked());

        // The switch is marked pressed before the click, as a real tap would be.
        settings.binding.swVideoAds.setPressed(true);
        settings.binding.swVideoAds.performClick();
        // The toggle is saved by the server: the second entry of the user's appPreferences must
        // change to "1".
        assertTrue(AppRun.waitUntil(() -> "1".equals(backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("appPreferences")
                .get(1).getAsJsonObject().get("prefValue").getAsString())));
    }

    @Test
    public void theVoiceAssistantLinksThroughItsSignInPageOnlyWithTheFeature() throws Exception {
        // Subscribing this feature before sign-in is what makes the assistant entry visible in
        // settings below.
        backend.subscribe(VIN, "Connected", "F3");
        HomeActivity home = AppRun.signIn();
        // A link back to the app with a code the sign-in page never gave links nothing.
        Activity refused = AppRun.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-link.example/alexa?code=forged"))
                .setClass(RuntimeEnvironment.getApplication(), AlexaLinkActivity.class));
        // The app does call the linking endpoint with the forged code. The test then checks that
        // the screen still offers the link and that the user was never marked linked.
        assertTrue(AppRun.waitUntil(() -> lastRequest("alexa/alexaAccountLinking") != null));
        assertTrue(AppRun.shows(refused, refused.getString(R.string.alexa_link_text)));
        assertFalse(backend.user(AppRun.MOBILE_NUMBER).has("alexaLinked"));

        CommonSettingsActivity settings = (CommonSettingsActivity) AppRun.openFromMenu(home, R.string.menu_item_settings);
        // With the feature subscribed, the assistant row is shown in settings.
        assertEquals(View.VISIBLE, settings.binding.clInHomeAlexa.getVisibility());
        settings.binding.clInHomeAlexa.performClick();
        Activity assistant = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(assistant, assistant.getString(R.string.alexa_link_text)));

        AppRun.tap(assistant, assistant.getString(R.string.alexa_button_text));
        // One-slot array to carry the started intent out of the polling lambda.
        Intent[] browser = new Intent[1];
        // the settings screen asked for calendar permission on the way; the browser comes next
        assertTrue(AppRun.waitUntil(() -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(browser[0].getAction())));
        // The user allows the link on the sign-in page, which sends the browser back to the app.
        String page;
        // The test plays the browser: it fetches the sign-in page from the intent's URL over HTTP,
        // and try-with-resources closes the response.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(browser[0].getDataString()).build()).execute()) {
            page = response.body().string();
        }
        // The first href on the page is taken as the link back to the app, which carries the code
        // that the page issued.
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(back.find());
        // The link is delivered to the linking screen as a VIEW intent, as the system would route
        // it.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(back.group(1)))
                .setClass(RuntimeEnvironment.getApplication(), AlexaLinkActivity.class);
        AppRun.open(redirect);
        // Linking succeeds only once the backend has recorded alexaLinked as true for this user.
        assertTrue(AppRun.waitUntil(() -> backend.user(AppRun.MOBILE_NUMBER).has("alexaLinked")
                && backend.user(AppRun.MOBILE_NUMBER).get("alexaLinked").getAsBoolean()));
    }

    @Test
    public void aDriverProfileOfTheCarIsPairedWithTheUser() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity account = AppRun.openFromMenu(home, R.string.title_account);
        AppRun.tap(account, account.getString(R.string.smart_personalization_title));
        Activity profiles = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(profiles, "Driver 1"));
        // a profile another user has paired cannot be taken
        View guestRow = (View) AppRun.find(profiles, "Guest").getParent();
        assertFalse(guestRow.findViewById(R.id.btn_status).isEnabled());
        // Pairing needs a confirming OK in a dialog before the request goes out.
        AppRun.tap(profiles, profiles.getString(R.string.pair));
        tapInDialog(profiles.getString(R.string.ok));
        assertTrue(AppRun.waitUntil(() -> lastRequest("smartPersonalization/linkOrDelink") != null));
        // The request body is read from a clone, so the recorded buffer stays intact, and it must
        // carry "link":"1".
        assertTrue(lastRequest("smartPersonalization/linkOrDelink").getBody().clone().readUtf8().contains("\"link\":\"1\""));
        // After pairing, the same row offers to unpair.
        assertTrue(AppRun.shows(profiles, profiles.getString(R.string.unpair)));
    }

    @Test
    public void aPictureCroppedOnTheCropScreenBecomesTheCarsScreenSaverImage() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity screenSaver = AppRun.openFromMenu(home, R.string.menu_item_screen_saver);
        // No image uploaded yet: the screen offers the upload instead of a viewer.
        assertTrue(AppRun.waitUntil(() -> lastRequest("dynamicScreensaver/downloadImages") != null
                && screenSaver.findViewById(R.id.img_visible).getVisibility() == View.GONE
                && screenSaver.findViewById(R.id.btn_upload).getVisibility() == View.VISIBLE));

        // Upload opens a sheet whose gallery option starts the crop screen, captured here as the
        // next intent.
        screenSaver.findViewById(R.id.btn_upload).performClick();
        AppRun.dialogWith(R.id.dss_gallery).findViewById(R.id.dss_gallery).performClick();
        Intent crop = AppRun.next();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // what the crop screen hands back: the cropped picture saved as a file
        File picture = new File(screenSaver.getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result is built by hand, carrying the file's uri under the extra key the crop
        // library reads.
        Intent cropped = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(null, Uri.fromFile(picture), null, null, null, 0, null, 1));
        // The result is delivered to the screen-saver screen against the crop intent it started,
        // as if the crop screen had returned.
        shadowOf(screenSaver).receiveResult(crop, Activity.RESULT_OK, cropped);

        // The upload is complete when the user's screenSaverImages holds exactly one image under
        // this car's VIN.
        assertTrue(AppRun.waitUntil(() -> backend.user(AppRun.MOBILE_NUMBER).getAsJsonObject("screenSaverImages") != null
                && backend.user(AppRun.MOBILE_NUMBER).getAsJsonObject("screenSaverImages").getAsJsonArray(VIN).size() == 1));
        JsonObject image = backend.user(AppRun.MOBILE_NUMBER).getAsJsonObject("screenSaverImages").getAsJsonArray(VIN).get(0).getAsJsonObject();
        assertEquals("cropped.png", image.get("fileName").getAsString());

        // the list comes back with it: "Set as screensaver", applied on the dialog, makes it the car's;
        // the screen asks the system for a network with internet first, as a phone on line has
        ConnectivityManager network = screenSaver.getSystemService(ConnectivityManager.class);
        // A capabilities object that reports internet, set on the active network.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        assertTrue(AppRun.waitUntil(() -> screenSaver.findViewById(R.id.btn_setas_screensaver).getVisibility() == View.VISIBLE));
        screenSaver.findViewById(R.id.btn_setas_screensaver).performClick();
        // The set-as action first shows an info dialog; applying its OK sends the request.
        assertTrue(AppRun.waitUntil(() -> AppRun.shownDialog(R.id.dss_info_ok) != null));
        AppRun.shownDialog(R.id.dss_info_ok).findViewById(R.id.dss_info_ok).performClick();
        // The image object is the backend's stored entry, so the test polls its status until the
        // server has set it to 2.
        assertTrue(AppRun.waitUntil(() -> image.get("status").getAsInt() == 2));
        // The screen then names this image as the active screensaver.
        assertTrue(AppRun.shows(screenSaver, screenSaver.getString(R.string.dss_active_screensaver)));
    }

    @Test
    public void theUploadSheetStaysOpenAndPicksFromTheGalleryWhenThePhoneTurns() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity screenSaver = AppRun.openFromMenu(home, R.string.menu_item_screen_saver);
        assertTrue(AppRun.waitUntil(() -> screenSaver.findViewById(R.id.btn_upload).getVisibility() == View.VISIBLE));
        screenSaver.findViewById(R.id.btn_upload).performClick();
        AppRun.dialogWith(R.id.dss_gallery);

        // turning the phone makes the screen again, with the sheet it showed
        screenSaver.recreate();
        AppRun.idle(500);
        // screenSaver still refers to the old, now destroyed instance.
        assertTrue(screenSaver.isDestroyed());
        // The sheet found here belongs to the new instance, and its gallery option still starts
        // the crop screen.
        AppRun.dialogWith(R.id.dss_gallery).findViewById(R.id.dss_gallery).performClick();
        assertEquals(CropImageActivity.class.getName(), AppRun.next().getComponent().getClassName());
    }

    @Test
    public void helpOffersTheEnquiryOptionsAndHowToVideosListTheServersCategories() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity help = AppRun.openFromMenu(home, R.string.menu_item_help);
        // "Contact Us" in help must lead to the enquiry screen, which shows its call option.
        AppRun.tap(help, "Contact Us");
        Activity enquiry = AppRun.open(AppRun.next());
        assertEquals(CreateEnquiryActivity.class, enquiry.getClass());
        assertTrue(AppRun.shows(enquiry, enquiry.getString(R.string.enquiry_call_text)));

        Activity videos = AppRun.openFromMenu(home, R.string.menu_item_videos);
        // Both categories come from the server's list of video categories.
        assertTrue(AppRun.shows(videos, "Charging"));
        assertTrue(AppRun.shows(videos, "Infotainment"));
        // a category lists its videos
        AppRun.tap(videos, "Charging");
        Activity charging = AppRun.open(AppRun.next());
        // The category screen shows its video count and its entries.
        assertTrue(AppRun.shows(charging, "2 Videos"));
        assertTrue(AppRun.shows(charging, "Video 2"));
    }

    @Test
    public void theCommunityShowsTheContestWinnersAndMaintenanceTips() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity community = AppRun.openFromMenu(home, R.string.m_community);
        assertTrue(AppRun.shows(community, "Best road trip photo"));
        assertTrue(AppRun.shows(community, "Meera Shah"));

        ((MyCommunityActivity) community).binding.clMaintanenceTips.performClick();
        Activity tips = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(tips, "Check tyre pressure monthly"));
        // a tip made a favourite
        AppRun.tap(tips, "Check tyre pressure monthly");
        MaintenanceTipsDetailsActivity tip = (MaintenanceTipsDetailsActivity) AppRun.open(AppRun.next());
        // Marking the tip a favourite updates the backend: the first tip's viewStatus must become
        // 3.
        tip.binding.ivFav.performClick();
        assertTrue(AppRun.waitUntil(() -> backend.data.getAsJsonArray("maintenanceTips").get(0).getAsJsonObject().get("viewStatus").getAsInt() == 3));

        // the contests, past the community's terms
        ((MyCommunityActivity) community).binding.clContestSurvery.performClick();
        CommunityTermsConditionActivity terms = (CommunityTermsConditionActivity) AppRun.open(AppRun.next());
        terms.binding.btnAgree.performClick();
        Activity contests = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(contests, "Monsoon drive photo"));
    }

    /** A contest whose winner is not named yet is listed with the others. */
    @Test
    public void aContestWithNoWinnerNamedYetIsListedInTheCommunity() throws Exception {
        // The contest's id is itself an object holding a timestamp and a date.
        JsonObject date = new JsonObject();
        date.addProperty("timestamp", 1711929600);
        date.addProperty("date", "2024-04-01");
        JsonObject contest = new JsonObject();
        contest.add("id", date);
        contest.addProperty("title", "Night drive photo");
        contest.addProperty("titleId", "c2");
        // An empty userInfo array is what leaves this contest with no winner.
        contest.add("userInfo", new JsonArray());
        // It is appended to the backend's winners before sign-in, so the community loads it.
        backend.data.getAsJsonArray("contestWinners").add(contest);

        HomeActivity home = AppRun.signIn();
        Activity community = AppRun.openFromMenu(home, R.string.m_community);
        assertTrue(AppRun.shows(community, "Night drive photo"));
        // The contest that already has a winner is still listed next to the new one.
        assertTrue(AppRun.shows(community, "Meera Shah"));
    }
}

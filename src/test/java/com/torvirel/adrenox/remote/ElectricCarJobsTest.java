/*
 * Exercises, under Robolectric, the screens the app offers once the electric car is selected: the
 * bedtime charge reminder, the charge limit set from the remote screen, maintenance alerts and
 * their notifications, and a low-battery alert's link to a charging-stations map. Setup starts the
 * backend, signs in and runs selectTheElectricCar, which ElectricCarChargingTest also calls. Each
 * test then drives screens through AppRun and checks what the backend received or stored.
 * chargeLimitDialog and findInList find views that appear only after loading: the first scans the
 * shown dialogs, the second scrolls a list until a text appears.
 */
package com.torvirel.adrenox.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.controller.GalviVioMahindraTwoActivity;
import com.torbebex.electreefilib.controller.LanucherActivity;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest;
import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel;
import com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity;
import com.torvirel.adrenox.fcm.service.MahindraFirebaseMessagingService;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;

import java.time.LocalDate;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.AlertsRoutes;
import backend.Backend;

/**
 * The jobs of the electric S237 car, which the user first selects in the car list: the bedtime
 * charge reminder from alerts and configuration (job 15) and the charge limit from the remote screen (job 14);
 * its maintenance alerts, which alerts and configuration offers on an S237 only (job 39), one switched off and,
 * fallen due, put off from its alert in the alert history to a later day, its notification opening the alert; its low-battery alert's Charging station
 * opens the EV library's stations map.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricCarJobsTest {
    /**
     * Started before each test and stopped after it; tests read both its received requests and its
     * stored data.
     */
    private Backend backend;
    /**
     * Home screen of the signed-in session; a test that signs in again replaces it.
     */
    private HomeActivity home;

    @Before
    public void signInAndSelectTheElectricCar() throws Exception {
        backend = AppRun.start();
        home = AppRun.signIn();
        selectTheElectricCar(home);
    }

    /** Home's car list: the user selects the Red SUV (S237). */
    static void selectTheElectricCar(HomeActivity home) throws InterruptedException {
        // Home's vehicle menu starts the car list.
        home.findViewById(R.id.btn_home_vehicle_menu).performClick();
        // The intent home started is kept, because the list's result is handed back to home under
        // it below.
        Intent carsRequest = AppRun.next();
        Activity cars = AppRun.open(carsRequest);
        ((View) findInList(cars, R.id.rv_my_vehicles, "Red SUV").getParent()).findViewById(R.id.tv_my_vehicle_select).performClick();
        // Selecting finishes the car list. Home learns of the choice only when the list's result
        // code and intent are passed to it through receiveResult.
        assertTrue(AppRun.waitUntil(cars::isFinishing));
        shadowOf(home).receiveResult(carsRequest, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        // After home handles the result, the application's model must be S237.
        assertEquals("S237", MahindraApplication.getInstance().getModel());
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void bedtimeReminderIsSavedForTheChosenTimeAndDays() throws Exception {
        Activity alerts = AppRun.openFromMenu(home, R.string.alerts_and_configuration_title);
        // findInList scrolls until the reminder's row is on screen, so the tap below can find it.
        findInList(alerts, R.id.rv_static_alert_list, alerts.getString(R.string.bedtime_charge_reminder));
        AppRun.tap(alerts, alerts.getString(R.string.bedtime_charge_reminder));
        Activity reminder = AppRun.open(AppRun.next());

        // Everyday chooses all seven days; the time picker is then set to 22:30 and confirmed.
        reminder.findViewById(R.id.bed_time_charge_bts_tv_everyday).performClick();
        reminder.findViewById(R.id.bed_time_charge_bts_inputTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(22, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the screen settle after the picker closes, before the save.
        AppRun.idle(200);
        reminder.findViewById(R.id.bed_time_charge_bts_btn_save).performClick();

        // One-element array so the lambda can keep the request it finds; the loop keeps the last
        // matching request.
        RecordedRequest[] saved = new RecordedRequest[1];
        assertTrue(AppRun.waitUntil(() -> {
            for (RecordedRequest r : backend.received) {
                if (r.getRequestLine().contains("createBedTimeChargeReminder")) {
                    saved[0] = r;
                }
            }
            return saved[0] != null;
        }));
        BedTimeDataRequest sent = new Gson().fromJson(saved[0].getBody().clone().readUtf8(), BedTimeDataRequest.class);
        // The time is sent as milliseconds since midnight: 22 × 3,600,000 + 30 × 60,000 =
        // 81,000,000.
        assertEquals(22 * 3600000L + 30 * 60000L, sent.getRemindTime());
        // Every day is sent as the seven day numbers in this fixed order.
        assertEquals("2,3,4,5,6,7,1", sent.getRecurringDays());
        // the chosen car's id, which home hands on as "vehiclelist" (the stand-in refuses another)
        assertEquals(102, sent.getVehicleId());
    }

    @Test
    public void chargeLimitIsSetFromTheRemoteScreensDialogAndARefusedOneShowsTheError() throws Exception {
        AppRun.openFromMenu(home, R.string.remote_title);
        // the remote screen fetches the charge limit and offers to change it
        Button change = AppRun.waitUntil(() -> chargeLimitDialog() != null) ? chargeLimitDialog().findViewById(R.id.btn_common_alert_cancel) : null;
        assertEquals("Change Charge Limit", change.getText().toString());
        change.performClick();
        // The charge limit screen offers Start charging, and once its fetch returns, the seekbar
        // stands at 100.
        ChargeLimitActivity limit = (ChargeLimitActivity) AppRun.open(AppRun.next());
        assertEquals(limit.getString(R.string.start_charging), limit.<Button>findViewById(R.id.btn_charge_limit).getText().toString());
        assertTrue(AppRun.waitUntil(() -> limit.<SeekBar>findViewById(R.id.charge_limit_seekbar).getProgress() == 100));

        // With the feature on and the bar at 40, the save is refused and an error dialog shows the
        // message.
        limit.<CompoundButton>findViewById(R.id.switch_enable_feature).setChecked(true);
        limit.<SeekBar>findViewById(R.id.charge_limit_seekbar).setProgress(40);
        limit.findViewById(R.id.btn_charge_limit).performClick();
        assertEquals("Request failed, try again later.",
                ((TextView) AppRun.dialogWith(R.id.tv_error_message).findViewById(R.id.tv_error_message)).getText().toString());

        // At 86 the save succeeds, and the app starts the remote screen again.
        limit.<SeekBar>findViewById(R.id.charge_limit_seekbar).setProgress(86);
        limit.findViewById(R.id.btn_charge_limit).performClick();
        // saved from the remote screen, the app goes back to it to start charging
        assertEquals(RemoteActivity.class.getName(), AppRun.next().getComponent().getClassName());
        // The body of the last saveChargeLimits request, the one made at 86, carries a limit of
        // 80, not the bar's raw progress, with the feature enabled.
        ChargeLimitDataModel saved = new Gson().fromJson(backend.received.stream()
                .filter(r -> r.getRequestLine().contains("saveChargeLimits")).reduce((a, b) -> b).get()
                .getBody().clone().readUtf8(), ChargeLimitDataModel.class);
        assertEquals(80, saved.getChargelimit());
        assertEquals(Boolean.TRUE, saved.getFeatureEnabled());
    }

    @Test
    public void theChargeLimitIsFetchedAgainAfterLoggingOutAndSigningIn() throws Exception {
        AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> chargeLimitDialog() != null));
        // The first session's dialog is kept so that the second session's wait skips it and needs
        // a new one.
        Dialog first = chargeLimitDialog();
        Activity account = AppRun.openFromMenu(home, R.string.title_account);
        assertTrue(AppRun.shows(account, "asha.rao@example.com"));
        // Logging out and confirming must lead to the login screen.
        account.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginSignActivity.class.getName(), AppRun.next().getComponent().getClassName());

        // the new session's remote screen fetches the limit with the new session's token
        home = AppRun.signIn();
        // The car is selected again, since the new session starts from home.
        selectTheElectricCar(home);
        AppRun.openFromMenu(home, R.string.remote_title);
        // A dialog other than the first session's shows up only after the new session fetches the
        // limit.
        assertTrue(AppRun.waitUntil(() -> chargeLimitDialog(first) != null));
        assertEquals("Change Charge Limit", chargeLimitDialog(first).<Button>findViewById(R.id.btn_common_alert_cancel).getText().toString());
    }

    @Test
    public void aMaintenanceAlertIsAddedListedAndDeleted() throws Exception {
        Activity alerts = AppRun.openFromMenu(home, R.string.alerts_and_configuration_title);
        findInList(alerts, R.id.rv_static_alert_list, alerts.getString(R.string.maintenance_alerts));
        AppRun.tap(alerts, alerts.getString(R.string.maintenance_alerts));
        // The list's intent is kept so the list can be opened again later, which loads it anew.
        Intent listed = AppRun.next();
        Activity list = AppRun.open(listed);
        list.findViewById(R.id.btn_add_vehicle_part).performClick();
        Activity add = AppRun.open(AppRun.next());
        add.<TextView>findViewById(R.id.etVehiclePart).setText("Brake pads");
        // Adds "Brake pads" due every 10000 km with a yearly reminder; saving finishes the add
        // screen.
        add.<TextView>findViewById(R.id.etdistanceKms).setText("10000");
        add.findViewById(R.id.reminder_yearly).performClick();
        add.findViewById(R.id.save_add_vehicle_part).performClick();
        assertTrue(AppRun.waitUntil(add::isFinishing));

        // back on the list, which loads again
        Activity listedOn = AppRun.open(listed);
        assertTrue(AppRun.shows(listedOn, "Brake pads"));
        // fallen due, its alert is pushed; the alert history (the pushes' group notification) puts it off
        long raised = AlertsRoutes.raiseMaintenanceAlert(backend, "700", 18.5204, 73.8567);
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Brake pads").addData("alerttype", "1002").addData("alertid", String.valueOf(raised)).build());
        // The pushes' group notification opens the alert history, where Remind Me Later opens a
        // date picker.
        AppRun.open(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent()).filter(i -> "GroupNotification".equals(i.getAction())).findFirst().get());
        AppRun.tap(AppRun.open(AppRun.next()), "Remind Me Later");
        Activity remind = AppRun.open(AppRun.next());
        // Puts the alert off by 45 days; DatePickerDialog counts months from 0, hence the minus
        // one.
        LocalDate later = LocalDate.now().plusDays(45);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitUntil(() -> remind.findViewById(R.id.tv_alert_text).isShown()));
        // The backend stores the chosen date in LocalDate's yyyy-MM-dd form, under the car's
        // maintenance reminders and keyed by 700.
        assertEquals(later.toString(), backend.data.getAsJsonObject("alertSettings").getAsJsonObject("MA1SU237TEST00002")
                .getAsJsonObject("maintenanceReminders").get("700").getAsString());
        // switched off, it is listed off when the list opens again
        listedOn.findViewById(R.id.switch_es).setPressed(true);
        // The switch is marked pressed before the click, as a touch would leave it; the backend's
        // first maintenance alert must then turn disabled.
        listedOn.findViewById(R.id.switch_es).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.data.getAsJsonArray("maintenanceAlerts").get(0).getAsJsonObject().get("enabled").getAsBoolean()));
        // The list opened again must show the alert's switch off.
        Activity shown = AppRun.open(listed);
        assertTrue(AppRun.waitUntil(() -> shown.findViewById(R.id.switch_es) != null && !shown.<CompoundButton>findViewById(R.id.switch_es).isChecked()));
        // A left swipe on the list asks to delete the alert, and Yes confirms it.
        AppRun.swipeLeft(shown.findViewById(R.id.maintenance_alert_list));
        AppRun.shownDialog(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        // the last alert gone, the screen hides the list
        assertTrue(AppRun.waitUntil(() -> shown.findViewById(R.id.maintenance_alert_list).getVisibility() == View.GONE));
        // The backend's list of maintenance alerts must then be empty.
        assertEquals(0, backend.data.getAsJsonArray("maintenanceAlerts").size());
    }

    @Test
    public void aMaintenanceAlertsNotificationShowsTheAlert() throws Exception {
        // Raises a type 1002 alert and delivers its push; the notification whose intent has the
        // NOTIFICATION action opens an alert screen that must show the title.
        long raised = AlertsRoutes.raiseAlert(backend, "MA1SU237TEST00002", 1002, "Brake pads", 18.5204, 73.8567);
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Brake pads").addData("alerttype", "1002").addData("alertid", String.valueOf(raised)).build());
        AppRun.open(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent()).filter(i -> "NOTIFICATION".equals(i.getAction())).findFirst().get());
        Activity alert = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(alert, "Brake pads"));
    }

    @Test
    public void aLowBatteryAlertsChargingStationOpensTheStationsMap() throws Exception {
        // Alert type 43 with the low-battery title; its alert screen's charging-station action
        // starts the library's launcher screen, which starts the map screen.
        long raised = AlertsRoutes.raiseAlert(backend, "MA1SU237TEST00002", 43, "Low battery", 18.5204, 73.8567);
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Low battery").addData("alerttype", "43").addData("alertid", String.valueOf(raised)).build());
        AppRun.open(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent()).filter(i -> "NOTIFICATION".equals(i.getAction())).findFirst().get());
        Activity alert = AppRun.open(AppRun.next());
        AppRun.tap(alert, alert.getString(R.string.charing_station));
        assertEquals(LanucherActivity.class, AppRun.open(AppRun.next()).getClass());
        // The map has loaded once it holds more than one marker.
        GalviVioMahindraTwoActivity map = (GalviVioMahindraTwoActivity) AppRun.open(AppRun.next());
        // the car's marker and the stations near it
        assertTrue(AppRun.waitUntil(() -> map.evtetroMap != null && map.evtetroMap.getMarkers().size() > 1));
    }

    /**
     * Any shown charge limit dialog.
     */
    private static Dialog chargeLimitDialog() {
        return chargeLimitDialog(null);
    }

    /** A shown charge limit dialog other than this one. */
    private static Dialog chargeLimitDialog(Dialog other) {
        // Scans every dialog Robolectric recorded as shown, skipping other, dialogs no longer
        // showing, and dialogs without a visible btn_common_alert_cancel; the first that passes is
        // returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog != other && dialog.isShowing() && dialog.findViewById(R.id.btn_common_alert_cancel) != null
                    && dialog.findViewById(R.id.btn_common_alert_cancel).getVisibility() == View.VISIBLE) {
                return dialog;
            }
        }
        return null;
    }

    /** Scrolls the list until a row shows this text, as a person would, and returns that text's view. */
    private static android.widget.TextView findInList(Activity activity, int list, String text) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        // Waits until the adapter has rows, since the list fills only after loading.
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        // Scrolls one position at a time, pausing after each scroll, until the text appears or the
        // rows run out.
        for (int row = 0; row < rows.getAdapter().getItemCount() && AppRun.find(activity, text) == null; row++) {
            rows.scrollToPosition(row);
            AppRun.idle(100);
        }
        // If the text never appeared, the test fails with the missing text in the message.
        assertTrue("no row shows " + text, AppRun.shows(activity, text));
        return AppRun.find(activity, text);
    }
}

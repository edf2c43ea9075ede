package com.torvirel.adrenox.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.google.gson.Gson;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The jobs of the electric S237 car, which the user first selects in the car list: the bedtime
 * charge reminder from alerts and configuration (job 15).
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricCarJobsTest {
    private Backend backend;
    private HomeActivity home;

    @Before
    public void signInAndSelectTheElectricCar() throws Exception {
        backend = AppRun.start();
        home = AppRun.signIn();
        home.findViewById(R.id.btn_home_vehicle_menu).performClick();
        Intent carsRequest = AppRun.next();
        Activity cars = AppRun.open(carsRequest);
        ((View) findInList(cars, R.id.rv_my_vehicles, "Red SUV").getParent()).findViewById(R.id.tv_my_vehicle_select).performClick();
        assertTrue(AppRun.waitUntil(cars::isFinishing));
        shadowOf(home).receiveResult(carsRequest, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        assertEquals("S237", MahindraApplication.getInstance().getModel());
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void bedtimeReminderIsSavedForTheChosenTimeAndDays() throws Exception {
        Activity alerts = AppRun.openFromMenu(home, R.string.alerts_and_configuration_title);
        findInList(alerts, R.id.rv_static_alert_list, alerts.getString(R.string.bedtime_charge_reminder));
        AppRun.tap(alerts, alerts.getString(R.string.bedtime_charge_reminder));
        Activity reminder = AppRun.open(AppRun.next());

        reminder.findViewById(R.id.bed_time_charge_bts_tv_everyday).performClick();
        reminder.findViewById(R.id.bed_time_charge_bts_inputTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(22, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
        reminder.findViewById(R.id.bed_time_charge_bts_btn_save).performClick();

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
        assertEquals(22 * 3600000L + 30 * 60000L, sent.getRemindTime());
        assertEquals("2,3,4,5,6,7,1", sent.getRecurringDays());
    }

    /** Scrolls the list until a row shows this text, as a person would, and returns that text's view. */
    private static android.widget.TextView findInList(Activity activity, int list, String text) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        for (int row = 0; row < rows.getAdapter().getItemCount() && AppRun.find(activity, text) == null; row++) {
            rows.scrollToPosition(row);
            AppRun.idle(100);
        }
        assertTrue("no row shows " + text, AppRun.shows(activity, text));
        return AppRun.find(activity, text);
    }
}

/*
 * Drives the expense screens through AppRun against a fresh backend per test. The first test seeds
 * the backend's documentsStore with three expenses, checks the month total and per-category sums,
 * then opens one category. Two tests fill the EMI form through its month sheet: one checks the
 * month label shown, the other checks the date and bank sent to the backend. The last opens the
 * full-image viewer with no images.
 */
package com.torvirel.adrenox.expensemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.expensemanagement.views.ExpenseFullImageActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The expense manager from home's menu: this month's expenses the backend keeps, summed by category;
 * a category's row opens its expenses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ExpenseManagerTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Builds one "id":{...} member of the expenses map in the shape the seeded store uses, with
     * vehicle id fixed at 101 and an empty receipt list.
     */
    private static String expense(int id, String category, int amount, String date) {
        return "\"" + id + "\":{\"expenseId\":" + id + ",\"vehicleId\":101,\"expenseCategory\":\"" + category
                + "\",\"expenseAmount\":" + amount + ",\"date\":\"" + date + "\",\"receiptUrl\":[]}";
    }

    @Test
    public void homeSumsThisMonthsExpensesAndOpensACategory() throws Exception {
        // Formatted with Locale.US so the yyyy-MM-dd text stays in ASCII digits under any default
        // locale; the first two expenses fall in the current month.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // nextId is one past the three seeded ids. The third Toll expense has a date in an earlier
        // year, so this month's total is 250 + 4000 = 4250, and Toll alone is 250 rather than 400.
        backend.data.add("documentsStore", JsonParser.parseString("{\"nextId\":4,\"expenses\":{"
                + expense(1, "Toll", 250, today) + "," + expense(2, "Service", 4000, today) + ","
                + expense(3, "Toll", 150, "2020-01-05") + "}}"));
        HomeActivity home = AppRun.signIn();
        Activity expenses = AppRun.openFromMenu(home, R.string.menu_item_expenses);

        assertTrue(AppRun.shows(expenses, "4250"));
        assertTrue(AppRun.shows(expenses, "Service"));
        assertTrue(AppRun.shows(expenses, "4000"));
        AppRun.tap(expenses, "Toll");
        // The tap on the Toll row fires an intent; AppRun.next takes it and AppRun.open starts the
        // category's details screen.
        Activity details = AppRun.open(AppRun.next());

        // the toll expenses of the month: one of 250
        assertTrue(AppRun.shows(details, "250"));
        // The record count is 1 because the older toll expense is outside the month.
        assertEquals("1", ((TextView) details.findViewById(R.id.no_of_records_value)).getText().toString());
    }

    @Test
    public void anEmiMonthIsShownAsPicked() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity expenses = AppRun.openFromMenu(home, R.string.menu_item_expenses);
        expenses.findViewById(R.id.add_expense).performClick();
        Activity add = AppRun.open(AppRun.next());

        // an EMI: its month is picked on the month sheet, January of this year
        add.findViewById(R.id.tv_emi).performClick();
        add.findViewById(R.id.et_month).performClick();
        // dialogWith finds the open dialog that holds the save_month button, which is the month
        // sheet.
        Dialog sheet = AppRun.dialogWith(R.id.save_month);
        ((NumberPicker) sheet.findViewById(R.id.date_picker_month)).setValue(1);
        sheet.findViewById(R.id.save_month).performClick();
        // Gives the sheet's dismissal and the month field's update time to run before reading it.
        AppRun.idle(300);

        // The year is read at run time because the sheet gives the current year, so the expected
        // label is "Jan " followed by that year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("Jan " + year, ((TextView) add.findViewById(R.id.et_month)).getText().toString());
    }

    @Test
    public void anEmiIsSavedOnTheDayItsMonthSheetGives() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity expenses = AppRun.openFromMenu(home, R.string.menu_item_expenses);
        expenses.findViewById(R.id.add_expense).performClick();
        Activity add = AppRun.open(AppRun.next());

        // an EMI of January this year (the month sheet gives its first day), its amount, tenure and bank
        add.findViewById(R.id.tv_emi).performClick();
        add.findViewById(R.id.et_month).performClick();
        Dialog sheet = AppRun.dialogWith(R.id.save_month);
        ((NumberPicker) sheet.findViewById(R.id.date_picker_month)).setValue(1);
        sheet.findViewById(R.id.save_month).performClick();
        AppRun.idle(300);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ((TextView) add.findViewById(R.id.et_emi_amount)).setText("5000");
        ((TextView) add.findViewById(R.id.et_emi_duration)).setText("Jan " + year + " - Dec " + year);
        ((TextView) add.findViewById(R.id.et_bank_details)).setText("City Bank");
        // Saving posts the EMI to the backend, whose recorded requests the asserts then scan.
        add.findViewById(R.id.save_add_expense).performClick();

        // The body is cloned before readUtf8 because reading an okio Buffer consumes it; without
        // the clone, the second scan below would find empty bodies.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getBody().clone().readUtf8().contains("City Bank"))));
        // January's first day, as the month sheet gives it, goes out as a yyyy-01-01T10:00:00
        // date-time string.
        assertTrue(backend.received.stream().anyMatch(r -> r.getBody().clone().readUtf8().contains(year + "-01-01T10:00:00")));
    }

    @Test
    public void theFullImageScreenOpenedWithoutImagesShowsNoDots() {
        // Started with a bare intent that carries no image extras, so the viewer has no images to
        // page through.
        Activity viewer = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ExpenseFullImageActivity.class));

        // Zero children in layoutDots means no page-indicator dot was added for the empty image
        // list.
        assertEquals(0, ((ViewGroup) viewer.findViewById(R.id.layoutDots)).getChildCount());
    }
}

/*
 * Robolectric tests of the toll diary, on a fixed 411×891 dp screen, against a backend that setUp
 * starts and tearDown stops. Each test first records recharges with backend.rechargeFasTag, then
 * links a bank through linkBank, which signs in, opens the diary from home's menu and picks the
 * bank from the list. The recharge tests register a UPI app with installUpiApp so that a upi:
 * intent finds an activity, then reach the recharge screen through openRecharge, which first
 * checks the allowed amount range.
 */
package com.torvirel.adrenox.tollchargeassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.tollchargeassist.activity.FasTagRechargeActivity;
import com.torvirel.adrenox.tollchargeassist.activity.TollRechargeHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/**
 * The toll diary from home's menu: linking a FASTag bank, its balance, the recharge history and a
 * recharge through the phone's UPI app (the stand-in's orders stay unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FasTagTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Home's menu, "add account", one bank of the list; returns the toll diary the linking opens. */
    private Activity linkBank(String bank) throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity link = AppRun.openFromMenu(home, R.string.toll_diary);
        // With no account linked, the diary offers "add account", which opens the bank list.
        link.findViewById(R.id.tv_add_account).performClick();
        Activity banks = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(banks, "City Bank FASTag") && AppRun.shows(banks, "Highway Bank FASTag"));
        AppRun.tap(banks, bank);
        // Picking a bank links it and starts the screen the test returns.
        return AppRun.open(AppRun.next());
    }

    /** A UPI app on the phone that opens upi: links. */
    private static void installUpiApp() throws Exception {
        // The package name here is the one the recharge test looks for in the started intent.
        ComponentName app = new ComponentName("com.phonepe.app", "com.phonepe.app.Pay");
        IntentFilter filter = new IntentFilter("android.intent.action.VIEW");
        filter.addCategory("android.intent.category.DEFAULT");
        filter.addDataScheme("upi");
        // The activity must exist before a filter can be attached; VIEW, DEFAULT and the upi
        // scheme let a upi: link resolve to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** The diary's recharge button; returns the recharge screen once the bill's range shows. */
    private FasTagRechargeActivity openRecharge(Activity diary) throws Exception {
        diary.findViewById(R.id.btn_reacharge).performClick();
        FasTagRechargeActivity recharge = (FasTagRechargeActivity) AppRun.open(AppRun.next());
        // The range text must match exactly, including the space after the second rupee sign.
        assertTrue(AppRun.shows(recharge, "Enter amount between \u20B9100 and \u20B9 10000"));
        return recharge;
    }


    @Test
    public void linkingABankShowsTheTagsBalance() throws Exception {
        // The recorded balance of 750 must show once the first bank is linked.
        backend.rechargeFasTag(AppRun.MOBILE_NUMBER, 750);
        Activity diary = linkBank("City Bank FASTag");

        assertEquals(TollRechargeHistoryActivity.class, diary.getClass());
        assertTrue(AppRun.shows(diary, "750"));
        // Linking stores the chosen bank's id in the user's fasTagConfig.
        assertEquals("FT01", backend.user(AppRun.MOBILE_NUMBER).getAsJsonObject("fasTagConfig").get("bankId").getAsString());
    }

    @Test
    public void theDiaryListsRecentAndMonthlyRecharges() throws Exception {
        backend.rechargeFasTag(AppRun.MOBILE_NUMBER, 500);
        backend.rechargeFasTag(AppRun.MOBILE_NUMBER, 250);
        // this bank tells no balance
        Activity diary = linkBank("Highway Bank FASTag");

        // The recent tab lists each recharge on its own, formatted with one decimal.
        assertTrue(AppRun.shows(diary, "500.0"));
        assertTrue(AppRun.shows(diary, "250.0"));
        TabLayout tabs = diary.findViewById(R.id.toll_tab_layout);
        // Tab 1 is the monthly tab: 500 + 250 in one month totals 750.0.
        tabs.getTabAt(1).select();
        assertTrue(AppRun.shows(diary, "750.0"));
    }

    @Test
    public void theMonthlyTabShowsARechargeMadeSinceItLastOpened() throws Exception {
        backend.rechargeFasTag(AppRun.MOBILE_NUMBER, 500);
        backend.rechargeFasTag(AppRun.MOBILE_NUMBER, 250);
        Activity diary = linkBank("Highway Bank FASTag");
        TabLayout tabs = diary.findViewById(R.id.toll_tab_layout);
        tabs.getTabAt(1).select();
        assertTrue(AppRun.shows(diary, "750.0"));

        tabs.getTabAt(0).select();
        // Recorded while the recent tab is selected, after the monthly tab has loaded once.
        backend.rechargeFasTag(AppRun.MOBILE_NUMBER, 100);
        // the monthly tab loads the months again
        tabs.getTabAt(1).select();
        // 750 + 100 = 850.0; a stale monthly list would still show 750.0.
        assertTrue(AppRun.shows(diary, "850.0"));
    }

    @Test
    public void aRechargeOpensTheUpiAppAndStaysUnpaid() throws Exception {
        installUpiApp();
        FasTagRechargeActivity recharge = openRecharge(linkBank("City Bank FASTag"));
        ((EditText) recharge.findViewById(R.id.et_amount)).setText("500");
        recharge.findViewById(R.id.btn_proceed).performClick();

        ShadowActivity screen = shadowOf(recharge);
        // A one-element array lets the lambda store the intent it finds.
        ShadowActivity.IntentForResult[] upi = new ShadowActivity.IntentForResult[1];
        // the earlier screens' starts come first
        assertTrue(AppRun.waitUntil(() -> (upi[0] = screen.getNextStartedActivityForResult()) != null
                && "com.phonepe.app".equals(upi[0].intent.getPackage())));
        assertTrue(upi[0].intent.getDataString().startsWith("upi://pay?"));
        // back from the UPI app with nothing paid: the order is only initiated
        screen.receiveResult(upi[0].intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs("Transaction Initiated") != null));
        // The first stored order is the one this recharge made.
        JsonObject order = backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("fasTagOrders").get(0).getAsJsonObject();
        assertEquals("Initiated", order.get("txnStatus").getAsString());
        assertEquals(500.0, order.get("orderAmount").getAsDouble(), 0);
    }

    @Test
    public void aRechargeOutsideTheBillsRangeIsRefused() throws Exception {
        installUpiApp();
        FasTagRechargeActivity recharge = openRecharge(linkBank("City Bank FASTag"));
        EditText amount = recharge.findViewById(R.id.et_amount);
        amount.setText("50");
        // 50 is below the 100 minimum and 20000 above the 10000 maximum, so proceed stays off for
        // both; 100, the boundary, turns it on.
        assertFalse(recharge.findViewById(R.id.btn_proceed).isEnabled());
        amount.setText("20000");
        assertFalse(recharge.findViewById(R.id.btn_proceed).isEnabled());
        amount.setText("100");
        assertTrue(recharge.findViewById(R.id.btn_proceed).isEnabled());
    }

    @Test
    public void anAmountClearedOrInPaiseLeavesProceedOff() throws Exception {
        installUpiApp();
        FasTagRechargeActivity recharge = openRecharge(linkBank("City Bank FASTag"));
        EditText amount = recharge.findViewById(R.id.et_amount);
        amount.setText("500");
        assertTrue(recharge.findViewById(R.id.btn_proceed).isEnabled());
        amount.setText("");
        // An empty field disables proceed again after a valid amount.
        assertFalse(recharge.findViewById(R.id.btn_proceed).isEnabled());
        // the order takes whole rupees
        amount.setText("500.5");
        assertFalse(recharge.findViewById(R.id.btn_proceed).isEnabled());
    }
}

/*
 * Checks the subscription screen reached from home's menu on a fixed screen size of 411 by 891 dp.
 * The first test takes an unpaid car to the payment page with its price and looks for the token
 * request with the feature code. The second marks the car as subscribed in the Backend and checks
 * that renewal is disabled and one payment row is drawn. The third delivers an expiry push
 * message, opens its notification and follows the expired screen back to the price.
 */
package com.torvirel.adrenox.servicelistmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.SubscriptionExpiredDetailActivity;
import com.torvirel.adrenox.epayment.activity.EpaymentActivity;
import com.torvirel.adrenox.fcm.service.MahindraFirebaseMessagingService;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Subscriptions from home's menu: the car's package, its price, renewal through the payment page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SubscriptionTest {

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
    public void unpaidCarIsOfferedRenewalAtTheCurrentPrice() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity slm = AppRun.openFromMenu(home, R.string.slm_titlebar_title);

        // For the unpaid car, the price 4999 is shown as text.
        assertTrue(AppRun.shows(slm, "4999"));
        Button renew = slm.findViewById(R.id.btn_subscribe);
        assertTrue(renew.isEnabled());
        renew.performClick();
        Intent payment = AppRun.next();
        // Renewing starts the payment activity with the price passed as the amount extra.
        assertEquals(EpaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("4999", payment.getStringExtra("amount"));
        // received holds the requests the Backend got, and the token request is matched by a
        // substring of its request line.
        assertTrue(backend.received.stream().anyMatch(r -> r.getRequestLine().contains("RSATokenKey?featureCode=F189")));
    }

    @Test
    public void paidCarCannotRenewAgainAndListsItsPayment() throws Exception {
        // The VIN is subscribed to the package before sign-in, so the screen loads in the paid
        // state.
        backend.subscribe("MA1EV601TEST00001", "Connected car", "F189");
        HomeActivity home = AppRun.signIn();
        Activity slm = AppRun.openFromMenu(home, R.string.slm_titlebar_title);

        assertTrue(AppRun.shows(slm, slm.getString(R.string.subscribed)));
        assertFalse(slm.findViewById(R.id.btn_subscribe).isEnabled());
        // the packages and the payment history (the year paid) draw their rows
        assertTrue(AppRun.shows(slm, "Safety and security"));
        RecyclerView history = slm.findViewById(R.id.payment_history_list);
        // The history rows are drawn later, so the child count is polled until it is exactly one.
        assertTrue(AppRun.waitUntil(() -> history.getChildCount() == 1));
    }

    @Test
    public void anExpiryAlertOpensTheExpiredScreenWhoseRenewalOffersThePrice() throws Exception {
        AppRun.signIn();
        // The message carries only data fields, and alerttype and alertid are passed as strings.
        RemoteMessage expiry = new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Subscription expired").addData("body", "Renew to keep your car connected")
                .addData("alerttype", "2101").addData("alertid", "1").build();
        // The service is created by Robolectric and the message is handed to it directly.
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(expiry);
        // The first posted notification whose content intent has the NOTIFICATION action counts as
        // the one tapped, and get fails if none matches.
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> "NOTIFICATION".equals(i.getAction())).findFirst().get();
        // The screen for the tapped intent starts the expired detail screen, which is opened next.
        AppRun.open(tapped);
        Activity expired = AppRun.open(AppRun.next());
        assertEquals(SubscriptionExpiredDetailActivity.class, expired.getClass());
        // The expired screen's button leads back to the subscription screen, which must show the
        // price.
        expired.findViewById(R.id.layout_button).performClick();
        Activity slm = AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(slm, "4999"));
    }
}

package com.torbebex.electreefilib.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.LinkRazorPayWalletActivity;
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayActivity;
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayIntroActivity;
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayOtpActivity;
import com.torbebex.electreefilib.PaymentGateway.razorPay.payment.RazorPayPaymentGateWayActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Job 57 from the station map's menu: the wallet (its KYC, then balance, history, top-up). */
@RunWith(RobolectricTestRunner.class)
public class EvWalletAndSupportTest {

    @Test
    public void walletAsksForKycUntilTheAccountIsActiveThenShowsItsBalanceAndHistoryAndTopsUpAtTheGateway() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = openStationMap();
            // No account exists yet, so the wallet row leads to the KYC intro rather than the
            // wallet.
            assertEquals(RazorPayIntroActivity.class, fromMenu(map, R.id.wallet_menu_ll).getClass());

            // The account is written straight into the backend's data, so it must be there before
            // the menu is tapped again.
            activateWallet(backend);
            // This credit supplies the balance of 500 and the history row checked below.
            backend.topUpEvWallet(AppRun.MOBILE_NUMBER, 500);

            Activity wallet = fromMenu(map, R.id.wallet_menu_ll);
            assertEquals(WalletNewActivity.class, wallet.getClass());
            assertTrue(AppRun.shows(wallet, "₹ 500.0"));
            assertTrue(AppRun.shows(wallet, "Wallet top-up"));
            // a credit, with its order
            assertTrue(AppRun.shows(wallet, "+ ₹ 500.0"));
            assertTrue(AppRun.shows(wallet, "Order no order_load_1"));

            // a top-up goes to the payment service's page, which takes no payment here
            wallet.findViewById(R.id.topUpButton).performClick();
            AddMoneyActivity addMoney = (AddMoneyActivity) AppRun.open(AppRun.next());
            // the wallet holds at most 10000
            addMoney.amount.setText("9600");
            addMoney.payButton.performClick();
            assertTrue(AppRun.waitUntil(() -> "The wallet cannot hold more than 10000".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // A preset amount inside the cap lets the pay button go on to the gateway.
            addMoney.button500.performClick();
            addMoney.payButton.performClick();
            RazorPayPaymentGateWayActivity gateway = (RazorPayPaymentGateWayActivity) AppRun.open(AppRun.next());
            String page = shadowOf(gateway.webView).getLastLoadedUrl();
            assertEquals("https://pay.example/razorpay/load/order_topup_1", page);
            // the page goes on to the payment form; when it has loaded, the app asks whether the order was paid
            shadowOf(gateway.webView).getWebViewClient().shouldOverrideUrlLoading(gateway.webView, page + "/pay");
            shadowOf(gateway.webView).getWebViewClient().onPageFinished(gateway.webView, page + "/pay");
            // Two things must both hold: the status request has reached the backend, and the
            // progress bar is gone. Together they show the app has handled the answer.
            assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(
                    request -> request.getPath().startsWith("/api/RazorPay/CheckPaymentStatusbyId")) && gateway.progressBar.getVisibility() == View.GONE));
            // No payment was taken, so the gateway stays open and the completion flag stays false.
            assertFalse(gateway.isFinishing());
            assertFalse(Constants.IS_RAZOR_PAYMENT_COMPLETED);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void kycWithAValidPanAndTheOtpActivatesTheWallet() throws Exception {
        Backend backend = AppRun.start();
        try {
            RazorPayIntroActivity intro = (RazorPayIntroActivity) fromMenu(openStationMap(), R.id.wallet_menu_ll);
            intro.mActivateBtn.performClick();
            RazorPayActivity form = (RazorPayActivity) AppRun.open(AppRun.next());
            form.mEditNameTxt.setText("Asha Rao");
            form.mEditEmailTxt.setText("asha@example.com");
            form.mEditDobTxt.setText("1990-04-12");
            form.mRadioPanTxt.performClick();
            // a PAN of the wrong form is refused on the phone
            form.mEditPanAdhaarNoTxt.setText("ABC123");
            // submitForm is called directly, so the toast can be read straight afterwards without
            // waiting.
            form.submitForm();
            assertEquals("Please enter valid PAN number", ShadowToast.getTextOfLatestToast());
            form.mEditPanAdhaarNoTxt.setText("ABCDE1234F");
            form.mSubmitBtn.performClick();

            // the application opens the account; the OTP sent to the user activates it
            RazorPayOtpActivity otp = (RazorPayOtpActivity) AppRun.open(AppRun.next());
            // The activation token appears only once the backend has answered, and the OTP is
            // stored in the backend's data only then.
            assertTrue(AppRun.waitUntil(() -> !otp.getMActivationToken().isEmpty()));
            // The OTP is read from where the backend keeps it, keyed by the user's mobile number.
            String code = backend.data.getAsJsonObject("evLibrary").getAsJsonObject("razorPayActivations")
                    .getAsJsonObject(AppRun.MOBILE_NUMBER).get("otp").getAsString();
            EditText[] digits = {otp.edtTxt1, otp.edtTxt2, otp.edtTxt3, otp.edtTxt4, otp.edtTxt5, otp.edtTxt6};
            // One character per box; the code must be at least six characters or substring throws.
            for (int i = 0; i < 6; i++) {
                digits[i].setText(code.substring(i, i + 1));
            }
            otp.mBtn.performClick();
            LinkRazorPayWalletActivity linked = (LinkRazorPayWalletActivity) AppRun.open(AppRun.next());
            linked.mBtn.performClick();
            assertEquals(WalletNewActivity.class, AppRun.open(AppRun.next()).getClass());
            assertEquals("Active", backend.data.getAsJsonObject("evLibrary").getAsJsonObject("razorPayAccounts")
                    .getAsJsonObject(AppRun.MOBILE_NUMBER).get("verification_status").getAsString());
        } finally {
            backend.stop();
        }
    }

    /** The user's wallet account at the payment service, its KYC done. */
    static void activateWallet(Backend backend) {
        // The map holds this single account, which replaces any razorPayAccounts object already in
        // the data.
        JsonObject account = new JsonObject();
        account.addProperty("account_id", "acc_1");
        account.addProperty("kyc_status", "verified");
        account.addProperty("verification_status", "Active");
        JsonObject accounts = new JsonObject();
        accounts.add(AppRun.MOBILE_NUMBER, account);
        backend.data.getAsJsonObject("evLibrary").add("razorPayAccounts", accounts);
    }

    /** Home, then the EV library's station map at the car, as in job 55. */
    public static GalviVioMahindraTwoActivity openStationMap() throws Exception {
        // The launcher starts from the signed-in home screen at these coordinates. The first
        // screen it starts is opened before the map.
        new OCPILauncher().launchOCPIActivity(AppRun.signIn(), 18.52, 73.85);
        AppRun.open(AppRun.next());
        GalviVioMahindraTwoActivity map = (GalviVioMahindraTwoActivity) AppRun.open(AppRun.next());
        // the car's own marker comes with the map; the stations' come with their answer, which can land after the screen's start
        assertTrue("no stations on the map", AppRun.waitUntil(() -> map.evtetroMap != null && map.evtetroMap.getMarkers().size() > 1));
        return map;
    }

    /** Opens the map's menu (a popup window of its own) and taps its row. */
    public static Activity fromMenu(GalviVioMahindraTwoActivity map, int row) throws Exception {
        map.menuIcon.performClick();
        // Gives the popup time to be added to the window manager.
        AppRun.idle(300);
        // WindowManagerGlobal's private mViews lists the root view of every window added. The
        // popup is not part of the activity's view tree, so it can only be found here.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = windows.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> roots = (List<View>) field.get(windows);
        // The newest window is taken to be the menu popup just shown.
        roots.get(roots.size() - 1).findViewById(row).performClick();
        return AppRun.open(AppRun.next());
    }
}

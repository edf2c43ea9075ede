/*
 * Robolectric tests that run the app's screens against a Backend from AppRun.start and follow each
 * flow one screen at a time. AppRun.next takes the Intent that the last click started, and
 * AppRun.open builds that activity, so every step acts on the screen the step before it opened.
 * Outcomes are checked both on screen and in the backend: in its user records (password,
 * registered, trustedDevices), in the OTP it generated, and in its received list of requests,
 * which sent() searches. OTPs and saves happen asynchronously, so the tests poll with
 * AppRun.waitUntil before reading them.
 */
package com.torvirel.adrenox.requestaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The ways into the app besides signing in: a saved session (job 1), a new device's OTP (job 3),
 * sign-up with the terms (jobs 4 and 6) and a forgotten password (job 5).
 */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {

    /**
     * The number used for sign-up; by the end of that test its user record holds the chosen
     * password and registered set to true.
     */
    private static final String NEW_CUSTOMER = "9800000002";

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // The returned Backend is the one the app talks to, and stopBackend stops it after every
        // test.
        backend = AppRun.start();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void aSavedSessionOpensHomeFromTheSplash() throws Exception {
        // Signs in once and finishes home so that a session is saved; clearing received means any
        // verifyToken request found below can only come from the splash.
        AppRun.signIn().finish();
        backend.received.clear();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // From the saved session the splash goes straight to home, which shows the car's
        // registration number.
        Activity home = AppRun.open(AppRun.next());
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(sent("GET", "auth/verifyToken"));
        assertTrue(AppRun.shows(home, "MH12AB1234"));
    }

    @Test
    public void aNewDeviceSignsInWithTheOtp() throws Exception {
        Activity verify = signInOnANewDevice();
        // otpFor returns the OTP the backend generated for the number; typing it opens home and
        // leaves exactly one trusted device.
        typeOtp(verify, backend.otpFor(AppRun.MOBILE_NUMBER));
        assertEquals(HomeActivity.class.getName(), AppRun.next().getComponent().getClassName());
        assertEquals(1, backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("trustedDevices").size());
    }

    @Test
    public void aWrongOtpLeavesTheDeviceUnverified() throws Exception {
        Activity verify = signInOnANewDevice();
        String otp = backend.otpFor(AppRun.MOBILE_NUMBER);
        // The typed code always differs in its first digit from the real one: an OTP starting with
        // 9 gets "0000", and any other OTP gets "9999".
        typeOtp(verify, otp.startsWith("9") ? "0000" : "9999");
        // the refusal's dialog
        AppRun.dialogWith(R.id.tv_error_message);
        // After the refusal no activity is started, and trustedDevices is still empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("trustedDevices").size());
    }

    /** A user who verifies devices signs in here for the first time: the OTP screen opens. */
    private Activity signInOnANewDevice() throws Exception {
        // An empty trustedDevices array makes the login go to OTP verification instead of home;
        // the OTP tests then expect it to hold zero or one entry.
        backend.user(AppRun.MOBILE_NUMBER).add("trustedDevices", new JsonArray());
        LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
        login.phoneNumberInput.setText(AppRun.MOBILE_NUMBER);
        login.passwordInput.setText(AppRun.PASSWORD);
        login.loginButton.performClick();
        Activity verify = AppRun.open(AppRun.next());
        // The OTP is generated after the screen opens, so the test waits until the backend has one
        // before any caller reads it.
        assertTrue(AppRun.waitUntil(() -> backend.otpFor(AppRun.MOBILE_NUMBER) != null));
        return verify;
    }

    private static void typeOtp(Activity verify, String otp) {
        // Each of the four boxes takes one character, so otp must have at least four characters or
        // substring throws.
        int[] boxes = {R.id.tv_otp_one, R.id.tv_otp_two, R.id.tv_otp_three, R.id.tv_otp_four};
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) verify.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
    }

    @Test
    public void signsUpAcceptingTheTerms() throws Exception {
        LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
        login.signUpView.performClick();
        Activity signUp = AppRun.open(AppRun.next());
        ((EditText) signUp.findViewById(R.id.et_signup_phone)).setText(NEW_CUSTOMER);
        signUp.findViewById(R.id.btn_signup_generate_otp).performClick();
        // Generating the OTP is asynchronous; the backend has to hold it before the field can be
        // filled from otpFor.
        assertTrue(AppRun.waitUntil(() -> backend.otpFor(NEW_CUSTOMER) != null));
        ((EditText) signUp.findViewById(R.id.et_signup_otp)).setText(backend.otpFor(NEW_CUSTOMER));
        // the OTP sent has the four digits the field takes
        assertTrue(signUp.findViewById(R.id.btn_signup_verify).isEnabled());
        signUp.findViewById(R.id.btn_signup_verify).performClick();

        // the consent: read both documents, tick the three boxes, agree
        Activity consent = AppRun.open(AppRun.next());
        TextView terms = consent.findViewById(R.id.tv_terms);
        // Each link in the terms text starts a screen when clicked; next() takes that Intent off,
        // so the next after agree is the profile screen.
        for (ClickableSpan link : ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)) {
            link.onClick(terms);
            AppRun.next();
        }
        consent.findViewById(R.id.checkBoxAge).performClick();
        consent.findViewById(R.id.checkBoxUser).performClick();
        consent.findViewById(R.id.checkBoxTerms).performClick();
        consent.findViewById(R.id.terms_condition_agree).performClick();

        // Agreeing to all three boxes opens the profile screen.
        Activity profile = AppRun.open(AppRun.next());
        ((EditText) profile.findViewById(R.id.et_profile_display_name)).setText("Ravi");
        ((EditText) profile.findViewById(R.id.et_profile_email)).setText("ravi@example.com");
        ((EditText) profile.findViewById(R.id.et_profile_pin)).setText("1357");
        // a password without a capital letter and a symbol is refused before anything is sent
        ((EditText) profile.findViewById(R.id.et_profile_password)).setText("ride2024");
        // The refusal shows the password-policy string in the latest dialog, and no
        // completeRegistration request reaches the backend.
        profile.findViewById(R.id.btn_profile_confirm).performClick();
        TextView refusal = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(profile.getString(R.string.profile_password_policy), refusal.getText().toString());
        assertFalse(sent("POST", "requestaccess/completeRegistration"));

        ((EditText) profile.findViewById(R.id.et_profile_password)).setText("Ride@2024");
        profile.findViewById(R.id.btn_profile_confirm).performClick();

        // With a password that meets the policy, home opens and the backend stores the password
        // exactly as typed, with registered true.
        assertEquals(HomeActivity.class.getName(), AppRun.next().getComponent().getClassName());
        assertEquals("Ride@2024", backend.user(NEW_CUSTOMER).get("password").getAsString());
        assertTrue(backend.user(NEW_CUSTOMER).get("registered").getAsBoolean());
    }

    @Test
    public void setsANewPasswordWithTheForgotPasswordOtp() throws Exception {
        // null makes resetPassword type the OTP the backend sent; the save is asynchronous, so the
        // new password is polled for.
        resetPassword(null);
        assertTrue(AppRun.waitUntil(() -> "Drive@2026".equals(backend.user(AppRun.MOBILE_NUMBER).get("password").getAsString())));
    }

    @Test
    public void aWrongForgotPasswordOtpKeepsThePassword() throws Exception {
        // With an OTP the backend did not send, the test waits for the PUT to arrive before
        // reading the password, so the unchanged value is checked after the refusal.
        resetPassword("000000x");
        assertTrue(AppRun.waitUntil(() -> sent("PUT", "requestaccess/forgotPassword")));
        assertEquals(AppRun.PASSWORD, backend.user(AppRun.MOBILE_NUMBER).get("password").getAsString());
    }

    /** Forgot password on the login screen, then the OTP (the one sent, unless one is given) and a new password. */
    private void resetPassword(String otp) throws Exception {
        LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
        // The forgot-password flow starts from the number typed in the login field.
        login.phoneNumberInput.setText(AppRun.MOBILE_NUMBER);
        login.forgotPasswordView.performClick();
        Activity reset = AppRun.open(AppRun.next());
        ((EditText) reset.findViewById(R.id.forgotpass_otp)).setText(otp != null ? otp : backend.otpFor(AppRun.MOBILE_NUMBER));
        ((EditText) reset.findViewById(R.id.forgotpass_password)).setText("Drive@2026");
        reset.findViewById(R.id.btn_save).performClick();
    }

    /**
     * A request matches when its request line starts with the method and a space and contains "/"
     * plus the path; for example "PUT /requestaccess/forgotPassword HTTP/1.1" matches method PUT
     * with path requestaccess/forgotPassword.
     */
    private boolean sent(String method, String path) {
        return backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith(method + " ")
                && r.getRequestLine().contains("/" + path));
    }
}

/*
 * Runs sign-in and the user-info request through the app's view models against a Backend started
 * for each test, without any screen. Each call is asynchronous: the listener stores its outcome in
 * a one-element array and counts down a latch, and await runs the main looper until the latch
 * reaches zero or 20 seconds pass. The JWT that sign-in stores in the app's preferences is then
 * read back and used for the user-info call, which returns the user's vehicles.
 */
package com.torvirel.adrenox.requestaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.auth0.android.jwt.JWT;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.requests.LoginRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import device.AndroidKeyStore;

/** Sign-in (job 2) and the user's vehicles (job 1) through the app's view models, ApiClient and RetrofitClient. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Installed before the backend starts and before any app code runs in the test.
        AndroidKeyStore.install();
        backend = Backend.start();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void signsInAndReadsTheVehicles() throws Exception {
        // signIn returns "signed in" only when onSuccess ran.
        assertEquals("signed in", signIn("9800000001", "Drive@2024"));

        // Sign-in stores the token under JWTTOKEN; it has not expired and carries a userType claim
        // of PRIMARY.
        String jwt = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN");
        assertTrue(new JWT(jwt).getExpiresAt().getTime() > System.currentTimeMillis());
        assertEquals("PRIMARY", new JWT(jwt).getClaim("userType").asString());

        // One-element arrays let the anonymous listener set a result. onUserInfoFailure counts
        // down without setting the user, so the null check below tells a failure apart from a
        // timeout.
        final User[] user = new User[1];
        final CountDownLatch done = new CountDownLatch(1);
        new UserInfoViewModel().userInfoApi(jwt, new OnUserInfoResponseListener() {
            @Override
            public void onUserInfoResponse(User u) {
                user[0] = u;
                done.countDown();
            }

            @Override
            public void onUserInfoFailure(String msg) {
                done.countDown();
            }
        });
        assertTrue(await(done));
        assertNotNull(user[0]);
        // The user has two vehicles, and the first has this registration number and model.
        assertEquals(2, user[0].getVehicleList().size());
        assertEquals("MH12AB1234", user[0].getVehicleList().get(0).getRegistrationNumber());
        assertEquals("W601", user[0].getVehicleList().get(0).getModel());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        // onFailure passes the message "Authentication Failed" for a wrong password.
        assertEquals("Authentication Failed", signIn("9800000001", "wrong"));
    }

    private String signIn(String mobileNumber, String password) throws InterruptedException {
        // Holds either "signed in" or the failure message, whichever callback runs first.
        final String[] result = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        new UserLoginViewModel().userLoginApi(new LoginRequest(mobileNumber, password), new OnResponseListener() {
            @Override
            public void onSuccess() {
                result[0] = "signed in";
                done.countDown();
            }

            @Override
            public void onFailure(String errorMessage) {
                result[0] = errorMessage;
                done.countDown();
            }
        }, false, "device-1", "AdrenoX");
        assertTrue(await(done));
        return result[0];
    }

    /** Runs the main looper while the app's callbacks, posted to it from the HTTP threads, come in. */
    private static boolean await(CountDownLatch done) throws InterruptedException {
        // Each round runs the main looper and then waits 20 ms on the latch, so a callback posted
        // between rounds runs on the next one; after 20 seconds the method returns false, and its
        // callers assert true.
        long end = System.currentTimeMillis() + 20000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        return done.getCount() == 0;
    }
}

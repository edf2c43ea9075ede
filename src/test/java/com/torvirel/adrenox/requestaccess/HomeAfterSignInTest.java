package com.torvirel.adrenox.requestaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import device.AndroidKeyStore;

/** Log in on the login screen (job 2) and land on home with the user's car (job 7). */
@RunWith(RobolectricTestRunner.class)
public class HomeAfterSignInTest {

    @Test
    public void signingInOpensHomeWithTheCar() throws Exception {
        AndroidKeyStore.install();
        // on a phone the manifest's FirebaseInitProvider does this; Robolectric starts no providers
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Backend backend = Backend.start();
        try {
            LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
            login.phoneNumberInput.setText("9800000001");
            login.passwordInput.setText("Drive@2024");
            login.loginButton.performClick();
            Intent next = nextActivity();
            assertNotNull(next);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(shows(home.getWindow().getDecorView(), "MH12AB1234"));
        } finally {
            backend.stop();
        }
    }

    private static Intent nextActivity() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

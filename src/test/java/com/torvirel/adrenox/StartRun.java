/*
 * Drives the app end to end under Robolectric with native graphics: it sets fake device build
 * values, starts the backend through AppRun, builds the splash activity, then repeatedly waits for
 * the next started activity's intent, builds that activity, and prints and snapshots it. When the
 * current screen is the login activity, it fills in the credentials and taps the button before
 * waiting. At most ten transitions are followed, and the run ends early when waitForNextActivity
 * returns null. The field shown numbers the PNG files in the order screens appear. The backend is
 * stopped in a finally block, even if a screen fails to build.
 */
package com.torvirel.adrenox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;


import backend.Backend;

/**
 * The start command (README): runs the stand-in backend, launches the launcher activity and lets
 * the app run, opening each activity it starts. Each activity shown is printed with its visible
 * texts and saved as a PNG under target/start-run/. On the login screen it signs in as the
 * stand-in backend's user, as a person would, so the run reaches home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartRun {

    /**
     * Taken from AppRun, so this run types the same number and password as the other tests'
     * sign-ins.
     */
    private static final String MOBILE_NUMBER = AppRun.MOBILE_NUMBER;
    private static final String PASSWORD = AppRun.PASSWORD;

    /**
     * Relative to the working directory the test runs in, and created by run before any PNG is
     * written.
     */
    private final File outDir = new File("target/start-run");
    /**
     * Count of screens shown so far, pre-incremented in show, so the first file is
     * 01-SplashActivity.png and each later screen adds one.
     */
    private int shown;

    @Test
    public void run() throws Exception {
        // Set before any activity exists, so the app reads these build values from its first
        // screen on.
        lookLikeAPhone();
        outDir.mkdirs();
        Backend backend = AppRun.start();
        try {
            // setup() takes the splash through create, start and resume, so its window exists
            // before show measures and draws it.
            Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(current);
            // The cap of ten keeps an app that starts screens in a cycle from looping forever;
            // counting the splash, at most eleven screens are shown.
            for (int step = 0; step < 10; step++) {
                // Done before the wait, so the click's request and any activity it starts fall
                // inside the wait.
                if (current instanceof LoginSignActivity) {
                    signIn((LoginSignActivity) current);
                }
                Intent next = waitForNextActivity();
                // Nothing usable was started within the wait, so the app has settled on its
                // current screen and the run ends there.
                if (next == null) {
                    break;
                }
                // The intent only names the target class, so it is loaded by name and narrowed to
                // Activity (asSubclass throws otherwise); the intent is then passed on so the
                // screen gets its extras.
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(screen, next).setup().get();
                show(current);
            }
        } finally {
            // Runs even when a step throws, so the backend never outlives the test.
            backend.stop();
        }
    }

    /** The device the app sees: a retail phone with release keys, not an emulator. */
    private static void lookLikeAPhone() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setDevice("panther");
        ShadowBuild.setProduct("panther");
        ShadowBuild.setHardware("panther");
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setFingerprint("google/panther/panther:15/AP4A.250205.002/12821496:user/release-keys");
    }

    /**
     * Sets the fields directly rather than typing them, gives the looper 200 ms so anything
     * watching the fields can react, then clicks; the click's network work is waited on later by
     * waitForNextActivity.
     */
    private void signIn(LoginSignActivity login) {
        login.phoneNumberInput.setText(MOBILE_NUMBER);
        login.passwordInput.setText(PASSWORD);
        idle(200);
        System.out.println("   (types " + MOBILE_NUMBER + " and the password, taps " + login.loginButton.getText() + ")");
        login.loginButton.performClick();
    }

    /** Lets the main looper and the HTTP threads run until the app starts an activity. */
    private static Intent waitForNextActivity() throws InterruptedException {
        // A one-element array lets the lambda store the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        AppRun.waitUntil(() -> {
            // getNextStartedActivity removes the intent it returns, so each poll consumes one
            // start; an intent with no component is passed over and the next poll looks again.
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        // waitUntil's result is ignored, so the last poll is checked again; null means the wait
        // ended without a start that names a screen.
        return next[0] != null && next[0].getComponent() != null ? next[0] : null;
    }

    private static void idle(long millis) {
        AppRun.idle(millis);
    }

    private void show(Activity activity) throws Exception {
        // Gives the new screen 500 ms of looper time, so work done after resume shows before it is
        // printed and drawn.
        idle(500);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(root);
        // %02d pads the counter to two digits, so the files sort in the order they were shown, up
        // to 99 screens.
        File png = new File(outDir, String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        // createBitmap throws on a zero width or height, so a window never laid out is printed but
        // not saved.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                // The quality value has no effect on PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + png.getPath());
        }
    }

    /** The texts a person sees: shown text views, and the hint of an empty input. */
    private static void printTexts(View view) {
        // isShown also checks every ancestor, so a hidden container skips its whole subtree here.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // An empty input prints its hint in brackets, while an empty plain text view prints
            // nothing.
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                System.out.println("   [" + textView.getHint() + "]");
            } else if (text.length() > 0) {
                // Line breaks become spaces, so each text stays on one output line.
                System.out.println("   " + text.toString().replace('\n', ' '));
            }
        }
        // Recurses depth-first in child order, so texts print in the order the views are nested.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

package com.torvirel.adrenox;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import device.AndroidKeyStore;

/**
 * The app as a person runs it in the tests: the stand-in backend, sign-in on the login screen, home, and
 * the screens the app itself starts from there. The main looper runs while the app's HTTP threads work.
 */
public final class AppRun {

    public static final String MOBILE_NUMBER = "9800000001";
    public static final String PASSWORD = "Drive@2024";
    private static final long WAIT_MS = 60000;
    // the screens opened here, which a person stops by leaving the app
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private AppRun() {
    }

    /** Starts the stand-in backend after what a phone does before the app's first screen. */
    public static Backend start() throws IOException {
        AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        // on a phone the manifest's FirebaseInitProvider does this; Robolectric starts no providers
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        Backend backend = Backend.start();
        SCREENS.clear();
        // answers to an earlier test's calls may still arrive: let them land before this test's screens
        idle(300);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what they started
        }
        return backend;
    }

    /** Signs in as the stand-in backend's user on the login screen and returns the home screen it opens. */
    public static HomeActivity signIn() throws InterruptedException {
        return signIn(MOBILE_NUMBER);
    }

    /** Signs in as another user of the stand-in backend (same password). */
    public static HomeActivity signIn(String mobileNumber) throws InterruptedException {
        ActivityController<LoginSignActivity> controller = Robolectric.buildActivity(LoginSignActivity.class).setup();
        SCREENS.add(controller);
        LoginSignActivity login = controller.get();
        login.phoneNumberInput.setText(mobileNumber);
        login.passwordInput.setText(PASSWORD);
        login.loginButton.performClick();
        return (HomeActivity) open(next());
    }

    /** Taps the row of home's side menu with this title and returns the screen it opens. */
    public static Activity openFromMenu(HomeActivity home, int title) throws InterruptedException {
        RecyclerView menu = home.findViewById(R.id.rv_home_menu);
        for (int row = 0; row < menu.getAdapter().getItemCount() && find(home, home.getString(title)) == null; row++) {
            menu.scrollToPosition(row);
            idle(50);
        }
        tap(home, home.getString(title));
        return open(next());
    }

    /** Waits for the activity the app starts next; fails when it starts none. */
    public static Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        assertNotNull("the app started no screen", next[0]);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            SCREENS.add(controller);
            idle(500);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The person leaves the app (the phone's home button): each screen opened so far stops, so none is started. */
    public static void leaveApp() {
        for (ActivityController<?> screen : SCREENS) {
            screen.pause().stop();
        }
        SCREENS.clear();
    }

    /** Enters the stand-in user's PIN on the PIN screen that the screen asked for and hands the PIN screen's result back. */
    public static void enterPin(Activity screen) throws InterruptedException {
        Intent request = next();
        Activity pin = open(request);
        for (int key : new int[] {R.id.button_two, R.id.button_four, R.id.button_six, R.id.button_eight}) {
            pin.findViewById(key).performClick();
        }
        assertTrue(waitUntil(pin::isFinishing));
        shadowOf(screen).receiveResult(request, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
    }

    /** Runs the main looper until the condition holds or the wait ends; returns whether it held. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(100);
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    public static void idle(long millis) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        } catch (IllegalStateException e) {
            // A late answer to an earlier test's call, handed to this test's main looper, touched that
            // test's window, whose traversal barrier belonged to the looper before the reset.
            if (!String.valueOf(e.getMessage()).contains("synchronization barrier")) {
                throw e;
            }
        }
    }

    /** The text view of the screen that shows this text, or null. */
    public static TextView find(Activity activity, CharSequence text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog on screen that holds this view, or null: several of the app's dialogs share ids. */
    public static Dialog shownDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The dialog that holds this view, once the app has shown it; fails when it shows none. */
    public static Dialog dialogWith(int id) throws InterruptedException {
        assertTrue("no dialog shows view " + id, waitUntil(() -> shownDialog(id) != null));
        return shownDialog(id);
    }

    /**
     * The text view that shows this text in a dialog on screen, or null. Every shown dialog is searched, not
     * only the last: an earlier test's screen, still alive in this JVM, may open one of its own meanwhile.
     */
    public static TextView inDialogs(CharSequence text) {
        return inDialogs(text, false);
    }

    private static TextView inDialogs(CharSequence text, boolean closedToo) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView found = closedToo || dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Whether a dialog shown in this test held this text. A success alert closes itself on a timer
     * that runs in real time, so on a busy machine it may be gone before a check sees it.
     */
    public static boolean wasShown(CharSequence text) {
        return inDialogs(text, true) != null;
    }

    /** Whether the screen shows this text once the app has had time to load it. */
    public static boolean shows(Activity activity, CharSequence text) throws InterruptedException {
        return waitUntil(() -> find(activity, text) != null);
    }

    /** Taps the view that opens the place search, looks the place up there and hands it back, as the search screen does. */
    public static void pickPlace(Activity screen, View opener, String query, String place) throws InterruptedException {
        opener.performClick();
        Intent search = next();
        Activity found = open(search);
        ((TextView) found.findViewById(R.id.et_search_location)).setText(query);
        tap(found, place);
        shadowOf(screen).receiveResult(search, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        idle(200);
    }

    /** Taps the view that shows this text, or the nearest clickable view around it. */
    public static void tap(Activity activity, CharSequence text) throws InterruptedException {
        shows(activity, text);
        View view = find(activity, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(200);
    }

    /** A finger swipes the list's first row left across the screen. */
    public static void swipeLeft(RecyclerView rows) {
        swipeLeft(rows, 0);
    }

    /** A finger swipes the list's row at this place on screen left across the screen. */
    public static void swipeLeft(RecyclerView rows, int index) {
        View row = rows.getChildAt(index);
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, rows.getWidth() - 1, y, 0));
        for (int step = 1; step <= 10; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, rows.getWidth() * (1 - step / 10f), y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, 0, y, 0));
        idle(500);
    }
}

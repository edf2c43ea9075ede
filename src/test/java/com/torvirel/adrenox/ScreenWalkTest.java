package com.torvirel.adrenox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The way in from the first screen on a phone of 360 by 740 dp, by touch: sign-in, home, its quick actions and the
 * side menu's first screen. Each control shown on a screen passed has a size, lies on the screen (or a scroll brings
 * it there) and is what a finger at its centre touches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    private static final int[] QUICK_ACTIONS = {R.id.btn_home_sos, R.id.btn_home_live_tracking, R.id.btn_home_fuel_diary,
            R.id.btn_home_trip, R.id.btn_home_vehicle_menu};

    @Test
    public void eachControlOnTheWayInTakesATouch() throws Exception {
        Backend backend = AppRun.start();
        try {
            LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
            checkControls(login);
            login.phoneNumberInput.setText(AppRun.MOBILE_NUMBER);
            login.passwordInput.setText(AppRun.PASSWORD);
            touch(login.loginButton);
            HomeActivity home = (HomeActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(home, "MH12AB1234"));
            checkControls(home);
            touch(home.findViewById(R.id.iv_home_menu));
            RecyclerView menu = home.findViewById(R.id.rv_home_menu);
            checkControls(home, menu);
            touch(menu.getChildAt(0));
            visit(AppRun.next());
            for (int quickAction : QUICK_ACTIONS) {
                touch(home.findViewById(quickAction));
                visit(AppRun.next());
            }
        } finally {
            AppRun.leaveApp();
            backend.stop();
        }
    }

    /** Checks the screen the app started, then the person goes back to home and the screen stops. */
    private static void visit(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        checkControls(screen.get());
        screen.pause().stop();
    }

    /** A finger's tap at the centre of the view, once a scroll has brought it on screen. */
    private static void touch(View view) {
        drawFrames(view.getRootView());
        assertEquals("", String.join("; ", faults(view.getRootView(), view)));
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        AppRun.idle(300);
        drawFrames(window);
    }

    private static void checkControls(Activity screen) {
        checkControls(screen, screen.getWindow().getDecorView());
    }

    /** The phone draws the window's next frames: a drawer slides open or shut as it is drawn. */
    private static void drawFrames(View window) {
        for (int frame = 0; frame < 3; frame++) {
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            AppRun.idle(300);
        }
    }

    /** Every control shown in this part of the screen and in the screen's dialogs takes a touch. */
    private static void checkControls(Activity screen, View part) {
        AppRun.idle(1000);
        drawFrames(screen.getWindow().getDecorView());
        List<String> faults = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), part, faults);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == screen) {
                collect(dialog.getWindow().getDecorView(), dialog.getWindow().getDecorView(), faults);
            }
        }
        assertEquals(screen.getClass().getSimpleName(), "", String.join("; ", faults));
    }

    private static void collect(View window, View view, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton || view instanceof AbsSeekBar) {
            faults.addAll(faults(window, view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(window, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    /** Why a finger can't reach the control: no size, off the screen, or another view takes the touch at its centre. */
    private static List<String> faults(View window, View control) {
        List<String> faults = new ArrayList<>();
        String name = control.getId() > 0 ? control.getResources().getResourceEntryName(control.getId()) : control.toString();
        Rect shown = new Rect();
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            faults.add(name + " is 0 px");
            return faults;
        }
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        if (!control.getGlobalVisibleRect(shown)) {
            if (!heldAside(control)) {
                faults.add(name + " is off the screen");
            }
        } else if (!reaches(hit(window, shown.centerX(), shown.centerY()), control)) {
            faults.add(name + " is under " + hit(window, shown.centerX(), shown.centerY()));
        }
        return faults;
    }

    /** A row of a list or a page of a pager on the screen, that waits beside it for a swipe. */
    private static boolean heldAside(View view) {
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof ViewPager || up.getParent() instanceof RecyclerView || up.getParent() instanceof AbsListView) {
                return ((View) up.getParent()).getGlobalVisibleRect(new Rect());
            }
        }
        return false;
    }

    private static boolean reaches(View touched, View control) {
        for (View up = touched; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up == control) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at this point of the window: the topmost child first, as ViewGroup dispatches it. */
    private static View hit(View view, int x, int y) {
        Rect box = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(box) || !box.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View touched = hit(child, x, y);
                if (touched != null) {
                    return touched;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof EditText || view instanceof AbsSeekBar ? view : null;
    }
}

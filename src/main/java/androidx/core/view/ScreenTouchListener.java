package androidx.core.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;

/**
 * Touch listener of the app's screens (the app's own code, not core's); kind selects the screen.
 * It never consumes the touch, so the touched view still handles the gesture itself.
 */
public final class ScreenTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ScreenTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 3:
                // BatteryTipsFragment: the outer pager's swiping is set by ChargingInsightsFragment
                // when the tips page changes; a touch on the tip changes nothing.
                return false;
            case 6:
                // Moving the trip replay map by hand offers the recenter button, as the trip
                // details map does (EcoSenseTripDetailsActivity).
                ((W601TripReplayActivity) target).recenterButton.setVisibility(View.VISIBLE);
                return false;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

package handlers;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

import com.torvirel.adrenox.home.activities.HomeWearActivity;

/** Scrolls the home screen's menu (mode 0) or its scroll view (mode 1) with the watch's rotary input. */
public class MotionListener implements View.OnGenericMotionListener {
    private final HomeWearActivity activity;
    private final int mode;

    public MotionListener(HomeWearActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_SCROLL || !event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)) {
            return false;
        }
        float delta = -event.getAxisValue(MotionEvent.AXIS_SCROLL)
                * ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(activity), activity);
        if (mode == 0) {
            activity.menuList.scrollBy(0, Math.round(delta));
        } else {
            activity.scrollView.scrollBy(0, Math.round(delta));
        }
        return true;
    }
}

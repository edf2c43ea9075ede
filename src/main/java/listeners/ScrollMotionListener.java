package listeners;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

import com.torvirel.adrenox.readstatus.activities.ReadWearActivity;

/** Scrolls the status screen with the watch's rotary input. */
public class ScrollMotionListener implements View.OnGenericMotionListener {
    private final ReadWearActivity activity;
    private final int mode;

    public ScrollMotionListener(ReadWearActivity activity, int mode) {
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
        activity.scrollView.scrollBy(0, Math.round(delta));
        return true;
    }
}

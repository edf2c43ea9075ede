package androidx.core.provider;

import android.app.Dialog;
import android.os.Handler;

import com.evtetro.sdk.navigation.LocationInterpolator;
import com.evtetro.sdk.navigation.NavLocation;
import com.torvirel.adrenox.alerts.activity.AudioAdActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remote.fragments.ClimateSettingsFragment;
import com.torvirel.adrenox.remote.fragments.RemoteFragment;

/**
 * Delayed UI work shared by several screens (the app's own code, not core's): kind selects the
 * branch, target is the screen and data what the branch works on. flag is kept as given.
 */
public final class DelayedScreenTask implements Runnable {
    // How often the audio ad's progress is refreshed while it plays.
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    public final int kind;
    public final Object target;
    public final Object data;
    public final boolean flag;

    public DelayedScreenTask(int kind, Object target, Object data, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                // Audio ad progress: the seek bar counts whole seconds (its max is set from the
                // duration when the player is prepared). It re-posts itself while playing.
                AudioAdActivity activity = (AudioAdActivity) target;
                if (activity.mediaPlayer == null || !activity.isPlaying) {
                    return;
                }
                int position = activity.mediaPlayer.getCurrentPosition();
                activity.seekBar.setProgress(position / 1000);
                activity.currentTimeText.setText(Util.getAudioVideoAdTime(position));
                ((Handler) data).postDelayed(this, PROGRESS_INTERVAL_MS);
                return;
            }
            case 20:
                // The save success dialog has been shown long enough: close it and the screen.
                ((Dialog) data).dismiss();
                ((ClimateSettingsFragment) target).dismissWithResult();
                return;
            case 21:
                // The text of the command being sent, e.g. "Locking vehicle".
                ((RemoteFragment) target).commandLabel.setText((String) data);
                return;
            case 24:
                // A simulated fix of the route simulation, handed to the location provider on
                // the UI thread as if the GPS had given it.
                ((LocationInterpolator) target).app.getLocationProvider().setLocationFromSimulation((NavLocation) data);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

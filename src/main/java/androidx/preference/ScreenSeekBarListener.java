package androidx.preference;

import android.widget.SeekBar;

import com.torvirel.adrenox.remote.fragments.ClimateSettingsFragment;

/**
 * Seek bar listener of the app's screens (the app's own code, not preference's); kind selects the
 * screen and the bar.
 */
public final class ScreenSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int kind;

    public ScreenSeekBarListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // The S237 temperature bar: the reverse of the mapping onFetchClimateApiSuccess uses to
        // place a stored value on it (1 stays 1, 2 goes to 0, any other value v to v - 1).
        float temperature;
        if (progress == 0) {
            temperature = 2f;
        } else if (progress == 1) {
            temperature = 1f;
        } else {
            temperature = progress + 1;
        }
        ((ClimateSettingsFragment) target).acTemp = temperature;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

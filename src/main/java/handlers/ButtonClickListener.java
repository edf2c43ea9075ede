package handlers;

import android.content.Intent;
import android.view.View;

import com.torvirel.adrenox.home.activities.HomeWearActivity;
import com.torvirel.adrenox.readstatus.activities.ReadWearActivity;

/** The home screen's two buttons: mode 0 opens the vehicle status, mode 1 loads the data again. */
public class ButtonClickListener implements View.OnClickListener {
    private final HomeWearActivity activity;
    private final int mode;

    public ButtonClickListener(HomeWearActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.startActivity(new Intent(activity, ReadWearActivity.class));
        } else {
            activity.loadUserInfo();
        }
    }
}

package base;

import android.app.Activity;
import android.view.View;

/** A watch screen's back button: closes the screen (the status screen passes mode 2, its only one). */
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

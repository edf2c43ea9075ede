package base;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** The GRANT action of the location rationale: asks for the permissions under request code 44. */
public class PermissionGrantListener implements View.OnClickListener {
    public static final int REQUEST_LOCATION = 44;
    private final Activity activity;
    private final String[] permissions;

    public PermissionGrantListener(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_LOCATION);
    }
}

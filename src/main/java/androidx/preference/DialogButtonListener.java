package androidx.preference;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.torvirel.adrenox.requestaccess.activities.UserProfileActivity;

/**
 * Dialog button listener of the app's screens (the app's own code, not preference's); kind
 * selects the screen and the action.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // "Ok" on the camera rationale: ask for the permission, as the profile photo flow does
        // when no rationale is needed.
        UserProfileActivity activity = (UserProfileActivity) target;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                activity.cameraPermissionRequestCode);
    }
}

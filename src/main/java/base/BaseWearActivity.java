package base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.torvirel.adrenox.common.application.MahindraWearApplication;

import permissions.PermissionCallback;

/**
 * Base of the watch screens: starts the watch's shared state (token from the phone, network
 * state) and answers runtime permission results. A screen registers a rationale message under a
 * request code in permissionMessages; when all permissions of that code are granted a
 * PermissionCallback screen gets onPermissionResult, else the message is shown.
 */
public class BaseWearActivity extends FragmentActivity {
    public final SparseIntArray permissionMessages = new SparseIntArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MahindraWearApplication.init(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MahindraWearApplication.getInstance().setCurrentScreen(this);
    }

    @Override
    protected void onPause() {
        MahindraWearApplication.getInstance().clearCurrentScreen(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (this instanceof PermissionCallback) {
                ((PermissionCallback) this).onPermissionResult(requestCode);
            }
        } else if (permissionMessages.get(requestCode) != 0) {
            Toast.makeText(this, permissionMessages.get(requestCode), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Hosts the dynamic screen saver's navigation graph and handles its runtime permission requests.
 * onCreate inflates the layout, pads it around the system bars on one device model, raises Glide's
 * memory limits and starts the graph with the launching intent's extras as arguments. Fragments
 * register a listener through one of the two setters and then call a request method. The grant
 * callback picks the listener by request code: 100 for the general request and 102 for the storage
 * request.
 */
package com.torvirel.adrenox.screensaver.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.Util;

public class DynamicScreenSaverActivity extends BaseActivity {

    /**
     * Used as the left padding in the inset handler, so content is never inset on the left.
     */
    public static final int DEFAULT_VALUE = 0;
    public onPermissionListener permissionListener;
    public OnStoragePermissionListener storagePermissionListener;
    public ConstraintLayout homeLayout;
    public View navigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dss_layout);

        homeLayout = findViewById(R.id.dss_home_layout);
        navigationView = findViewById(R.id.dss_navigation);
        if (Util.isS220_W502Model()) {
            homeLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());

            // Keep the content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(homeLayout, (v, insets) -> {
                Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(DEFAULT_VALUE, statusBars.top, navigationBars.right, navigationBars.bottom);
                navigationView.setPadding(DEFAULT_VALUE, statusBars.top, navigationBars.right, navigationBars.bottom);
                return insets;
            });
        }

        // Raises the memory cache and bitmap pool limits of the app-wide Glide instance. The
        // setting stays in effect after this activity finishes.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);

        NavController navController = Navigation.findNavController(this, R.id.dss_navigation);
        // The intent's extras become the arguments of the graph's start destination. They are null
        // when the intent has no extras.
        navController.setGraph(R.navigation.navigation_dss_home, getIntent().getExtras());
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);

        // The matching listener must be registered before this grant arrives, because it is called
        // without a null check.
        if (requestCode == 100) {
            permissionListener.permissionGranted();
        }

        if (requestCode == 102) {
            storagePermissionListener.storagePermissionGranted();
        }
    }

    /**
     * Requests for permissions.
     */
    public void requestRequiredPermission() {
        // On Android 11 and later only CAMERA is requested; storage write permission is added only
        // on older versions. Both request methods ask for the same permissions and differ only in
        // the request code, which decides which listener fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAppPermissions(new String[]{CAMERA},
                    R.string.main_permission_request, 100);
        } else {
            requestAppPermissions(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA},
                    R.string.main_permission_request, 100);
        }
    }

    public void requestStoragePermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAppPermissions(new String[]{CAMERA},
                    R.string.main_permission_request, 102);
        } else {
            requestAppPermissions(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA},
                    R.string.main_permission_request, 102);
        }
    }

    /**
     * Only one listener is held per request code, and each call replaces the previous one.
     */
    public void setOnPermissionListener(onPermissionListener listener) {
        permissionListener = listener;
    }

    public void setOnStoragePermissionListener(OnStoragePermissionListener listener){
        storagePermissionListener = listener;
    }

    public interface onPermissionListener {
        void permissionGranted();
    }

    public interface OnStoragePermissionListener{
        void storagePermissionGranted();
    }
}

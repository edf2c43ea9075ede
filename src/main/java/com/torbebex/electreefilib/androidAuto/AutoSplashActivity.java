/*
 * Shows a splash screen with a disconnect button, and keeps a static flag telling whether an
 * instance is alive: onCreate sets it, and onDestroy or the button's listener clears it.
 */
package com.torbebex.electreefilib.androidAuto;

import android.os.Bundle;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;

public class AutoSplashActivity extends BaseActivity {
    public static boolean isActivityRunning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class runs.
        isActivityRunning = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_splash);
        findViewById(R.id.disconnect).setOnClickListener(
                new DisconnectClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActivityRunning = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

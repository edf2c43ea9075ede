package com.torbebex.electreefilib;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torbebex.electreefilib.application.EVSPSingleton;

/**
 * Base of the EV library's screens. The library runs inside the host app without an Application
 * of its own, so the first of its screens to start hands the application context to EVSPSingleton
 * (REST client, location tracker, language and text-to-speech).
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (EVSPSingleton.getContext() == null) {
            EVSPSingleton.getInstance().setContext(getApplicationContext());
        }
        super.onCreate(savedInstanceState);
    }

    /** The network state as the connection observer reports it: null or 0 means offline. */
    public void onConnectionStateUpdate(Integer state) {
        if ((state == null || state == 0) && !isFinishing()) {
            Toast.makeText(this, R.string.no_internet_available, Toast.LENGTH_SHORT).show();
        }
    }
}

package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.fragments.VehicleDetailsFragment;

/**
 * The user's vehicles, where a vehicle is added (opened when a booking needs a vehicle and the user
 * has none).
 */
public class AddVehicles extends BaseActivity {
    private int containerId;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        FrameLayout container = new FrameLayout(this);
        // the restored fragment is tied to the container's id, so it stays the same across recreation
        containerId = savedInstanceState != null ? savedInstanceState.getInt("containerId") : View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), VehicleDetailsFragment.newInstance("", ""))
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }
}

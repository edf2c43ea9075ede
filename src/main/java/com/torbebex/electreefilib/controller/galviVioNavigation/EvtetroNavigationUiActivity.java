/*
 * Shows turn-by-turn navigation in a NavigationView and keeps that view in step with the activity.
 * Each forwarded lifecycle method calls super first and then the view's method of the same name,
 * guarded by a null check on the view. onCreate also registers this activity as both navigation
 * and view callback and installs a back-press handler. Of the navigation callbacks only start,
 * cancel, end, waypoint and map-ready do anything: cancel and end close the screen, a reached
 * waypoint shows its name, and map-ready moves the map logo.
 */
package com.torbebex.electreefilib.controller.galviVioNavigation;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvirel.adrenox.common.activities.BackPressCallback;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.navigation.data.WayPoint;
import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.navigation.ui.navigation.NavigationCallback;
import com.evtetro.sdk.navigation.ui.navigation.NavigationView;
import com.evtetro.sdk.navigation.ui.navigation.NavigationViewCallback;
import com.torbebex.electreefilib.R;

import timber.log.Timber;

/**
 * Hosts the Evtetro NavigationView and closes itself when navigation is cancelled or ends.
 */
public class EvtetroNavigationUiActivity extends AppCompatActivity implements NavigationCallback, NavigationViewCallback {

    public NavigationView navigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evtetro_navigation_ui);
        navigationView = findViewById(R.id.navigation_view);
        if (navigationView != null) {
            // The view gets the same bundle the activity received, which is null on a fresh start.
            navigationView.onCreate(savedInstanceState);
            navigationView.setNavigationViewCallback(this);
            navigationView.setOnNavigationCallback(this);

        }
        // Tying the callback to this activity as lifecycle owner makes it active only while the
        // activity is started and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this,6));

    }

    @Override
    public void onStart() {
        super.onStart();
        if (navigationView != null) {
            navigationView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigationView != null) {
            navigationView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (navigationView != null) {
            navigationView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the activity's own state is saved; nothing is passed to the navigation view here.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (navigationView != null) {
            navigationView.onStop();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (navigationView != null) {
            navigationView.onLowMemory();
        }
    }

    @Override
    public void searchAlongRoute() {

    }

    @Override
    public void onRouteProgress(AdviseInfo adviseInfo) {

    }

    @Override
    public void onNewRoute(String s) {

    }

    @Override
    public void onNavigationStarted() {
        Timber.e("onNavigationStarted");
    }

    @Override
    public void onNavigationCancelled() {
        Timber.e("onNavigationCancelled");
        // Both cancellation and onNavigationEnd close the screen, while onNavigationFinished does
        // nothing.
        finish();
    }

    @Override
    public void onNavigationFinished() {

    }

    @Override
    public void onNavigationEnd() {
        finish();
    }

    @Override
    public void onWayPointReached(WayPoint wayPoint) {
        Toast.makeText(this, "Reached to "+ wayPoint.getVisualName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNavigationMapReady(EvtetroMap evtetroMap) {
        evtetroMap.getUiSettings().setLogoGravity(Gravity.BOTTOM | Gravity.LEFT);
        evtetroMap.getUiSettings().setLogoMargins(500,0,0,700);
    }
}

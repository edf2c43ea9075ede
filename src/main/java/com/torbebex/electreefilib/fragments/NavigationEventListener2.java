/*
 * Relays two navigation SDK callbacks to the navigation fragment. When navigation events load, the
 * helper's current events are pushed to the fragment's map event plugin. On a speed change, the
 * fragment's speed button is tinted red or green.
 */
package com.torbebex.electreefilib.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.google.gson.Gson;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.iface.NavigationEventLoadedListener;
import com.evtetro.sdk.navigation.iface.OnSpeedLimitListener;

import java.util.List;

import timber.log.Timber;

public final class NavigationEventListener2 implements OnSpeedLimitListener, NavigationEventLoadedListener {
    public final Start_Nav_fragment navFragment;

    public NavigationEventListener2(Start_Nav_fragment navFragment) {
        this.navFragment = navFragment;
    }

    @Override
    public void onNavigationEventsLoaded(List list) {
        // The list passed in is only logged as JSON; the plugin receives the helper's event list
        // instead.
        Timber.d(new Gson().toJson(list));
        // A null or empty event list leaves the plugin's previous events in place.
        if(EvtetroNavigationHelper.getInstance().getEvents()!=null && EvtetroNavigationHelper.getInstance().getEvents(). size()>0){
            if(navFragment.mapEventPlugin!=null) {
                navFragment.mapEventPlugin.setNavigationEvents(EvtetroNavigationHelper.getInstance().getEvents());
            }
        }

    }

    @Override
    public void onSpeedChanged(double speed, boolean limitExceeded) {
        // Only the limit flag is used; the speed value plays no part.
        if (navFragment.speedButton != null) {
            int color;
            if (limitExceeded) {
                color = Color.RED;
            } else {
                color = Color.GREEN;
            }
            navFragment.speedButton.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }
}

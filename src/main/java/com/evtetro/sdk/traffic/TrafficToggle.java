package com.evtetro.sdk.traffic;

import com.evtetro.sdk.maps.plugin.GeoJsonTrafficPlugin;

/** The traffic switch of a map: toggle() turns the traffic layer on or off. */
public class TrafficToggle {
    public final GeoJsonTrafficPlugin plugin;

    public TrafficToggle(GeoJsonTrafficPlugin plugin) {
        this.plugin = plugin;
    }

    public void toggle() {
        plugin.toggle();
    }
}

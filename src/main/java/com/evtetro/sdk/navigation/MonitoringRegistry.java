package com.evtetro.sdk.navigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The monitors known to the navigation engine, and the groups they are registered under.
 */
public class MonitoringRegistry {
    public static final ArrayList<MonitoringRegistry> ALL = new ArrayList<>();
    public static final Map<String, List<MonitoringRegistry>> GROUPS = new HashMap<>();

    public final String name;

    public MonitoringRegistry(String name) {
        this.name = name;
        ALL.add(this);
    }

    /** A copy of the monitors known now. */
    public static List<MonitoringRegistry> getAll() {
        return new ArrayList<>(ALL);
    }

    public static void register(String group, MonitoringRegistry[] monitors) {
        List<MonitoringRegistry> list = new ArrayList<>();
        for (MonitoringRegistry monitor : monitors) {
            list.add(monitor);
        }
        GROUPS.put(group, list);
    }
}

package com.evtetro.sdk.navigation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The progress of a running navigation task: c is the fraction done and d the number of items
 * handled. Registered ones are kept in g, where any screen can read them.
 */
public class NavigationTaskProgress {
    public static final List<NavigationTaskProgress> g = new CopyOnWriteArrayList<>();

    public float c;
    public int d;
}

package com.evtetro.sdk.navigation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The progress of a running navigation task: the fraction done and the number of items handled.
 * Registered ones are kept in registered, where any screen can read them.
 */
public class NavigationTaskProgress {
    public static final List<NavigationTaskProgress> registered = new CopyOnWriteArrayList<>();

    public float fraction;
    public int count;
}

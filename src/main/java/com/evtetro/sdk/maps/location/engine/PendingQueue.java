package com.evtetro.sdk.maps.location.engine;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Requests a map controller receives before the map's first layout, kept in order with the
 * controller that replays them once the map has its size.
 */
public final class PendingQueue {

    public final Object controller;
    public final Queue actions = new LinkedList();

    public PendingQueue(Object controller) {
        this.controller = controller;
    }
}

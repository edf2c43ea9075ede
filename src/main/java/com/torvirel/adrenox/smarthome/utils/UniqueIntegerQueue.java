package com.torvirel.adrenox.smarthome.utils;

import java.util.LinkedList;

/**
 * FIFO queue of positions that drops duplicates, so each row is redrawn once for each drain.
 */
public final class UniqueIntegerQueue extends LinkedList<Integer> {

    // Ensure uniqueness of the items put in this queue
    @Override
    public boolean add(Integer e) {
        // contains scans the whole list, so each add takes linear time.
        return !contains(e) && super.add(e);
    }
}

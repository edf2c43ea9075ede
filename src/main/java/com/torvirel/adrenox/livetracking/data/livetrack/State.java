package com.torvirel.adrenox.livetracking.data.livetrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "state" object of a connection-state event; it wraps the current flags.
 */
public class State {
    @SerializedName("current")
    @Expose
    private Current current;

    public Current getCurrent() {
        return current;
    }
}

package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.model.Junction;

import java.util.ArrayList;
import java.util.List;

/**
 * The junction refresh of a route: the server's junctions are kept by setJunctions(), and the
 * ones in the window [from, to) are the next ones ahead, which the background step
 * (NearestJunctionTask) hands to the junction listener.
 */
public final class JunctionRefresh {
    public final NavigationRefreshState state;
    // First junction ahead and the end of the window (exclusive).
    public int from;
    public int to;
    public List<Junction> junctions = new ArrayList<>();

    public JunctionRefresh(NavigationRefreshState state, int from, int to) {
        this.state = state;
        this.from = from;
        this.to = to;
    }

    /** Keeps the junctions of the answer; the window is cut to the list so the slice stays in range. */
    public void setJunctions(List<Junction> junctions) {
        this.junctions = junctions != null ? junctions : new ArrayList<>();
        to = Math.min(to, this.junctions.size());
        from = Math.min(from, to);
    }
}

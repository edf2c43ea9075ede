package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.model.Junction;

import java.util.ArrayList;
import java.util.List;

/**
 * The junction refresh of a route: the server's junctions are kept
 * in b(), and the ones from index f up to d are the next ones ahead, which the background step
 * (NearestJunctionTask) hands to the junction listener.
 */
public final class JunctionRefresh {
    public final NavigationRefreshState a;
    // First junction ahead and the end of the window (exclusive).
    public int f;
    public int d;
    public List<Junction> junctions = new ArrayList<>();

    public JunctionRefresh(NavigationRefreshState a, int from, int to) {
        this.a = a;
        this.f = from;
        this.d = to;
    }

    /** Keeps the junctions of the answer; the window is cut to the list so the slice stays in range. */
    public void b(List<Junction> junctions) {
        this.junctions = junctions != null ? junctions : new ArrayList<>();
        d = Math.min(d, this.junctions.size());
        f = Math.min(f, d);
    }
}

package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.model.Junction;

import java.util.List;

/**
 * Told the junctions of the route (with their view images) once the server has sent them.
 */
public interface JunctionViewsLoadedListener {
    void onJunctionViewsLoaded(List<Junction> junctions);
}

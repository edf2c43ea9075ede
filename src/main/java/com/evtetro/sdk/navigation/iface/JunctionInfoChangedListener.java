package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.model.Junction;

/**
 * Told of the junction ahead, or null once it is passed.
 */
public interface JunctionInfoChangedListener {
    void junctionInfoChanged(Junction junction);
}

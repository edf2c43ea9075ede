package com.evtetro.sdk.navigation.iface;

/**
 * Told the current speed and whether it is above the road's limit.
 */
public interface OnSpeedLimitListener {
    void onSpeedChanged(double speed, boolean limitExceeded);
}

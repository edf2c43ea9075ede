/*
 * Callbacks from a tips list: one for a tapped tip, one for an integer tip count.
 */
package com.torvirel.adrenox.mycommunity.interfaces;

import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

public interface MaintenanceTipsClickListener
{
    void onMaintenanceTipsClick(MaintenanceTips maintenanceTips );

    void onMaintenanceTipsCount(int size);
}

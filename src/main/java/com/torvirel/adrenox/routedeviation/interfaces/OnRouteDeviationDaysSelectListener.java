/*
 * Single callback that hands the chosen days over as a list of strings.
 */
package com.torvirel.adrenox.routedeviation.interfaces;

import java.util.List;

public interface OnRouteDeviationDaysSelectListener {

    void onRouteDeviationDaySelected(List<String> list);
}

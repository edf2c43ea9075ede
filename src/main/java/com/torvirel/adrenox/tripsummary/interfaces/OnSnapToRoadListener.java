/*
 * Reports a snap-to-road result: success hands over the parsed response, failure carries no
 * detail.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import com.torvirel.adrenox.tripsummary.models.SnapToRoadResponse;

public interface OnSnapToRoadListener {
    void onSnapToRoadSuccess(SnapToRoadResponse snapToRoadResponse);

    void onSnapToRoadFailure();
}

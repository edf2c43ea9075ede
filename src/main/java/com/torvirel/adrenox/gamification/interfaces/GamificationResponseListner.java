/*
 * Callback contract for a gamification request: success delivers the parsed GamificationResponse,
 * failure delivers an error text with a flag telling whether a forced update applies.
 */
package com.torvirel.adrenox.gamification.interfaces;

import com.torvirel.adrenox.gamification.model.response.GamificationResponse;

public interface GamificationResponseListner {

    void onGamificationResponseSuccess(GamificationResponse driverZeroScoreStatusResponse);

    void onGamificationResponseFailure(String error, boolean isForceUpdate);
}

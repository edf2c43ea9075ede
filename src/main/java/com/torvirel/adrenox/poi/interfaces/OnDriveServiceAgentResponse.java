/*
 * Callback for a request that yields service agent entries: the parsed list on success, or a
 * message on failure.
 */
package com.torvirel.adrenox.poi.interfaces;

import com.torvirel.adrenox.poi.model.DriverServiceAgentResponse;

import java.util.List;

public interface OnDriveServiceAgentResponse {
    void onDriverServiceAgentResponseSuccess(List<DriverServiceAgentResponse> list);
    void onDriverServiceAgentResponseFailure(String message);
}

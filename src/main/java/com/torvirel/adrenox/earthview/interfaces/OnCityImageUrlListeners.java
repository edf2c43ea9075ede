/*
 * Callback pair for city images: a Result list on success, a message string on failure.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.Result;

import java.util.List;

public interface OnCityImageUrlListeners {
    void onCityImageUrlSuccess(List<Result> response);
    void onCityImageUrlFailure(String msg);
}

/*
 * Callback contract for category search outcomes: one chosen PoiResult, the full PoiResult list,
 * or cancellation, kept by @Keep under shrinking.
 */
package com.evtetro.sdk.category.fragment;

import androidx.annotation.Keep;

import com.evtetro.sdk.category.model.PoiResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ICategoryResultListener {
    void onCategorySelectedResult(@NotNull PoiResult poiResult);

    void onCategoryResult(@NotNull List<PoiResult> pois);

    void onResultCancel();
}

package com.evtetro.sdk.category;

import androidx.annotation.Keep;

import com.evtetro.sdk.category.model.PoiResult;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for category selection results.
 */
@Keep
public interface IEvtetroCategoryCallback {

  /**
   * Called when a category result has been selected.
   *
   * @param poiResult is the poi result to be returned to the caller activity
   */
  void onCategorySelected(@NotNull PoiResult poiResult);


  /**
   * Called instead of onCategorySelected when no result is returned; receives no PoiResult.
   */
  void onCancel();
}

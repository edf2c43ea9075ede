package com.evtetro.sdk.category;

import androidx.annotation.Keep;

import com.evtetro.sdk.category.model.PoiResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for POI results.
 */
@Keep
public interface IEvtetroPOICallback {

    /**
     * Gives the list of POI results.
     *
     * @param result is the list of poi results to be returned to the caller
     */
    void getPOIResultListener(@NotNull List<PoiResult> result);

}

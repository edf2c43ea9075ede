package com.evtetro.sdk.maps;

import timber.log.Timber;

/**
 * Logs how a camera move to fit positions ended.
 */
public class CameraAnimationEndCallback implements EvtetroMap.CancelableCallback {

    @Override
    public void onCancel() {
        Timber.d("Bounds animation cancelled");
    }

    @Override
    public void onFinish() {
        Timber.d("Bounds animation finished");
    }
}

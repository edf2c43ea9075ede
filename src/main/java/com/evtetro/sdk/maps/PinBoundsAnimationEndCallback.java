package com.evtetro.sdk.maps;

import timber.log.Timber;

/**
 * Logs how a camera move to fit place pins ended.
 */
public class PinBoundsAnimationEndCallback implements EvtetroMap.CancelableCallback {

    @Override
    public void onCancel() {
        Timber.d("Pin bounds animation cancelled");
    }

    @Override
    public void onFinish() {
        Timber.d("Pin bounds animation finished");
    }
}

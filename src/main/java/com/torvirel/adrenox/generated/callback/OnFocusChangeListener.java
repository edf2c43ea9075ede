/*
 * Passes a view's focus change to the binding's Listener, together with the source id fixed at
 * construction, so one Listener can serve many views.
 */
package com.torvirel.adrenox.generated.callback;

/**
 * Data-binding callback: forwards the view event with the binding's source id to the binding.
 */
public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        // The view and whether it now has focus pass through unchanged.
        mListener._internalCallbackOnFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }
}

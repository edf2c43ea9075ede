/*
 * Passes a SeekBar progress change to the binding's Listener, tagged with the source id set at
 * construction, so a single Listener can tell which bound SeekBar fired.
 */
package com.torvirel.adrenox.generated.callback;

/**
 * Data-binding callback: forwards the view event with the binding's source id to the binding.
 */
public final class OnProgressChanged implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;

    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // Progress and the flag for whether the user made the change pass through as SeekBar
        // reports them.
        mListener._internalCallbackOnProgressChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}

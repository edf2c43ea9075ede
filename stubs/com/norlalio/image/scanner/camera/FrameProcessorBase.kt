// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of ListenerDispatcher, which reports a failed detection task here.
package com.norlalio.image.scanner.camera

import android.util.Log

abstract class FrameProcessorBase : FrameProcessor {

    open fun onFailure(e: Exception) {
        Log.e(TAG, "Detection failed", e)
    }

    override fun stop() {
    }

    companion object {
        private const val TAG = "FrameProcessorBase"
    }
}

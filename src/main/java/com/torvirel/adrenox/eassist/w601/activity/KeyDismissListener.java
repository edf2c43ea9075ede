/*
 * Handles key presses for dialogs and picks its behaviour from kind: kind 0 closes an SOS
 * activity, and any other kind stops an audio recording sheet. The target is cast to the type that
 * matches kind, so a mismatched pair throws ClassCastException. Keys other than back are never
 * consumed.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.torvirel.adrenox.emotionalsafetyalert.fragment.ESRecordAudioBottomSheetFragment;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {

    public final int kind;
    public final Object target;

    public KeyDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(
            DialogInterface dialog, int keyCode, KeyEvent event) {
        Object activity = this.target;
        // Only 0 is a named case. Every other value, not just 1, reaches the recording branch.
        switch (kind) {
            case 0:
                SosActivityW601 activity1 = (SosActivityW601) activity;
                int DEFAULT_SOURCE = com.torvirel.adrenox.eassist.w601.activity.SosActivityW601.DEFAULT_SOURCE;

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity1.finish();
                }
                // Returns false even after finish(), so the dialog still handles the back key
                // itself.
                return false;
            default:
                ESRecordAudioBottomSheetFragment ESRecordAudioBottomSheetFragment = (com.torvirel.adrenox.emotionalsafetyalert.fragment.ESRecordAudioBottomSheetFragment) activity;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ESRecordAudioBottomSheetFragment.stopRecording();
                    ESRecordAudioBottomSheetFragment.stopPlayback();
                    // The timer is checked for null so a sheet without a running record timer does
                    // not throw.
                    if (ESRecordAudioBottomSheetFragment.recordTimer != null) {
                        ESRecordAudioBottomSheetFragment.recordTimer.cancel();
                    }
                    ESRecordAudioBottomSheetFragment.stopPlaybackTimer();
                    dialog.cancel();
                    // Returning true consumes the back key, because the dialog has already been
                    // cancelled above.
                    return true;
                }
                return false;
        }
    }
}

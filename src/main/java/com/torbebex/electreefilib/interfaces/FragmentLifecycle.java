/*
 * Pause, resume and photo hooks for fragments; the lists are raw types, so their elements are
 * unchecked.
 */
package com.torbebex.electreefilib.interfaces;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public interface FragmentLifecycle {

    void onPauseFragment(int position);

    void onResumeFragment(List slotStatus);

    void forPhotoFragment(ArrayList slotStatusPhoto);

}

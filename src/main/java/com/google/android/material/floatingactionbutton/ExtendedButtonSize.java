package com.google.android.material.floatingactionbutton;

import android.view.ViewGroup;

/**
 * The app's own size of an extended button (not material's): width, height, the extended paddings
 * at its end and start, and the layout params it keeps.
 */
public interface ExtendedButtonSize {
    int getWidth();

    int getHeight();

    int getPaddingEnd();

    int getPaddingStart();

    ViewGroup.LayoutParams getLayoutParams();
}

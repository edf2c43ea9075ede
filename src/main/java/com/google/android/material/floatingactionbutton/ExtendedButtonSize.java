package com.google.android.material.floatingactionbutton;

import android.view.ViewGroup;

/**
 * The app's own size of an extended button (not material's): width, height, the extended paddings
 * at its end (a) and start (e), and the layout params it keeps (d).
 */
public interface ExtendedButtonSize {
    int getWidth();

    int getHeight();

    int a();

    int e();

    ViewGroup.LayoutParams d();
}

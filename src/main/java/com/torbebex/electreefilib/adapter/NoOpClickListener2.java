/*
 * Click handler whose onClick ignores the view and has no effect.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener2 implements View.OnClickListener {

    public NoOpClickListener2() {
    }

    @Override
    public void onClick(View v) {
    }
}

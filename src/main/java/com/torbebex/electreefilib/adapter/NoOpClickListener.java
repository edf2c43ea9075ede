/*
 * Click listener that ignores every tap, giving a view a handler that has no effect.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public void onClick(View v) {
        //no-op
    }
}

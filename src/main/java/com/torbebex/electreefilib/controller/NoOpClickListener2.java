/*
 * Click handler whose onClick does nothing; attaching it takes the click with no effect.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Do nothing
    }
}

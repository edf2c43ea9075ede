/*
 * Click listener with an empty onClick: clicks on its view have no effect.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener {
    @Override public void onClick(View v) { }
}

/*
 * Bare holder pairing one TextView with one ImageView, both assignable.
 */
package com.torbebex.electreefilib.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextViewHolder {
    public TextView textView;
    public ImageView imageView;
}

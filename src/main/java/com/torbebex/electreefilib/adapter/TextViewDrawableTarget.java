package com.torbebex.electreefilib.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;

/**
 * Glide target that puts the loaded drawable on top of the given TextView when
 * the image is ready, and resets it to the small loader placeholder when the
 * resource is cleared.
 */
public final class TextViewDrawableTarget extends CustomTarget<Drawable> {

    public final TextView textView;

    public TextViewDrawableTarget(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onResourceReady(Drawable resource,
                                      Transition<? super Drawable> transition) {
        // The loaded drawable goes in the top slot.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // When the resource is cleared, the top drawable is put back to the small loader so a
        // recycled view shows no stale image.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.small_loader, 0, 0);
    }
}

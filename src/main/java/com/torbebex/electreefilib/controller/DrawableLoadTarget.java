/*
 * Glide target that places a loaded drawable at the left of the filter screen's pointFive view.
 * When the load is cleared, it puts the small loader drawable back in that spot.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

public final class DrawableLoadTarget extends CustomTarget {
    public final FilterActivity activity;

    public DrawableLoadTarget(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        activity.pointFive.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        activity.pointFive.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // When UserDetails.SdkTheme equals Blue, ignoring case, the drawable is wrapped and given
        // the blue colour from resources. A null SdkTheme throws NullPointerException here.
        if ((UserDetails.SdkTheme).equalsIgnoreCase("Blue")) {
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, ContextCompat.getColor(activity, R.color.blue));
        }
    }
}

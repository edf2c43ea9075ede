/*
 * Glide target that sets a loaded image as the left compound drawable of FilterActivity's
 * pointFour view and puts small_loader back when the load is cleared. When the SDK theme is Blue,
 * in any letter case, the loaded drawable is also tinted with the blue color resource.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

public final class PointFourImageTarget extends CustomTarget {
    public PointFourImageTarget(FilterActivity activity) {
        this.activity = activity;
    }

    public final FilterActivity activity;

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // This int overload takes resource ids, and 0 leaves the top, right and bottom slots
        // empty.
        activity.pointFour.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader,0,0,0);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;

        activity.pointFour.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        if(UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(activity, R.color.blue));
        }
    }
}

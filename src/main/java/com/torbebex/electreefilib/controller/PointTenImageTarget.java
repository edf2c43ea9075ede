/*
 * Glide target for the pointTen view's leading icon. While a load is cleared, the small loader
 * drawable is shown. When the image arrives, it is set as the left compound drawable, and for the
 * Blue SDK theme it is wrapped and tinted with the blue color.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

public final class PointTenImageTarget extends CustomTarget {
    public final FilterActivity activity;

    public PointTenImageTarget(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        activity.pointTen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable darkDrawable = (Drawable) resource;
        activity.pointTen.setCompoundDrawablesWithIntrinsicBounds(darkDrawable, null, null, null);
        // The theme name is compared ignoring case, so "blue" and "BLUE" match too.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrapDrawable = DrawableCompat.wrap(darkDrawable);
            DrawableCompat.setTint(wrapDrawable,
                    ContextCompat.getColor(activity, R.color.blue));
        }
    }
}

/*
 * Glide target for the filter screen's pointTwo view: the loaded image is set as its left compound
 * drawable, and when the load is cleared the small loader takes that place again. Under the Blue
 * theme the icon is tinted with the blue color resource.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

public final class PointTwoImageTarget extends CustomTarget {
    public final FilterActivity activity;

    public PointTwoImageTarget(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Passing 0 for the top, right and bottom resource ids leaves those positions empty.
        activity.pointTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
    }

    @Override
    public final void onResourceReady(Object drawable, Transition transition) {
        Drawable myIcon = (Drawable) drawable;
        activity.pointTwo.setCompoundDrawablesWithIntrinsicBounds(myIcon, null, null, null);
        // Case is ignored, so "BLUE" or "blue" also match; SdkTheme must not be null here.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrappedDrawable = DrawableCompat.wrap(myIcon);
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(activity, R.color.blue));
        }
    }
}

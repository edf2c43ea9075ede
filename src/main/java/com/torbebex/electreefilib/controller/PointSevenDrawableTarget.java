/*
 * Glide target that sets a loaded drawable as the left compound drawable of the filter screen's
 * pointSeven view. When the load is cleared, it shows small_loader in that slot. Under one theme,
 * the drawable is tinted blue after it has been placed on the view.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

public final class PointSevenDrawableTarget extends CustomTarget {
    public final FilterActivity activity;

    public PointSevenDrawableTarget(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // The raw CustomTarget type delivers Object, so the resource is cast to Drawable here.
        Drawable drawable = (Drawable) obj;
        this.activity.pointSeven.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The Blue theme tints the loaded icon
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            // The theme check ignores case, so "blue" also matches. The tint is applied after the
            // drawable is set, so it shows on the view only where wrap keeps the same instance.
            Drawable wrapDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this.activity, R.color.blue));
            if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
                DrawableCompat.setTint(DrawableCompat.wrap(drawable), ContextCompat.getColor(this.activity, R.color.blue));
            }
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // The zeros leave the top, right and bottom drawable slots empty.
        this.activity.pointSeven.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
    }
}

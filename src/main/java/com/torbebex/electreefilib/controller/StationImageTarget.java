/*
 * Glide target that places the loaded drawable as the left compound drawable of
 * FilterActivity.pointEight. When the SDK theme is "Blue", compared case-insensitively, it tints
 * the drawable blue. Clearing the load swaps in the small loader drawable.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

/**
 * Glide target that shows the loaded image as the left compound drawable of
 * {@link FilterActivity#pointEight}, tinted blue for the blue SDK theme.
 */
public final class StationImageTarget extends CustomTarget {

    public final FilterActivity filterActivity;

    public StationImageTarget(FilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // With the raw CustomTarget type the resource arrives as Object; anything other than a
        // Drawable throws ClassCastException.
        Drawable images_ = (Drawable) resource;
        filterActivity.pointEight.setCompoundDrawablesWithIntrinsicBounds(images_, null, null, null);
        // Tinting is applied only for the Blue theme; other themes keep the image's own colours.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrapDrawable = DrawableCompat.wrap(images_);
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(filterActivity, R.color.blue));
            if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
                Drawable wrappedDrawable = DrawableCompat.wrap(images_);
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(filterActivity, R.color.blue));
            }
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The placeholder argument is ignored in favour of the fixed small loader.
        filterActivity.pointEight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
    }
}

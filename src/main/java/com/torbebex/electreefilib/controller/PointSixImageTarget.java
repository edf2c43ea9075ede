/*
 * Acts as a Glide target that places a loaded image as the left compound drawable of the filter
 * activity's pointSix view instead of loading it into an ImageView. When the load is cleared, it
 * falls back to the small loader icon.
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

public final class PointSixImageTarget extends CustomTarget {
    public final FilterActivity activity;

    public PointSixImageTarget(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // this is called when imageView is cleared on lifecycle call or for
        // some other reason; fall back to the loader icon.
        activity.pointSix.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);

    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The target is declared without a type argument, so the resource arrives as Object and is
        // cast; a resource that is not a Drawable throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        activity.pointSix.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The tint is applied after the drawable is placed, to its wrapped form, and only when
        // SdkTheme equals "Blue" ignoring case; any other theme leaves the colours untouched.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(activity, R.color.blue));
        }

    }

}

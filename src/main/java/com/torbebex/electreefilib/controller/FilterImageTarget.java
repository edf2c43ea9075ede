/*
 * Receives an image loaded by Glide and sets it as the left compound drawable of the filter
 * screen's pointNine view. When the load is cleared, the view shows the small loader drawable
 * again. Under the "Blue" theme the image is also tinted with the blue color.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

public final class FilterImageTarget extends CustomTarget {

	public final FilterActivity activity;

	public FilterImageTarget(FilterActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onLoadCleared(Drawable placeholder) {
        // This overload takes resource ids, and 0 for the other three sides means no drawable
        // there.
        this.activity.pointNine.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
    }

    @Override
    public final void onResourceReady(Object image, Transition transition) {
        Drawable drawable = (Drawable) image;
        this.activity.pointNine.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // equalsIgnoreCase makes the theme check case-insensitive.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrapped = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrapped,  ContextCompat.getColor(this.activity, R.color.blue));
        }
    }
}

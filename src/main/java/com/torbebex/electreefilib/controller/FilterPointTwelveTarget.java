/*
 * Glide target that sets a loaded drawable as the leading icon of the filter screen's pointTwelve
 * text. When the load is cleared it falls back to the small loader.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

/**
 * Shows the loaded icon on the twelfth point of the filter screen
 */
public final class FilterPointTwelveTarget extends CustomTarget {
  public final FilterActivity activity;
  public FilterPointTwelveTarget(FilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResourceReady(Object resource, Transition transition) {
    Drawable img = (Drawable) resource;
    activity.pointTwelve
        .setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
    // Only the Blue theme, matched ignoring case, wraps the icon with DrawableCompat and tints the
    // wrapper with the blue colour. Any other theme leaves the icon untinted.
    if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
      Drawable wrapDrawable = DrawableCompat.wrap(img);
      DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(activity, R.color.blue));
    }
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
    // The placeholder argument is ignored; the small loader resource is shown in its place.
    activity.pointTwelve
        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
  }
}

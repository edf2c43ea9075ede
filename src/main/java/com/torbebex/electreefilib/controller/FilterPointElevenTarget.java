/*
 * Glide target that puts a loaded drawable at the start of the filter screen's pointEleven text.
 * When the load is cleared it shows the small loader there instead.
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
 * Shows the loaded icon on the eleventh point of the filter screen
 */
public final class FilterPointElevenTarget extends CustomTarget {
  public final FilterActivity activity;
  public FilterPointElevenTarget(FilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResourceReady(Object resource, Transition transition) {
    Drawable img = (Drawable) resource;
    activity.pointEleven
        .setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
    // With the Blue theme, matched ignoring case, the loaded icon is wrapped with DrawableCompat
    // and the wrapper is tinted with the blue colour. Other themes keep the icon as loaded.
    if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
      Drawable wrapDrawable = DrawableCompat.wrap(img);
      DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(activity, R.color.blue));
    }
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
    // The placeholder passed in is not used; the small loader resource takes its place.
    activity.pointEleven
        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_loader, 0, 0, 0);
  }
}

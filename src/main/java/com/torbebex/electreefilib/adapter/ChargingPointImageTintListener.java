/*
 * Glide request listener that tints the drawable in a charging-point row's ImageView with
 * R.color.blue once a load succeeds, but only when the SDK theme equals "Blue" ignoring case. The
 * adapter supplies the context used to resolve the colour, and the view holder supplies the
 * ImageView; load failures are left to Glide.
 */
package com.torbebex.electreefilib.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

/**
 * Tints the charging-point ImageView with the themed colour once the image is
 * loaded when {@link UserDetails#SdkTheme} is "Blue".
 */
public final class ChargingPointImageTintListener implements RequestListener<Drawable> {

    public final AvilableChargingPointsAdapterTwo adapter;
    public final AvilableChargingPointsAdapterTwo.ViewHolder viewHolder;

    public ChargingPointImageTintListener(AvilableChargingPointsAdapterTwo adapter,
                                          AvilableChargingPointsAdapterTwo.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e,
                                      Object model,
                                      Target<Drawable> target,
                                      boolean isFirstResource) {
        // False means Glide carries on with its usual failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource,
                                         Object model,
                                         Target<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
        // The drawable comes from chargingPointImage.getDrawable() rather than from the resource
        // parameter, so the tint applies to the view's current content.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrappedDrawable = DrawableCompat.wrap(viewHolder.chargingPointImage.getDrawable());
            DrawableCompat.setTint(wrappedDrawable,
                    ContextCompat.getColor(adapter.context, R.color.blue));
        }
        // True marks the ready event as consumed, so Glide does not itself hand the resource to
        // the target.
        return true;
    }
}

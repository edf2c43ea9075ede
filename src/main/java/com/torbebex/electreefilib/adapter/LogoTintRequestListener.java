/*
 * Glide request listener for the charging point logo in AvilableChargingPointsAdapter rows. A
 * failed load returns false, so Glide carries on with its normal failure handling. When the load
 * succeeds and the SDK theme equals "Blue" in any letter case, it tints the drawable currently
 * shown in the row's chargingPointImage with the blue color resource. It then returns true, which
 * marks the result as handled, so Glide does not set the loaded resource on the target itself.
 */
package com.torbebex.electreefilib.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torbebex.electreefilib.constants.UserDetails;

public final class LogoTintRequestListener implements RequestListener {
    public final AvilableChargingPointsAdapter adapter;
    public final AvilableChargingPointsAdapter.ViewHolder viewHolder;

    public LogoTintRequestListener(AvilableChargingPointsAdapter adapter, AvilableChargingPointsAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            // The tint is applied through a DrawableCompat wrapper of the image view's current
            // drawable, not of the resource that was just loaded.
            Drawable tempDrawable = viewHolder.chargingPointImage.getDrawable();
            DrawableCompat.setTint(
                    DrawableCompat.wrap(tempDrawable),
                    ContextCompat.getColor(adapter.context, com.torbebex.electreefilib.R.color.blue)
            );
        }
        return true;
    }
}

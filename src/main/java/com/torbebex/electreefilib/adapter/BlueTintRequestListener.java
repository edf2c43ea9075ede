/*
 * Glide request listener that, once an image is ready, tints the drawable the row's charging point
 * image view already shows with the blue colour resource, but only when the adapter's station name
 * equals "Blue" ignoring case; load failures are left to Glide.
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

/**
 * Request listener that tints the loaded image blue in SlowChargerAvailableListAdapter.
 */
public final class BlueTintRequestListener implements RequestListener {

    public final SlowChargerAvailableListAdapter adapter;
    public final SlowChargerAvailableListAdapter.ViewHolder holder;

    public BlueTintRequestListener(SlowChargerAvailableListAdapter adapter,
                                   SlowChargerAvailableListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                   DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        if (adapter.stationName.equalsIgnoreCase("Blue")) {
            Drawable wrapDrawable = DrawableCompat.wrap(holder.chargingPointImage.getDrawable());
            DrawableCompat.setTint(wrapDrawable,
                    ContextCompat.getColor(adapter.context, R.color.blue));
        }
        // Returning true marks the resource as handled, so Glide does not hand it to the target
        // itself; the tint goes onto whatever drawable the image view already holds.
        return true;
    }
}

/*
 * A Glide listener that, once an image has loaded, tints the row's connector image blue when the
 * SDK theme is "Blue", compared without regard to case.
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

public final class TintOnLoadListener implements RequestListener {

    public final BookQuickChargerAdapter.ViewHolder holder;
    public final BookQuickChargerAdapter adapter;

    public TintOnLoadListener(BookQuickChargerAdapter adapter, BookQuickChargerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrapped = DrawableCompat.wrap(holder.connectorImage.getDrawable());
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(adapter.context, R.color.blue));
        }
        // Returning true marks the event as handled, so Glide does not itself set the loaded
        // resource on the target. The tint above works on the drawable the ImageView already
        // holds.
        return true;
    }
}

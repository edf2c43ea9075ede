/*
 * Glide request listener that tints a price-list row's connector image blue when the SDK theme is
 * Blue.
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

public final class TintingRequestListener implements RequestListener {
    public final ConnectorTypePriceListAdapter adapter;
    public final ConnectorTypePriceListAdapter.ViewHolder holder;

    public TintingRequestListener(ConnectorTypePriceListAdapter connectorTypePriceListAdapter, ConnectorTypePriceListAdapter.ViewHolder viewHolder) {
        adapter = connectorTypePriceListAdapter;
        holder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide continue with its normal failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // The theme name is matched ignoring case; with any other theme nothing is tinted.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            DrawableCompat.setTint(
                    DrawableCompat.wrap(holder.connectorImage.getDrawable()),
                    ContextCompat.getColor(adapter.context, R.color.blue) // Get the color from XML
            );
        }
        // Returning true marks the result as handled, so Glide does not pass the loaded drawable
        // to its target; the tint applies to whatever drawable the ImageView already holds.
        return true;
    }
}

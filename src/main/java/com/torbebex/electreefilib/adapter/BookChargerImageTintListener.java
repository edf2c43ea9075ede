/*
 * Glide request listener that, after an image load succeeds, tints the drawable shown in the row's
 * connector ImageView with R.color.blue when the SDK theme matches "Blue" in any letter case. The
 * adapter is kept only for its context and the view holder only for that ImageView; a failed load
 * is passed on unchanged.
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
 * Tints the connector-type ImageView with the themed colour once the image is
 * loaded when {@link UserDetails#SdkTheme} is "Blue".
 */
public final class BookChargerImageTintListener implements RequestListener<Drawable> {

    public final BookChargerNowAdapter adapter;
    public final BookChargerNowAdapter.ViewHolder viewHolder;

    public BookChargerImageTintListener(BookChargerNowAdapter adapter,
                                        BookChargerNowAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e,
                                      Object model,
                                      Target<Drawable> target,
                                      boolean isFirstResource) {
        // Returning false leaves failure handling, such as showing an error placeholder, to
        // Glide's normal flow.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource,
                                         Object model,
                                         Target<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
        // The tint target is read from the view with getDrawable(), not taken from the resource
        // argument, so the tint lands on whatever the ImageView holds when this callback runs.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            Drawable wrappedDrawable = DrawableCompat.wrap(viewHolder.connectorImage.getDrawable());
            DrawableCompat.setTint(wrappedDrawable,
                    ContextCompat.getColor(adapter.context, R.color.blue));
        }
        // Returning true tells Glide the event is handled, so Glide does not pass the resource on
        // to the target itself.
        return true;
    }
}

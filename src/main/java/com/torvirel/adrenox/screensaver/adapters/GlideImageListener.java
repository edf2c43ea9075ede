/*
 * Glide request listener that finishes styling an image once it loads: it sets the frame
 * background, switches to center crop and updates the status icon through
 * DSSBindingAdapter.setIVIStatus. Both callbacks return false, so Glide still places the image or
 * error drawable itself.
 */
package com.torvirel.adrenox.screensaver.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.screensaver.model.FetchDataModel;

public final class GlideImageListener implements RequestListener {

    public final ImageView imageView;
    public final ImageView statusView;
    /**
     * The methods' model parameter is Glide's load model; this.model is the row's FetchDataModel
     * used for the status icon.
     */
    public final FetchDataModel model;

    public GlideImageListener(ImageView imageView, FetchDataModel dataModel,
                              ImageView statusView) {
        this.imageView = imageView;
        this.statusView = statusView;
        model = dataModel;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide show the error drawable configured in loadImage; the status
        // icon stays hidden.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        this.imageView.setBackgroundResource(R.drawable.dss_img_bg);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        DSSBindingAdapter.setIVIStatus(this.statusView, this.model);
        // Returning false lets Glide set the drawable into the view after this styling runs.
        return false;
    }

}

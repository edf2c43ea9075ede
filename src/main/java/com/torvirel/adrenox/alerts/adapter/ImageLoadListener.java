/*
 * Glide request listener that updates the owner it was built for when a load succeeds or fails.
 * For kind 0 it hides a NotificationHolder's progress bar on either outcome; for other kinds it
 * records in a DSSHomeFragment whether the image loaded. Both callbacks return false, so Glide
 * still applies its default handling to the target.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;

public final class ImageLoadListener implements RequestListener<Drawable> {
    // 0 notifies a NotificationHolder, any other value a DSSHomeFragment.
    public final int kind;
    /**
     * Cast to NotificationHolder or DSSHomeFragment according to kind inside each callback. An
     * owner that does not match its kind throws ClassCastException when the load finishes.
     */
    public final View.OnClickListener listener;

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                ((NotificationHolder) this.listener).progressBar.setVisibility(View.GONE);
                return false;
            default:
                ((DSSHomeFragment) this.listener).imageLoaded = false;
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable loaded, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Drawable resource = loaded;
                ((NotificationHolder) this.listener).progressBar.setVisibility(View.GONE);
                return false;
            default:
                Drawable bitmap = loaded;
                ((DSSHomeFragment) this.listener).imageLoaded = true;
                return false;
        }
    }

    public ImageLoadListener(int kind, View.OnClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

}

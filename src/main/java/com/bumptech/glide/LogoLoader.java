package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.torvirel.adrenox.R;

/**
 * The app's own Glide call chain: start(context) takes the Glide instance,
 * with(activity) its request manager, loadLogo() a bitmap request of the app's logo and into(view)
 * loads it into the view.
 */
public final class LogoLoader {
    private RequestManager manager;
    private RequestBuilder<Bitmap> request;

    private LogoLoader() {
    }

    public static LogoLoader start(Context context) {
        // Glide.get starts Glide for the app once; the chain goes on from the activity.
        Glide.get(context);
        return new LogoLoader();
    }

    public LogoLoader with(Activity activity) {
        manager = Glide.with(activity);
        return this;
    }

    public LogoLoader loadLogo() {
        request = manager.asBitmap().load(R.mipmap.app_icon);
        return this;
    }

    public ViewTarget<ImageView, Bitmap> into(ImageView view) {
        return request.into(view);
    }
}

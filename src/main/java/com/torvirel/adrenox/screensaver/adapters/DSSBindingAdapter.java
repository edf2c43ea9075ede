/*
 * Data binding adapters for the screen saver image grid. loadImage loads an image through Glide
 * when the model has a URL and attaches a GlideImageListener, which styles the view and calls
 * setIVIStatus on success. Otherwise it just clears the view. showHide and setClickable switch a
 * view on whether an image URL is present.
 */
package com.torvirel.adrenox.screensaver.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.screensaver.model.FetchDataModel;

public class DSSBindingAdapter {

    /**
     * Both attributes are required by the annotation, so a layout must set imgurl and imgstatus
     * together. The status icon is hidden first and reappears only after a successful load.
     */
    @BindingAdapter({"imgurl", "imgstatus"})
    public static void loadImage(ImageView imageView, FetchDataModel model, ImageView ivStatus) {
        ivStatus.setVisibility(View.GONE);
        if(model.getPreSignedUrl() != null && model.getPreSignedUrl().length() > 0) {
            Glide.with(imageView.getContext())
                    .setDefaultRequestOptions(new RequestOptions())
                    .load(model.getPreSignedUrl())
                    .placeholder(R.drawable.app_loading_animation)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.ic_dss_progress)
                    .listener(new GlideImageListener(imageView, model, ivStatus))
                    .into(imageView);
        } else {
            // Here the URL is null or empty. Loading it still replaces any earlier request on this
            // recycled view, so a previous row's image does not linger.
            String url = model.getPreSignedUrl();
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
            imageView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @BindingAdapter("img_visibility")
    public static void showHide(View view, String imgUrl) {
        // This is the inverse of setClickable: the view shows only when there is no URL.
        view.setVisibility(imgUrl != null && imgUrl.length() > 0 ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("img_clickable")
    public static void setClickable(View view, String imgUrl) {
        view.setEnabled(imgUrl != null && imgUrl.length() > 0);
    }

    /**
     * Not a binding adapter; it is called from GlideImageListener after a load succeeds. An icon
     * appears only when getStatus is 2. For example, iviStatus 0 shows the tick, iviStatus 3 or 4
     * shows the info icon, and iviStatus 0 with status 1 hides it. A null model or a negative
     * iviStatus also hides it.
     */
    public static void setIVIStatus(View view, FetchDataModel dataModel) {
        ImageView ivi = (ImageView) view;
        if (dataModel != null && dataModel.getIviStatus() >= 0) {
            if (dataModel.getIviStatus() == 0 && dataModel.getStatus() == 2) {
                ivi.setImageResource(R.drawable.tickmark);
                ivi.setVisibility(View.VISIBLE);
            } else if ((dataModel.getIviStatus() == 3 || dataModel.getIviStatus() == 4) && dataModel.getStatus() == 2) {
                ivi.setImageResource(R.drawable.ic_dss_info_24);
                ivi.setVisibility(View.VISIBLE);
            } else {
                ivi.setVisibility(View.GONE);
            }
        } else {
            ivi.setVisibility(View.GONE);
        }
    }
}

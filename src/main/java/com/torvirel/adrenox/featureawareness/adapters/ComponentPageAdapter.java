/*
 * Shows one image for each ImageDatum in the list given to the constructor. Each item's imageURL
 * is loaded with Glide into the img_component view, and a placeholder shows while it loads. The
 * list is read on every bind and count, and a raw list is used, so each element is cast to
 * ImageDatum.
 */
package com.torvirel.adrenox.featureawareness.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.featureawareness.models.datamodel.ImageDatum;

import java.util.List;

public class ComponentPageAdapter extends RecyclerView.Adapter<ComponentPageAdapter.MyViewHolder> {

    /**
     * getItemCount calls size on this list, so it must not be null. Every element must be an
     * ImageDatum, or the cast in onBindViewHolder throws.
     */
    public final List images;
    public final Context context;

    @NonNull
    @Override
    public ComponentPageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.component_image_layout, parent, false);
        return new ComponentPageAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ComponentPageAdapter.MyViewHolder holder, int position) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_no_image_thumbnail);

        // The URL is passed to Glide without a null or empty check, unlike the list adapter.
        Glide.with(context).setDefaultRequestOptions(options)
                .load(((ImageDatum)images.get(position)).getImageURL())
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_component);
        }
    }

    /**
     * Stores references to the caller's list and context.
     */
    public ComponentPageAdapter(List<ImageDatum> images, Context context) {
        this.images = images;
        this.context = context;
    }
}

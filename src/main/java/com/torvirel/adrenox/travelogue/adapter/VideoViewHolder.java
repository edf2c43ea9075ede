package com.torvirel.adrenox.travelogue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

/** One row of the travelogue video list. */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final ImageView download;

    public VideoViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.travelogue_video_name);
        download = view.findViewById(R.id.travelogue_video_download);
    }
}

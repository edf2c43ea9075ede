/*
 * Keeps the three views of one travelogue video row, looked up once when the row's layout is
 * inflated, so rebinding a recycled row needs no new searches.
 */
package com.torvirel.adrenox.travelogue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

/** One travelogue video row: its name, when it was made, and its download button. */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView date;
    /**
     * The adapter shows or hides it per row according to the upload flag.
     */
    public final ImageView download;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.travelogue_video_name);
        date = itemView.findViewById(R.id.travelogue_video_date);
        download = itemView.findViewById(R.id.travelogue_video_download);
    }
}

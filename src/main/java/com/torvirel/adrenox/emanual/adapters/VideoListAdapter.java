/*
 * Shows the videos of one e-manual category as numbered rows with their category name. Rows are
 * bound straight from the list given to the constructor, and a tap hands the row's current adapter
 * position to the listener, which looks the video up.
 */
package com.torvirel.adrenox.emanual.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.emanual.interfaces.OnVideoListClick;
import com.torvirel.adrenox.emanual.model.VideoModel;

import java.util.List;

/**
 * The videos of an e-manual category; a tap hands the row's position to the screen, which plays
 * the video.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    public final Context context;
    /**
     * The caller's list, held without a copy; it may be null, in which case there are no rows.
     */
    public final List<VideoModel> videos;
    public final OnVideoListClick listener;

    public VideoListAdapter(Context context, List<VideoModel> videos, OnVideoListClick listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.listview_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoModel video = videos.get(position);
        // Titles number rows from 1, so position 0 shows video 1; the number follows the row's
        // place in the list, not anything in the video.
        holder.titleText.setText(context.getString(R.string.emanual_video_title, position + 1));
        // A video without a category shows an empty line instead of failing.
        holder.categoryText.setText(video.getCategory() == null ? "" : video.getCategory().getCategoryName());
        // The position is read when the tap happens, not when the row was bound, so it stays right
        // after rows move; it is RecyclerView.NO_POSITION (-1) if the row has just been removed.
        holder.itemView.setOnClickListener(v -> listener.onListClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView categoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_video_title);
            categoryText = itemView.findViewById(R.id.tv_video_category);
        }
    }
}

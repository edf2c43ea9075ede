package com.torvirel.adrenox.travelogue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.emotionalsafetyalert.activity.ActionClickListener;
import com.torvirel.adrenox.travelogue.models.TravelogueVideoList;

import java.util.List;

/**
 * The user's travelogue videos: a tap on a row plays an uploaded video, the download button saves
 * it.
 */
public class TravelogueVideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    /** Click type of AdapterClickListener for the download button. */
    private static final int CLICK_DOWNLOAD = 13;
    /** Kind of ActionClickListener that plays the video of the row. */
    private static final int CLICK_PLAY = 1;

    /** Told what the user asked of a video. */
    public interface OnVideoListener {
        void OnListClickListener(String videoUrl);

        void OnVideoDownloadListener(String url, String name, String videoId, ImageView download);
    }

    public final List<TravelogueVideoList> videos;
    public final OnVideoListener listener;

    public TravelogueVideoListAdapter(List<TravelogueVideoList> videos, OnVideoListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travelogue_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        TravelogueVideoList video = videos.get(position);
        holder.name.setText(video.getName());
        holder.itemView.setOnClickListener(new ActionClickListener(position, position, CLICK_PLAY, this));
        holder.download.setOnClickListener(new AdapterClickListener(this, holder, position, CLICK_DOWNLOAD));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}

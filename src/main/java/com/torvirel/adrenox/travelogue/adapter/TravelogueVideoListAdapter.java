/*
 * Binds a list of travelogue video records into rows built by VideoViewHolder, filling each row's
 * name and date and showing its download button only when the record is marked uploaded. Each bind
 * gives the row two click listeners that carry the row's position, a fixed action code and this
 * adapter: one on the whole row and one on the download button.
 */
package com.torvirel.adrenox.travelogue.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.emotionalsafetyalert.activity.ActionClickListener;
import com.torvirel.adrenox.travelogue.models.TravelogueVideoList;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The user's travelogue videos: a tap on a finished video plays it, the download button saves it.
 */
public class TravelogueVideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    /** The screen that plays or saves a video. */
    public interface VideoListListener {
        void OnListClickListener(String videoUrl);

        void OnVideoDownloadListener(String videoUrl, String name, String videoId, View downloadButton);
    }

    // ActionClickListener kind that plays an uploaded video; AdapterClickListener type that saves one.
    private static final int PLAY_VIDEO = 1;
    private static final int DOWNLOAD_VIDEO = 13;

    public final List<TravelogueVideoList> videos;
    public final VideoListListener listener;
    /**
     * Every bind of this adapter reuses this one formatter, and English month names keep the date
     * text the same whatever the device language.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    public TravelogueVideoListAdapter(List<TravelogueVideoList> videos, VideoListListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.travelogue_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        TravelogueVideoList video = videos.get(position);
        holder.name.setText(video.getName());
        // A missing timestamp leaves the date blank instead of reaching format with null.
        holder.date.setText(video.getTimeStamp() == null ? "" : dateFormat.format(video.getTimeStamp()));
        // Boolean.TRUE.equals treats a null upload flag as not ready, so a record without the flag
        // gets no download button.
        boolean ready = Boolean.TRUE.equals(video.getIsUploaded());
        // A video still being made can be neither played nor saved.
        holder.download.setVisibility(ready ? View.VISIBLE : View.GONE);
        // Holders are recycled, so both listeners are replaced on every bind and carry the
        // position this row has now.
        holder.itemView.setOnClickListener(new ActionClickListener(position, position, PLAY_VIDEO, this));
        holder.download.setOnClickListener(new AdapterClickListener(this, holder, position, DOWNLOAD_VIDEO));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return videos == null ? 0 : videos.size();
    }
}

/*
 * Lists the vehicle's travelogue videos and starts new ones. Each onResume and each
 * onGenerateVideoCallback calls loadVideos, which shows the loading bar and asks
 * TravelogueRepository for the list. onSuccess or onFailure then refill the shared videos list on
 * the UI thread and refresh the adapter bound to it. The new-video button goes through
 * ActionClickListener with kind 13, and the filter sheet from showFilterDialog reports back
 * through OnTravelogueCallBack. Rows call back to play a video in another app or to start a
 * DownloadTask, and the download outcome arrives in OnVideoDownloadDataListener.
 */
package com.torvirel.adrenox.travelogue.activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.travelogue.adapter.TravelogueVideoListAdapter;
import com.torvirel.adrenox.travelogue.callbacks.OnTravelogueCallBack;
import com.torvirel.adrenox.travelogue.fragment.TravelogueFilterFragment;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueVideoListListener;
import com.torvirel.adrenox.travelogue.models.TravelogueVideoList;
import com.torvirel.adrenox.travelogue.repositories.TravelogueRepository;
import com.torvirel.adrenox.travelogue.util.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Travelogue home: loads the user's trip videos and opens the date range filter that leads to
 * the trip list, where a new video is made.
 */
public class TravelogueActivity extends BaseActivity implements OnTravelogueCallBack, OnTravelogueVideoListListener,
        TravelogueVideoListAdapter.VideoListListener, DownloadTask.OnVideoDownloadListener {
    // ActionClickListener's kind that opens this screen's filter.
    private static final int OPEN_FILTER = 13;

    /**
     * Handed to the adapter in onCreate and changed afterwards only by clear and addAll, so the
     * object given to the adapter is the one that gets updated.
     */
    public final List<TravelogueVideoList> videos = new ArrayList<>();
    private TravelogueVideoListAdapter adapter;
    private View emptyText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelogue);
        emptyText = findViewById(R.id.travelogue_empty);
        RecyclerView list = findViewById(R.id.travelogue_videos);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TravelogueVideoListAdapter(videos, this);
        list.setAdapter(adapter);
        findViewById(R.id.travelogue_new_video).setOnClickListener(new ActionClickListener(this, OPEN_FILTER));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the trip list, a new video may be listed.
        loadVideos();
    }

    /**
     * Called from onResume and onGenerateVideoCallback; the loading bar stays up until onSuccess
     * or onFailure hides it.
     */
    public void loadVideos() {
        showLoadingBar();
        TravelogueRepository.getInstance().getTheVideoList(this);
    }

    @Override
    public void onSuccess(List<TravelogueVideoList> videoList) {
        // Views and the list are touched only inside runOnUiThread, whichever thread the
        // repository answers on.
        runOnUiThread(() -> {
            hideLoadingBar();
            videos.clear();
            // A null reply counts as an empty one: the list stays cleared and the empty text
            // shows.
            if (videoList != null) {
                videos.addAll(videoList);
            }
            emptyText.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onFailure(String errorMessage) {
        runOnUiThread(() -> {
            hideLoadingBar();
            // Failure drops the old rows as well, so a failed reload shows the empty text rather
            // than the previous videos.
            videos.clear();
            emptyText.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
    }

    /** Any "page" other than "route" makes the fragment show its date range section. */
    public void showFilterDialog() {
        TravelogueFilterFragment fragment = new TravelogueFilterFragment(this);
        Bundle args = new Bundle();
        args.putString("page", "filter");
        fragment.setArguments(args);
        // getTag() is null on a fragment that has not been added yet, so the sheet is shown
        // without a tag.
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /** Videos are named on the route screen; here a new name only means the list changed. */
    @Override
    public void onGenerateVideoCallback(String videoName) {
        loadVideos();
    }

    /** A finished video plays in the phone's video player. */
    @Override
    public void OnListClickListener(String videoUrl) {
        // Any installed app that handles video/mp4 at this URL may open it; startActivity throws
        // ActivityNotFoundException if no app does.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(videoUrl), "video/mp4"));
    }

    @Override
    public void OnVideoDownloadListener(String videoUrl, String name, String videoId, View downloadButton) {
        // A new DownloadTask is built for each tap and run on the video's URL, together with the
        // current vehicle's VIN and the video's id and name.
        new DownloadTask(MahindraApplication.getInstance().getVehicleVin(), videoId, name, null, this, this)
                .execute(videoUrl);
    }

    @Override
    public void OnVideoDownloadDataListener(String status, String name, ImageView thumbnail, String responseCode,
                                            File file, boolean isVideoElised) {
        hideLoadingBar();
        // Only the status "200" counts as saved; any other status string is shown exactly as
        // received, e.g. a status of "404" toasts "404".
        showToast("200".equals(status) ? getString(R.string.travelogue_video_saved) : status);
    }
}

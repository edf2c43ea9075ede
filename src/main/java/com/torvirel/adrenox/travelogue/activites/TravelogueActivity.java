package com.torvirel.adrenox.travelogue.activites;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.travelogue.callbacks.OnTravelogueCallBack;
import com.torvirel.adrenox.travelogue.fragment.TravelogueFilterFragment;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueVideoListListener;
import com.torvirel.adrenox.travelogue.models.TravelogueVideoList;
import com.torvirel.adrenox.travelogue.repositories.TravelogueRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Travelogue home: loads the user's trip videos and opens the date range filter that leads to
 * the trip list, where a new video is made.
 */
public class TravelogueActivity extends BaseActivity implements OnTravelogueCallBack, OnTravelogueVideoListListener {
    public final List<TravelogueVideoList> videos = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadVideos();
    }

    public void loadVideos() {
        showLoadingBar();
        TravelogueRepository.getInstance().getTheVideoList(this);
    }

    @Override
    public void onSuccess(List<TravelogueVideoList> videoList) {
        hideLoadingBar();
        videos.clear();
        if (videoList != null) {
            videos.addAll(videoList);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        hideLoadingBar();
        showToast(errorMessage);
    }

    /** Any "page" other than "route" makes the fragment show its date range section. */
    public void showFilterDialog() {
        TravelogueFilterFragment fragment = new TravelogueFilterFragment(this);
        Bundle args = new Bundle();
        args.putString("page", "filter");
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /** Videos are named on the route screen; here a new name only means the list changed. */
    @Override
    public void onGenerateVideoCallback(String videoName) {
        loadVideos();
    }
}

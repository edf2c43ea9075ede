/*
 * Shows the videos of one category chosen on the category screen. The category name and video
 * count come from the intent extras. The videos held by EmanualApiClient are regrouped through
 * EmanualViewModel, and the list stored under that name is picked out. The header texts show the
 * name and count, the list is bound to a VideoListAdapter, and a tap on a YouTube URL opens
 * EmanualCustomVideoPlayer.
 */
package com.torvirel.adrenox.emanual.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.emanual.adapters.VideoListAdapter;
import com.torvirel.adrenox.emanual.interfaces.OnVideoListClick;
import com.torvirel.adrenox.emanual.model.VideoModel;
import com.torvirel.adrenox.emanual.requests.EmanualApiClient;
import com.torvirel.adrenox.emanual.viewmodels.EmanualViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class EmanualVideoListActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnVideoListClick {

    public VideoListAdapter videoListAdapter;
    public ArrayList videos = new ArrayList();
    /**
     * Used both as the lookup key into the grouped map and as the title text.
     */
    public String categoryName;
    /**
     * Comes from the videocount extra and stays 0 when that extra is absent. It is displayed as
     * passed, not recounted from videos.
     */
    public int videoCount;

    public EmanualVideoListActivity() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emanual_video_list);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("category")) {
                Bundle bundle = intent.getExtras();
                categoryName = bundle.getString("category");
            }
            if (intent.hasExtra("videocount")) {
                Bundle bundle = intent.getExtras();
                videoCount = bundle.getInt("videocount");
            }
        }
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        EmanualViewModel emanualViewModel = viewModelFactory.createViewModel(this, EmanualViewModel.class);
        // videos becomes whatever the grouped map holds under categoryName; categoryName stays
        // null when the category extra is missing.
        videos = (ArrayList) emanualViewModel.getVideoCategoryHashmap(EmanualApiClient.getInstance().getVideoDetail()).get(categoryName);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Same solid status bar setup as the category screen.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.alert_dialog_background_color));
        TitleBarView titleBarView = findViewById(R.id.title_Bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.help_e_manual_text), false);
        TextView textCategoryTitle = findViewById(R.id.text_view_category_title);
        TextView textVideoListCount = findViewById(R.id.text_view_video_list_count);
        textCategoryTitle.setText(categoryName);
        // For example, a count of 4 gives 4, a space, then the videos string resource.
        String videoCountText = videoCount + " " + getString(R.string.videos);
        textVideoListCount.setText(videoCountText);
        RecyclerView recyclerView = findViewById(R.id.card__recycler_view);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(EmanualVideoListActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // videoListAdapter is still null here; the adapter set at the end of onCreate replaces it.
        recyclerView.setAdapter(videoListAdapter);
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        videoListAdapter = new VideoListAdapter(this, videos, this);
        recyclerView.setAdapter(videoListAdapter);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onListClick(int position) {
        // Only URLs containing youtube open the player, with the full URL as the videoId extra.
        // Other URLs, youtu.be short links included, show the invalid-URL dialog unless the
        // activity is finishing.
        if (((VideoModel) videos.get(position)).getUrl().contains("youtube")) {
            Intent intent = new Intent(EmanualVideoListActivity.this, EmanualCustomVideoPlayer.class);
            intent.putExtra("videoId", ((VideoModel) videos.get(position)).getUrl());
            startActivity(intent);
        } else {
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.invalid_url), true, false, EnumFailureType.NONE);
            }
        }
    }
}

/*
 * Shows a flat list of e-manual videos. onCreate sends the video request through EmanualViewModel
 * with this activity as the response listener and shows the loading bar. The bar is hidden in
 * onVideoCategoryResponse or onVideoCategoryFailure. A non-empty response is sorted in place and
 * bound to a new VideoListAdapter. A tap passes the chosen video's URL to
 * EmanualCustomVideoPlayer. Backgrounds and the disclaimer's visibility are chosen from Util model
 * checks.
 */
package com.torvirel.adrenox.emanual.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.watchface.decompositionface.ListOrderings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.emanual.adapters.VideoListAdapter;
import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryResponseListener;
import com.torvirel.adrenox.emanual.interfaces.OnVideoListClick;
import com.torvirel.adrenox.emanual.model.VideoModel;
import com.torvirel.adrenox.emanual.viewmodels.EmanualViewModel;
import com.torvirel.adrenox.featureautosuggestion.interfaces.OnSaveFeatureUsageCallback;
import com.torvirel.adrenox.featureautosuggestion.viewmodel.FeatureAutoSuggestionViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmanualCommonVideoListActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnVideoListClick, OnVideoCategoryResponseListener, OnSaveFeatureUsageCallback {

    /**
     * Index of the title within the two-element list returned by ErrorCodeUtil.
     */
    public static final int INITIAL_INDEX = 0;
    public VideoListAdapter videoListAdapter;
    /**
     * Replaced wholesale by each non-empty response; onListClick reads its items as VideoModel.
     */
    public ArrayList videoList = new ArrayList();
    public EmanualViewModel emanualViewModel;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emanual_common_video_list);
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        emanualViewModel = viewModelFactory.createViewModel(this, EmanualViewModel.class);
        FeatureAutoSuggestionViewModel viewModel = viewModelFactory.createViewModel(this, FeatureAutoSuggestionViewModel.class);
        // The request is sent before the views are looked up, and the listener callbacks below
        // fill the list later.
        showLoadingBar();
        emanualViewModel.getVideoApi(this);
        TitleBarView titleBarView = findViewById(R.id.title_Bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.help_e_manual_text), false);
        recyclerView = findViewById(R.id.card__recycler_view);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        // videoListAdapter is still null here, so the list stays empty until
        // onVideoCategoryResponse installs an adapter.
        recyclerView.setAdapter(videoListAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ConstraintLayout layout = findViewById(R.id.help_emanual_layout);
        ConstraintLayout disclaimerLayout = findViewById(R.id.layout_disclaimer);
        // Background images depend on which Util model check passes. The second branch also makes
        // the status bar transparent and applies window insets to the title bar through
        // WindowInsetsMarginListener with the value 5.
        if (Util.isS237Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_s237);
            disclaimerLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_220);
            disclaimerLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(layout, new WindowInsetsMarginListener(titleBarView, 5));
        }
     // Disclaimer visibility is decided separately from the background branches above, so it
     // applies whichever of them ran.
     if(Util.isXUV700Model()){
         disclaimerLayout.setVisibility(View.GONE);
     }else{
         disclaimerLayout.setVisibility(View.VISIBLE);
     }
    }

    @Override
    public void onNavigationIconClick() {
       finish();
    }

    /**
     * Feature-usage save results are ignored.
     */
    @Override
    public void onSaveFeatureUsageSuccess() {
    }
    @Override
    public void onSaveFeatureUsageFailure(String errorCode) {
    }
    @Override
    public void onListClick(int position) {
        // Opens the player only when position is inside the list, the entry and its URL are
        // non-null, and the URL contains youtube or youtu.be. The full URL goes in the videoId
        // extra and the player extracts the id. For example, position 3 in a 3-item list falls to
        // the invalid-URL dialog.
        if (videoList != null && videoList.size() > position && videoList.get(position) != null && ((VideoModel) videoList.get(position)).getUrl() != null && (((VideoModel) videoList.get(position)).getUrl().contains("youtube") || ((VideoModel) videoList.get(position)).getUrl().contains("youtu.be"))) {
            Intent intent = new Intent(EmanualCommonVideoListActivity.this, EmanualCustomVideoPlayer.class);
            intent.putExtra("videoId", ((VideoModel) videoList.get(position)).getUrl());
            startActivity(intent);
        } else {
            // Skipped while finishing, so no dialog is attached to an activity that is closing.
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.invalid_url), true, false, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onVideoCategoryResponse(List<VideoModel> videoModelList) {
        // The bar is hidden on every response, including a null or empty one, which leaves the
        // current list untouched.
        if (!isFinishing()) {
            hideLoadingBar();
        }
        if (videoModelList != null && videoModelList.size() > 0) {
            hideLoadingBar();
            // The cast requires the returned list to be an ArrayList, and the sort below reorders
            // that same list object.
            videoList = (ArrayList<VideoModel>) videoModelList;
            if (videoList.size()>0) {
                Collections.sort(videoList, new ListOrderings(18));
            }
            // A new adapter is built for each response rather than the old one being updated.
            videoListAdapter = new VideoListAdapter(this, videoList, this);
            recyclerView.setAdapter(videoListAdapter);
        }
    }

    @Override
    public void onVideoCategoryFailure(String errorCode) {
        if (!isFinishing()) {
            hideLoadingBar();
            // The literal code no_data_available gets a fixed message. Other codes are looked up
            // in ErrorCodeUtil. A two-element result shows the title and message joined with no
            // separator: title Error and message Timeout give ErrorTimeout. Any other result shows
            // an empty message with REQUEST_FAILED.
            if ("no_data_available".equalsIgnoreCase(errorCode)) {
                String errorMessage = "No data available, try again later.";
                CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE);
            } else {
                List<String> errorMessageCodeList = ErrorCodeUtil.getErrorMessage(errorCode);
                if (errorMessageCodeList != null && errorMessageCodeList.size() == 2) {
                    String title = errorMessageCodeList.get(INITIAL_INDEX);
                    String errorMessage = errorMessageCodeList.get(1);
                    CommonAlert.showApiFailureErrorDialog(this, title + errorMessage, true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            }
        }
    }
}

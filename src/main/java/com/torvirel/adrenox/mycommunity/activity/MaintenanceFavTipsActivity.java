/*
 * Shows the favourite maintenance tips. onCreate only sets up the layout, adapter and view model.
 * Each onResume shows the loader and observes the view model's tips with a ViewUpdateObserver, so
 * the list is requested on first show and again on every return. As the listener, this activity
 * hides the loader or shows an error dialog. Tapping a tip opens its details with the tip passed
 * as "details".
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFavMaintenanaceTipsBinding;
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.MaintenanceTipsClickListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnTipsListener;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.mycommunity.viewmodel.MyCommunityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tips the user marked as favourite (the observer keeps those with view status 3). Fetched
 * again on every return, since a tip can be unmarked in its details.
 */
public class MaintenanceFavTipsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        MaintenanceTipsClickListener, OnTipsListener {

    public ActivityFavMaintenanaceTipsBinding binding;
    public MyCommunityViewModel viewModel;
    public MaintenanceFavTipsAdapter tipsAdapter;
    /**
     * Final, so the field always refers to the same list object for the life of the activity.
     */
    public final List<MaintenanceTips> favouriteTips = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav_maintenanace_tips);
        binding.setPresenter(this);
        binding.tbvMaintenanceTips.bindData(R.drawable.ic_arrow_18, getString(R.string.fav_tips_title), false);
        tipsAdapter = new MaintenanceFavTipsAdapter(this, this);
        binding.setAdapter(tipsAdapter);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, MyCommunityViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoadingBar();
        // Because this runs on every resume, coming back from a tip's details requests the tips
        // again; onSuccess or onFailure clears the loading bar shown above.
        viewModel.getMaintenanceTips(this).observe(this, new ViewUpdateObserver(this, 8));
    }

    @Override
    public void onMaintenanceTipsClick(MaintenanceTips maintenanceTips) {
        Intent intent = new Intent(this, MaintenanceTipsDetailsActivity.class);
        // The tip is passed whole under the "details" key, the same key the full tips screen uses,
        // so the details screen handles both alike.
        intent.putExtra("details", maintenanceTips);
        startActivity(intent);
    }

    @Override
    public void onMaintenanceTipsCount(int size) {
    }

    @Override
    public void onSuccess() {
        // Only hides the loader while the screen is not finishing, since the response can come
        // after the user has left.
        if (!isFinishing()) {
            hideLoadingBar();
        }
    }

    @Override
    public void onFailure(String errorCode) {
        if (!isFinishing()) {
            hideLoadingBar();
            List<String> messageList = ErrorCodeUtil.getErrorMessage(errorCode);
            // A two-part message from ErrorCodeUtil is shown joined; any other result shows the
            // request-failed dialog with empty text.
            if (messageList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, messageList.get(0) + messageList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}

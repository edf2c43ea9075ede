/*
 * Shows all maintenance tips with a search field, and opens the favourite tips from the title
 * bar's heart. The list is requested in onResume, so it loads on first show and again on every
 * return, and this activity as the listener clears the loader or shows an error dialog.
 * showHideTipFound and onMaintenanceTipsCount together decide the two search texts. The first sets
 * whether the count text is visible, and the second fills the count and shows the no-result text
 * only while that count text is visible.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.torvirel.adrenox.databinding.ActivityMaintenanaceTipsBinding;
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.MaintenanceTipsClickListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnTipsListener;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.mycommunity.viewmodel.MyCommunityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The car's maintenance tips, searchable by title. A tip opens its details; the title bar's
 * heart opens the favourite tips. The list is fetched again on every return, since opening or
 * favouriting a tip changes its status.
 */
public class MaintenanceTipsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnMaintenanceTipsFavClickListener, MaintenanceTipsClickListener, OnTipsListener {

    public ActivityMaintenanaceTipsBinding binding;
    public MyCommunityViewModel viewModel;
    public MaintenanceTipsAdapter tipsAdapter;
    public List<MaintenanceTips> tipsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenanace_tips);
        binding.setPresenter(this);
        binding.tbvMaintenanceTips.bindDataToMaintenanaceSummary(R.drawable.ic_arrow_18, getString(R.string.maintenance_tips_title), true);
        tipsAdapter = new MaintenanceTipsAdapter(this, this);
        binding.setAdapter(tipsAdapter);
        binding.svSearch.setOnQueryTextListener(new MaintenanceTipsSearchListener(this));
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, MyCommunityViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoadingBar();
        // Requested in onResume instead of onCreate, so returning from a tip or from the
        // favourites loads the list again; the loading bar is cleared by onSuccess or onFailure.
        viewModel.getMaintenanceTips(this).observe(this, new ViewUpdateObserver(this, 9));
    }

    /** Shows the search result count while a query is typed. */
    public void showHideTipFound(boolean searching) {
        // Leaving search hides both texts, while entering it shows only the count text; the
        // no-result text waits for onMaintenanceTipsCount.
        binding.tvTipFound.setVisibility(searching ? View.VISIBLE : View.GONE);
        if (!searching) {
            binding.tvTipNoFound.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMaintenanceTipsClick(MaintenanceTips maintenanceTips) {
        Intent intent = new Intent(this, MaintenanceTipsDetailsActivity.class);
        intent.putExtra("details", maintenanceTips);
        startActivity(intent);
    }

    @Override
    public void onMaintenanceTipsCount(int size) {
        // tips_found is a format string that takes the count as its argument.
        binding.tvTipFound.setText(getString(R.string.tips_found, size));
        // The no-result text needs both a zero count and a visible count text: searching with 0
        // hits shows both texts, searching with 3 hits shows only the count, and a zero count
        // outside search shows neither.
        binding.tvTipNoFound.setVisibility(size == 0 && binding.tvTipFound.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMaintenanceTipsFavClick() {
        startActivity(new Intent(this, MaintenanceFavTipsActivity.class));
    }

    @Override
    public void onSuccess() {
        if (!isFinishing()) {
            hideLoadingBar();
        }
    }

    @Override
    public void onFailure(String errorCode) {
        // Skipped once the activity is finishing, so no loader change or dialog lands on a screen
        // that is closing.
        if (!isFinishing()) {
            hideLoadingBar();
            List<String> messageList = ErrorCodeUtil.getErrorMessage(errorCode);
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

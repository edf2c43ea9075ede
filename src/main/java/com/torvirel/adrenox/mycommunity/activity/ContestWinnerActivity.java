/*
 * Lists contest winners from one of two sources. A list passed in the intent is shown at once;
 * otherwise the view model fetches the winners while the loading bar shows, and a
 * ViewUpdateObserver built with this activity receives the result. This activity is also the fetch
 * listener, whose onSuccess and onFailure only hide the loader or show an error dialog; the
 * fetched data goes to the observer, not to these callbacks. Tapping a winner opens its details
 * with the winner passed as "response".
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
import com.torvirel.adrenox.databinding.ActivityContestWinnerBinding;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.OnWinnerListener;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;
import com.torvirel.adrenox.mycommunity.viewmodel.MyCommunityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All contest winners. The list handed over as "winners" is shown as it is; without one the
 * winners are fetched. A winner opens its details.
 */
public class ContestWinnerActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        ContestWinnerAdapter.ContestWinnerClickListener, OnWinnerListener {

    public ActivityContestWinnerBinding binding;
    public MyCommunityViewModel viewModel;
    public ContestWinnerAdapter winnerAdapter;
    /**
     * Replaced by the passed list when there is one; otherwise it stays empty here.
     */
    public List<ContestsWinner> winnerList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_winner);
        binding.setPresenter(this);
        binding.tbvWinner.bindData(R.drawable.ic_arrow_18, getString(R.string.winners_title), false);
        winnerAdapter = new ContestWinnerAdapter(this);
        binding.setAdapter(winnerAdapter);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, MyCommunityViewModel.class);

        // A null list means nothing was passed and starts the fetch; an empty passed list is shown
        // as it is, with the no-winner text and no fetch.
        ArrayList<ContestsWinner> given = getIntent().getParcelableArrayListExtra("winners");
        if (given != null) {
            winnerList = given;
            binding.tvNoWinner.setVisibility(given.isEmpty() ? View.VISIBLE : View.GONE);
            // The same list goes to the adapter for the rows and to the binding's winnerList
            // variable.
            winnerAdapter.updateList(given);
            binding.setWinnerList(given);
        } else {
            showLoadingBar();
            // The result is observed with this activity as its lifecycle owner, and the loading
            // bar shown above is cleared by onSuccess or onFailure.
            viewModel.getWinner(this).observe(this, new ViewUpdateObserver(this, 7));
        }
    }

    @Override
    public void onContestWinnerClicked(ContestsWinner winner) {
        Intent intent = new Intent(this, ContestWinnerDetailsActivity.class);
        // The whole winner object travels as the "response" extra, which
        // ContestWinnerDetailsActivity reads back under the same key.
        intent.putExtra("response", winner);
        startActivity(intent);
    }

    @Override
    public void onSuccess() {
        // The callback can arrive after the screen has started closing; the loader is only hidden
        // while it has not.
        if (!isFinishing()) {
            hideLoadingBar();
        }
    }

    @Override
    public void onFailure(String errorCode) {
        if (!isFinishing()) {
            hideLoadingBar();
            List<String> messageList = ErrorCodeUtil.getErrorMessage(errorCode);
            // A two-part error message is shown joined; anything else gives the generic
            // request-failed dialog.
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

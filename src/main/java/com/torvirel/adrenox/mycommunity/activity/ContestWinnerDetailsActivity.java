/*
 * Shows one contest's winners, read from the "response" extra: its title goes in the title bar and
 * its user info list goes to the adapter. The no-winner text appears instead when the extra is
 * missing or holds no winner entries.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityContestWinnerDetailsBinding;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;

/**
 * The winners of one contest (passed as "response"): each winner's name and place.
 */
public class ContestWinnerDetailsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public ActivityContestWinnerDetailsBinding binding;
    public ContestWinnerDetailsAdapter adapter;
    public ContestsWinner winner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_winner_details);
        binding.setPresenter(this);
        adapter = new ContestWinnerDetailsAdapter();
        binding.setAdapter(adapter);
        winner = getIntent().getParcelableExtra("response");
        // Without a winner, the title bar is left unbound and only the no-winner text shows.
        if (winner != null) {
            binding.setData(winner);
            binding.tbvWinner.bindData(R.drawable.ic_arrow_18, winner.getTitle(), false);
        }
        // Null and empty user info are treated alike, so the adapter only ever receives a
        // non-empty list.
        if (winner != null && winner.getUserInfo() != null && !winner.getUserInfo().isEmpty()) {
            binding.tvNoWinner.setVisibility(View.GONE);
            adapter.updateList(winner.getUserInfo());
        } else {
            binding.tvNoWinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}

package com.torvirel.adrenox.mycommunity.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityContestSurveyBinding;
import com.torvirel.adrenox.mycommunity.fragment.ContestSurveyFragment;

/**
 * Contests and surveys in two tabs; each tab shows a list fragment for its kind. The title bar's
 * winner icon opens the contest winners.
 */
public class ContestSurveyActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnContestWinnerClickListener {

    public ActivityContestSurveyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_survey);
        binding.setPresenter(this);
        binding.tbvContestSurvey.bindDataToContestSurvey(R.drawable.ic_arrow_18, getString(R.string.contest_survey_title), true);
        // The fragment picks contests or surveys by the tab's text
        String contests = getString(R.string.contests_tab);
        binding.tlContestSurvey.addTab(binding.tlContestSurvey.newTab().setText(contests));
        binding.tlContestSurvey.addTab(binding.tlContestSurvey.newTab().setText(getString(R.string.surveys_tab)));
        binding.tlContestSurvey.addOnTabSelectedListener(new ContestSurveyTabListener(this));
        showTabFragment(contests);
    }

    /** Shows the list of the tab titled title in place of the current one. */
    public void showTabFragment(String title) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContestSurvey, ContestSurveyFragment.newInstance(title))
                .commit();
    }

    @Override
    public void onContestWinnerClick() {
        startActivity(new Intent(this, ContestWinnerActivity.class));
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}

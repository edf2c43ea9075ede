/*
 * Reads one contest or survey and its tab name from the intent and fills the details layout. The
 * tab decides which of the two info panels appears. The participation flag and closing date decide
 * which of the taken-part label, the closed panel or the start button appears. Nothing is filled
 * when the intent carries no item. The start button passes the same tab name and item on to the
 * quiz screen.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityContestSurveyDetailsBinding;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;

/**
 * One contest or survey (passed as "response", its tab as "tabselected"): description, end date,
 * entries and result date. Start opens its questions unless the user has taken part or it has
 * closed.
 */
public class ContestSurveyDetailsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public ActivityContestSurveyDetailsBinding binding;
    public ContestSurveyRes contestSurvey;
    public String tabSelected;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_survey_details);
        binding.setPresenter(this);
        // The tab name is compared with the literal "Contests" below, so any other value, null
        // included, shows the survey panel.
        tabSelected = getIntent().getStringExtra("tabselected");
        contestSurvey = getIntent().getParcelableExtra("response");
        // Without an item, every view keeps the value its layout gives it.
        if (contestSurvey == null) {
            return;
        }
        binding.setData(contestSurvey);
        binding.tbvContestSurveyDetails.bindData(R.drawable.ic_arrow_18, contestSurvey.getTitle(), false);
        binding.title.setText(contestSurvey.getTitle());
        binding.tvDetails.setText(contestSurvey.getDescription());
        if (!TextUtils.isEmpty(contestSurvey.getImageUrl())) {
            Glide.with(this).load(contestSurvey.getImageUrl()).into(binding.ivIcon);
        }
        // A missing closing date is shown as empty text instead of passing null to the formatter.
        String endDate = contestSurvey.getValidTill() != null ? Util.contestSurveyDateTime(contestSurvey.getValidTill()) : "";
        String entries = String.valueOf(contestSurvey.getNoOfParticipants());
        boolean contest = "Contests".equals(tabSelected);
        binding.clContest.setVisibility(contest ? View.VISIBLE : View.GONE);
        binding.clSurvey.setVisibility(contest ? View.GONE : View.VISIBLE);
        if (contest) {
            binding.tvEndDate.setText(endDate);
            binding.tvEntriesCount.setText(entries);
            // The result date is optional; when it is absent, the winner date text keeps its
            // layout value.
            if (contestSurvey.getResultDate() != null) {
                binding.tvWinnerDate.setText(Util.contestSurveyDateTime(contestSurvey.getResultDate()));
            }
        } else {
            binding.tvSurveyEndDate.setText(endDate);
            binding.tvParticipantsCount.setText(entries);
        }

        // Boolean.TRUE.equals treats a null flag as not taken part.
        boolean participated = Boolean.TRUE.equals(contestSurvey.getIsParticipanted());
        // The item counts as open only when it has a closing date and Util.compareDateAndTime
        // returns true for it; a missing date counts as closed.
        boolean open = contestSurvey.getValidTill() != null && Util.compareDateAndTime(contestSurvey.getValidTill());
        binding.tvIsParticipanted.setVisibility(participated ? View.VISIBLE : View.GONE);
        // The three views are exclusive: taken part shows only the label, not taken part and open
        // shows only the start button, and not taken part and closed shows only the closed panel.
        binding.clClosed.setVisibility(!open && !participated ? View.VISIBLE : View.GONE);
        binding.btnStart.setVisibility(open && !participated ? View.VISIBLE : View.GONE);
    }

    /** The start button: answers the contest or survey's questions. */
    public void startButton(ContestSurveyRes data) {
        Intent intent = new Intent(this, ContestSurveyQuizActivity.class);
        // Both extras are forwarded under the same keys, so the quiz screen reads the item the
        // same way this screen did.
        intent.putExtra("tabselected", tabSelected);
        intent.putExtra("response", data);
        startActivity(intent);
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}

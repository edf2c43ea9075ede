/*
 * Checks club membership first, then loads the balance and points history for members or sends
 * anyone else to RewardsRegistrationActivity. onCreate shows the progress indicator and starts the
 * member check. Its answer arrives in onRewardsResponseSuccess, which uses memberChecked to handle
 * that answer once and starts the balance and history requests from there. addHistoryItem groups
 * history entries into historyMap by day, and MyTimeStampComp orders entries by issue time.
 * Callbacks that touch views do so through runOnUiThread.
 */
package com.torvirel.adrenox.rewards.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.rewards.interfaces.RewardsFetchBalanceListener;
import com.torvirel.adrenox.rewards.interfaces.RewardsResponseListener;
import com.torvirel.adrenox.rewards.models.DataModel;
import com.torvirel.adrenox.rewards.viewmodel.RewardsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * The rewards member's point balance and points history, grouped by the day the points were
 * issued (the history observer fills the list).
 */
public class RewardsHomeActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        RewardsResponseListener, RewardsFetchBalanceListener {

    public RewardsViewModel viewModel;
    /**
     * The shared indicator from ProgressIndicator.getInstance(); it is shown in onCreate and
     * hidden by the failure callbacks or the non-member path.
     */
    public ProgressIndicator progressView;
    public RecyclerView rvRewardsHistory;
    public TextView balanceText;
    // Day (time of day dropped) to that day's entries, in date order
    public final TreeMap<Date, List<DataModel>> historyMap = new TreeMap<>();
    /**
     * Used both to format and to parse, which cuts a timestamp down to its day in the device's
     * default time zone.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    // The club's member status; anything else means the user has not signed up.
    private static final String MEMBER = "REGISTERED";
    /**
     * False until the first onRewardsResponseSuccess; after that the member check is never handled
     * again.
     */
    private boolean memberChecked;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_home);
        TitleBarView titleBar = findViewById(R.id.title_rewards);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.rewards_home_title), false);
        balanceText = findViewById(R.id.tv_rewards_balance);
        rvRewardsHistory = findViewById(R.id.rv_rewards_history);
        progressView = ProgressIndicator.getInstance();
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, RewardsViewModel.class);
        // The history observer is registered before any request starts and is tied to this
        // activity's lifecycle.
        viewModel.getRewardHistoryResponse().observe(this, new ViewUpdateObserver(this, 15));
        // The indicator cannot be cancelled by the user and stays up until a failure or the
        // non-member path hides it.
        progressView.showProgress(this, getString(R.string.please_wait), false, true);
        viewModel.checkPurpleClubMemberShip(this);
    }

    /** Adds an entry under the day its points were issued. */
    public void addHistoryItem(DataModel item) throws ParseException {
        // A null issue date counts as epoch time 0, so such an entry falls on that instant's day.
        Date issued = new Date(item.getPointIssueDate() != null ? item.getPointIssueDate() : 0L);
        // Formatting to "dd/MM/yyyy" and parsing back gives midnight of the issue day, so entries
        // issued at 09:00 and at 18:30 on the same day share one key.
        Date day = dayFormat.parse(dayFormat.format(issued));
        List<DataModel> entries = historyMap.get(day);
        // The first entry of a day creates that day's list; later entries are added to it in
        // arrival order.
        if (entries == null) {
            entries = new ArrayList<>();
            historyMap.put(day, entries);
        }
        entries.add(item);
    }

    /** Orders history entries by the time their points were issued, oldest first. */
    public class MyTimeStampComp implements Comparator<DataModel> {
        @Override
        public int compare(DataModel a, DataModel b) {
            // A null issue date counts as 0, so such entries sort before every dated one.
            long first = a.getPointIssueDate() != null ? a.getPointIssueDate() : 0L;
            long second = b.getPointIssueDate() != null ? b.getPointIssueDate() : 0L;
            // Long.compare avoids the overflow that subtracting two long timestamps could cause;
            // for 5 and 9 it returns a negative number, putting 5 first.
            return Long.compare(first, second);
        }
    }

    @Override
    public void onFetchBalanceResponseSuccess(DataModel balance) {
        // A null balance is ignored, and this success does not hide the progress indicator.
        if (!isFinishing() && balance != null) {
            runOnUiThread(() -> balanceText.setText(getString(R.string.rewards_balance, balance.getBalance())));
        }
    }

    @Override
    public void onFetchBalanceResponseFailure(String message) {
        if (!isFinishing()) {
            // Views and dialogs are touched on the main thread, whichever thread delivers the
            // callback.
            runOnUiThread(() -> {
                progressView.hideProgress();
                CommonAlert.showApiFailureErrorDialog(this, message, false, true, EnumFailureType.NONE);
            });
        }
    }

    @Override
    public void onRewardsResponseSuccess(String id) {
        // The first answer is the member check: a member sees the points, anyone else signs up.
        // Later answers are the history's, which itself arrives through the observed live data.
        if (!memberChecked) {
            // Flipped first, so this block runs at most once per activity instance.
            memberChecked = true;
            // The check ignores case, so "registered" also counts as a member; any other id,
            // including null, goes to registration.
            if (MEMBER.equalsIgnoreCase(id)) {
                viewModel.fetchBalanceApi(this);
                viewModel.RewardsHistoryApi(this);
            } else {
                runOnUiThread(() -> {
                    progressView.hideProgress();
                    startActivity(new Intent(this, RewardsRegistrationActivity.class));
                    // Finishing after starting registration removes this screen from the back
                    // stack.
                    finish();
                });
            }
        }
    }

    @Override
    public void onRewardsResponseFailure(String message) {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                progressView.hideProgress();
                CommonAlert.showApiFailureErrorDialog(this, message, false, true, EnumFailureType.NONE);
            });
        }
    }

    @Override
    public void onNavigationIconClick() {
        // Back in the title bar takes BaseActivity's shared back handling.
        handleCommonOnBackPressed();
    }
}

/*
 * Hub screen for the community section. On create it shows a loading bar, asks the view model for
 * contest winners and observes the result, and binds an adapter whose item clicks open a winner's
 * details. Tile clicks arrive through iconSelect with one of three codes and open a web page, the
 * tips list, or the contest and survey flow. onSuccess and onFailure answer the winners request by
 * hiding the loading bar, and failures are also shown as a dialog.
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
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityMyCommunityBinding;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.OnWinnerListener;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;
import com.torvirel.adrenox.mycommunity.viewmodel.MyCommunityViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, ContestWinnerAdapter.ContestWinnerClickListener, OnWinnerListener {

    public ActivityMyCommunityBinding  binding;
    public static final int M2ALL    = 1;
    public static final int    MAINTENANCE = 2;
    public static final int CONTEST_SURVEY = 3;
    public MyCommunityViewModel viewModel;
    public ContestWinnerAdapter adapter;
    /**
     * Passed whole to the show-all screen. No line in this class adds to it, so it holds only what
     * other code puts in before the click.
     */
    public List<ContestsWinner> winners = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_community);
        viewModel = MahindraApplication.getInstance()
                .getViewModelFactoryInstance()
                .createViewModel(MyCommunityActivity.this, MyCommunityViewModel.class);
        binding.tbvCommunity.bindData(R.drawable.ic_arrow_18, getString(R.string.m_community), false );
        binding.setPresenter(MyCommunityActivity.this);
        adapter = new ContestWinnerAdapter( this);
        binding.setAdapter(adapter);
        // Shown before the winners request starts; this class hides it again only in onSuccess or
        // onFailure.
        MyCommunityActivity.this.showLoadingBar();
        viewModel.getWinner(this).observe(this, new ViewUpdateObserver(this, 10));
        binding.showAll.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyCommunityShowAllWinnerActivity.class);
            // A fresh ArrayList copy is sent, because putParcelableArrayListExtra needs an
            // ArrayList whatever List type winners holds.
            intent.putParcelableArrayListExtra("winners", new ArrayList<>(winners));
            startActivity(intent);
        });
    }
    @Override
    public void onContestWinnerClicked(ContestsWinner winner) {
        Intent intent = new Intent(this, ContestWinnerDetailsActivity.class);
        // The clicked winner goes in as one extra under the key "response".
        intent.putExtra("response", winner);
        startActivity(intent);
    }
    public void iconSelect(int type){
        switch(type)
        {
            case M2ALL:
                Intent intent = new Intent( MyCommunityActivity.this, M2AllActivity.class);
                intent.putExtra("m2all", "https://www.community-portal.example");
                startActivity(intent);
                break;
            case MAINTENANCE:
                startActivity(new Intent( MyCommunityActivity.this, MaintenanceTipsActivity.class));
                break;
            case CONTEST_SURVEY:
                Intent serviceIntent;
                // The preference is read first. When the read returns false, it is written false
                // and the survey opens directly; otherwise the terms screen opens and the
                // preference is left unchanged.
                if(!MahindraPreference.getInstance().isFirstContestAndSurveyLaunch(MahindraApplication.getAppContext())) {
                    MahindraPreference.getInstance().setFirstContestAndSurveyLaunch(MahindraApplication.getAppContext(), false);
                    serviceIntent = new Intent(this, ContestSurveyActivity.class);
                } else {
                    serviceIntent = new Intent( MyCommunityActivity.this, CommunityTermsConditionActivity.class);
                }
                startActivity(serviceIntent);
               break;
           default:
                break;
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    @Override
    public void onFailure(String errorCode) {
        if (!isFinishing()) {
            MyCommunityActivity.this.hideLoadingBar();

            // Exactly two entries are joined into one message; any other count falls back to a
            // generic request-failed dialog with no text.
            final List<String> messageList = ErrorCodeUtil.getErrorMessage(errorCode);
            if (messageList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(MyCommunityActivity.this,
                        messageList.get(0) + messageList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(MyCommunityActivity.this,
                        "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onSuccess() {
        // The isFinishing check keeps a late callback from touching the views of an activity that
        // is closing.
        if (!isFinishing()) {
            MyCommunityActivity.this.hideLoadingBar();
        }
    }
}

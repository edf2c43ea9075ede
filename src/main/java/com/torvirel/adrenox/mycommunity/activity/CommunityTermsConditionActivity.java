/*
 * Shows the community terms page in a web view, with the loading bar shown just before the page is
 * requested. When the user agrees, it clears the first-launch flag for contests and surveys in the
 * app's preferences, opens the contests and surveys screen and closes itself.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityCommunityTermsBinding;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;

/**
 * Terms of the community contests and surveys, shown before the first visit; agreeing opens the
 * contests and surveys and the terms are not shown again.
 */
public class CommunityTermsConditionActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    /** The web-view client's kind for this screen. */
    private static final int COMMUNITY_TERMS_KIND = 2;

    public ActivityCommunityTermsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_terms);
        binding.setPresenter(this);
        binding.tbvCommunity.bindData(R.drawable.ic_arrow_18, getString(R.string.community_terms_title), false);
        binding.wvTermsCondition.setWebViewClient(new DispatchingWebViewClient(this, COMMUNITY_TERMS_KIND));
        showLoadingBar();
        // The terms path is appended to the base URL resource with no leading slash, so that
        // resource must end with one.
        binding.wvTermsCondition.loadUrl(getString(R.string.base_url) + "legal/community-terms");
    }

    /** The agree button. */
    public void buttonClick() {
        // The flag is written before the next screen starts and before finish, so the stored
        // choice does not depend on the next screen opening.
        MahindraPreference.getInstance().setFirstContestAndSurveyLaunch(MahindraApplication.getAppContext(), false);
        startActivity(new Intent(this, ContestSurveyActivity.class));
        // finish removes the terms from the back stack, so pressing back on the contests screen
        // does not return here.
        finish();
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}

/*
 * Binds the layout, hands this activity to the binding as presenter and fills the title bar with
 * the back arrow and title. The back arrow then runs the base activity's common back handling.
 */
package com.torvirel.adrenox.servicelistmanager.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityPaymentHistoryBinding;

/**
 * Subscription payment history screen. Its layout carries only the title bar; the history list
 * itself is shown on SLMHomeActivity.
 */
public class SLMPaymentHistoryActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public ActivityPaymentHistoryBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        // The layout's click bindings call back into this activity, so the presenter has to be set
        // before any tap.
        binding.setPaymentHistorypresenter(this);
        binding.slmPaymenthistoryTitlebar.bindData(R.drawable.ic_arrow_18, getString(R.string.slm_payment_history_title), false);
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}

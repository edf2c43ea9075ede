/*
 * Starts the follow-my-car flow. It loads any ongoing trip on creation, showing the loading bar
 * until the listener callbacks hide it. A picker fragment lets the user choose between following a
 * car and finding a tribe, and selectType dismisses it and opens the matching entry screen.
 * Failures become error dialogs built from the returned error code.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.thrillophilia.activities.ActivityEventObserver;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarBinding;
import com.torvirel.adrenox.followmycarortribe.fragments.FollowMyCarPickerFragment;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.viewmodel.FMTViewModel;

import java.util.List;

public class FollowMyCarActivity extends MahindraBaseActivity implements TitleBarView.OnFMTLogs, TitleBarView.OnNavigationIconClickListener, FollowListener {

    public ActivityFollowMyCarBinding binding;
    public FMTViewModel viewModel;
    /**
     * Read in the constructor, before onCreate, so the application instance must already exist
     * when the activity is built.
     */
    public final String userMobileNumber;
    /**
     * selectType treats only FMC specially; FMT and any other value open the tribe entry screen.
     */
    public static final int FMC = 1, FMT = 2;
    public FollowMyCarPickerFragment pickerFragment;

    public FollowMyCarActivity() {
        userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_my_car);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, getString(R.string.fmc_title), true);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FMTViewModel.class);
        // The loading bar stays up until onSuccess or onFailure hides it.
        showLoadingBar();
        viewModel.getOngoingTrip(this).observe(this, new ActivityEventObserver(this, 1));
    }

    @Override
    public void onFMTLogsClick() {
        startActivity(new Intent(this, FollowMyCarLogsActivity.class));
    }

    @Override
    public void onFailure(String errorCode) {

        hideLoadingBar();

        if (errorCode != null) {
            List<String> displayErrorMessage = ErrorCodeUtil.getErrorMessage(errorCode);
            if (displayErrorMessage != null && (displayErrorMessage.size() == 2)) {
                CommonAlert.showApiFailureErrorDialog(this,
                        displayErrorMessage.get(0) + displayErrorMessage.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onSuccess() {
        hideLoadingBar();
    }

    /**
     * The fragment is kept in a field so that selectType can dismiss it.
     */
    public void openPicker() {
        pickerFragment = FollowMyCarPickerFragment.getInstance(this);
        pickerFragment.show(getSupportFragmentManager(), "");
    }

    public void selectType(int type) {
        if (this.pickerFragment != null) {
            this.pickerFragment.dismiss();
        }

        // Type 1 opens FollowMyCarEntryActivity and 2 opens FindMyTribeEntryActivity; this screen
        // is not finished, so back returns here.
        Intent intent = (type == FMC) ? new Intent(this, FollowMyCarEntryActivity.class) : new Intent(this, FindMyTribeEntryActivity.class);
        startActivity(intent);
    }
}

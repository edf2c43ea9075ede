/*
 * Shows the status of one follow request from the leader's side. Its fetch, refresh, stop and
 * navigation flow matches the follower screen, but it uses a different observer and a different
 * error-dialog action. The request id comes from the intent; onCreate and pull-to-refresh fetch
 * its status. Every fetch or stop result goes to one shared observer, and onSuccess and onFailure
 * hide the loading bar that each call shows. Stopping happens in one of two ways. onStopClicked
 * keeps the screen open and reveals the cancel button. showStopAlertMessage asks for confirmation,
 * and on OK its cancelRequest call sends the stop and closes the screen.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.ActivityTimeoutTimer;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.thrillophilia.activities.ActivityEventObserver;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarLeaderBinding;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.viewmodel.FMTViewModel;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.util.List;

public class FollowMyCarLeaderActivity extends BaseActivity implements TitleBarView.OnFMTLogs, TitleBarView.OnNavigationIconClickListener, FollowListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int defaultRequestType = 0;
    public String requestId;
    public ActivityFollowMyCarLeaderBinding binding;
    public FMTViewModel viewModel;
    public String userMobileNumber;
    public ActivityTimeoutTimer stopAlertHandler;
    /**
     * One instance receives the results of both status fetches and stop calls.
     */
    public final ActivityEventObserver statusObserver = new ActivityEventObserver(this, 2);

    public void cancelRequest() {
        // The screen finishes even when there is no request id and so no stop call is made.
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(requestId, userMobileNumber), this).observe(this, statusObserver);
        }
        finish();
    }

    public final void fetchFollowStatus() {
        // A status query sends only the request id, and no query is made until an id is known.
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.getFollowStatus(new FMTStatus(requestId), this).observe(this, statusObserver);
        }

    }

    @Override
    public void handleCommonOnBackPressed() {
        // Default back handling applies only once the cancel button is visible, which in the shown
        // code onStopClicked arranges. Before that, back opens the home screen and closes this
        // one.
        if (binding.btCancel.getVisibility() == View.VISIBLE) super.handleCommonOnBackPressed();
        else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    public final void loadProfileImage(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            // Decodes the Base64 path into image bytes and loads them with memory and disk caching
            // both off, cropped to a circle behind a placeholder. A null or empty path leaves the
            // view untouched.
            Glide.with(this).load(Base64.decode(path, Base64.DEFAULT)).skipMemoryCache(true).centerCrop().circleCrop().placeholder(R.drawable.user_pic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }

    }

    public final void showErrorAlert(String message) {
        // The OK action is an adapter bound to this activity, created with a different tag from
        // the follower screen's.
        CommonAlert.showCommonAlertDialogWithCustomAction(this, "", message, "", false, true, getString(R.string.ok), false, new ApiCallbackAdapter(this, 14));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_my_car_leader);
        binding.setPresenter(this);
        binding.executePendingBindings();
        userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();

        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, getString(R.string.follow_my_car), true);


        binding.vCar.bindStatusView(getString(R.string.fmt_in_progress), 0);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FMTViewModel.class);


        // Without a non-empty id, no status is fetched and the view keeps its initial in-progress
        // state.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("requestId"))) {
            requestId = getIntent().getStringExtra("requestId");
            fetchFollowStatus();
        }

    }

    @Override
    public void onFMTLogsClick() {
        startActivity(new Intent(this, FollowMyCarLogsActivity.class));
    }

    @Override
    public void onFailure(String message) {
        hideLoadingBar();

        if (message != null) {
            // A lookup result of exactly two parts becomes one joined message. Anything else, or a
            // null message, falls back to the generic request-failed dialog.
            List<String> errorMsg = ErrorCodeUtil.getErrorMessage(message);

            if (errorMsg != null && errorMsg.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorMsg.get(0) + errorMsg.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);

            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }

    }

    @Override
    public void onNavigationIconClick() {
        // Routes the same way as handleCommonOnBackPressed, so the arrow and the back key agree.
        if (binding.btCancel.getVisibility() == View.VISIBLE) super.handleCommonOnBackPressed();
        else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops immediately, and fetchFollowStatus shows its own loading bar
        // instead.
        binding.refresh.setRefreshing(false);
        fetchFollowStatus();
    }

    public void onStopClicked() {

        // The buttons are swapped only when a stop call is actually sent, which also changes back
        // navigation to the default.
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(requestId, userMobileNumber), this).observe(this, statusObserver);
            binding.btRequest.setVisibility(View.GONE);
            binding.btCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess() {
        hideLoadingBar();
    }

    public void onTryAgainClicked() {

    }

    public void showStopAlertMessage() {
        // A plain dialog built on the shared confirmation layout. Its yes and no buttons are
        // relabelled OK and Cancel, and the secondary message line is made visible for the
        // continue prompt.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_confirmation_dialog);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setText(R.string.ok);
        Button btnNo = dialog.findViewById(R.id.btn_no);
        btnNo.setText(R.string.cancel);
        TextView tvAlertMsg = dialog.findViewById(R.id.tv_alert_primary_message);
        TextView tvAlertSecondaryMsg = dialog.findViewById(R.id.tv_alert_secondary_message_one);
        tvAlertSecondaryMsg.setVisibility(View.VISIBLE);
        tvAlertMsg.setText(getString(R.string.fmt_stop_alert_fl));
        tvAlertSecondaryMsg.setText(getString(R.string.fmt_wish_continue));


        if (dialog.getWindow() != null) {
            // The window is styled only when the dialog has one.
            AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
        // Neither back nor a tap outside closes the dialog, so the user must choose one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        // Confirming sends the stop call and finishes the activity through cancelRequest, then
        // dismisses the dialog. Listeners set after show still work, because clicks can only
        // arrive later on the UI thread.
        btnYes.setOnClickListener(view -> {

            cancelRequest();
            dialog.dismiss();

        });
        // Cancel only closes the dialog; no stop call is made.
        btnNo.setOnClickListener(view -> {

            dialog.dismiss();

        });
    }


}

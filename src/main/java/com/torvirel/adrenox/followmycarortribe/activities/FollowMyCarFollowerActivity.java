/*
 * Shows the status of one follow request from the follower's side and lets the user stop it. The
 * request id arrives as an intent extra; when it is present, onCreate fetches its status, and
 * pull-to-refresh fetches it again. The stop and cancel actions send a stop call carrying the id
 * and the user's number. Status and stop results feed one shared observer. Each call shows the
 * loading bar, which the onSuccess and onFailure listener callbacks hide. Back and the title-bar
 * arrow use the default back handling once the cancel button is visible; otherwise they open the
 * home screen and close this one.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarFollowerBinding;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.viewmodel.FMTViewModel;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.util.List;

public class FollowMyCarFollowerActivity extends BaseActivity implements TitleBarView.OnFMTLogs, TitleBarView.OnNavigationIconClickListener, FollowListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int defaultRequestType = 0;
    public String requestId;
    public ActivityFollowMyCarFollowerBinding binding;
    public FMTViewModel viewModel;
    public String userMobileNumber;
    public final ViewUpdateObserver statusObserver = new ViewUpdateObserver(this, 6);

    public void cancelRequest() {


        // Without a request id no stop call is made, but the screen still finishes either way.
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(requestId, userMobileNumber), this).observe(this, statusObserver);
        }
        finish();
    }

    public final void fetchFollowStatus() {
        // A status query carries only the request id, unlike a stop call, which also carries the
        // user's number.
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.getFollowStatus(new FMTStatus(requestId), this).observe(this, statusObserver);
        }
    }

    @Override
    public void handleCommonOnBackPressed() {
        // In the shown code, only onStopClicked makes the cancel button visible, so default back
        // handling applies only after a stop has been sent.
        if (binding.btCancel.getVisibility() == View.VISIBLE) super.handleCommonOnBackPressed();
        else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    public final void loadProfileImage(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {

            // The path is treated as Base64-encoded image bytes. They are decoded and loaded with
            // both memory and disk caching off, so each call loads the bytes afresh, then cropped
            // to a circle. A null or empty path leaves the view as it was.
            Glide.with(this).load(Base64.decode(path, Base64.DEFAULT)).skipMemoryCache(true).centerCrop().circleCrop().placeholder(R.drawable.user_pic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }

    }

    public final void showErrorAlert(String message) {
        // The dialog carries only the message and an OK button, whose action is an adapter bound
        // to this activity.
        CommonAlert.showCommonAlertDialogWithCustomAction(this, "", message, "", false, true, getString(R.string.ok), false, new ApiCallbackAdapter(this, 13));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_my_car_follower);
        binding.setPresenter(this);
        binding.executePendingBindings();

        userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, getString(R.string.follow_my_car), true);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FMTViewModel.class);

        // The status view starts out showing the in-progress text.
        binding.vCar.bindStatusView(getString(R.string.fmt_in_progress), 0);


        // A missing or empty id leaves requestId null, and then no status is fetched.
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
            // When the error-code lookup returns exactly two parts, they are joined into one
            // message. Any other result, like a null message, shows the generic request-failed
            // dialog instead.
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
        // Uses the same routing as handleCommonOnBackPressed, so the arrow and the back key behave
        // alike.
        if (binding.btCancel.getVisibility() == View.VISIBLE) super.handleCommonOnBackPressed();
        else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; progress is shown instead by the loading bar that
        // fetchFollowStatus raises.
        binding.refresh.setRefreshing(false);
        fetchFollowStatus();
    }

    public void onStopClicked() {


        // The buttons are swapped only when a stop call is actually sent. The swap also switches
        // back navigation to the default behaviour.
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
}

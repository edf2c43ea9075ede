/*
 * Shows the tribe leader's view of one follow request and lets the leader add followers, remove
 * the follower on the current page, or stop the request. The request id comes from the launching
 * intent, and every server call is skipped while it is empty. Status fetches and stop calls are
 * observed by `statusObserver`, while `addFollowers` reports back through this activity's own
 * `onSuccess` and `onFailure`. Participant status codes drive the car view and the user's status
 * row and buttons. Whether the cancel button is visible decides where back navigation goes.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.ActivityTimeoutTimer;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DialogDismissClickListener;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFindMyTribeLeaderBinding;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.AddFollower;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.models.Participant;
import com.torvirel.adrenox.followmycarortribe.viewmodel.FMTViewModel;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class FindMyTribeLeaderActivity extends BaseActivity implements TitleBarView.OnFMTLogs, TitleBarView.OnNavigationIconClickListener, FollowListener, SwipeRefreshLayout.OnRefreshListener {

    public FMTViewModel viewModel;
    /**
     * Set only from the "requestId" intent extra in onCreate; while it is empty, fetch, stop,
     * remove and add-follower results all do nothing.
     */
    public String requestId;
    public ActivityTimeoutTimer pinChangeCallback;
    /**
     * Sent as the request source of added followers and as REQUEST_TYPE to the contact picker.
     */
    public static final int DEFAULT_TYPE = 0;
    public String userMobileNumber;
    public ActivityFindMyTribeLeaderBinding binding;
    /**
     * Raised just before addFollowers so that the next onSuccess fetches fresh status; onSuccess
     * clears it so that other successes do not refetch.
     */
    public boolean followRequested = false;
    /**
     * Indexed by the pager's current position in onAddFollowerClicked and onRemoveClicked, so its
     * order must match the pages in cvFollowers.
     */
    public final ArrayList<Participant> participants = new ArrayList<>();
    /**
     * Usernames already in the tribe plus the user's own number, handed to the contact picker as
     * "blockedContacts"; the set form drops duplicates when bindCarStatus sees the same
     * participant again.
     */
    public final ArraySet<String> blockedUsernames = new ArraySet<>();

    public final ViewUpdateObserver statusObserver = new ViewUpdateObserver(this, 4);

    /**
     * Sends a stop for the user's own number when a request id exists, but finish() runs either
     * way, so the screen always closes.
     */
    public void cancelRequest() {
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(requestId, userMobileNumber), this).observe(this, statusObserver);
        }
        finish();
    }

    /**
     * Shows the loading bar and observes the status call; with no request id nothing is fetched
     * and no loading bar appears.
     */
    public final void fetchFollowStatus() {
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.getFollowStatus(new FMTStatus(requestId), this).observe(this, statusObserver);
        }
    }

    @Override
    public void handleCommonOnBackPressed() {
        // A visible cancel button means the request reached an end state (stopped, rejected,
        // failed or timed out) or a stop or remove was just sent; then normal back applies,
        // otherwise the user is sent to HomeActivity and this screen closes.
        if (binding.btCancel.getVisibility() == View.VISIBLE) {
            super.handleCommonOnBackPressed();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Records the participant's username as blocked before mapping its status onto the car view;
     * -1 (rejected) is drawn with view code 5, the same code as timed out, and an unlisted status
     * such as 3 leaves the view as it was.
     */
    public final void bindCarStatus(Participant participant) {

        if (participant.getUsername() != null) {
            this.blockedUsernames.add(participant.getUsername());
        }

        switch (participant.getStatus()) {
            case 0:
                binding.vCar.bindStatusView(getString(R.string.fmt_in_progress), 0);
                break;
            case 1:
                binding.vCar.bindStatusView(getString(R.string.fmt_connected), 1);
                break;
            case 2:
                binding.vCar.bindStatusView(getString(R.string.fmt_stopped), 2);
                break;
            case -1:
                binding.vCar.bindStatusView(getString(R.string.fmt_rejected), 5);
                break;
            case 4:
                binding.vCar.bindStatusView(getString(R.string.fmt_failed), 4);
                break;
            case 5:
                binding.vCar.bindStatusView(getString(R.string.fmt_timed_out), 5);
                break;
        }
    }

    /**
     * Sets the status label, its colours and which of the request and cancel buttons shows; for
     * example status 1 gives a green "connected" label, a request button reading "remove" and a
     * hidden cancel button, while 2, -1, 4 and 5 hide the request button and show cancel.
     */
    public final void updateUserStatus(Participant participant) {

        binding.tvUserStatus.setVisibility(View.VISIBLE);

        switch (participant.getStatus()) {
            case 0:
                binding.tvUserStatus.setText(getString(R.string.fmt_in_progress));
                binding.tvUserStatus.setTextColor(getColor(R.color.white));
                binding.tvUserStatus.setBackground(getDrawable(R.drawable.fmt_status_blue));
                binding.btRequest.setVisibility(View.VISIBLE);
                binding.btRequest.setText(R.string.cancel);
                binding.btCancel.setVisibility(View.GONE);
                break;
            case 1:
                binding.tvUserStatus.setText(getString(R.string.fmt_connected));
                binding.tvUserStatus.setBackground(getDrawable(R.drawable.fmt_status_green));
                binding.tvUserStatus.setTextColor(getColor(R.color.white));
                binding.btRequest.setVisibility(View.VISIBLE);
                binding.btRequest.setText(R.string.fmt_remove);
                binding.btCancel.setVisibility(View.GONE);
                break;
            case 2:
                binding.tvUserStatus.setText(getString(R.string.fmt_stopped));
                binding.tvUserStatus.setBackground(getDrawable(R.drawable.fmt_status_grey));
                binding.tvUserStatus.setTextColor(getColor(R.color.fmt_txt_stopped));
                binding.btRequest.setVisibility(View.GONE);
                binding.btRequest.setText(R.string.fmt_remove);
                binding.btCancel.setVisibility(View.VISIBLE);
                break;
            // Any status with no case here, such as 3, hides the label and both buttons.
            default:
                binding.tvUserStatus.setVisibility(View.GONE);
                binding.btRequest.setVisibility(View.GONE);
                binding.btCancel.setVisibility(View.GONE);
                break;
            case -1:
                binding.tvUserStatus.setText(R.string.fmt_rejected);
                binding.tvUserStatus.setTextColor(getColor(R.color.fmt_txt_stopped));
                binding.btRequest.setVisibility(View.GONE);
                binding.btRequest.setText(R.string.fmt_remove);
                binding.tvUserStatus.setBackground(getDrawable(R.drawable.fmt_status_grey));
                binding.btCancel.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvUserStatus.setText(R.string.failed);
                binding.tvUserStatus.setBackground(getDrawable(R.drawable.fmt_status_grey));
                binding.tvUserStatus.setTextColor(getColor(R.color.fmt_txt_stopped));
                binding.btRequest.setVisibility(View.GONE);
                binding.btRequest.setText(R.string.fmt_remove);
                binding.btCancel.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.tvUserStatus.setText(R.string.fmt_timed_out);
                binding.tvUserStatus.setTextColor(getColor(R.color.fmt_txt_stopped));
                binding.btRequest.setVisibility(View.GONE);
                binding.btRequest.setText(R.string.fmt_remove);
                binding.tvUserStatus.setBackground(getDrawable(R.drawable.fmt_status_grey));
                binding.btCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows a dialog with no title and a single OK button carrying the given text.
     */
    public final void showAlertMessage(String text) {

        CommonAlert.showCommonAlertDialogWithCustomAction(this,
                "",
                text,
                "",
                false,
                true,
                getString(R.string.ok),
                false,
                new ApiCallbackAdapter(this, 12));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any result for the contact-list request code that has
        // data is used, provided a request id exists.
        if (requestCode == FMTUtils.INTENT_DATA_CONTACTLIST && data != null &&
                !TextUtils.isEmpty(requestId)) {
            List<PushToCarContacts> contacts = data.getParcelableArrayListExtra("contactList");
            if (contacts != null && !contacts.isEmpty()) {
                AddFollower addFollower = new AddFollower();
                // This local list shadows the field of the same name and holds only the picked
                // phone numbers.
                ArrayList<String> participants = new ArrayList<>();
                for (PushToCarContacts contact : contacts) {
                    participants.add(contact.getPhoneNumber());
                }

                addFollower.setParticipants(participants);
                addFollower.setId(requestId);
                addFollower.setRequestSource((long) DEFAULT_TYPE);
                // Raised before the call so that its onSuccess leads to a status refresh.
                this.followRequested = true;
                viewModel.addFollowers(addFollower, this);
            }
        }
    }

    /**
     * A participant of type 3 at the pager position opens the contact picker; an empty list is
     * ignored.
     */
    public void onAddFollowerClicked(int position) {
        if (participants != null && !participants.isEmpty() && participants.get(position).getType() == 3) {
            openAddContacts();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_my_tribe_leader);
        binding.setPresenter(this);
        binding.executePendingBindings();

        userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();

        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, getString(R.string.find_my_tribe), true);
        // The car view starts as "In Progress" until the first status fetch rebinds it.
        binding.vCar.bindStatusView("In Progress", 0);
        this.viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FMTViewModel.class);
        binding.cvFollowers.registerOnPageChangeCallback(new FindMyTribeLeaderPageListener(this));

        // Without a request id no fetch happens here, and the screen stays in its initial state.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("requestId"))) {
            requestId = getIntent().getStringExtra("requestId");
            fetchFollowStatus();
        }
    }

    @Override
    public void onFMTLogsClick() {
        startActivity(new Intent(this, FollowMyCarLogsActivity.class));
    }

    /**
     * When the error code maps to a two-part message, the parts are joined with nothing between
     * them (["A","B"] shows "AB"); a null code or any other mapping shows the generic
     * request-failed dialog.
     */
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
        // Same rule as handleCommonOnBackPressed, so the title-bar arrow and the back key behave
        // alike.
        if (binding.btCancel.getVisibility() == View.VISIBLE) {
            super.handleCommonOnBackPressed();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The pull-to-refresh spinner stops at once; the loading bar shown by fetchFollowStatus
        // covers the wait instead.
        binding.refresh.setRefreshing(false);
        fetchFollowStatus();
    }

    public void onRemoveClicked() {

        // The follower to remove is whichever page the pager shows now.
        Participant selectedParticipant = participants.get(binding.cvFollowers.getCurrentItem());
        selectedParticipant.getDisplayName();

        // The buttons switch to the ended state before the server answers, which also changes
        // where back navigation leads.
        if (!TextUtils.isEmpty(requestId) && !TextUtils.isEmpty(selectedParticipant.getUsername())) {
            binding.btCancel.setVisibility(View.VISIBLE);
            binding.btRequest.setVisibility(View.GONE);
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(requestId, selectedParticipant.getUsername()), this).observe(this, statusObserver);
        }
    }

    /**
     * Sends a stop for the user's own number, hides the request and stop buttons and shows cancel
     * before the result comes back.
     */
    public void onStopClicked() {
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(requestId, userMobileNumber), this).observe(this, statusObserver);
            binding.btRequest.setVisibility(View.GONE);
            binding.stop.setVisibility(View.GONE);
            binding.btCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess() {
        hideLoadingBar();

        // Only a completed add-follower call triggers a refetch; other successes just hide the
        // loading bar.
        if (this.followRequested) {
            this.followRequested = false;
            fetchFollowStatus();
        }
    }

    public void openAddContacts() {

        // The user's own number is never offered as a follower
        this.blockedUsernames.add(userMobileNumber);
        Intent i = new Intent(this, FollowMyCarContactListActivity.class);
        // The set is copied into a list because the intent extra takes an ArrayList.
        i.putStringArrayListExtra("blockedContacts", new ArrayList<>(this.blockedUsernames));
        i.putExtra("REQUEST_TYPE", DEFAULT_TYPE);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The picker's answer arrives in onActivityResult under the same request code.
        startActivityForResult(i, FMTUtils.INTENT_DATA_CONTACTLIST);
    }

    /**
     * Builds a confirmation dialog that cannot be dismissed by back or outside touch; OK closes it
     * and then runs onStopClicked, and the other button is wired through
     * DialogDismissClickListener.
     */
    public void showStopAlertMessage() {

        final Dialog confirmationDialog = new Dialog(FindMyTribeLeaderActivity.this);
        confirmationDialog.setContentView(R.layout.layout_confirmation_dialog);
        Button btnYes = confirmationDialog.findViewById(R.id.btn_yes);
        btnYes.setText(R.string.ok);

        Button btnCancel = confirmationDialog.findViewById(R.id.btn_no);
        btnCancel.setText(R.string.cancel);
        TextView tvPrimaryMessage = confirmationDialog.findViewById(R.id.tv_alert_primary_message);

        TextView tvOptionalMessage = confirmationDialog.findViewById(R.id.tv_alert_secondary_message_one);
        tvOptionalMessage.setVisibility(View.VISIBLE);
        tvPrimaryMessage.setText(getString(R.string.fmt_stop_alert));
        tvOptionalMessage.setText(getString(R.string.fmt_wish_continue));

        if (confirmationDialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(confirmationDialog.getWindow(), 0);
        }

        confirmationDialog.setCancelable(false);
        confirmationDialog.setCanceledOnTouchOutside(false);
        confirmationDialog.show();
        btnYes.setOnClickListener(view -> {
            confirmationDialog.dismiss();
            onStopClicked();
        });

        btnCancel.setOnClickListener(new DialogDismissClickListener(confirmationDialog, 6));
    }
}

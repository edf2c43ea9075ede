/*
 * Shows and manages one follow request identified by the "requestId" extra. Status fetches, stops
 * and cancels all feed their LiveData into a single followStatusObserver, while the participants
 * list is read by the pager's current position. Adding followers opens the contact picker; its
 * result is sent as an AddFollower request, and pendingAddFollowers makes the next onSuccess
 * refetch the status. Every network call first checks that requestId is non-empty. Back and
 * navigation use normal back handling only while the cancel button is visible; otherwise they open
 * HomeActivity and finish.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFindMyTribeFollowerBinding;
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

/**
 * Find My Tribe status page. Shows the participants of an ongoing follow request and their status, and lets
 * the user add followers, stop following a participant or cancel the request.
 */
public class FindMyTribeFollowerActivity extends BaseActivity implements TitleBarView.OnFMTLogs,
        TitleBarView.OnNavigationIconClickListener, FollowListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Status code bound to the car status view before any data arrives.
     */
    public static final int DEFAULT_STATUS = 0;
    public FMTViewModel viewModel;
    public ActivityFindMyTribeFollowerBinding binding;
    /**
     * Indexed by the pager's current item in onStopClicked and by pos in onAddFollowerClicked.
     */
    public final ArrayList<Participant> participants = new ArrayList<>();
    public String userMobileNumber;
    /**
     * Set just before addFollowers and cleared in onSuccess, so only that success triggers a
     * status refetch.
     */
    public boolean pendingAddFollowers = false;
    public String requestId;
    public final ArraySet<String> blockedNumbers = new ArraySet<>();
    /**
     * One observer instance reused for the status fetch, the stop call and the cancel call.
     */
    public final ViewUpdateObserver followStatusObserver = new ViewUpdateObserver(this, 3);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(FindMyTribeFollowerActivity.this, R.layout.activity_find_my_tribe_follower);
        binding.setPresenter(this);
        binding.executePendingBindings();

        userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, this.getString(R.string.find_my_tribe), true);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(FindMyTribeFollowerActivity.this, FMTViewModel.class);

        binding.vCar.bindStatusView(getString(R.string.fmt_in_progress), DEFAULT_STATUS);
        binding.cvFollowers.registerOnPageChangeCallback(new FindMyTribeFollowerPageListener(FindMyTribeFollowerActivity.this));

        // With no requestId no status is fetched here, and the later fetch, stop, cancel and add
        // calls all skip their network step.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("requestId"))) {
            this.requestId = getIntent().getStringExtra("requestId");
            fetchFollowStatus();
        }
    }

    public final void fetchFollowStatus() {
        if (!TextUtils.isEmpty(this.requestId)) {
            showLoadingBar();
            viewModel.getFollowStatus(new FMTStatus(this.requestId), FindMyTribeFollowerActivity.this).observe(FindMyTribeFollowerActivity.this, followStatusObserver);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked contacts are reduced to phone numbers and sent with request source 0L; nothing is
        // observed here, and the refresh comes from onSuccess through pendingAddFollowers.
        if (requestCode == FMTUtils.INTENT_DATA_CONTACTLIST && data != null && !TextUtils.isEmpty(requestId)) {
            final List<PushToCarContacts> contactsList = data.getParcelableArrayListExtra("contactList");
            if (contactsList != null && !contactsList.isEmpty()) {
                final AddFollower addFollowerRequest = new AddFollower();
                final ArrayList<String> contacts = new ArrayList<>();
                for (PushToCarContacts contact : contactsList) {
                    contacts.add(contact.getPhoneNumber());
                }
                addFollowerRequest.setParticipants(contacts);
                addFollowerRequest.setId(requestId);
                addFollowerRequest.setRequestSource(0L);
                pendingAddFollowers = true;
                viewModel.addFollowers(addFollowerRequest, FindMyTribeFollowerActivity.this);
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        // A visible cancel button means normal back handling; otherwise the user goes to
        // HomeActivity and this screen finishes.
        if (binding.btCancel.getVisibility() == View.VISIBLE) {
            super.handleCommonOnBackPressed();
        } else {
            startActivity(new Intent(FindMyTribeFollowerActivity.this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; fetchFollowStatus shows the loading bar instead.
        binding.refresh.setRefreshing(false);
        fetchFollowStatus();
    }

    public void onStopClicked() {

        // The stopped participant is whichever page the pager currently shows, so participants
        // must hold an entry at that position.
        Participant participant = participants.get(binding.cvFollowers.getCurrentItem());
        participant.getDisplayName();

        if (!TextUtils.isEmpty(requestId) && !TextUtils.isEmpty(participant.getUsername())) {
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(requestId, participant.getUsername()), FindMyTribeFollowerActivity.this).observe(FindMyTribeFollowerActivity.this, followStatusObserver);
            // When the user stops their own participation, the request button is hidden and the
            // cancel button shown, which also switches back and navigation to normal back
            // handling.
            if (participant.getUsername().equalsIgnoreCase(userMobileNumber)) {
                binding.btRequest.setVisibility(View.GONE);
                binding.btCancel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void openAddContacts() {

        blockedNumbers.add(userMobileNumber);
        Intent intent = new Intent(FindMyTribeFollowerActivity.this, FollowMyCarContactListActivity.class);
        intent.putStringArrayListExtra("blockedContacts", new ArrayList<>(blockedNumbers));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, FMTUtils.INTENT_DATA_CONTACTLIST);
    }

    /**
     * Stops the request for the user's own number, then finishes the screen right away whether or
     * not a call was made.
     */
    public void cancelRequest() {
        if (!TextUtils.isEmpty(requestId)) {
            showLoadingBar();
            viewModel.stopFollowRequest(new FMTStatus(this.requestId, userMobileNumber), FindMyTribeFollowerActivity.this).observe(FindMyTribeFollowerActivity.this, followStatusObserver);
        }
        finish();
    }

    /**
     * Only a participant of type 3 opens the contact picker; pos must be a valid index into
     * participants.
     */
    public void onAddFollowerClicked(int pos) {
        if (participants != null && !participants.isEmpty()) {
            if (participants.get(pos).getType() == 3) {
                openAddContacts();
            }
        }
    }

    @Override
    public void handleCommonOnBackPressed() {
        // Same rule as onNavigationIconClick, applied to the back action.
        if (binding.btCancel.getVisibility() == View.VISIBLE) {
            super.handleCommonOnBackPressed();
        } else {
            startActivity(new Intent(FindMyTribeFollowerActivity.this, HomeActivity.class));
            finish();
        }
    }

    public final void showAlert(String message) {
        CommonAlert.showCommonAlertDialogWithCustomAction(this,
                "", message,
                "",
                false, true, getString(R.string.ok), false, new ApiCallbackAdapter(FindMyTribeFollowerActivity.this, 11));
    }

    /**
     * Other successes only hide the loading bar; an add-followers success also clears the flag and
     * refetches the status.
     */
    @Override
    public void onSuccess() {
        hideLoadingBar();
        if (pendingAddFollowers) {
            pendingAddFollowers = false;
            fetchFollowStatus();
        }
    }

    /**
     * Maps each status code to a label and a view state; -1 (rejected) is bound with state 5, the
     * same state as timed out, and codes such as 3 leave the view unchanged.
     */
    public final void bindParticipantStatus(Participant participant) {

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
            case 4:
                binding.vCar.bindStatusView(getString(R.string.fmt_failed), 4);
                break;
            case 5:
                binding.vCar.bindStatusView(getString(R.string.fmt_timed_out), 5);
                break;
            case -1:
                binding.vCar.bindStatusView(getString(R.string.fmt_rejected), 5);
                break;
        }
    }

    @Override
    public void onFMTLogsClick() {
        startActivity(new Intent(FindMyTribeFollowerActivity.this, FollowMyCarLogsActivity.class));
    }

    /**
     * Same error handling as the entry screen: a two-part message when the code is known,
     * otherwise the generic REQUEST_FAILED dialog.
     */
    @Override
    public void onFailure(String errorCode) {
        hideLoadingBar();
        if (errorCode != null) {
            final List<String> message = ErrorCodeUtil.getErrorMessage(errorCode);
            if (message != null && message.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, message.get(0) + message.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }
}

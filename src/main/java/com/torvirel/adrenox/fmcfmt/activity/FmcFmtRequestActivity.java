/*
 * Shows one ongoing journey: its name, destination, end time, last-updated time, leader and
 * followers. onCreate reads the journey passed by the logs screen and requests its current details
 * by id. onSuccess rebuilds the screen from the reply and decides whether the signed-in user is
 * the leader, which picks stop or leave, shows or hides the add-contact icon and sets the follower
 * adapter's mode. Followers are added through the contacts screen and onActivityResult, and
 * removed through onFollowerDelete's confirmation dialog; both replies land in
 * onAddRemoveFollowerSuccess/Failure. journeyData and participants are shared state that each
 * successful reply replaces, and the loading bar shown before each request is hidden in every
 * callback.
 */
package com.torvirel.adrenox.fmcfmt.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.fmcfmt.adapter.FmcFmtRequestFollowersAdapter;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtResponseListener;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtLogsData;
import com.torvirel.adrenox.fmcfmt.response.Participant;
import com.torvirel.adrenox.fmcfmt.viewmodel.FmcFmtViewModel;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FmcFmtRequestActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, View.OnClickListener, OnFmcFmtResponseListener {

    public TitleBarView titleBar;
    public TextView journeyNameView;
    public TextView journeyDestinationView;
    public CircularImageView leaderImage;
    public TextView leaderNameView, tripEndTimeView, lastUpdatedView;
    public ImageView addContactButton;
    public RecyclerView followersList;
    public Button stopJourneyButton, leaveJourneyButton;
    public Dialog deleteDialog;
    public FmcFmtViewModel fmcFmtViewModel;
    /**
     * onSuccess reassigns this to the reply's list. onAddRemoveFollowerSuccess clears and refills
     * it in place before handing it to the adapter.
     */
    public List<Participant> participants = new ArrayList<>();
    /**
     * Set only in onSuccess, from whether the requester's username matches the user's stored
     * mobile number. It stays false if no participant is flagged as requester on the first reply.
     */
    public boolean isLeader = false;
    public FmcFmtLogsData journeyData;
    public FmcFmtRequestFollowersAdapter followersAdapter;
    /**
     * Day, short month name, year, then 12-hour time with AM/PM. Locale.ENGLISH keeps the month
     * names and AM/PM in English on any device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmc_fmt_request);
        Bundle bundle = getIntent().getExtras();
        // Needs the LogsData extra set by FmcFmtLogsActivity.onLogItemClick. Only its id is used
        // before onSuccess replaces it with the server copy.
        journeyData = bundle.getParcelable("LogsData");
        // One dialog is reused for every delete confirmation; onFollowerDelete resets its content
        // view each time.
        deleteDialog = new Dialog(this);

        titleBar = findViewById(R.id.request_title_bar);
        journeyNameView = findViewById(R.id.tv_request_journey_name);
        journeyDestinationView = findViewById(R.id.tv_request_journey_destination);
        leaderImage = findViewById(R.id.cv_request_leader);
        leaderNameView = findViewById(R.id.tv_request_leader_name);
        tripEndTimeView = findViewById(R.id.tv_trip_end_time);
        lastUpdatedView = findViewById(R.id.tv_last_updated);
        addContactButton = findViewById(R.id.iv_request_add_contact);
        addContactButton.setOnClickListener(this);
        stopJourneyButton = findViewById(R.id.btn_stop_journey);
        stopJourneyButton.setOnClickListener(this);
        leaveJourneyButton = findViewById(R.id.btn_leave_journey);
        leaveJourneyButton.setOnClickListener(this);
        followersList = findViewById(R.id.rv_followers_request);
        followersList.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(followersList);
        followersList.setHasFixedSize(true);
        followersList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        fmcFmtViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FmcFmtViewModel.class);
        showLoadingBar();
        // Network fetch by journey id; the reply comes back through onSuccess or onFailure.
        fmcFmtViewModel.getOngoingDetails(journeyData.getId(), this);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onSuccess(FmcFmtAddFollowerResponse response) {
        hideLoadingBar();
        if (response != null && response.getDataModel() != null) {
            journeyData = response.getDataModel();
            participants = journeyData.getParticipants();
            journeyNameView.setText(journeyData.getName());
            // Request type 1 has a destination and lets followers be added. Any other type hides
            // the destination and the add-contact icon and uses the other title.
            if (journeyData.getRequestType() == 1) {
                titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.fmc_fmt_find_my_tribe), false);
                if (journeyData.getDestination() != null && journeyData.getDestination().getAddress() != null) {
                    journeyDestinationView.setText(journeyData.getDestination().getAddress());
                }
                // Six participants is the cap here, so the add icon is dimmed to half opacity and
                // disabled.
                if (participants.size() == 6) {
                    addContactButton.setAlpha(0.5f);
                    addContactButton.setEnabled(false);
                }
            } else {
                titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.fmc_fmt_follow_my_car), false);
                journeyDestinationView.setVisibility(View.GONE);
                addContactButton.setVisibility(View.GONE);
            }
            // The end time is read as epoch milliseconds, since it goes straight into Date.
            long finishTime = journeyData.getEndsAt();
            Date date = new Date(finishTime);
            String dateFormatted = dateFormat.format(date);
            tripEndTimeView.setText(dateFormatted);
            showLastUpdated();
            // Stops at the first participant flagged as requester. If none is flagged, the leader
            // image, name and buttons keep their layout defaults.
            for (int i = 0; i < participants.size(); i++) {
                Participant leaderData = participants.get(i);
                if (!leaderData.isRequester()) {
                    continue;
                }
                // The profile image is a Base64 string. A missing or empty string, or one that
                // fails to decode to a bitmap, falls back to the default avatar.
                if (leaderData.getProfileImage() != null && leaderData.getProfileImage().getImage() != null && !leaderData.getProfileImage().getImage().isEmpty()) {
                    Bitmap bitmap = Util.convertBase64ToBitmap(leaderData.getProfileImage().getImage());
                    if (bitmap != null) {
                        leaderImage.setImageBitmap(bitmap);
                    } else {
                        leaderImage.setImageResource(R.drawable.ic_profile_default);
                    }
                } else {
                    leaderImage.setImageResource(R.drawable.ic_profile_default);
                }
                // The leader is matched to the signed-in user by comparing the username with the
                // stored mobile number, ignoring case. A match shows "you", the stop button and,
                // for type 1 only, the add icon.
                if (leaderData.getUsername().equalsIgnoreCase(MahindraApplication.getInstance().getUserMobileNumber())) {
                    leaderNameView.setText(getString(R.string.fmc_fmt_you));
                    stopJourneyButton.setVisibility(View.VISIBLE);
                    leaveJourneyButton.setVisibility(View.GONE);
                    if (journeyData.getRequestType() == 1) {
                        addContactButton.setVisibility(View.VISIBLE);
                    } else {
                        addContactButton.setVisibility(View.GONE);
                    }
                    isLeader = true;
                } else {
                    leaderNameView.setText(leaderData.getDisplayName());
                    stopJourneyButton.setVisibility(View.GONE);
                    leaveJourneyButton.setVisibility(View.VISIBLE);
                    addContactButton.setVisibility(View.GONE);
                    isLeader = false;
                }
                break;
            }
            // Rebuilt on each onSuccess so the adapter gets the current leader flag along with the
            // list.
            followersAdapter = new FmcFmtRequestFollowersAdapter(this, participants, isLeader);
            followersList.setAdapter(followersAdapter);
        }
    }

    /**
     * Reads from the current journeyData, so it must run after journeyData is replaced for the
     * text to reflect the latest reply.
     */
    public final void showLastUpdated() {
        long lastUpdatedTime = journeyData.getLeaderLastUpdatedTime();
        Date date = new Date(lastUpdatedTime);
        String dateFormatted = dateFormat.format(date);
        lastUpdatedView.setText("Last Updated: " + dateFormatted);
    }

    @Override
    public void onFailure(String error, boolean value) {
        hideLoadingBar();
        showError(error, value);
    }

    /**
     * When value is true, error is shown as given. Otherwise ErrorCodeUtil must return exactly two
     * parts, which are joined without a separator. A null error or any other result gives the
     * generic REQUEST_FAILED dialog.
     */
    public final void showError(String error, boolean value) {
        if (error != null) {
            if (value) {
                CommonAlert.showApiFailureErrorDialog(this, error, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorMessage = ErrorCodeUtil.getErrorMessage(error);
                if (errorMessage != null && errorMessage.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_request_add_contact) {
            Intent contactsIntent = new Intent(this, FmcFmtContactsActivity.class);
            Bundle bundle = new Bundle();
            // The cast needs participants to be an ArrayList of Parcelable items. Request code 10
            // is what onActivityResult matches on.
            bundle.putParcelableArrayList("ContactData", (ArrayList<? extends Parcelable>) participants);
            contactsIntent.putExtras(bundle);
            startActivityForResult(contactsIntent, 10);
        } else if (v.getId() == R.id.btn_stop_journey || v.getId() == R.id.btn_leave_journey) {
            showLoadingBar();
            // Stop and leave send the same request; onSuccess shows only one of the two buttons,
            // based on whether the user leads.
            fmcFmtViewModel.stopLeaveJourney(journeyData.getId(), this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any result with request code 10 and a non-null intent; resultCode is not
        // checked.
        if (requestCode == 10 && data != null) {
            Bundle bundle = data.getExtras();
            PushToCarContacts contact = bundle.getParcelable("ContactData");
            ArrayList<String> contactNumber = new ArrayList<>();
            if (contact != null && contact.getPhoneNumber() != null) {
                // If the contact or its number is null, an empty list is still sent to
                // addFollower.
                contactNumber.add(contact.getPhoneNumber());
            }
            showLoadingBar();
            fmcFmtViewModel.addFollower(contactNumber, journeyData.getId(), this);
        }
    }

    @Override
    public void onAddRemoveFollowerSuccess(FmcFmtAddFollowerResponse response) {
        hideLoadingBar();
        // Replaces journeyData and refills participants in place. Unlike onSuccess, it re-enables
        // the add icon below the cap: removing one of six followers brings the count to five and
        // restores full opacity.
        if (response != null && response.getDataModel() != null) {
            journeyData = response.getDataModel();
            if (participants.size() > 0) {
                participants.clear();
            }
            participants.addAll(journeyData.getParticipants());
            if (participants.size() == 6) {
                addContactButton.setAlpha(0.5f);
                addContactButton.setEnabled(false);
            } else {
                addContactButton.setAlpha(1f);
                addContactButton.setEnabled(true);
            }
            showLastUpdated();
            // Relies on followersAdapter having been built by an earlier onSuccess.
            followersAdapter.updateList(participants);

        }
    }

    @Override
    public void onAddRemoveFollowerFailure(String error, boolean value) {
        hideLoadingBar();
        showError(error, value);
    }

    @Override
    public void onStopLeaveJourneySuccess() {
        hideLoadingBar();
        // Closes the screen; the logs screen refetches in its onResume.
        finish();
    }

    @Override
    public void onStopLeaveJourneyFailure(String error, boolean value) {
        hideLoadingBar();
        showError(error, value);
    }

    /**
     * Shows a non-cancelable remove-follower confirmation naming the participant. Yes sends
     * removeFollower with the participant's username and the journey id, and the reply reaches
     * onAddRemoveFollowerSuccess or onAddRemoveFollowerFailure.
     */
    public void onFollowerDelete(Participant participant) {
        Context context = getApplicationContext();
        if (context == null) {
            return;
        }
        deleteDialog.setContentView(R.layout.delete_confirmation_dialog);
        ImageView deleteIcon = deleteDialog.findViewById(R.id.delete_icon);
        TextView primaryMessage = deleteDialog.findViewById(R.id.tv_alert_primary_message);
        TextView secondaryMessageOne = deleteDialog.findViewById(R.id.tv_alert_secondary_message_one);
        TextView secondaryMessageTwo = deleteDialog.findViewById(R.id.tv_alert_secondary_message_two);
        Button yesButton = deleteDialog.findViewById(R.id.btn_yes);
        Button noButton = deleteDialog.findViewById(R.id.btn_no);
        deleteIcon.setImageResource(R.drawable.ic_contact_delete_64);
        primaryMessage.setText(R.string.fmc_fmt_remove_follower);
        String secondaryMessage = participant.getDisplayName() + " " + getString(R.string.fmc_fmt_will_be_removed);
        secondaryMessageOne.setText(secondaryMessage);
        secondaryMessageTwo.setVisibility(View.GONE);
        yesButton.setText(R.string.remove);
        noButton.setText(R.string.cancelText);
        if (deleteDialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(deleteDialog.getWindow(), 0);
        }
        // Neither back nor an outside touch closes the dialog, so one of the two buttons must be
        // pressed.
        deleteDialog.setCancelable(false);
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();

        // Listeners are attached to the views of the freshly set content view, so each call binds
        // to the participant passed in this time.
        yesButton.setOnClickListener(v -> {
            ArrayList<String> contactNumber = new ArrayList<>();
            contactNumber.add(participant.getUsername());
            showLoadingBar();
            fmcFmtViewModel.removeFollower(journeyData.getId(), contactNumber.get(0), this);
            deleteDialog.dismiss();
        });
        noButton.setOnClickListener(v -> deleteDialog.dismiss());
    }

    /**
     * 0 hides the leave button. 1 shows it enabled at full opacity. Any other value, for example
     * 2, shows it disabled at half opacity.
     */
    public void enableDisableLeaveJourney(int addFollower) {
        if (addFollower == 0) {
            leaveJourneyButton.setVisibility(View.GONE);
            return;
        }
        leaveJourneyButton.setVisibility(View.VISIBLE);
        if (addFollower == 1) {
            leaveJourneyButton.setEnabled(true);
            leaveJourneyButton.setAlpha(1f);
        } else {
            leaveJourneyButton.setEnabled(false);
            leaveJourneyButton.setAlpha(0.5f);
        }
    }
}

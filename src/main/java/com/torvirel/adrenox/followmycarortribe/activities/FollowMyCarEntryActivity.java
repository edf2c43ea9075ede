/*
 * Collects the inputs for a new follow request (journey name, duration, one contact and a leader
 * or follower role), keeps the request button enabled only while they are all present, and submits
 * them through the shared view model. The contact comes back from a separate picker screen via
 * onActivityResult, and the duration from a number picker fragment through onDurationSelect. Each
 * of those, like a focus change on the contact field, re-runs setSaveBtnState. onSendRequest
 * builds the request from the bound views and the selected contacts, shows the loading bar and
 * passes the request to the view model. The onSuccess and onFailure callbacks of the listener
 * interface hide the bar again, and onFailure also shows an error dialog.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarEntryBinding;
import com.torvirel.adrenox.followmycarortribe.fragments.FollowMyCarNumberPickerFragment;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.FollowParticipant;
import com.torvirel.adrenox.followmycarortribe.models.FollowRequest;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;
import com.torvirel.adrenox.followmycarortribe.viewmodel.FMTViewModel;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.util.ArrayList;
import java.util.List;

public class FollowMyCarEntryActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, FollowListener {

    public int requestType = 0;
    public FMTViewModel viewModel;
    public ActivityFollowMyCarEntryBinding binding;
    /**
     * Holds the picked contacts. It is only ever cleared and refilled as a whole, so after a pick
     * it has exactly one entry, which becomes the request's single participant.
     */
    public final ArrayList<PushToCarContacts> selectedContacts = new ArrayList<>();
    public int requesterType = 0;
    public FollowMyCarNumberPickerFragment numberPickerFragment;
    /**
     * Read once when the activity object is constructed, before onCreate runs.
     */
    public final String userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
    /**
     * Numbers the contact picker is given as blocked. onContactClicked appends the user's own
     * number on every click, so repeated clicks add it more than once.
     */
    public final ArrayList<String> blockedContacts = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return carrying this request code is processed.
        // Only a list of exactly one contact replaces the selection; a missing, empty or
        // multi-contact list keeps the previous choice.
        if (requestCode == FMTUtils.INTENT_DATA_CONTACTLIST) {
            if (data != null) {
                List<PushToCarContacts> contacts = data.getParcelableArrayListExtra("contactList");
                if (contacts != null && !contacts.isEmpty()) {
                    if (contacts.size() == 1) {
                        selectedContacts.clear();
                        selectedContacts.addAll(contacts);
                        binding.etContactName.setText(contacts.get(0).getName());
                        setSaveBtnState();
                    }
                }
            }

        }
    }

    /**
     * A value of 1 ticks the leader box, and any other value ticks the follower box.
     */
    public void onCheckboxClicked(int which) {

        if (which == 1)
            binding.checkboxLeader.setChecked(true);
        else binding.checkboxFollower.setChecked(true);

    }

    public void onContactClicked() {
        blockedContacts.add(userMobileNumber);
        Intent contactPickerIntent = new Intent(this, FollowMyCarContactListActivity.class);
        contactPickerIntent.putExtra("REQUEST_TYPE", requestType);
        contactPickerIntent.putStringArrayListExtra("blockedContacts", blockedContacts);
        // The picker's answer arrives in onActivityResult under this same request code.
        startActivityForResult(contactPickerIntent, FMTUtils.INTENT_DATA_CONTACTLIST);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_my_car_entry);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FMTViewModel.class);

        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, getString(R.string.follow_my_car_request), false);


        // Each checkbox gets its own listener instance, bound to this activity and tagged 0 for
        // leader or 1 for follower.
        binding.checkboxLeader.setOnCheckedChangeListener(new FollowMyCarEntryCheckListener(this, 0));

        binding.checkboxFollower.setOnCheckedChangeListener(new FollowMyCarEntryCheckListener(this, 1));

        // Re-evaluates the button whenever focus on the contact field changes, in addition to the
        // re-evaluation after a pick.
        binding.etContactLayout.setOnFocusChangeListener((v, hasFocus) -> {
            setSaveBtnState();
        });

    }

    /**
     * position indexes both duration tables in parallel. The display text goes into the field, and
     * the matching minute value is stored as the view's tag, which onSendRequest later parses. If
     * a picker fragment exists, it is dismissed first.
     */
    public void onDurationSelect(int position) {

        if (numberPickerFragment != null) numberPickerFragment.dismiss();
        binding.etTimeDuration.setText(FMTUtils.TIME_DURATION[position]);
        binding.etTimeDuration.setTag(FMTUtils.TIME_DURATION_MINS[position]);
        setSaveBtnState();
    }

    @Override
    public void onFailure(String message) {
        hideLoadingBar();

        // A null message falls back to the generic request-failed string.
        CommonAlert.showApiFailureErrorDialog(this, message == null ? getString(R.string.info_request_failed) : message, true, false, EnumFailureType.NONE);

    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    public void onSendRequest() {
        showLoadingBar();

        FollowRequest request = new FollowRequest();
        request.setRequestType(requestType);
        // Concatenating with an empty string turns the editable text into a plain String.
        request.setName("" + binding.etJourneyName.getText());
        request.setRequesterType(requesterType);
        ArrayList<FollowParticipant> participants = new ArrayList<>();
        for (PushToCarContacts contact : selectedContacts) {
            participants.add(new FollowParticipant(contact.getPhoneNumber()));
        }
        request.setParticipants(participants);

        // Precondition: onDurationSelect has set the tag. Without a tag the concatenation yields
        // "null", and parseInt throws NumberFormatException.
        request.setDuration(Integer.parseInt(binding.etTimeDuration.getTag() + ""));


        // The view model also receives this activity as its FollowListener, which is how the
        // loading bar shown above gets hidden again.
        viewModel.createFollowRequest(request, this).observe(this, new ViewUpdateObserver(this, 5));

    }

    @Override
    public void onSuccess() {
        hideLoadingBar();
    }

    public void onTimeDurationClicked() {

        // A new fragment is created on every click and kept in the field so onDurationSelect can
        // dismiss it.
        numberPickerFragment = FollowMyCarNumberPickerFragment.getInstance(this);
        numberPickerFragment.show(getSupportFragmentManager(), "");

    }

    // Enables the request button only when every field is filled and a role is chosen
    public void setSaveBtnState() {
        // An empty journey name, duration or contact, or neither role ticked, disables the button.
        // The half alpha makes the disabled state visible.
        if (TextUtils.isEmpty(binding.etJourneyName.getText()) || TextUtils.isEmpty(binding.etTimeDuration.getText()) || TextUtils.isEmpty(binding.etContactName.getText()) || (!binding.checkboxFollower.isChecked() && !binding.checkboxLeader.isChecked())) {
            binding.btRequest.setEnabled(false);
            binding.btRequest.setAlpha(.5f);
        } else {
            binding.btRequest.setEnabled(true);
            binding.btRequest.setAlpha(1f);
        }
    }
}

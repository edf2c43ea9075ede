/*
 * Collects a Find My Tribe request, keeps the chosen data in view tags and fields, and sends it
 * through FMTViewModel. Phone numbers live in view tags (etUser, etLeader, each contact row) while
 * the text shows names, and the picked duration's minutes live in etTimeDuration's tag. The
 * contact picker is opened by onContactClicked and answers in onActivityResult: one request code
 * for the contact list, another for a single leader. blockedNumbers gathers every number already
 * in use and goes back to the picker on each launch. Each change re-runs setSaveBtnState to gate
 * the request button; the FollowListener callbacks hide the loading bar and show errors.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFindMyTribeEntryBinding;
import com.torvirel.adrenox.databinding.LayoutFmtContactsViewBinding;
import com.torvirel.adrenox.followmycarortribe.fragments.FindMyTribeNumberPickerFragment;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.FollowParticipant;
import com.torvirel.adrenox.followmycarortribe.models.FollowRequest;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;
import com.torvirel.adrenox.followmycarortribe.viewmodel.FMTViewModel;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Find My Tribe request page. The user picks a journey name, a duration, a leader or follower role and the
 * contacts to invite, and sends the follow request.
 */
public class FindMyTribeEntryActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        FollowListener {

    /**
     * Starting value of requesterType.
     */
    public static final int DEFAULT_VALUE = 0;
    public FMTViewModel viewModel;
    public ActivityFindMyTribeEntryBinding binding;
    /**
     * Raw list holding PushToCarContacts, cast on each loop; it is handed back to the picker as
     * "selectedContacts" when more than one contact may be chosen.
     */
    public final ArrayList selectedContacts = new ArrayList<PushToCarContacts>();
    /**
     * Sent unchanged as the request type of each FollowRequest.
     */
    public int requestType = 1;
    /**
     * When this equals 1, onSendRequest adds the leader from etLeader's tag as a leader
     * participant.
     */
    public int requesterType = DEFAULT_VALUE;
    /**
     * Read once when the activity is constructed; it is tagged on etUser, gets no contact row, is
     * blocked in the picker and is removed from selectedContacts before sending.
     */
    public final String userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
    public final String displayName = MahindraApplication.getInstance().getDisplayName();
    public FindMyTribeNumberPickerFragment numberPickerFragment;
    /**
     * Passed to the picker as "blockedContacts"; it grows with each picked contact, and a new
     * leader replaces the old leader's number.
     */
    public final ArraySet<String> blockedNumbers = new ArraySet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(FindMyTribeEntryActivity.this, R.layout.activity_find_my_tribe_entry);
        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, this.getString(R.string.find_my_tribe_request), false);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(FindMyTribeEntryActivity.this, FMTViewModel.class);

        binding.etUser.setTag(userMobileNumber);

        // Each checkbox gets its own FindMyTribeEntryCheckListener, given 0 for the leader box and
        // 1 for the follower box.
        binding.checkboxLeader.setOnCheckedChangeListener(new FindMyTribeEntryCheckListener(this, 0));
        binding.checkboxFollower.setOnCheckedChangeListener(new FindMyTribeEntryCheckListener(this, 1));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned contacts are appended to selectedContacts, then all rows are rebuilt from the
        // full list so the layout matches it.
        if (requestCode == FMTUtils.INTENT_DATA_CONTACTLIST && data != null) {
            final List<PushToCarContacts> contactsList = data.getParcelableArrayListExtra("contactList");
            if (contactsList != null && !contactsList.isEmpty()) {
                selectedContacts.addAll(contactsList);
                if (!selectedContacts.isEmpty()) {
                    updateAddContactState();
                    // Old rows are cleared first; without this every pick would add the earlier
                    // contacts' rows again.
                    if (binding.ltContactLayout.getChildCount() > 0) {
                        binding.ltContactLayout.removeAllViews();
                    }
                    for (PushToCarContacts contact : (ArrayList<PushToCarContacts>) selectedContacts) {
                        if (contact.getPhoneNumber() != null && !contact.getPhoneNumber().equalsIgnoreCase(userMobileNumber)) {
                            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                            final LayoutFmtContactsViewBinding contactsViewBinding = LayoutFmtContactsViewBinding.inflate(layoutInflater, null, false);
                            contactsViewBinding.etContactName.setText(contact.getName());
                            contactsViewBinding.etContactName.setTag(contact.getPhoneNumber());
                            binding.ltContactLayout.addView(contactsViewBinding.getRoot());
                            contactsViewBinding.etContactName.setOnTouchListener(new ContactClearTouchListener(FindMyTribeEntryActivity.this, contactsViewBinding));
                            binding.executePendingBindings();
                        }
                        blockedNumbers.add(contact.getPhoneNumber());
                    }
                }
                setSaveBtnState();
            }
        } else if (requestCode == FMTUtils.INTENT_DATA_CONTACTLIST_LEADER && data != null) {
            final List<PushToCarContacts> contactsList = data.getParcelableArrayListExtra("contactList");
            if (contactsList != null && !contactsList.isEmpty() && contactsList.get(0) != null) {
                if (binding.etLeader.getTag() != null) {
                    blockedNumbers.remove(binding.etLeader.getTag() + "");
                }
                binding.etLeader.setText(contactsList.get(0).getName());
                binding.etLeader.setTag(contactsList.get(0).getPhoneNumber());
                blockedNumbers.add(contactsList.get(0).getPhoneNumber());
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    public void onTimeDurationClicked() {
        // Kept in a field so onDurationSelect can dismiss it once a value is picked.
        numberPickerFragment = FindMyTribeNumberPickerFragment.getInstance(FindMyTribeEntryActivity.this);
        numberPickerFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * pos indexes two parallel arrays: TIME_DURATION gives the shown label and TIME_DURATION_MINS
     * the tag that onSendRequest parses as the duration. An IllegalStateException from any step is
     * caught and ignored, so the steps after it are skipped.
     */
    public void onDurationSelect(int pos) {
        try {
            if (numberPickerFragment != null) {
                numberPickerFragment.dismiss();
            }
            binding.etTimeDuration.setText(FMTUtils.TIME_DURATION[pos]);
            binding.etTimeDuration.setTag(FMTUtils.TIME_DURATION_MINS[pos]);
            setSaveBtnState();
        } catch (IllegalStateException e) {

        }
    }

    /**
     * The user's own number is always blocked first; maxContacts above 1 opens the multi-contact
     * picker with the current selection, while 1 or less picks a single leader and returns under
     * the leader request code.
     */
    public void onContactClicked(int maxContacts) {
        blockedNumbers.add(userMobileNumber);
        Intent intent = new Intent(FindMyTribeEntryActivity.this, FollowMyCarContactListActivity.class);
        intent.putExtra("MAX_ALLOWED_CONTACTS", maxContacts);
        intent.putStringArrayListExtra("blockedContacts", new ArrayList<>(blockedNumbers));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (maxContacts > 1) {
            intent.putParcelableArrayListExtra("selectedContacts", selectedContacts);
            startActivityForResult(intent, FMTUtils.INTENT_DATA_CONTACTLIST);
        } else {
            startActivityForResult(intent, FMTUtils.INTENT_DATA_CONTACTLIST_LEADER);
        }
    }

    /**
     * pos 1 checks the leader box; any other value checks the follower box.
     */
    public void onCheckboxClicked(int pos) {
        if (pos == 1) {
            binding.checkboxLeader.setChecked(true);
        } else {
            binding.checkboxFollower.setChecked(true);
        }
    }

    /**
     * The request lists the leader first (flagged true) when requesterType is 1 and a leader is
     * tagged, then one participant per selected contact; the result is observed by a
     * ViewUpdateObserver given index 2.
     */
    public void onSendRequest() {
        showLoadingBar();
        FollowRequest request = new FollowRequest();
        // Drops the user's own number if the picker returned it, so the user is never sent as a
        // participant.
        removeContactByNumber(userMobileNumber);
        ArrayList<FollowParticipant> participantsList = new ArrayList<>();
        if (requesterType == 1 && binding.etLeader.getTag() != null) {
            String leaderId = binding.etLeader.getTag().toString();
            participantsList.add(new FollowParticipant(leaderId, true));
        }
        for (PushToCarContacts contact : (ArrayList<PushToCarContacts>) selectedContacts) {
            participantsList.add(new FollowParticipant(contact.getPhoneNumber()));
        }
        request.setParticipants(participantsList);
        request.setName(binding.etJourneyName.getText() + "");
        // The duration comes from the tag set in onDurationSelect, not from the shown text.
        request.setDuration(Integer.parseInt(binding.etTimeDuration.getTag() + ""));
        request.setRequesterType(requesterType);
        request.setRequestType(requestType);
        viewModel.createFollowRequest(request, FindMyTribeEntryActivity.this).observe(FindMyTribeEntryActivity.this, new ViewUpdateObserver(FindMyTribeEntryActivity.this, 2));
    }

    /**
     * Removes only the first entry whose number matches, ignoring case, then refreshes the
     * add-contact icon and the request button.
     */
    public final void removeContactByNumber(String contactNumber) {
        for (int contactIndex = 0; contactIndex < selectedContacts.size(); contactIndex++) {
            if (selectedContacts.get(contactIndex) != null && ((PushToCarContacts) selectedContacts.get(contactIndex)).getPhoneNumber().equalsIgnoreCase(contactNumber)) {
                selectedContacts.remove(contactIndex);
                break;
            }
        }
        updateAddContactState();
    }

    /**
     * At five or more contacts the add icon is disabled and greyed: with 5 contacts it shows
     * add_contacts_disable, with 4 it stays add_contact and enabled.
     */
    public final void updateAddContactState() {
        if (!selectedContacts.isEmpty() && selectedContacts.size() >= 5) {
            binding.ivAddContact.setEnabled(false);
            binding.ivAddContact.setImageResource(R.drawable.add_contacts_disable);
        } else {
            binding.ivAddContact.setEnabled(true);
            binding.ivAddContact.setImageResource(R.drawable.add_contact);
        }
        setSaveBtnState();
    }

    /**
     * The button is disabled only when both paths are incomplete: the leader path needs a journey
     * name, a duration, at least one contact and the leader box checked; the follower path needs a
     * duration, a contact, the follower box checked and a tagged leader, but no journey name.
     * Example: follower box checked, duration set, two contacts, leader picked and empty name
     * makes the second group false, so the button is enabled at full alpha.
     */
    public void setSaveBtnState() {
        if (((TextUtils.isEmpty(binding.etJourneyName.getText()) || TextUtils.isEmpty(binding.etTimeDuration.getText())
                || selectedContacts.isEmpty() || !binding.checkboxLeader.isChecked())
                && (TextUtils.isEmpty(binding.etTimeDuration.getText()) || selectedContacts.isEmpty()
                || !binding.checkboxFollower.isChecked() || binding.etLeader.getTag() == null))) {
            binding.btRequest.setEnabled(false);
            binding.btRequest.setAlpha(0.5f);
        } else {
            binding.btRequest.setEnabled(true);
            binding.btRequest.setAlpha(1);
        }
    }

    /**
     * Only hides the loading bar; any later navigation is left to the observer.
     */
    @Override
    public void onSuccess() {
        hideLoadingBar();
    }

    /**
     * A known error code yields a two-part message joined into one dialog text; an unknown code or
     * a null code shows the generic REQUEST_FAILED dialog.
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

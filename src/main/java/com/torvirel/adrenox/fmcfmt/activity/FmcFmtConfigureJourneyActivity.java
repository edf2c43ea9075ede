/*
 * Collects the settings for a new FMT or FMC journey and sends them as one create request. The two
 * journey-type tiles decide which views are shown and which follower list and rules apply;
 * isFmtSelected carries that choice into updateSendButton and the send step. FMT followers live in
 * five fixed slots in fmtContacts, which are filled or blanked through OnAddContactClick,
 * OnDeleteContactClick and the contacts screen's result, then flattened by rebuildFollowerLists.
 * FMC keeps a single picked follower. The destination comes back from the navigation screen, and
 * the server's answer arrives through onConfigureSuccess or onConfigureFailure.
 */
package com.torvirel.adrenox.fmcfmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.fmcfmt.adapter.FmtConfigureFollowerAdapter;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtConfigureResponseListener;
import com.torvirel.adrenox.fmcfmt.request.Destination;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtCreateRequest;
import com.torvirel.adrenox.fmcfmt.response.Contact;
import com.torvirel.adrenox.fmcfmt.response.ContactRequest;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;
import com.torvirel.adrenox.fmcfmt.viewmodel.FmcFmtViewModel;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;

import java.util.ArrayList;
import java.util.List;

public class FmcFmtConfigureJourneyActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, OnFmcFmtConfigureResponseListener {
    /**
     * Journey length in minutes. Only onProgressChanged writes it, as the snapped bar value plus
     * 30, and it is sent as-is in the create request.
     */
    public int durationMinutes;
    public TextView durationText;
    public SeekBar durationSeekBar;
    public ConstraintLayout fmtLayout;
    public TextView fmtLabel;
    public ConstraintLayout fmcLayout;
    public TextView fmcLabel;
    public TextView journeyTypeInfo;
    public TextView destinationLabel;
    public TextView destinationValue;
    public View destinationDivider;
    public TextView fmtFollowersLabel;
    public RecyclerView fmtFollowersList;
    public FmtConfigureFollowerAdapter followerAdapter;
    public TextView fmcFollowerLabel;
    public TextView addFmcUserView;
    public View fmcFollowerDivider;
    public Button sendRequestButton;
    /**
     * The FMT slot that is waiting for a contact. It is set before the contacts screen opens and
     * read when the result comes back, so it must not change in between.
     */
    public int selectedContactIndex;
    public final static int defaultIndex = 0;
    public EditText journeyNameInput;
    public boolean isFmtSelected = true;
    /**
     * Five fixed FMT slots shown by the adapter; an empty number marks a free slot. After
     * onCreate, slots are only replaced with set, never added or removed, so indices stay 0 to 4.
     */
    public final ArrayList<Contact> fmtContacts = new ArrayList<>();
    /**
     * Built by rebuildFollowerLists: the user's own contact first, then each filled slot in slot
     * order. This is the list the contacts screen receives.
     */
    public final ArrayList<Contact> fmtFollowers = new ArrayList<>();
    /**
     * One request per filled slot, without the user's own number. Its size gates the send button
     * in FMT mode.
     */
    public final ArrayList<ContactRequest> fmtFollowerRequests = new ArrayList<>();
    /**
     * Holds either the user's own contact alone or the user plus one picked follower. A new pick
     * replaces the old one.
     */
    public final ArrayList<Contact> fmcFollowers = new ArrayList<>();
    public final ArrayList<ContactRequest> fmcFollowerRequests = new ArrayList<>();
    public String userMobileNumber;
    /**
     * Set from the navigation screen's result; a missing extra leaves 0.
     */
    public double destinationLatitude;
    public double destinationLongitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmc_fmt_configure_journey);

        userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        // Both lists start with the user's own number, so the contacts screen receives it in
        // FollowerData even before any follower is picked.
        fmtFollowers.add(new Contact("", userMobileNumber));
        fmcFollowers.add(new Contact("", userMobileNumber));
        // Five blank slots back the FMT follower rows. The adapter is built over this same list,
        // so later set calls change what it shows once updateContactName runs.
        for (int i = 0; i < 5; i++)
            fmtContacts.add(i, new Contact("", ""));
        TitleBarView titleBarView = findViewById(R.id.configure_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.fmc_fmt_configure_journey), false);

        journeyNameInput = findViewById(R.id.et_configure_journey_name);
        journeyNameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Caps the journey name at 25 characters, applied after Util.EFilter. The name is trimmed
        // both when it is checked and when it is sent.
        journeyNameInput.setFilters(new InputFilter[] {Util.EFilter, new InputFilter.LengthFilter(25)});
        journeyNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checked on every edit because both modes require a non-blank name.
                updateSendButton();
            }
        });
        durationText = findViewById(R.id.tv_configured_duration);
        durationSeekBar = findViewById(R.id.duration_seekbar);
        durationSeekBar.setOnSeekBarChangeListener(this);
        // Progress runs from 0 to 450. With 30-minute steps and a 30-minute offset, that gives 30
        // minutes to 8 hours.
        durationSeekBar.setMax(450);
        fmtLayout = findViewById(R.id.const_layout_fmt);
        fmtLayout.setOnClickListener(this);
        fmtLabel = findViewById(R.id.tv_fmt);
        fmcLayout = findViewById(R.id.const_layout_fmc);
        fmcLayout.setOnClickListener(this);
        fmcLabel = findViewById(R.id.tv_fmc);
        journeyTypeInfo = findViewById(R.id.tv_journey_type_info);
        destinationLabel = findViewById(R.id.tv_destination);
        destinationValue = findViewById(R.id.tv_select_destination);
        destinationValue.setOnClickListener(this);
        destinationDivider = findViewById(R.id.view_destination);
        fmtFollowersLabel = findViewById(R.id.tv_fmt_followers);
        fmtFollowersList = findViewById(R.id.rv_configure_fmt_followers);
        fmtFollowersList.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(fmtFollowersList);
        fmtFollowersList.setHasFixedSize(true);
        fmtFollowersList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        followerAdapter = new FmtConfigureFollowerAdapter(this, fmtContacts);
        fmtFollowersList.setAdapter(followerAdapter);
        fmtFollowersList.setNestedScrollingEnabled(false);
        fmcFollowerLabel = findViewById(R.id.tv_fmc_follower);
        addFmcUserView = findViewById(R.id.tv_add_fmc_user);
        addFmcUserView.setOnClickListener(this);
        fmcFollowerDivider = findViewById(R.id.view_fmc_follower);
        sendRequestButton = findViewById(R.id.btn_send_request);
        sendRequestButton.setOnClickListener(this);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    /**
     * Notification that the progress level has changed. Clients can use the fromUser parameter
     * to distinguish user-initiated changes from those that occurred programmatically.
     *
     * @param seekBar  The SeekBar whose progress has changed
     * @param progress The current progress level.
     * @param fromUser True if the progress change was initiated by the user.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int incr = 30;
        // Integer division rounds down to a multiple of 30: progress 75 gives 75/30*30 = 60.
        int snap = progress / incr * incr;

        // Moving the thumb to the snapped value can fire this callback again, but 60 snaps to 60,
        // so the second pass writes the same values.
        durationSeekBar.setProgress(snap);
        // The offset makes 0 mean 30 minutes: snap 60 becomes 90, shown as 1 hr 30 min, and the
        // top value 450 becomes 480, shown as 8 hr 0 min.
        int timeInMin = snap + 30;
        durationMinutes = timeInMin;
        int hour = timeInMin / 60;
        int minutes = timeInMin % 60;
        durationText.setText(hour+" hr "+minutes +" min");
    }

    /**
     * Notification that the user has started a touch gesture. Clients may want to use this
     * to disable advancing the seekbar.
     *
     * @param seekBar The SeekBar in which the touch gesture began
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Notification that the user has finished a touch gesture. Clients may want to use this
     * to re-enable advancing the seekbar.
     *
     * @param seekBar The SeekBar in which the touch gesture began
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.const_layout_fmt: {
                // The flag is set before updateSendButton, so the button is checked against the
                // new mode's rules. The views below then show the destination and slot list and
                // hide the FMC picker.
                isFmtSelected = true;
                updateSendButton();
                fmtLayout.setBackground(getDrawable(R.drawable.ra_selected_user_background));
                fmtLabel.setTextColor(getColor(R.color.colorWhiteF6F6F6));
                fmcLayout.setBackground(getDrawable(R.drawable.ra_add_user_background));
                fmcLabel.setTextColor(getColor(R.color.colorGrey999999));
                journeyTypeInfo.setText(getString(R.string.fmt_journey_info));
                destinationLabel.setVisibility(View.VISIBLE);
                destinationValue.setVisibility(View.VISIBLE);
                destinationDivider.setVisibility(View.VISIBLE);
                fmtFollowersLabel.setVisibility(View.VISIBLE);
                fmtFollowersList.setVisibility(View.VISIBLE);
                fmcFollowerLabel.setVisibility(View.GONE);
                addFmcUserView.setVisibility(View.GONE);
                fmcFollowerDivider.setVisibility(View.GONE);
            }
                break;
            case R.id.const_layout_fmc: {
                // Mirror of the FMT case: sets the flag first, then hides the destination and slot
                // list and shows the single-follower picker.
                isFmtSelected = false;
                updateSendButton();
                fmtLayout.setBackground(getDrawable(R.drawable.ra_add_user_background));
                fmtLabel.setTextColor(getColor(R.color.colorGrey999999));
                fmcLayout.setBackground(getDrawable(R.drawable.ra_selected_user_background));
                fmcLabel.setTextColor(getColor(R.color.colorWhiteF6F6F6));
                journeyTypeInfo.setText(getString(R.string.fmc_journey_info));
                destinationLabel.setVisibility(View.GONE);
                destinationValue.setVisibility(View.GONE);
                destinationDivider.setVisibility(View.GONE);
                fmtFollowersLabel.setVisibility(View.GONE);
                fmtFollowersList.setVisibility(View.GONE);
                fmcFollowerLabel.setVisibility(View.VISIBLE);
                addFmcUserView.setVisibility(View.VISIBLE);
                fmcFollowerDivider.setVisibility(View.VISIBLE);
            }
                break;
            case R.id.tv_add_fmc_user: {
                Intent fmcActivity = new Intent(this, FmcFmtContactsActivity.class);
                Bundle b = new Bundle();
                b.putParcelableArrayList("FollowerData", fmcFollowers);
                fmcActivity.putExtras(b);
                fmcActivity.putExtra("IsConfigure", true);
                // FmcConfigure makes the contacts screen answer with result code 11 instead of 10.
                // That is how onActivityResult tells an FMC pick from an FMT slot pick, since both
                // use request code 10.
                fmcActivity.putExtra("FmcConfigure", true);
                startActivityForResult(fmcActivity, 10);
            }
                break;
            case R.id.tv_select_destination: {
                Intent intent = new Intent(this, TurnByTurnNavigationActivity.class);
                intent.putExtra("encryptVin", MahindraApplication.getInstance().getEncryptedVin());
                // Opens the navigation screen as a location picker; its place name and coordinates
                // come back with result code 15.
                intent.putExtra("IsTodoPickupLocation", true);
                startActivityForResult(intent, 15);
            }
            break;
            case R.id.btn_send_request: {
                // Created for each send. The activity itself is the listener, so the loading bar
                // shown here is hidden in onConfigureSuccess or onConfigureFailure.
                FmcFmtViewModel viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FmcFmtViewModel.class);
                showLoadingBar();
                FmcFmtCreateRequest createRequest;
                // FMT sends the slot requests, 1 as the third integer and a destination built from
                // the stored coordinates and label. FMC sends its one follower request, 0 there
                // and no destination.
                if (isFmtSelected) {
                    createRequest = new FmcFmtCreateRequest(journeyNameInput.getText().toString().trim(), durationMinutes, 1, 0, 0, fmtFollowerRequests, new Destination(destinationLatitude, destinationLongitude, destinationValue.getText().toString().trim()));
                } else {
                    createRequest = new FmcFmtCreateRequest(journeyNameInput.getText().toString().trim(), durationMinutes, 0, 0, 0, fmcFollowerRequests, null);
                }
                viewModel.sendRequest(createRequest, this);
            }
            break;
        }
    }

    /**
     * Called by the adapter for a slot's add action. It remembers the slot, then opens the
     * contacts screen with the current FMT follower list; without FmcConfigure the pick comes back
     * as code 10.
     */
    public void OnAddContactClick(int index) {
        selectedContactIndex = index;
        Intent contactActivity = new Intent(this, FmcFmtContactsActivity.class);
        Bundle b = new Bundle();
        b.putParcelableArrayList("FollowerData", fmtFollowers);
        contactActivity.putExtras(b);
        contactActivity.putExtra("IsConfigure", true);
        startActivityForResult(contactActivity, 10);
    }

    /**
     * Called by the adapter for a slot's delete action. The slot is blanked rather than removed so
     * the other slots keep their indices, then the rows and derived lists are refreshed.
     */
    public void OnDeleteContactClick(int index) {
        selectedContactIndex = index;
        fmtContacts.set(index, new Contact("", ""));
        followerAdapter.updateContactName(fmtContacts);
        rebuildFollowerLists();
    }

    // The picked screens report back through the result code (10: FMT follower, 11: FMC follower, 15: destination).
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10 && data != null) {
            Bundle b = data.getExtras();
            PushToCarContacts followerData = b.getParcelable("FollowerData");
            if (followerData != null) {
                // Fills the slot remembered by OnAddContactClick; a slot that already holds a
                // contact is overwritten.
                fmtContacts.set(selectedContactIndex, new Contact(followerData.getName(), followerData.getPhoneNumber()));
                followerAdapter.updateContactName(fmtContacts);
                rebuildFollowerLists();
            }
        } else if (resultCode == 11 && data != null) {
            Bundle b = data.getExtras();
            PushToCarContacts fmcFollower = b.getParcelable("FollowerData");
            if (fmcFollower != null) {
                // The old pick is dropped and the list is rebuilt as the user plus the new
                // follower. Only the follower goes into the requests, so FMC never holds more than
                // one request.
                if (fmcFollowers.size() > 0) {
                    fmcFollowers.clear();
                }
                if (fmcFollowerRequests.size() > 0) {
                    fmcFollowerRequests.clear();
                }
                fmcFollowers.add(new Contact("", userMobileNumber));
                fmcFollowers.add(new Contact(fmcFollower.getName(), fmcFollower.getPhoneNumber()));
                fmcFollowerRequests.add(new ContactRequest(fmcFollower.getPhoneNumber(), false));
                addFmcUserView.setText(fmcFollower.getName());
                updateSendButton();
            }
        }
        if (resultCode == 15 && data != null) {
            String location = data.getStringExtra("Place");
            String address = data.getStringExtra("Address");
            // A result without coordinates leaves 0, 0. Only the place name is shown, and only the
            // place name is checked by updateSendButton.
            destinationLatitude = data.getDoubleExtra("latitude", 0);
            destinationLongitude = data.getDoubleExtra("longitude", 0);
            destinationValue.setText(location);
            updateSendButton();
        }
    }

    /**
     * Enables the button at full opacity only when the current mode's needs are met; otherwise it
     * disables it at half opacity. FMT needs a non-blank name, a non-empty destination label and
     * at least one filled slot. FMC needs a non-blank name and a picked follower. Unlike the name,
     * the destination label is checked untrimmed.
     */
    public final void updateSendButton() {
        if (isFmtSelected) {
            if (!journeyNameInput.getText().toString().trim().isEmpty() && !destinationValue.getText().toString().isEmpty() && fmtFollowerRequests.size() > 0) {
                sendRequestButton.setEnabled(true);
                sendRequestButton.setAlpha(1f);
            } else {
                sendRequestButton.setEnabled(false);
                sendRequestButton.setAlpha(0.5f);
            }
        } else {
            if (!journeyNameInput.getText().toString().trim().isEmpty() && fmcFollowerRequests.size() > 0) {
                sendRequestButton.setEnabled(true);
                sendRequestButton.setAlpha(1f);
            } else {
                sendRequestButton.setEnabled(false);
                sendRequestButton.setAlpha(0.5f);
            }
        }
    }

    /**
     * Recomputes the FMT lists from the five slots. Example: slots 0 and 3 filled gives
     * fmtFollowers of three entries (user, slot 0, slot 3) and two requests. All slots empty gives
     * the user alone and no requests, which disables sending.
     */
    public final void rebuildFollowerLists() {
        if (fmtFollowers.size() > 0)
            fmtFollowers.clear();
        if (fmtFollowerRequests.size() > 0)
            fmtFollowerRequests.clear();
        fmtFollowers.add(new Contact("", userMobileNumber));
        for (int i=0; i<fmtContacts.size(); i++) {
            if (fmtContacts.get(i).getNumber() != null && !fmtContacts.get(i).getNumber().isEmpty()) {
                fmtFollowerRequests.add(new ContactRequest(fmtContacts.get(i).getNumber(), false));
                fmtFollowers.add(fmtContacts.get(i));
            }
        }
        updateSendButton();
    }

    @Override
    public void onConfigureSuccess(FmcFmtAddFollowerResponse response) {
        // On success the screen closes; the response body is not read.
        hideLoadingBar();
        finish();
    }

    @Override
    public void onConfigureFailure(String errorCode, boolean isServerErrorMsg) {
        hideLoadingBar();
        if (errorCode != null) {
            if (isServerErrorMsg) {
                CommonAlert.showApiFailureErrorDialog(this, errorCode, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorCodeAndMessage = ErrorCodeUtil.getErrorMessage(errorCode);
                if (errorCodeAndMessage != null && errorCodeAndMessage.size() == 2) {
                    String message = errorCodeAndMessage.get(0);
                    message += errorCodeAndMessage.get(1);
                    CommonAlert.showApiFailureErrorDialog(this, message, true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }
}

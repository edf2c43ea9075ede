/*
 * Lets the user pick phone contacts and returns them to the caller. It asks for READ_CONTACTS, and
 * once granted runs a fetch task whose callback fills `contacts` and builds the list adapter.
 * Checkbox callbacks add or remove entries of `contacts` in `selectedContacts` by adapter
 * position. The done button returns the selection as "contactList" with result code 900, or warns
 * when nothing is selected. The adapter reports when the contact limit is passed.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.TextChangeDispatcher;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.eassist.interfaces.OnCheckBoxClickListener;
import com.torvirel.adrenox.followmycarortribe.adapter.FollowMyCarContactListAdapter;
import com.torvirel.adrenox.pushtocar.interfaces.OnFetchContactsCompleted;
import com.torvirel.adrenox.pushtocar.interfaces.ShareRoutePlaceToUserListner;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.tasks.FetchPushToCarContactsTask;
import com.torvirel.adrenox.pushtocar.utils.PushToCarUtils;
import com.torvirel.adrenox.pushtocar.viewmodel.PushToCarVM;

import java.util.ArrayList;
import java.util.List;

public class FollowMyCarContactListActivity extends BaseActivity implements View.OnClickListener, TitleBarView.OnNavigationIconClickListener, OnCheckBoxClickListener, ShareRoutePlaceToUserListner,
        OnFetchContactsCompleted {

    /**
     * Request code passed with the contacts permission request.
     */
    public static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Contacts in the order they were checked; unchecking removes the first equal entry.
     */
    public final ArrayList<PushToCarContacts> selectedContacts = new ArrayList<>();
    /**
     * Full fetched list; checkbox positions index into it.
     */
    public final ArrayList<PushToCarContacts> contacts = new ArrayList<>();
    public ProgressIndicator progressIndicator;
    public PushToCarVM viewModel;
    public RecyclerView contactRecyclerView;
    // Made once the phone's contacts are read; the search box filters it.
    public FollowMyCarContactListAdapter adapter;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_done) {

            // With no selection the screen stays open and shows a "please select" alert.
            if (selectedContacts != null && selectedContacts.size() > 0) {

                if (!isFinishing()) {
                    // The progress indicator is shown and hidden again in the same pass, before
                    // the result is built.
                    progressIndicator.showProgress(this, "Please Wait", false, true);

                    if (!isFinishing() && (progressIndicator != null && progressIndicator.isShowing)) {
                        progressIndicator.hideProgress();
                    }

                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("contactList", selectedContacts);
                    // The caller receives result code 900 with the selection under "contactList".
                    setResult(900, intent);
                    finish();
                }
            } else {
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(FollowMyCarContactListActivity.this,
                            "",
                            getString(R.string.please_select_contact),
                            "",
                            false,
                            true,
                            getString(R.string.ok),
                            true);
                }
            }
        }
    }

    @Override
    public void onContactListItemChecked(int position) {
        // Negative positions are ignored.
        if (position > -1) {
            if (selectedContacts != null && contacts != null) {
                selectedContacts.add(contacts.get(position));
            }
        }
    }

    @Override
    public void onContactListItemUnChecked(int position) {
        if (position > -1) {
            if (selectedContacts != null && contacts != null) {
                selectedContacts.remove(contacts.get(position));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_my_car_contact_list);
        // Lets the window draw the status bar background so the colour set below takes effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.alert_dialog_background_color));
        TextView tvDone = findViewById(R.id.tv_done);
        tvDone.setOnClickListener(this);
        TitleBarView titleBarView = findViewById(R.id.contact_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.mahindra_contacts), false);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PushToCarVM.class);
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextChangeDispatcher(this, 4));

        if (getIntent().getExtras() != null) {

            // These extras are read, but their values are not stored; only MAX_ALLOWED_CONTACTS is
            // read again when the list is made.
            if (getIntent().hasExtra("MAX_ALLOWED_CONTACTS")) {
                getIntent().getIntExtra("MAX_ALLOWED_CONTACTS", -1);
            }

            if (getIntent().hasExtra("blockedContacts")) {
                getIntent().getExtras().getStringArrayList("blockedContacts");
            }

            if (getIntent().hasExtra("selectedContacts")) {
                getIntent().getExtras().getParcelableArrayList("selectedContacts");
            }
        }

        progressIndicator = ProgressIndicator.getInstance();
        contactRecyclerView = findViewById(R.id.rv_contact_list);
        // The contact fetch starts from onPermissionsGranted, not from here.
        requestAppPermissions(new String[]{Manifest.permission.READ_CONTACTS}, R.string.contact_permission, REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        showLoadingBar();
        // The task is started without the extra arguments it accepts as null.
        new FetchPushToCarContactsTask(this, this, null, viewModel, null).execute();
    }

    @Override
    public void onFetchComplete(ArrayList<PushToCarContacts> phoneContacts) {
        // The task reads the contacts off the main thread and calls back there.
        runOnUiThread(() -> {
            hideLoadingBar();
            contacts.addAll(phoneContacts);
            adapter = new FollowMyCarContactListAdapter(this, null, null, contacts,
                    getIntent().getIntExtra("MAX_ALLOWED_CONTACTS", 1));
            adapter.setListener(this);
            contactRecyclerView.setAdapter(adapter);
        });
    }

    @Override
    public void onLimitExceeded(int maxContacts) {

        if (!isFinishing()) {

            // Limits below 5 show the push-to-car limit message and larger ones the tribe message;
            // for example 1 gives the push-to-car text and 5 the tribe text.
            if (maxContacts < 5) {
                CommonAlert.showCommonAlertDialog(this,
                        "",
                        getString(R.string.push_to_car_contact_list_limit_exceed_msg),
                        "",
                        false,
                        true,
                        getString(R.string.ok), true);

            } else {
                CommonAlert.showCommonAlertDialog(this,
                        "",
                        getString(R.string.fmt_contact_limit_exceed),
                        "",
                        false,
                        true,
                        getString(R.string.ok), true);
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    @Override
    public void onShareRoutePlaceToUserApiFailure(String errorMsg) {

        hideLoadingBar();

        if (!isFinishing()) {
            // Also closes the progress indicator that may still be showing.
            progressIndicator.hideProgress();
        }

        if (errorMsg != null && !errorMsg.isEmpty()) {

            List<String> list = ErrorCodeUtil.getErrorMessage(errorMsg);

            // A two-part message is joined and shown; otherwise the raw error text itself is
            // shown.
            if (list.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this,
                        list.get(0) + list.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, errorMsg, true, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, errorMsg, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onShareRoutePlaceToUserApiSuccess(PushToCarSelfResponse response) {
        hideLoadingBar();

        // The full-screen dialog appears only when the response carries a shared location id.
        if (response.getDataModel() != null &&
                response.getDataModel().getSharedLocationId() != null) {

            PushToCarUtils.showFullscreenDialog(this, "");
        }
    }
}

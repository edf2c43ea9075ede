/*
 * Lets the user pick one phone contact and hands it back to the screen that opened it. onCreate
 * reads the launch flags and asks for READ_CONTACTS. Only after the grant does
 * onPermissionsGranted start the fetch task, whose onFetchComplete fills the list and builds the
 * adapter. A tap reaches onContactSelected, which stores the contact and enables the add button.
 * The button then returns the contact with result code 10 or 11, depending on the flags.
 */
package com.torvirel.adrenox.fmcfmt.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.fmcfmt.adapter.FmcFmtContactsAdapter;
import com.torvirel.adrenox.pushtocar.interfaces.OnFetchContactsCompleted;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.pushtocar.response.ContactListResponse;
import com.torvirel.adrenox.pushtocar.tasks.FetchPushToCarContactsTask;
import com.torvirel.adrenox.pushtocar.viewmodel.PushToCarVM;

import java.util.ArrayList;

public class FmcFmtContactsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnFetchContactsCompleted {

    public RecyclerView contactsList;
    public EditText searchInput;
    public Button addContactButton;
    /**
     * Null until a row is tapped. If the add button is pressed first, null goes back, and the
     * configure screen ignores it because it checks for null.
     */
    public PushToCarContacts selectedContact;
    /**
     * Every fetched phone contact. Each fetch appends to this list, and the adapter wraps it.
     */
    ArrayList<PushToCarContacts> contacts = new ArrayList<>();
    ArrayList<PushToCarContacts> filteredContacts = new ArrayList<>();
    public boolean isConfigure = false;
    public final static int defaultRequestCode = 0;
    /**
     * Read only when IsConfigure is true, so a caller must set both flags to get result code 11.
     */
    public boolean isFmcConfigure = false;
    public PushToCarVM pushToCarVM;
    // Made once the phone's contacts are read; the search box filters it.
    public FmcFmtContactsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmc_fmt_contacts);
        if (getIntent() != null) {
            if (getIntent().hasExtra("IsConfigure")) {
                isConfigure = getIntent().getBooleanExtra("IsConfigure", false);
            }
            if (isConfigure) {
                if (getIntent().hasExtra("FollowerData")) {
                    Bundle b = getIntent().getExtras();
                    b.getParcelableArrayList("FollowerData");
                }
                if (getIntent().hasExtra("FmcConfigure")) {
                    isFmcConfigure = getIntent().getBooleanExtra("FmcConfigure", false);
                }
            }
            else {
                if (getIntent().hasExtra("ContactData")) {
                    Bundle b = getIntent().getExtras();
                    ArrayList<PushToCarContacts> followerContacts = b.getParcelableArrayList("ContactData");
                }
            }
        }
        TitleBarView titleBarView = findViewById(R.id.contact_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.mahindra_contacts), false);

        searchInput = findViewById(R.id.et_contact_search);
        contactsList = findViewById(R.id.rv_contacts);
        contactsList.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(contactsList);
        contactsList.setHasFixedSize(true);
        contactsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        addContactButton = findViewById(R.id.btn_add_contact);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before the contacts load has no adapter to filter, so this check
                // skips it.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }
        });

        // Hands the selected contact back to the configure screen (11 for an FMC follower, 10 otherwise).
        addContactButton.setOnClickListener(view -> {
            Intent result = new Intent();
            result.putExtra("FollowerData", selectedContact);
            setResult(isFmcConfigure ? 11 : 10, result);
            finish();
        });

        pushToCarVM = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PushToCarVM.class);
        // Uses request code 1. Nothing is fetched until the grant arrives in onPermissionsGranted.
        requestAppPermissions(new String[]{Manifest.permission.READ_CONTACTS}, R.string.contact_permission, 1);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        // Each grant starts a new fetch task, with this activity as both the context and the
        // completion listener.
        new FetchPushToCarContactsTask(this, this, null, pushToCarVM, null).execute();
    }

    @Override
    public void onFetchComplete(ArrayList<PushToCarContacts> phoneContacts) {
        // The task reads the contacts off the main thread and calls back there.
        runOnUiThread(() -> {
            contacts.addAll(phoneContacts);
            // a tap notes its row's position in the list's response (AdapterClickListener)
            adapter = new FmcFmtContactsAdapter(this, contacts, new ContactListResponse());
            // A new adapter replaces any earlier one, so from here on the search watcher filters
            // this list.
            contactsList.setAdapter(adapter);
        });
    }

    /**
     * Called for a tapped contact; a later tap replaces the earlier one. The button becomes
     * enabled and fully opaque.
     */
    public void onContactSelected(PushToCarContacts selectedContact) {
        this.selectedContact = selectedContact;
        addContactButton.setEnabled(true);
        addContactButton.setAlpha(1f);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }
}

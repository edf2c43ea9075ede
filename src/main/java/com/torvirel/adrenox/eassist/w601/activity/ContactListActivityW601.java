/*
 * Shows the phone's contacts in a searchable list, in one of two modes chosen by the RAContactList
 * extra. In the default mode the user checks contacts, and the add button sends them with the
 * vehicle id through ContactViewModel; success finishes the screen with result 55. In RA mode the
 * add button and normal search are hidden, numbers are validated while loading, and onContactClick
 * returns the last checked contact with result 666. FetchContactsTask runs only once READ_CONTACTS
 * is granted, and its result reaches the UI thread through ActivityTask.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.ActivityTask;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.interfaces.OnCheckBoxClickListener;
import com.torvirel.adrenox.eassist.interfaces.OnFetchCompleted;
import com.torvirel.adrenox.eassist.model.Contacts;
import com.torvirel.adrenox.eassist.model.EAssistResponse;
import com.torvirel.adrenox.eassist.model.EmergencyContactRequest;
import com.torvirel.adrenox.eassist.model.SaveEAssistContactsRequest;
import com.torvirel.adrenox.eassist.tasks.FetchContactsTask;
import com.torvirel.adrenox.eassist.utils.EAssistHelper;
import com.torvirel.adrenox.eassist.viewmodels.ContactViewModel;
import com.torvirel.adrenox.eassist.w601.adapters.ContactListAdapterW601;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnContactClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivityW601 extends BaseActivity implements View.OnClickListener, TitleBarView.OnNavigationIconClickListener,
        OnFetchCompleted, OnCheckBoxClickListener, EAssistResponseListener, OnContactClickListener
{

    /**
     * EAssistData entries passed in under EA_LIST. It stays null without that extra, and then no
     * contact is flagged as already present.
     */
    public ArrayList eaContactList;
    public ProgressIndicator progressIndicator;
    public EditText searchEditText;
    public EditText raSearchEditText;
    public RecyclerView contactRecyclerView;
    public ContactListAdapterW601 adapter;
    // Shown in place of the list when the phone has no contacts (ActivityTask).
    public View noContactsView;
    public ConstraintLayout raRequestLayout;
    public TextView settingsText;
    public Button addButton;
    public ContactViewModel contactViewModel;
    /**
     * Read from the VIN extra and sent with the save request; it is null when EA_LIST is absent.
     */
    public String vehicleId;


    /**
     * Position in contactList of the last row checked or unchecked; -1 until the adapter reports a
     * row.
     */
    public int selectedIndex = -1;
    /**
     * Contacts checked so far, in the order they were checked; onClick turns them into the save
     * request.
     */
    public final ArrayList  selectedContacts = new ArrayList<>();
    /**
     * The selection callbacks index into this list, so adapter positions must follow its order.
     */
    public final ArrayList  contactList= new ArrayList<>();

    public static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Set once from the RAContactList extra. It is also passed as validateNumbers to
     * FetchContactsTask.
     */
    public boolean raContactListMode = false;
    public String raContactName;
    public String raContactNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emergency_contact_list);
        raContactListMode = getIntent().getBooleanExtra("RAContactList", false);
        TitleBarView contactTitleBar
                = findViewById(R.id.contact_title_bar);
        settingsText = findViewById(R.id.tv_settings);
        SpannableString spannableString = new SpannableString(getString(R.string.contact_permission_text));
        PermissionRequestSpan span = new PermissionRequestSpan(this);

        // Offsets 23 to 31 are fixed character positions in contact_permission_text. setSpan
        // throws IndexOutOfBoundsException if the text is shorter than 31 characters, and any
        // change to the wording shifts which characters act as the link.
        spannableString.setSpan(span, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        settingsText.setText(spannableString);
        // LinkMovementMethod passes taps in the text on to the span, and the transparent highlight
        // hides the tap colour.
        settingsText.setMovementMethod(LinkMovementMethod.getInstance());
        settingsText.setHighlightColor(Color.TRANSPARENT);
        addButton = findViewById(R.id.btn_add);
        addButton.setOnClickListener(this);

        contactTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.title_contact), false);
        contactRecyclerView = findViewById(R.id.rv_contact_list);
        noContactsView = findViewById(R.id.empty_view);
        searchEditText = findViewById(R.id.et_search);
        // The two search fields get watchers that differ only in the second argument: 0 for the
        // normal search and 1 for the RA search.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
        raRequestLayout = findViewById(R.id.const_layout_request_access);
        raSearchEditText = findViewById(R.id.et_ra_search);
        ConstraintLayout contactListLayout = findViewById(R.id.layout_contact_list);
        ConstraintLayout searchLayout=findViewById(R.id.et_search_lyt);
        // These model checks pick other backgrounds. The S220_W502 branch also makes the status
        // bar transparent and installs a window-insets listener built with the title bar.
        if(Util.isS237Model()){
            contactListLayout.setBackgroundResource(R.drawable.app_bg_s237);
            searchLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        }else if(Util.isS220_W502Model()){
            contactListLayout.setBackgroundResource(R.drawable.app_bg_220);
            searchLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(contactListLayout, new WindowInsetsMarginListener(contactTitleBar, 3));

        }
        raSearchEditText.addTextChangedListener(new SearchTextWatcher(this, 1));
        Intent intent = getIntent();
        // vehicleId is read only when EA_LIST is present, so a caller that leaves out EA_LIST also
        // leaves vehicleId null.
        if (intent.getExtras() != null && intent.hasExtra(EAssistHelper.EA_LIST)) {
            eaContactList = getIntent().getExtras().getParcelableArrayList(EAssistHelper.EA_LIST);
             vehicleId= getIntent().getExtras().getString(EAssistHelper.VIN);
        }

        // RA mode shows raRequestLayout in place of the add button and the normal search field.
        if (raContactListMode) {
            addButton.setVisibility(View.GONE);
            searchEditText.setVisibility(View.INVISIBLE);
            raRequestLayout.setVisibility(View.VISIBLE);
        }

        // Without READ_CONTACTS nothing is loaded, and the inputs stay disabled with the add
        // button dimmed to 0.25 alpha; onPermissionsGranted later repeats the loading path.
        // Because raContactListMode is passed as validateNumbers, only RA mode filters numbers
        // through addValidPhoneNumber.
        if (ContextCompat.checkSelfPermission(ContactListActivityW601.this,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            showLoadingBar();
            searchEditText.setEnabled(true);
            raSearchEditText.setEnabled(true);
            FetchContactsTask asyncTask = new FetchContactsTask(this, this, eaContactList, raContactListMode);
            asyncTask.execute();
            addButton.setEnabled(true);
            addButton.setAlpha(1);
        } else {
            searchEditText.setEnabled(false);
            raSearchEditText.setEnabled(false);
            addButton.setEnabled(false);
            addButton.setAlpha(0.25f);
        }
        progressIndicator = ProgressIndicator.getInstance();
        contactViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ContactViewModel.class);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add) {

            /*Save selected contacts*/
            if (selectedContacts != null && selectedContacts.size() > 0) {

                if (!isFinishing()) {
                    progressIndicator.showProgress(this, getString(R.string.please_wait), false, true);

                    /*hit service to add contact*/
                    SaveEAssistContactsRequest saveEAssistContactsRequest = new SaveEAssistContactsRequest();
                    ArrayList<EmergencyContactRequest> emergencyContacts = new ArrayList<>();

                    // Each selected contact becomes one EmergencyContactRequest with the flag
                    // false. This activity is the listener, so the reply arrives in
                    // onEAssistAddSuccess or onEAssistAddFailure.
                    for (Object ct : selectedContacts) {
                        Contacts contacts = (Contacts) ct;
                        emergencyContacts.add(new EmergencyContactRequest(contacts.getName(), contacts.getPhoneNumber(), false));
                    saveEAssistContactsRequest.setVehicleId(vehicleId);
                    saveEAssistContactsRequest.setEmergencyContacts(emergencyContacts);
                    }

                    contactViewModel.saveEAContacts(saveEAssistContactsRequest, this);
                }
            } else {
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(this, "", getString(R.string.please_select_contact), "", false, true, getString(R.string.ok), true);
                }
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }


    /**
     * FetchContactsTask calls this on its worker thread, so the list is handed to ActivityTask
     * with code 1 through runOnUiThread.
     */
    @Override
    public void onFetchComplete(ArrayList<Contacts> contacts) {
        runOnUiThread(new ActivityTask(1, this, contacts));
    }


    /**
     * Repeats the granted branch of onCreate once BaseActivity reports the permission.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        showLoadingBar();
        FetchContactsTask asyncTask = new FetchContactsTask(ContactListActivityW601.this, this, eaContactList, raContactListMode);
        asyncTask.execute();
        addButton.setEnabled(true);
        addButton.setAlpha(1);
        searchEditText.setEnabled(true);
        raSearchEditText.setEnabled(true);
    }

    /**
     * In RA mode the checked row's name and number are kept for onContactClick, so only the last
     * checked contact is returned. In both modes the row is appended to selectedContacts; checking
     * the same row twice adds it twice, because an ArrayList allows duplicates.
     */
    @Override
    public void onContactListItemChecked(int value) {
        selectedIndex = value;
        if (raContactListMode && contactList != null && contactList.size() > selectedIndex) {
            raContactName = ((Contacts) contactList.get(selectedIndex)).getName();
            raContactNumber = ((Contacts) contactList.get(selectedIndex)).getPhoneNumber();
        }
        if (selectedIndex > -1) {
            if (selectedContacts != null && contactList != null && contactList.size() > selectedIndex) {
                selectedContacts.add(contactList.get(selectedIndex));
            }
        }
    }

    /**
     * ArrayList.remove(Object) drops only the first equal element, so one uncheck undoes one
     * check.
     */
    @Override
    public void onContactListItemUnChecked(int value) {
        selectedIndex = value;
        if (selectedIndex > -1) {
            if (selectedContacts != null && contactList != null && contactList.size() > selectedIndex) {
                selectedContacts.remove(contactList.get(selectedIndex));
            }
        }
    }

    /**
     * Returns result code 666 with the RAContactName and RAContactNumber extras. Both are null if
     * no row was checked in RA mode.
     */
    @Override
    public void onContactClick() {
        Intent intent = new Intent();
        intent.putExtra("RAContactName", raContactName);
        intent.putExtra("RAContactNumber", raContactNumber);
        setResult(666, intent);
        finish();
    }

    /**
     * Closes the progress dialog if it is showing, then finishes with EASSIST_REQUEST_CODE (55) as
     * the result code.
     */
    @Override
    public void onEAssistAddSuccess(String addEaSuccessMessage) {
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        Intent returnIntent = new Intent();
        returnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        setResult(EAssistHelper.EASSIST_REQUEST_CODE, returnIntent);
        finish();
    }

    //Failure
    @Override
    public void onEAssistAddFailure(String eaAddFailureMessage) {
        // Alerts appear only while the progress dialog is showing, so a failure that arrives after
        // it is hidden shows nothing. A non-empty message is passed through ErrorCodeUtil: a
        // two-element result fills the alert's two lines, and any other result shows the raw
        // message. A null or empty message shows the generic request-failed lines.
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
                if(null != eaAddFailureMessage && !eaAddFailureMessage.isEmpty() && !isFinishing()) {
                    List<String> errorMessage = ErrorCodeUtil.getErrorMessage(eaAddFailureMessage);
                    if (null != errorMessage && errorMessage.size() == 2) {
                        CommonAlert.showCommonAlertDialog(this, "", errorMessage.get(0), errorMessage.get(1), false, true, getString(R.string.ok), true);
                    } else {
                        CommonAlert.showCommonAlertDialog(this, "", eaAddFailureMessage, "", false, true, getString(R.string.ok), true);
                    }
                } else {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.REQUEST_FAILED_FIRST_LINE) , getString(R.string.REQUEST_FAILED_SECOND_LINE), false, true, getString(R.string.ok), true);
                    }
                }
            }
        }
    }

    /**
     * The delete and get-response callbacks of EAssistResponseListener have nothing to do on this
     * screen, which only adds contacts.
     */
    @Override
    public void onEAssistDeleteSuccess(String message) {

    }

    @Override
    public void onEAssistDeleteFailure(String message) {

    }


    /**
     * Shows the fixed limit message; the limit value itself is not shown.
     */
    @Override
    public void onLimitExceeded(int limit) {
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.eassist_contact_list_limit_exceed_msg), "", false, true, getString(R.string.ok), true);
        }
    }


    @Override
    public void onEAssistGetResponseSuccess(EAssistResponse eAssistResponse) {

    }

    @Override
    public void onEAssistGetResponseFailure(String message, int code) {

    }

}

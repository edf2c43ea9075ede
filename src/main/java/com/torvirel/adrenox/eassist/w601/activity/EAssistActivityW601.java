/*
 * Shows the emergency contacts for one vehicle, identified by the vin in the launching intent, and
 * lets the user add or delete them. onCreate shows a progress dialog and asks the view model for
 * the list; onEAssistGetResponseSuccess or onEAssistGetResponseFailure then fills the RecyclerView
 * or shows the empty text or an alert. Adding opens ContactListActivityW601 with request code 55,
 * and returning from it reloads the list. Deleting starts with a swipe handled by
 * SwipeDeleteHelper, which records selectedPosition before DeleteContactClickListener sends the
 * request, so that onEAssistDeleteSuccess removes that same row.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.interfaces.OnContactSelectListener;
import com.torvirel.adrenox.eassist.interfaces.OnDefaultContactChangeListner;
import com.torvirel.adrenox.eassist.model.EAssistResponse;
import com.torvirel.adrenox.eassist.viewmodels.EAssistViewModel;
import com.torvirel.adrenox.eassist.w601.adapters.EAssistAdapterW601;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EAssistActivityW601 extends BaseActivity implements View.OnClickListener,
        OnContactSelectListener, OnDefaultContactChangeListner, TitleBarView.OnContactAddIconClickListener,
        TitleBarView.OnNavigationIconClickListener, EAssistResponseListener {

    public RecyclerView recyclerView;
    /**
     * Both the add button and the title bar add icon call this method. When 5 or more contacts are
     * already loaded, only a limit alert is shown. Otherwise the picker is opened with the vin
     * and, when contacts is not null, the current list as the EA_LIST extra.
     */
    public final void openContactList() {
        // At most five emergency contacts are allowed
        if (contacts != null &&  contacts.size() > 4) {
            // No alert is shown while the activity is finishing.
            if (!isFinishing())
                CommonAlert.showCommonAlertDialog(this,"",getString(R.string.eassist_contact_list_limit_exceed_msg),
                        "", false, true, getString(R.string.ok), true);
        } else {
            Intent intent =  new Intent(EAssistActivityW601.this, ContactListActivityW601.class);
            intent.putExtra("vin", vin);
            if (contacts != null)
                intent.putParcelableArrayListExtra("EA_LIST", contacts);

            // Request code 55 is the code that onActivityResult matches to reload the list.
            startActivityForResult(intent, 55);
        }

    }


    /**
     * The vehicle id from the launching intent's "vin" extra. It stays null when the intent has no
     * extras, and it is passed on to list loads, the picker and delete requests.
     */
    public String vin;
    public EAssistAdapterW601 adapter;
    public TextView noContactsText;
    public ProgressIndicator progressIndicator;
    public EAssistViewModel viewModel;

    /**
     * Adapter index of the row last swiped, set by SwipeDeleteHelper. onEAssistDeleteSuccess
     * removes exactly this index, so the value must not change between the swipe and the server's
     * reply.
     */
    public int selectedPosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_assist);
        Button addContactsButton =  findViewById(R.id.btn_add_contacts);
        addContactsButton.setOnClickListener(this);

        TitleBarView titleBarView = findViewById(R.id.eassist_title_bar);

        titleBarView.bindDataToEAssist(R.drawable.ic_arrow_18, getString(R.string.title_eassist), false);
        recyclerView = findViewById(R.id.rv_eassist_list);
        noContactsText = findViewById(R.id.tv_no_contacts);
        if(getIntent().getExtras() != null){
            vin = getIntent().getExtras().getString("vin");
        }
        progressIndicator =ProgressIndicator.getInstance();
        ConstraintLayout layoutCL=findViewById(R.id.eassistLayout);
        // The background depends on the model. For the S220/W502 model the status bar is also made
        // transparent, and the title bar margin follows the window insets.
        if(Util.isS237Model()){
            layoutCL.setBackgroundResource(R.drawable.app_bg_s237);
        }
               else if(Util.isS220_W502Model()){
                   layoutCL.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(layoutCL, new WindowInsetsMarginListener(titleBarView, 4));
        }
        // This progress dialog stays up until a get-list callback hides it.
        progressIndicator.showProgress(this, getString(R.string.please_wait), false, true);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EAssistViewModel.class);
        viewModel.getEAContactListW601(this, vin);
    }

    /**
     * Matches the mode value 0 that SwipeDeleteHelper passes to DeleteContactClickListener for
     * contact deletion.
     */
    public final static int DELETE_CONTACT_TYPE = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_contacts) {
            openContactList();
        }
    }

    @Override
    public void onAddClickListener() {
        openContactList();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    @Override
    public void onContactChangeListner(final String contactNumber) {

    }

    @Override
    public void onDefautContactItemSelected(int type, Object object) {

    }

    @Override
    public void onEAssistContactItemSelected(int type, Object object) {

    }

    /**
     * The current contact list. Each non-empty successful load replaces it, and its size drives
     * the five-contact limit in openContactList.
     */
    public ArrayList contacts = new ArrayList<>();

    @Override
    public void onEAssistGetResponseSuccess(EAssistResponse response) {
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing)
            progressIndicator.hideProgress();

        // A non-empty list replaces contacts, is sorted with the ListOrderings comparator, and
        // gets a new adapter and swipe helper. An empty list only reveals the no-contacts text,
        // and a null response or null data changes nothing.
        if (response != null && response.getDataModel() != null && response.getDataModel().size() > 0) {
                noContactsText.setVisibility(View.GONE);
                contacts = (ArrayList) response.getDataModel();
                Collections.sort(contacts,new android.support.wearable.watchface.decompositionface.ListOrderings(17));
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                adapter = new EAssistAdapterW601(contacts);
                recyclerView.setAdapter(adapter);
                adapter.setListener(this);
                adapter.notifyDataSetChanged();
                // Swiping a row goes to SwipeDeleteHelper, which asks for confirmation before any
                // delete is sent.
                SwipeDeleteHelper swipeDeleteHelper = new SwipeDeleteHelper(this, this);
                ItemTouchHelper hItemTouchHelper = new ItemTouchHelper(swipeDeleteHelper);
                hItemTouchHelper.attachToRecyclerView(recyclerView);
        } else if (response != null && response.getDataModel() != null && response.getDataModel().size() == 0) {
            noContactsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEAssistGetResponseFailure(String failure, int type) {
        // All handling, the alerts included, sits inside the isShowing check, so a failure that
        // arrives while no progress dialog is visible is ignored.
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();

            // When ErrorCodeUtil maps the failure to exactly two strings, they become the alert's
            // message and sub text. The text "no contacts found for user", in any case, is treated
            // as an empty list, and any other failure text is shown as it is.
            List<String> messages = ErrorCodeUtil.getErrorMessage(failure);
            if (messages != null && messages.size() == 2)
                CommonAlert.showCommonAlertDialog(this, "", messages.get(0), messages.get(1), false, true, getString(R.string.ok), true);
            else if (failure != null && failure.equalsIgnoreCase("no contacts found for user")) {
                noContactsText.setVisibility(View.VISIBLE);
            } else
                CommonAlert.showCommonAlertDialog(this,"",failure,"",false, true,getString(R.string.ok),true);
        }
    }
    @Override
    public void onEAssistAddSuccess(String success) {

    }

    @Override
    public void onEAssistAddFailure(String failure) {

    }
    @Override
    public void onEAssistDeleteSuccess(String success) {
        // The row at selectedPosition is removed before the alert, and the empty text appears once
        // the adapter holds no items.
        if (adapter != null) {
            adapter.removeItem(selectedPosition);
            if (adapter.getData() != null && adapter.getData().size() == 0) {
                noContactsText.setVisibility(View.VISIBLE);
            }
        }

        // The success alert appears only if the progress dialog from the delete was still showing.
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
            CommonAlert.showCommonAlertDialog(this,"",getString(R.string.deleted_successfully),"", true, false,"", true);
        }
    }

    @Override
    public void onEAssistDeleteFailure(String failure) {
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
            // Uses the same two-string mapping as the get-list failure, but has no no-contacts
            // case.
            List<String> messages = ErrorCodeUtil.getErrorMessage(failure);
            if (messages != null && messages.size() == 2)
                CommonAlert.showCommonAlertDialog(this, "", messages.get(0), messages.get(1), false, true, getString(R.string.ok), true);
            else
                CommonAlert.showCommonAlertDialog(this, "", failure, "", false, true, getString(R.string.ok), true);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the contacts after returning from the contact picker
        if (requestCode == 55) {
            // The list is reloaded for any result code, including a cancelled picker, and no
            // progress dialog is shown for this reload.
            viewModel.getEAContactListW601(this, vin);
        }
    }

}

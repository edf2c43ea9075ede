/*
 * Lets the user pick a phone contact to share a route or saved place with. onCreate reads the
 * Route and Place extras and requests READ_CONTACTS. Once the permission is granted,
 * FetchPushToCarContactsTask loads the contacts and onFetchComplete builds the list adapter over
 * contactList. Checkbox callbacks add contacts to selectedContacts and remove them from it. Done
 * builds a PushToCarUser from the first selected contact and sends it through PushToCarVM, and the
 * result arrives in the success or failure callback.
 */
package com.torvirel.adrenox.pushtocar.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.TextChangeDispatcher;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.eassist.interfaces.OnCheckBoxClickListener;
import com.torvirel.adrenox.pushtocar.adapter.PushToCarContactListAdapter;
import com.torvirel.adrenox.pushtocar.interfaces.OnFetchContactsCompleted;
import com.torvirel.adrenox.pushtocar.interfaces.ShareRoutePlaceToUserListner;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.pushtocar.request.PushToCarUser;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.tasks.FetchPushToCarContactsTask;
import com.torvirel.adrenox.pushtocar.utils.PushToCarUtils;
import com.torvirel.adrenox.pushtocar.viewmodel.PushToCarVM;
import com.torvirel.adrenox.routeandplace.response.DateList;

import java.util.ArrayList;
import java.util.List;

public class PushToCarContactListActivity extends BaseActivity implements View.OnClickListener, TitleBarView.OnNavigationIconClickListener, OnCheckBoxClickListener, ShareRoutePlaceToUserListner,
        OnFetchContactsCompleted {
    public PushToCarVM pushToCarViewModel;
    public static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Holds PushToCarContacts in the order they were checked, so index 0 is the earliest
     * still-checked contact.
     */
    public final ArrayList selectedContacts = new ArrayList();
    /**
     * Positions reported by the checkbox callbacks index into this list.
     */
    public final ArrayList contactList = new ArrayList();
    public ProgressIndicator progressIndicator;
    public DateList routeDetails;
    public DateList placeDetails;
    // Made once the phone's contacts are read; the search box filters it.
    public PushToCarContactListAdapter adapter;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_done: {

                // The list is final and never null, so in practice only the empty check decides
                // between sharing and the select-contact alert.
                if (selectedContacts != null && selectedContacts.size() > 0) {
                    if (!this.isFinishing()) {
                        // The progress indicator is shown and then hidden straight away if it is
                        // showing, so the wait shown during the request comes from showLoadingBar.
                        progressIndicator.showProgress(this, "Please Wait", false, true);
                        if (!this.isFinishing()) {
                            if (progressIndicator != null && progressIndicator.isShowing) {
                                progressIndicator.hideProgress();
                            }
                        }
                        PushToCarUser pushToCarUser = new PushToCarUser();
                        // A place takes priority: when both extras were passed, only the place ID
                        // is sent, and when neither was passed, neither ID is set.
                        if (placeDetails != null) {
                            pushToCarUser.setFavLocId(placeDetails.getFavLocId());
                        }
                        else if (routeDetails != null) {
                            pushToCarUser.setTripDetailsId(routeDetails.getTripDetailsId());
                        }
                        pushToCarUser.setVin(MahindraApplication.getInstance().getVehicleVin());
                        pushToCarUser.setRegd(MahindraApplication.getInstance().getRegNumber());
                        // Only the first selected contact is shared, even when several are
                        // checked.
                        pushToCarUser.setSharedUserName(((PushToCarContacts) selectedContacts.get(0)).getName());
                        pushToCarUser.setSharedUserMobile(((PushToCarContacts) selectedContacts.get(0)).getPhoneNumber());
                        showLoadingBar();
                        // Passing this routes the API result to onShareRoutePlaceToUserApiSuccess
                        // or onShareRoutePlaceToUserApiFailure.
                        pushToCarViewModel.shareRootOrPlaceOthers(pushToCarUser, this);
                    }
                } else {
                    if (!this.isFinishing()) {
                        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.please_select_contact), "", false,
                                true, getString(R.string.ok), true);
                    }
                }
                break;
            }
        }
    }
    @Override
    public void onContactListItemChecked(int position) {
        // Negative positions are ignored. Checking the same row twice without unchecking it adds
        // the contact twice.
        if (position > -1 && null != selectedContacts && null != contactList) {
            selectedContacts.add(contactList.get(position));
        }
    }
    @Override
    public void onContactListItemUnChecked(int position) {
        if (position > -1 && null != selectedContacts && null != contactList) {
            // remove(Object) drops only the first equal entry, so one uncheck undoes one check.
            selectedContacts.remove(contactList.get(position));
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        // The loading bar stays up until onFetchComplete hides it.
        showLoadingBar();
        new FetchPushToCarContactsTask(this, this, null, pushToCarViewModel, null).execute();
    }

    @Override
    public void onFetchComplete(ArrayList<PushToCarContacts> phoneContacts) {
        // The task reads the contacts off the main thread and calls back there.
        runOnUiThread(() -> {
            hideLoadingBar();
            // The fetched contacts are appended, so entries from an earlier fetch would remain in
            // the list.
            contactList.addAll(phoneContacts);
            adapter = new PushToCarContactListAdapter(this, contactList, null, contactList);
            adapter.setListener(this);
            ((RecyclerView) findViewById(R.id.rv_contact_list)).setAdapter(adapter);
        });
    }
    @Override
    public void onLimitExceeded(int limit) {
        if (!this.isFinishing()) {
            // The message comes from a fixed string resource, and the alert is skipped while the
            // activity is finishing.
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.push_to_car_contact_list_limit_exceed_msg), "", false,
                    true, getString(R.string.ok), true);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pushtocar_contact_list);

        Window window = getWindow();
        // The translucent status flag is cleared and the bar-background flag is set so that
        // setStatusBarColor takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.alert_dialog_background_color));

        findViewById(R.id.tv_done).setOnClickListener(this);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.contact_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.push_contacts), false);

        pushToCarViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this,
                PushToCarVM.class);
        //Init search edittext view
        EditText searchEditText = findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new TextChangeDispatcher(this,6));
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // Both extras may be present; onClick then prefers the place.
            if(intent.hasExtra("Route"))
            {
                routeDetails = intent.getExtras().getParcelable("Route");
            }
            if(intent.hasExtra("Place"))
            {
                placeDetails = intent.getExtras().getParcelable("Place");
            }
            if (intent.hasExtra("EA_LIST")) {
                intent.getExtras().getParcelableArrayList("EA_LIST");
            }
        }
        progressIndicator = ProgressIndicator.getInstance();
        // Contacts are fetched only from onPermissionsGranted, so the list stays empty until this
        // request is granted.
        requestAppPermissions(new String[]{Manifest.permission.READ_CONTACTS}, R.string.contact_permission, REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onNavigationIconClick() {
         finish();
    }
    @Override
    public void onShareRoutePlaceToUserApiSuccess(PushToCarSelfResponse pushToCarSelfResponse) {
        hideLoadingBar();
        // The confirmation dialog appears only when the response carries a data model with a
        // shared location ID.
        if (pushToCarSelfResponse.getDataModel() != null && pushToCarSelfResponse.getDataModel().getSharedLocationId()!= null) {
            PushToCarUtils.showFullscreenDialog(PushToCarContactListActivity.this, "");
        }
        Handler handler = new Handler();
        // The delayed action runs two seconds later whether or not the dialog was shown.
        handler.postDelayed(new ActionRunnable(this, 22), 2000L);
    }
    @Override
    public void onShareRoutePlaceToUserApiFailure(String message) {
        hideLoadingBar();
        if(!this.isFinishing()) {
            // The progress indicator is hidden as well as the loading bar, in case it is still
            // showing.
            progressIndicator.hideProgress();
        }
        if(message!= null && !message.isEmpty()) {
            List<String> localErrorMessageList = ErrorCodeUtil
                    .getErrorMessage(message);
            // When getErrorMessage returns exactly two parts, they are joined with no separator;
            // any other count shows the raw message.
            if(localErrorMessageList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, localErrorMessageList.get(0) + localErrorMessageList.get(1), true, true, EnumFailureType.NONE);
            }
            else {
                CommonAlert.showApiFailureErrorDialog(this, message, true, true, EnumFailureType.NONE);
            }

        }
        else {
            // A null or empty message is passed to the dialog unchanged.
            CommonAlert.showApiFailureErrorDialog(this, message, true, true, EnumFailureType.NONE);
        }
    }
}

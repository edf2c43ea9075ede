/*
 * Lets the user pick another vehicle from a list passed in the intent and, once the switch
 * completes, returns the refreshed user to the caller. Control runs as a chain of callbacks. A
 * selection triggers switchUser, and its success triggers the user-info call. That response
 * triggers the active-feature-list call for the first vehicle. The feature-list result stores the
 * active package and feature codes in preferences, then finishWithUserData clears local document
 * and fuel-diary data and finishes with RESULT_OK. The loading bar shown at selection stays up
 * through the chain until the final result or any failure.
 */
package com.torvirel.adrenox.vehicleswitchonexpiry.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.documentwallet.viewmodels.DocumentMainActivityViewModel;
import com.torvirel.adrenox.fueldiary.database.DatabaseQueryClass;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.models.ElementList;
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;
import com.torvirel.adrenox.sharemycarrequestaccess.viewmodel.RAShareMyCarViewModel;
import com.torvirel.adrenox.vehicleswitchonexpiry.OnVehicleSwitch;
import com.torvirel.adrenox.vehicleswitchonexpiry.adapter.VehicleSwitchAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class VehicleSwitchOnSubscriptionExpiryActivity extends BaseActivity implements OnVehicleSwitch, OnResponseListener, OnUserInfoResponseListener
    , SLMActiveFeatureListListener, TitleBarView.OnNavigationIconClickListener {

    /**
     * Raw list of Vehicle objects from the vehicle_list extra; null when the extra is absent, in
     * which case no adapter is set and selections are ignored.
     */
    public ArrayList vehicleList;
    public RAShareMyCarViewModel shareMyCarViewModel;
    public UserInfoViewModel userInfoViewModel;
    public SLMViewModel slmViewModel;
    public DocumentMainActivityViewModel documentViewModel;
    public RecyclerView recyclerView;
    /**
     * Set from the user-info response and later placed into the result intent by
     * finishWithUserData.
     */
    public User user;

    /**
     * Used only by finishWithUserData to delete all fuel diary rows.
     */
    public final DatabaseQueryClass databaseQueryClass = new DatabaseQueryClass(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_switch_on_subscription_expiry);

        //init view model
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        shareMyCarViewModel = viewModelFactory.createViewModel(this,RAShareMyCarViewModel.class);
        userInfoViewModel = viewModelFactory.createViewModel(this,UserInfoViewModel.class);
        slmViewModel = viewModelFactory.createViewModel(this,SLMViewModel.class);
        documentViewModel = viewModelFactory.createViewModel(this,DocumentMainActivityViewModel.class);

        //get vehicle array
        if(getIntent() != null) {
            if(getIntent().hasExtra("vehicle_list")) {
                vehicleList =  getIntent().getParcelableArrayListExtra("vehicle_list");
                if(vehicleList != null) {
                    vehicleList.size();
                }
            }
        }

        //init view widget
        TitleBarView titleBarView = findViewById(R.id.my_vehicle_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18,getResources().getString(R.string.title_my_vehicle), false);

        recyclerView = findViewById(R.id.rv_my_vehicles);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        if(vehicleList != null) {
            // The activity passes itself as OnVehicleSwitch, so row selections arrive in
            // onSelected.
            VehicleSwitchAdapter vehicleSwitchAdapter= new VehicleSwitchAdapter(this,vehicleList,this);
            recyclerView.setAdapter(vehicleSwitchAdapter);
        }
    }

    @Override
    public void onSelected(int position) {

        // Ignores positions at or beyond the list size; with a three-item list, position 3 does
        // nothing.
        if(vehicleList != null && vehicleList.size() > position) {
            Vehicle selectedVehicle = (Vehicle) vehicleList.get(position);
            String vin = selectedVehicle.getVin();
            // The loading bar and error dialogs are only touched while the activity is not
            // finishing; the callbacks below use the same guard.
            if(!isFinishing()) {
                showLoadingBar();
            }
            // The switch result comes back in onSuccess or onFailure.
            shareMyCarViewModel.switchUser(vin, this);
        }
    }

    @Override
    public void onSuccess() {

        // The loading bar is left showing here; the token is read after the switch, and the reply
        // arrives in onUserInfoResponse or onUserInfoFailure.
        userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
    }

    @Override
    public void onFailure(String errorCode) {
        if(!isFinishing()) {
            hideLoadingBar();
            showApiError(errorCode);
        }
    }

    @Override
    public void onUserInfoResponse(User user) {
        // A null user only hides the loading bar; the activity stays open and no error is shown.
        if(user != null) {
            this.user = user;
            // The image string moves to the application object and is cleared on the user, so the
            // User later put into the result intent no longer carries it.
            MahindraApplication.getInstance().setBase64ImageValue(user.getBase64imgformat());
            user.setBase64imgformat(null);
            // Requires a non-null, non-empty vehicle list in the response, since the first
            // vehicle's VIN is read without a check.
            slmViewModel.getActiveFeatureListApi(this, user.getVehicleList().get(0).getVin());
        }else {
            if(!isFinishing()) {
                hideLoadingBar();
            }
        }
    }

    @Override
    public void onUserInfoFailure(String errorCode) {
        if(!isFinishing()) {
            hideLoadingBar();
            showApiError(errorCode);
        }
    }

    @Override
    public void onFeatureListSuccess(SLMActiveFeatureListResponse slmActiveFeatureListResponse) {
        // Hidden before either branch runs, so the bar is gone whichever path follows.
        if(!isFinishing()) {
            hideLoadingBar();
        }

        // All five checks must pass before the first data entry is used; otherwise the else branch
        // stores a default package name.
        if(slmActiveFeatureListResponse != null && slmActiveFeatureListResponse.getDataModel() !=  null && slmActiveFeatureListResponse.getDataModel().size() >0 && slmActiveFeatureListResponse.getDataModel().get(0) != null && slmActiveFeatureListResponse.getDataModel().get(0).getParentNodeName() != null) {
            try {
                // Saved even when the element list checked below is null.
                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", slmActiveFeatureListResponse.getDataModel().get(0).getParentNodeName());
                HashSet<String> featureCodes = new HashSet<>();
                // When the element list is null, the previously stored feature codes are left as
                // they were.
                if(slmActiveFeatureListResponse.getDataModel().get(0) != null && slmActiveFeatureListResponse.getDataModel().get(0).getElementList() != null)
                {
                    for (ElementList elementList: slmActiveFeatureListResponse.getDataModel().get(0).getElementList()) {
                        // The set collapses duplicate codes; codes A, B, A are stored as {A, B}.
                        featureCodes .add( elementList.getElementCode());
                    }
                    MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(),"ACTIVE_FEATURES_CODES");
                    MahindraPreference.getInstance().putStringSet(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES",featureCodes);
                }
            } catch (PreferenceException e) {
            }
            // Reached even when a preference write throws, because the exception is caught
            // silently just above.
            finishWithUserData(user);
        } else {
            try {
                // With no usable feature data the package falls back to SILVER, and the stored
                // feature codes are not touched.
                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", "SILVER");
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            // Both branches finish with the user, so the caller gets RESULT_OK whether or not the
            // feature list carried data.
            finishWithUserData(user);
        }
    }

    @Override
    public void onFeatureListFailure(String code) {
        if(!isFinishing()) {
            hideLoadingBar();
            showApiError(code);
        }
    }

    /**
     * Shows the message only when ErrorCodeUtil returns exactly two parts, joined with no
     * separator: ["Title", "Body"] gives "TitleBody" with EnumFailureType.NONE. A null code or any
     * other list falls back to an empty message with REQUEST_FAILED.
     */
    public final void showApiError(String errorCode){
        if(errorCode != null) {
            List<String> errorMsg = ErrorCodeUtil.getErrorMessage(errorCode);
            if(errorMsg != null && errorMsg.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorMsg.get(0) + errorMsg.get(1), true, false, EnumFailureType.NONE);
            }else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    public final void finishWithUserData(User user) {

        Intent intent = new Intent();
        // The caller reads the user back under the userObj key; setResult must run before finish
        // for the result to reach it.
        intent.putExtra("userObj",user);
        setResult(RESULT_OK,intent);

        // Clears locally held document data: the user table, and the categories LiveData, where
        // postValue applies the null on the main thread later rather than at once.
        documentViewModel.deleteUserTable(null);
        documentViewModel.getDocumentCategoriesMutableData().postValue(null);
        databaseQueryClass.deleteAllFuelDiaryData();

        // Recursively deletes the FuelZip folder under the external cache and the FuelDiary folder
        // under the internal cache before closing.
        Util.deleteRecursive(new File(getApplicationContext().getExternalCacheDir() + "/AdrenoxConnect/FuelZip/"));
        Util.deleteRecursive(new File(getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "AdrenoxConnect/FuelDiary/"));
        finish();
    }

    @Override
    public void onNavigationIconClick() {
        // Back navigation from the title bar goes through the base activity's shared back
        // handling.
        super.handleCommonOnBackPressed();
    }
}

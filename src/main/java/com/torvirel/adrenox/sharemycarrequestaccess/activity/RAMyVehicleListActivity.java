/*
 * Shows the signed-in user's vehicles in a list and lets the user open a vehicle, add a user to
 * it, or switch to another vehicle. The list is fetched on each onResume unless an add-user flow
 * is active, and onMyVehicleListSuccess copies it into the vehicles list the adapter was built
 * with. Adding a user goes from the AddUser bottom sheet to onAddUser and addSecondaryUser, with
 * the result in onAddUserSuccess or onAddUserFailure. After a success callback the activity
 * fetches user info, then the active feature list for the first vehicle's VIN, saves the package
 * and feature codes to preferences and finishes with the user as its result. One shared
 * ProgressIndicator is shown before each request and hidden in the callbacks.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.documentwallet.viewmodels.DocumentMainActivityViewModel;
import com.torvirel.adrenox.fueldiary.database.DatabaseQueryClass;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;
import com.torvirel.adrenox.sharemycarrequestaccess.adapter.RAMyVehicleListAdapter;
import com.torvirel.adrenox.sharemycarrequestaccess.fragment.RAAddUserBottomSheetFragment;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddSecondaryUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddUserListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleAddUserClickListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleItemClickListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleListResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAAddSecondaryUserResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicle;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.viewmodel.RAShareMyCarViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

public class RAMyVehicleListActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnMyVehicleItemClickListener, OnMyVehicleListResponseListener,
        OnMyVehicleAddUserClickListener, OnAddUserListener,
        OnAddSecondaryUserResponseListener, OnResponseListener, SLMActiveFeatureListListener, OnUserInfoResponseListener {

    public RAShareMyCarViewModel shareCarViewModel;
    public User user;
    /**
     * Filled in place and never reassigned; onMyVehicleListSuccess clears and refills it and then
     * calls notifyDataSetChanged on the adapter that was built with it.
     */
    public final ArrayList<RAMyVehicle> vehicles = new ArrayList<>();
    public RecyclerView vehicleRecyclerView;
    public RAMyVehicleListAdapter vehicleAdapter;
    public ProgressIndicator progressIndicator;
    /**
     * True while the add-user request is in progress; with the open sheet's check in onResume, this
     * keeps onResume from reloading the list and replacing the data underneath it.
     */
    public boolean addingUser = false;
    public final DatabaseQueryClass databaseQuery = new DatabaseQueryClass(RAMyVehicleListActivity.this);
    public UserInfoViewModel userInfoViewModel;
    public DocumentMainActivityViewModel documentViewModel;
    public SLMViewModel slmViewModel;
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vehicle);
        ConstraintLayout baseLayout = (ConstraintLayout) findViewById(R.id.my_vehicle_base_layout);
        ConstraintLayout container = (ConstraintLayout) findViewById(R.id.my_vehicle_container);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.my_vehicle_title_bar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.ra_my_vehicle_title),
                false);

        progressIndicator = ProgressIndicator.getInstance();
        ViewModelFactory viewModelFactorInstance = MahindraApplication.getInstance().getViewModelFactoryInstance();
        // All four view models come from the application's ViewModelFactory with this activity as
        // owner; shareCarViewModel serves the vehicle list, add-user and switch requests, and the
        // other three serve the user-info, feature-list and cleanup steps.
        shareCarViewModel = viewModelFactorInstance.createViewModel(RAMyVehicleListActivity.this, RAShareMyCarViewModel.class);
        slmViewModel = viewModelFactorInstance.createViewModel(RAMyVehicleListActivity.this, SLMViewModel.class);
        userInfoViewModel = viewModelFactorInstance.createViewModel(RAMyVehicleListActivity.this, UserInfoViewModel.class);
        documentViewModel = viewModelFactorInstance.createViewModel(RAMyVehicleListActivity.this, DocumentMainActivityViewModel.class);

        vehicleRecyclerView = findViewById(R.id.rv_my_vehicles);
        vehicleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(vehicleRecyclerView);
        vehicleRecyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        vehicleRecyclerView.addItemDecoration(itemDecorator);

        // The background depends on the model check; for the S220_W502 model the status bar is
        // made transparent and an InsetsTopMarginListener on the root gets the container and the
        // value 22, while other models keep the layout's own background.
        if (Util.isS237Model()) {
            baseLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            final View rootView = baseLayout;
            rootView.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(RAMyVehicleListActivity.this.getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsTopMarginListener(container, 22));
        }

        vehicleAdapter = new RAMyVehicleListAdapter(this, this, this, vehicles);
        vehicleRecyclerView.setAdapter(vehicleAdapter);
        // Disable Scrolling of nested RecyclerView
        vehicleRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs on every resume, including the first after onCreate, unless a user is
        // being added or the fragment tagged AddUser exists; the progress dialog is shown only
        // when the activity is not finishing and no dialog is already up, though the request
        // itself still starts when finishing.
        if (!addingUser && getSupportFragmentManager().findFragmentByTag("AddUser") == null) {
            if(!isFinishing()) {
                if (!progressIndicator.isShowing) {
                    progressIndicator.showProgress(RAMyVehicleListActivity.this, getResources().getString(R.string.please_wait), false, true);
                }
            }
            shareCarViewModel.getMyVehicleList(this);
        }
    }

    @Override
    public void onMyVehicleItemClick(int position) {
        // The chosen vehicle is handed over through MahindraApplication.setMyVehicle, since the
        // intent carries no extras; position must index the current vehicles list.
        Intent i = new Intent(RAMyVehicleListActivity.this, RAShareMyCarActivity.class);
        MahindraApplication.getInstance().setMyVehicle(vehicles.get(position));
        startActivity(i);
    }

    @Override
    public void onMyVehicleAddUserClick(int position) {
        RAAddUserBottomSheetFragment addUserBottomSheetFragment = RAAddUserBottomSheetFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Position", position);
        // With no users the sheet gets UserSize 0 and a single-space UserType; with one user it
        // gets 1 and that user's type; with two or more neither key is set, so the sheet sees only
        // Position.
        if (vehicles.get(position).getUsers().size() == 0) {
            bundle.putSerializable("UserSize", 0);
            bundle.putSerializable("UserType", " ");
        } else if (vehicles.get(position).getUsers().size() == 1) {
            bundle.putSerializable("UserSize", 1);
            bundle.putSerializable("UserType", vehicles.get(position).getUsers().get(0).getUserType());
        }
        addUserBottomSheetFragment.setArguments(bundle);
        // The tag AddUser is the one onResume looks up to hold off reloading while the sheet is
        // open.
        addUserBottomSheetFragment.show(getSupportFragmentManager(), "AddUser");
    }

    @Override
    public void onMyVehicleListSuccess(RAMyVehicleListResponse response) {
        hideProgress();
        // The list is replaced only when the response holds at least one vehicle; a null response,
        // missing data or an empty list leaves the vehicles already shown in place, though the
        // progress dialog is still hidden.
        if (response != null && response.getMyVehicleListData() != null && response.getMyVehicleListData().getVehicleList() != null && response.getMyVehicleListData().getVehicleList().size() > 0) {
            vehicles.clear();
            vehicles.addAll(response.getMyVehicleListData().getVehicleList());
            vehicleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMyVehicleListFailure(String message, boolean isJWT) {
        hideProgress();
        showApiFailure(message, isJWT);
    }

    @Override
    public void onVehicleSelect(int position) {
        // Sends the vehicle's encrypted id, not its position or numeric id, to switchUser;
        // progress stays visible until a later callback hides it.
        String encryptVehicleName = vehicles.get(position).getEncryptedVehicleId();
        if (!isFinishing()) {
            if (!progressIndicator.isShowing) {
                progressIndicator.showProgress(RAMyVehicleListActivity.this, getResources().getString(R.string.please_wait), false, true);
            }
        }
        shareCarViewModel.switchUser(encryptVehicleName, this);
    }

    @Override
    public void onAddUser(int selectedPosition, String name, String phoneNo, boolean isPrimaryUser) {
        // Both onAddUserSuccess and onAddUserFailure reset the flag, so the next onResume after
        // either one reloads the list.
        addingUser = true;
        String phoneNoValue = Util.getPhoneNumber(phoneNo);
        // The user type sent is 2 when isPrimaryUser is true and 3 otherwise; the phone number is
        // first passed through Util.getPhoneNumber, and the vehicle's numeric id, not its
        // encrypted id, is used.
        if (isPrimaryUser) {
            addSecondaryUser(vehicles.get(selectedPosition).getId(), 2, name, phoneNoValue);
        } else {
            addSecondaryUser(vehicles.get(selectedPosition).getId(), 3, name, phoneNoValue);
        }
    }

    public final void addSecondaryUser(int vehicleId, int userType, String name, String phoneNo) {
        if(!isFinishing()) {
            if (!progressIndicator.isShowing) {
                progressIndicator.showProgress(RAMyVehicleListActivity.this, getResources().getString(R.string.please_wait), false, true);
            }
        }
        // The view model takes phone before name, the reverse of this method's parameters, so
        // swapping them here would send each value in the other's place.
        shareCarViewModel.addUser(vehicleId, phoneNo, name, userType, this);
    }

    @Override
    public void onAddUserSuccess(RAAddSecondaryUserResponse response) {
        addingUser = false;
        hideProgress();

        // A response message containing already is treated as a duplicate: it is shown through
        // showApiFailure with isJWT true, so the localized text appears as is instead of being
        // parsed as an error code, and no ActivityFinishTask is scheduled.
        if (response.getResponseMessage().contains("already")){
            showApiFailure(getString(R.string.ra_user_added_again), true);
        }
        else {
            CommonAlert.showCommonAlertDialog(RAMyVehicleListActivity.this, "", getString(R.string.ra_user_added),
                    "", true, false, "", true);
            // ActivityFinishTask gets the integer 12, this activity and the Timer itself, and runs
            // once 2100 ms after the success dialog is opened.
            final Timer timer = new Timer();
            timer.schedule(new ActivityFinishTask(12, this, timer), 2100);
        }
    }

    @Override
    public void onAddUserFailure(String message, boolean isJWT) {
        addingUser = false;
        hideProgress();
        showApiFailure(message, isJWT);
    }

    /**
     * With isJWT true the message is shown unchanged; otherwise ErrorCodeUtil.getErrorMessage must
     * return exactly two parts, which are joined with no separator, so A and B become AB, and any
     * other result, like a null message, falls back to the generic REQUEST_FAILED dialog.
     */
    public final void showApiFailure(String message, boolean isJWT) {
        if (message != null) {
            if (isJWT) {
                CommonAlert.showApiFailureErrorDialog(RAMyVehicleListActivity.this, message, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorMessage = ErrorCodeUtil.getErrorMessage(message);
                if (errorMessage != null && errorMessage.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(RAMyVehicleListActivity.this, errorMessage.get(0) + errorMessage.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(RAMyVehicleListActivity.this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(RAMyVehicleListActivity.this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    /**
     * Does nothing once the activity is finishing, and checks both null and isShowing so any
     * callback can call it without knowing whether a dialog is up.
     */
    public final void hideProgress() {
        if(!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
    }

    /**
     * Sets the result before finish so the caller receives the user under the userObj extra;
     * before finishing it clears the document user table, posts null document categories, deletes
     * all fuel diary rows and removes two folders, one in the external and one in the internal
     * cache directory.
     */
    public final void finishWithUser(User user) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("userObj", user);
        setResult(Activity.RESULT_OK, returnIntent);
        documentViewModel.deleteUserTable(null);
        documentViewModel.getDocumentCategoriesMutableData().postValue(null);

        databaseQuery.deleteAllFuelDiaryData();

        Util.deleteRecursive(new File(getApplicationContext().getExternalCacheDir()
                + "/AdrenoxConnect/FuelZip/"));
        Util.deleteRecursive(new File(getApplicationContext().getCacheDir().getAbsolutePath()
                + File.separator + "AdrenoxConnect/FuelDiary/"));
        finish();
    }

    @Override
    public void onSuccess() {
        // Starts the chain that ends in finishWithUser: user info first, then the feature list
        // from onUserInfoResponse; progress is not hidden here.
        userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
    }

    @Override
    public void onFailure(String message) {
        hideProgress();
        // Each failure in the chain, here, in onUserInfoFailure and in onFeatureListFailure, hides
        // progress and shows the error with the same rules as showApiFailure's non-JWT branch,
        // leaving the activity open.
        showErrorMessage(message);
    }

    public final void showErrorMessage(String message) {
        if (message != null) {
            List<String> errorMessage = ErrorCodeUtil.getErrorMessage(message);
            if (errorMessage != null && errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(RAMyVehicleListActivity.this, errorMessage.get(0) + errorMessage.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(RAMyVehicleListActivity.this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(RAMyVehicleListActivity.this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onFeatureListFailure(String message) {
        hideProgress();
        showErrorMessage(message);
    }

    @Override
    public void onUserInfoResponse(User userInfoResponse) {
        if (userInfoResponse != null) {
            // The user is kept in a field because finishWithUser runs later, from
            // onFeatureListSuccess; the feature list is requested for the VIN of the first vehicle
            // in the user's list, and progress stays up until that request answers.
            this.user = userInfoResponse;
            MahindraApplication.getInstance().setBase64ImageValue(userInfoResponse.getBase64imgformat());
            slmViewModel.getActiveFeatureListApi(this, userInfoResponse.getVehicleList().get(0).getVin());
        } else {
            // A null user ends the chain: progress is hidden, but no dialog is shown and the
            // activity does not finish.
            hideProgress();
        }
    }

    @Override
    public void onUserInfoFailure(String message) {
        hideProgress();
        showErrorMessage(message);
    }

    @Override
    public void onFeatureListSuccess(SLMActiveFeatureListResponse response) {
        hideProgress();
        // Requires a non-empty data model whose first entry has a parent node name; that name
        // becomes ACTIVEPACKAGE.
        if (response != null && response.getDataModel() != null && response.getDataModel().size() > 0
                && response.getDataModel().get(0) != null && response.getDataModel().get(0).getParentNodeName() != null) {
            try {
                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE",
                        response.getDataModel().get(0).getParentNodeName());
                // Feature codes are collected into a HashSet, so repeated codes are stored once;
                // the old ACTIVE_FEATURES_CODES set is removed before the new one is written, and
                // if the element list is null the old set is left as it was.
                Set<String> set = new HashSet<>();
                if (response.getDataModel().get(0) != null && response.getDataModel().get(0).getElementList() != null) {
                    for (int i = 0; i < response.getDataModel().get(0).getElementList().size(); i++) {
                        set.add(response.getDataModel().get(0).getElementList().get(i).getElementCode());
                    }
                    MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(),
                            "ACTIVE_FEATURES_CODES");
                    MahindraPreference.getInstance().putStringSet(MahindraApplication.getAppContext(),
                            "ACTIVE_FEATURES_CODES", set);
                }
            } catch (PreferenceException e) {
            }
            // A PreferenceException stops the remaining preference writes, but the activity still
            // finishes with the user fetched earlier.
            finishWithUser(user);
        } else {
            // Without a usable first data model entry, ACTIVEPACKAGE is set to SILVER and the
            // stored feature codes are not touched, then the activity finishes the same way.
            try {
                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE",
                        "SILVER");
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            finishWithUser(user);
        }
    }
}

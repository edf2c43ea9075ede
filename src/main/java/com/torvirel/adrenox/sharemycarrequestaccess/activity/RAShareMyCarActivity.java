/*
 * Lists the users a vehicle is shared with and lets the owner add or remove them. onCreate reads
 * the current vehicle from the application, themes the screen by model, attaches a swipe helper to
 * the list and seeds userList from the vehicle's users. Adding goes through a bottom sheet whose
 * onAddUser callback reaches sendAddUserRequest. Deleting starts in UserSwipeHelper, which stores
 * selectedPosition and hands the request to the view model through DeleteUserClickListener. The
 * view model replies through the listener interfaces implemented here. Each failure callback ends
 * in showErrorDialog, which also hides the progress indicator, and the add-user icon is disabled
 * while exactly two users are listed.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.sharemycarrequestaccess.adapter.RAMySharedUserListAdapter;
import com.torvirel.adrenox.sharemycarrequestaccess.fragment.RAAddUserBottomSheetFragment;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddSecondaryUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddUserListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteUnRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleListResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAAddSecondaryUserResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicle;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListData;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.viewmodel.RAShareMyCarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class RAShareMyCarActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnRaAddUserClickListener, OnAddUserListener, OnAddSecondaryUserResponseListener,
        OnDeleteRegisteredUserResponseListener, OnMyVehicleListResponseListener,
        OnDeleteUnRegisteredUserResponseListener {

    /**
     * Sent as the "Position" argument to the add-user bottom sheet.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Backs the shared-user adapter and is indexed by the swipe helper with the adapter position,
     * so its order must match the rows on screen.
     */
    public final ArrayList<RAMyVehicleListData> userList = new ArrayList<>();
    /**
     * Holds the vehicles from the last vehicle-list response that had at least one entry. An empty
     * or null response leaves the previous contents in place.
     */
    public final ArrayList<RAMyVehicle> vehicleList = new ArrayList<>();
    public ConstraintLayout carDetailsLayout;
    public TitleBarView titleBarView;
    public RecyclerView userListView;
    public TextView noUserText;
    public ProgressIndicator progressIndicator;
    public TextView vehicleNameText;
    public TextView registrationNumberText;
    public ImageView vehicleImageView;
    public RAMyVehicle myVehicle;
    public RAShareMyCarViewModel shareMyCarViewModel;
    public RAMySharedUserListAdapter sharedUserAdapter;
    /**
     * Set by the swipe helper when a row is swiped and read by refreshUserList when a delete
     * succeeds. It must not change between the swipe and the server reply.
     */
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ra_share_my_car);
        // Every later step reads this vehicle's id, VIN, model and users, so the application must
        // hold it before this screen starts.
        myVehicle = MahindraApplication.getInstance().getMyVehicle();
        ConstraintLayout shareMyCarLayout = findViewById(R.id.share_my_car_layout);
        ConstraintLayout shareMyCarMainLayout = findViewById(R.id.ra_share_my_car_container);
        carDetailsLayout = findViewById(R.id.const_car_details);

        // Only the S220/W502 branch also makes the status bar transparent and attaches an insets
        // listener to the main container. Any other model keeps the layout's default backgrounds.
        if (Util.isS237Model()) {
            shareMyCarLayout.setBackgroundResource(R.drawable.app_bg_s237);
            carDetailsLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            shareMyCarLayout.setBackgroundResource(R.drawable.app_bg_220);
            carDetailsLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(this.getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(shareMyCarLayout, new InsetsTopMarginListener(shareMyCarMainLayout,
                    23));
        }
        titleBarView = findViewById(R.id.ra_share_my_car_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.ra_share_my_car_title), false);
        titleBarView.mIvRaAddUser.setVisibility(View.VISIBLE);
        // A single shared indicator is used; callers check isShowing before showing it so it is
        // not shown twice.
        progressIndicator = ProgressIndicator.getInstance();
        shareMyCarViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().
                createViewModel(this, RAShareMyCarViewModel.class);
        vehicleNameText = findViewById(R.id.tv_share_my_car_name);
        registrationNumberText = findViewById(R.id.tv_share_my_car_reg_no);
        noUserText = findViewById(R.id.tv_no_user);
        vehicleImageView = findViewById(R.id.iv_share_my_car);
        userListView = findViewById(R.id.rv_shared_user_list);
        userListView.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(userListView);
        userListView.setHasFixedSize(true);
        userListView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        // The helper gets this activity so it can read userList and myVehicle and set
        // selectedPosition.
        UserSwipeHelper swipeHelper = new UserSwipeHelper(this, RAShareMyCarActivity.this);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(swipeHelper);
        mItemTouchHelper.attachToRecyclerView(userListView);
        // If the vehicle has no user list, userList stays empty, the add icon stays enabled and
        // noUserText keeps its layout visibility.
        if (myVehicle.getUsers() != null) {
            userList.clear();
            userList.addAll(myVehicle.getUsers());
            // Two users is the cap checked here. With 2 the icon is dimmed to half alpha and
            // disabled; with 0 or 1 it is left as bound above.
            if (userList.size() == 2) {
                titleBarView.mIvRaAddUser.setAlpha(0.5f);
                titleBarView.mIvRaAddUser.setEnabled(false);
            }
            if (userList.size() == 0) {
                noUserText.setVisibility(View.VISIBLE);
            } else {
                noUserText.setVisibility(View.GONE);
            }
        }

        vehicleNameText.setText(myVehicle.getVehicleName());
        registrationNumberText.setText(myVehicle.getRegistrationNumber());
        // The image is picked by exact model string. Any model that matches none of these,
        // including a different letter case, gets the default image.
        if (myVehicle.getModel().equals("Scorpio-N") ||
                myVehicle.getModel().equals("Z101")) {
            vehicleImageView.setImageResource(R.drawable.ic_ra_my_vehicle_z101);
        } else if (myVehicle.getModel().equals("XUV400")) {
            vehicleImageView.setImageResource(R.drawable.ic_ra_my_vehicle_s237);
        } else if (myVehicle.getModel().equals("XUV3XO")) {
            vehicleImageView.setImageResource(R.drawable.ic_ra_my_vehicle_s220);
        } else if (myVehicle.getModel().equals("THAR ROXX")) {
            vehicleImageView.setImageResource(R.drawable.ic_ra_my_vehicle_w502);
        } else {
            vehicleImageView.setImageResource(R.drawable.ic_ra_my_vehicle_xuv700);
        }

        // The adapter is created after userList is filled, so the first layout already shows the
        // seeded users.
        sharedUserAdapter = new RAMySharedUserListAdapter(this, userList);
        userListView.setAdapter(sharedUserAdapter);
        userListView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onAddUserClick() {
        // Position is always 0. UserSize and UserType are set only for 0 or 1 users. For example,
        // one user of type T sends UserSize 1 and UserType T, while no users sends a single space
        // as the type. With two or more users neither key is set, but the icon is then disabled.
        RAAddUserBottomSheetFragment raAddUserBottomSheetFragment =
                RAAddUserBottomSheetFragment.newInstance();
        Bundle args = new Bundle();
        args.putSerializable("Position", DEFAULT_POSITION);
        if (userList.size() == 0) {
            args.putSerializable("UserSize", 0);
            args.putSerializable("UserType", " ");
        } else if (userList.size() == 1) {
            args.putSerializable("UserSize", 1);
            args.putSerializable("UserType", userList.get(0).getUserType());
        }
        raAddUserBottomSheetFragment.setArguments(args);
        raAddUserBottomSheetFragment.show(getSupportFragmentManager(), "AddUser");
    }

    @Override
    public void onAddUser(int position, String name, String mobileNumber, boolean isSecondaryUserRequest) {
        // The raw input is normalised by Util.getPhoneNumber before it is sent. A secondary-user
        // request maps to user type 2 and any other request to 3.
        String phoneNumber = Util.getPhoneNumber(mobileNumber);
        if (isSecondaryUserRequest) {
            sendAddUserRequest(myVehicle.getId(), 2, name, phoneNumber);
        } else {
            sendAddUserRequest(myVehicle.getId(), 3, name, phoneNumber);
        }
    }

    /**
     * Shows the progress indicator unless the activity is finishing or the indicator is already
     * up. The view model then replies through onAddUserSuccess or onAddUserFailure on this
     * activity.
     */
    public final void sendAddUserRequest(int id, int userType, String name, String phoneNumber) {
        if (!this.isFinishing()) {
            if (!progressIndicator.isShowing) {
                progressIndicator.showProgress(this, getResources().getString(R.string.please_wait),
                        false, true);
            }
        }
        shareMyCarViewModel.addUser(id, phoneNumber, name, userType, this);
    }

    @Override
    public void onAddUserSuccess(RAAddSecondaryUserResponse response) {
        // A message containing "already" is treated as a repeat add and shown as an error, which
        // also hides the progress indicator. Any other success hides it here and shows the
        // confirmation alert.
        if (response.getResponseMessage().contains("already")) {
            showErrorDialog(getString(R.string.ra_user_added_again), true);
        } else {
            dismissProgress();
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.ra_user_added), "", true,
                    false, "", true);
            // The task runs once on the Timer's own thread 2100 ms later and receives both this
            // activity and the timer.
            final Timer timer = new Timer();
            timer.schedule(new ActivityFinishTask(13, this, timer), 2100);
        }
    }

    @Override
    public void onAddUserFailure(String errorResponse, boolean isDirectErrorMessage) {
        showErrorDialog(errorResponse, isDirectErrorMessage);
    }

    @Override
    public void onDeleteRegisteredUserSuccess() {
        refreshUserList();
    }

    @Override
    public void onDeleteRegisteredUserFailure(String errorResponse, boolean isDirectErrorMessage) {
        // Redraws every row so the row swiped away is shown again, because nothing was removed.
        sharedUserAdapter.notifyDataSetChanged();
        showErrorDialog(errorResponse, isDirectErrorMessage);
    }

    @Override
    public void onMyVehicleListSuccess(RAMyVehicleListResponse vehicleListResponse) {
        // The indicator is hidden before parsing, so even an empty response clears it.
        dismissProgress();
        if (vehicleListResponse != null && vehicleListResponse.getMyVehicleListData() != null &&
                vehicleListResponse.getMyVehicleListData().getVehicleList() != null &&
                vehicleListResponse.getMyVehicleListData().getVehicleList().size() > 0) {
            vehicleList.clear();
            vehicleList.addAll(vehicleListResponse.getMyVehicleListData().getVehicleList());
        }
        // Only the entry whose id matches myVehicle and has a non-null user list replaces
        // userList. For example, a matching vehicle with 2 users disables the add icon, and one
        // with 1 user re-enables it. With no match, the list and icons stay as they were.
        for (int index = 0; index < vehicleList.size(); index++) {
            if (myVehicle.getId() == vehicleList.get(index).getId() && vehicleList.get(index).getUsers() != null) {
                userList.clear();
                userList.addAll(vehicleList.get(index).getUsers());
                sharedUserAdapter.notifyDataSetChanged();
                if (vehicleList.get(index).getUsers().size() == 2) {
                    titleBarView.mIvRaAddUser.setAlpha(0.5f);
                    titleBarView.mIvRaAddUser.setEnabled(false);
                } else {
                    titleBarView.mIvRaAddUser.setAlpha(1f);
                    titleBarView.mIvRaAddUser.setEnabled(true);
                }
                if (vehicleList.get(index).getUsers().size() == 0) {
                    noUserText.setVisibility(View.VISIBLE);
                } else {
                    noUserText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onMyVehicleListFailure(String errorResponse, boolean isDirectErrorMessage) {
        showErrorDialog(errorResponse, isDirectErrorMessage);
    }

    @Override
    public void onDeleteUnRegisteredUserSuccess() {
        refreshUserList();
    }

    @Override
    public void onDeleteUnRegisteredUserFailure(String errorResponse, boolean isDirectErrorMessage) {
        // As with registered users, a failed delete leaves the list unchanged and only redraws it.
        sharedUserAdapter.notifyDataSetChanged();
        showErrorDialog(errorResponse, isDirectErrorMessage);
    }

    /**
     * Called on either delete success. It removes the adapter row at selectedPosition, hides the
     * indicator, then sets the add icon and the empty text from userList's size. For example, a
     * size of 1 enables the icon and hides the empty text, and 0 shows it.
     */
    public final void refreshUserList() {
        sharedUserAdapter.removeUser(selectedPosition);
        sharedUserAdapter.notifyDataSetChanged();
        dismissProgress();
        if (userList.size() == 2) {
            titleBarView.mIvRaAddUser.setAlpha(0.5f);
            titleBarView.mIvRaAddUser.setEnabled(false);
        } else {
            titleBarView.mIvRaAddUser.setAlpha(1f);
            titleBarView.mIvRaAddUser.setEnabled(true);
        }
        if (userList.size() == 0) {
            noUserText.setVisibility(View.VISIBLE);
        } else {
            noUserText.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while the activity is finishing, before the indicator is assigned, or when it
     * is not showing.
     */
    public final void dismissProgress() {
        if (!this.isFinishing()) {
            if (progressIndicator != null) {
                if (progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
        }
    }

    /**
     * A null response shows the generic REQUEST_FAILED dialog. A direct message is shown as given.
     * Otherwise the response is turned into messages by ErrorCodeUtil.
     */
    public final void showErrorDialog(String errorResponse, boolean isDirectErrorMessage) {
        dismissProgress();
        if (errorResponse != null) {
            if (isDirectErrorMessage) {
                CommonAlert.showApiFailureErrorDialog(this, errorResponse, true, false,
                        EnumFailureType.NONE);
            } else {
                List<String> errorMessageList = ErrorCodeUtil.getErrorMessage(errorResponse);
                // Only a list of exactly two messages is used, and the two are joined with no
                // separator. For example, "A" and "B" become "AB". Any other count falls back to
                // the generic dialog.
                if (errorMessageList != null && errorMessageList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessageList.get(0) + errorMessageList.get(1),
                            true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }
}

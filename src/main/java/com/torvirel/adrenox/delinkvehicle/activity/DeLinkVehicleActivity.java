/*
 * Lists vehicles fetched through the share-my-car view model, keeping only those whose user type
 * is "1", and lets the user de-link one after a confirmation dialog. onResume fetches the list,
 * and the success callback refills vehicleList, the same list object the adapter renders, before
 * notifying the adapter. A row's de-link tap arrives as a position. The Yes button sends that
 * vehicle's id to a de-link view model, whose callbacks dismiss the dialog and then reload the
 * list, return a result and finish, or show the same error dialogs as a failed list load.
 */
package com.torvirel.adrenox.delinkvehicle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.delinkvehicle.adapter.DeLinkVehicleListAdapter;
import com.torvirel.adrenox.delinkvehicle.interfaces.DeLinkVehicleResponseListener;
import com.torvirel.adrenox.delinkvehicle.interfaces.OnDeLinkClickListener;
import com.torvirel.adrenox.delinkvehicle.viewmodel.DeLinkVehicleViewModel;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleListResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicle;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.viewmodel.RAShareMyCarViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for title bar navigation, list loading, row taps and de-link
 * results, so each request passes this activity as the callback.
 */
public class DeLinkVehicleActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnMyVehicleListResponseListener, OnDeLinkClickListener,
        DeLinkVehicleResponseListener {

    /**
     * Size threshold: a list response with this many vehicles or fewer is ignored.
     */
    public static final int NO_VALUE = 0;
    public RecyclerView recyclerView;
    public RAShareMyCarViewModel viewModel;
    public ProgressIndicator progressIndicator;
    /**
     * One Dialog is reused for every confirmation; each row tap replaces its content view and
     * button listeners, and the de-link callbacks dismiss it.
     */
    public Dialog dialog;
    public DeLinkVehicleListAdapter adapter;
    /**
     * Handed to the adapter in onCreate, so this list instance is what the rows show; it is
     * cleared and refilled in place, never replaced.
     */
    public final ArrayList<RAMyVehicle> vehicleList = new ArrayList<>();
    public int activityId;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vehicle);
        // The launching Intent must carry extras; otherwise getExtras() returns null and these
        // reads throw.
        userId = getIntent().getExtras().getString("userID");
        activityId = getIntent().getExtras().getInt("activityID");
        ConstraintLayout myVehicleBaseLayout = findViewById(R.id.my_vehicle_base_layout);
        ConstraintLayout myVehicleContainer = findViewById(R.id.my_vehicle_container);
        TitleBarView myVehicleTitleBar = findViewById(R.id.my_vehicle_title_bar);
        myVehicleTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.de_link_my_vehicle_title), false);
        // Only these two model checks change the look; any other model keeps the layout's default
        // background.
        if (Util.isS237Model()) {
            myVehicleBaseLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            myVehicleBaseLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            InsetsTopMarginListener listener = new InsetsTopMarginListener(myVehicleContainer, 4);
            ViewCompat.setOnApplyWindowInsetsListener(myVehicleBaseLayout, listener);
        }
        progressIndicator = ProgressIndicator.getInstance();
        dialog = new Dialog(DeLinkVehicleActivity.this);
        MahindraApplication mahindraApplication = MahindraApplication.getInstance();
        // Used only to fetch the vehicle list; the de-link call goes through a separate
        // DeLinkVehicleViewModel created on each Yes tap.
        viewModel = mahindraApplication.getViewModelFactoryInstance().createViewModel(this, RAShareMyCarViewModel.class);
        recyclerView = findViewById(R.id.rv_my_vehicles);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter reports row taps back to onVehicleDeLinkClick on this activity.
        adapter = new DeLinkVehicleListAdapter(vehicleList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onMyVehicleListFailure(String errorMessage, boolean parseError) {
        // Hides the progress shown in onResume, but only while the activity is alive and the
        // indicator is up.
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing)
            progressIndicator.hideProgress();
        if (errorMessage != null) {
            // With parseError set, errorMessage is shown as is; otherwise it is treated as input
            // for ErrorCodeUtil to translate.
            if (parseError) {
                CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, false, EnumFailureType.NONE);
            } else {
                List<String> response = ErrorCodeUtil.getErrorMessage(errorMessage);
                // Exactly two parts are joined with no separator, so ["Error. ", "Try again"]
                // becomes "Error. Try again"; any other size, or null, falls back to the generic
                // REQUEST_FAILED dialog with empty text.
                if (response != null && response.size() == 2) {
                    String primaryText = response.get(0) + response.get(1);
                    CommonAlert.showApiFailureErrorDialog(this, primaryText, true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onMyVehicleListSuccess(RAMyVehicleListResponse raMyVehicleListResponse) {
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing)
            progressIndicator.hideProgress();
        // A null or empty response leaves vehicleList and the rows unchanged; a non-empty one
        // replaces them.
        if (raMyVehicleListResponse != null && raMyVehicleListResponse.getMyVehicleListData() != null && raMyVehicleListResponse.getMyVehicleListData().getVehicleList() != null &&
                raMyVehicleListResponse.getMyVehicleListData().getVehicleList().size() > NO_VALUE) {
            vehicleList.clear();
            for (int i = 0; i < raMyVehicleListResponse.getMyVehicleListData().getVehicleList().size(); i++) {
                // Only vehicles whose user type equals the string "1" are kept, so a non-empty
                // response can still leave the list empty.
                if (raMyVehicleListResponse.getMyVehicleListData().getVehicleList().get(i).getUserType().equals("1")) {
                    vehicleList.add(raMyVehicleListResponse.getMyVehicleListData().getVehicleList().get(i));
                }
            }
            // vehicleList is the adapter's own list, so this full refresh is all the rows need.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows progress and refetches, so the list is current after returning from
        // another screen; the isShowing check skips showing the indicator when it is already up.
        if (!isFinishing() && !progressIndicator.isShowing) {
            progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        }
        viewModel.getMyVehicleList(DeLinkVehicleActivity.this);
    }

    /**
     * position comes from the view holder's getAdapterPosition at tap time and indexes vehicleList
     * when Yes is pressed.
     */
    @Override
    public void onVehicleDeLinkClick(int position) {
        if (getApplicationContext() != null) {
            // Setting the content view on each tap rebuilds the dialog's views, so the listeners
            // below attach to the current buttons.
            dialog.setContentView(R.layout.delete_confirmation_dialog);
            ImageView icon = dialog.findViewById(R.id.delete_icon);
            TextView primaryMsg = dialog.findViewById(R.id.tv_alert_primary_message);
            TextView secondaryMsgOne = dialog.findViewById(R.id.tv_alert_secondary_message_one);
            TextView secondaryMsgTwo = dialog.findViewById(R.id.tv_alert_secondary_message_two);
            Button yesBtn = dialog.findViewById(R.id.btn_yes);
            Button noBtn = dialog.findViewById(R.id.btn_no);
            icon.setImageResource(R.drawable.ic_info_dialog);
            primaryMsg.setText(R.string.remove_vehicle);
            secondaryMsgOne.setText(R.string.de_link_sec_message);
            secondaryMsgTwo.setVisibility(View.GONE);
            yesBtn.setText(R.string.yes_button_text);
            noBtn.setText(R.string.no_button_text);
            Window window = dialog.getWindow();
            if (window != null){
                AlertViewHelper.setWindowBackgroundColor(window,Color.TRANSPARENT);
            }
            // Back and outside taps cannot close the dialog; it closes only through No or a
            // de-link callback.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Yes leaves the dialog open until onDeLinkVehicleSuccess or onDeLinkVehicleFailure
            // runs; the vehicle id is read from vehicleList at tap time using the captured
            // position.
            yesBtn.setOnClickListener(v-> {
                MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(DeLinkVehicleActivity.this, DeLinkVehicleViewModel.class)
                        .deLinkVehicle(vehicleList.get(position).getVehicleId(), null, DeLinkVehicleActivity.this);
            });
            noBtn.setOnClickListener(v-> {
                dialog.dismiss();
            });
        }
    }

    /**
     * The car is gone: the dialog closes; the last car hands My account its result 174 with the number of cars
     * there were, on which it signs out; with cars left the list reloads.
     */
    @Override
    public void onDeLinkVehicleSuccess() {
        dialog.dismiss();
        // vehicleList has not been refreshed yet and still counts the removed vehicle, so a size
        // of 1 here means none remain.
        if (vehicleList.size() <= 1) {
            setResult(RESULT_OK, new Intent().putExtra("noOfVehicles", vehicleList.size()));
            finish();
        } else {
            // This reload shows no progress indicator and ends in onMyVehicleListSuccess, which
            // rebuilds the rows.
            viewModel.getMyVehicleList(this);
        }
    }

    @Override
    public void onDeLinkVehicleFailure(String errorMessage, boolean parseError) {
        // The confirmation closes, then the error is shown exactly as for a failed list load,
        // including hiding progress if it is up.
        dialog.dismiss();
        onMyVehicleListFailure(errorMessage, parseError);
    }
}

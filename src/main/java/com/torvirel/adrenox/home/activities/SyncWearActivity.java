/*
 * Sits between the splash and home screens: it makes sure a JWT token exists, loads the user, and
 * opens HomeWearActivity when onDataLoaded is called. With no token, it writes an urgent timestamp
 * data item at path /data through the Wearable data layer and schedules DelayedAction(this, 1)
 * after 5000 ms; with a token, it fetches user info at once. The first vehicle's model is stored
 * on the application singleton, and its VIN goes to the active-feature-list API. Errors go to
 * showMessage, which swaps the loading view for the content view; onStatusChanged and
 * onTokenUpdated retry fetchUserInfo only after that swap.
 */
package com.torvirel.adrenox.home.activities;

import androidx.lifecycle.ViewModelProvider;

import connectivity.WatchState;

import base.BaseWearActivity;

import callbacks.DataCallback;
import callbacks.StatusCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.LogoLoader;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.torvirel.adrenox.common.application.MahindraWearApplication;
import com.torvirel.adrenox.common.requests.ApiRequests;

import viewmodel.HomeViewModel;

import handlers.DelayedAction;

import userinfo.UserInfoCallback;

import data.DataResponse;

import WalletListCallback.TaskListener;

import models.UserResponse;

public class SyncWearActivity extends BaseWearActivity implements UserInfoCallback, DataCallback, StatusCallback {
    public static final int DEFAULT_RESULT = 0;

    public TextView messageText;
    public HomeViewModel viewModel;
    public TextView titleText;
    public ConstraintLayout contentLayout;
    public ConstraintLayout loadingLayout;
    /**
     * Created in onCreate; showMessage posts its delayed action on this handler.
     */
    public Handler handler;


    @Override
    public final void onError(String message) {
        showMessage(message);
    }

    public final void fetchUserInfo() {
        // The title is set first, so it also shows when the watch is offline and the method ends
        // in showMessage instead of a request.
        this.titleText.setText(2131951753);
        if (WatchState.connected) {
            this.viewModel.repository.api.onUserInfo(this);
        } else {
            this.showMessage("No Internet Connection");
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131623974);
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        titleText =  findViewById(2131427904);
        final ImageView iv_logo =  findViewById(2131427728);
        messageText =  findViewById(2131427886);
        contentLayout = this.findViewById(2131427440);
        loadingLayout = this.findViewById(2131427446);
        this.handler = new Handler();
        LogoLoader.start(this).with(this).loadLogo().into(iv_logo);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(MahindraWearApplication.getInstance().getJwtToken())) {
            // The timestamp is in whole seconds: 12,345 ms since the epoch becomes "12".
            final String currentTimeStamp = Long.toString(System.currentTimeMillis() / 1000L);
            final PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/data");
            putDataMapRequest.getDataMap().putString("currenttimestamp", currentTimeStamp);
            final PutDataRequest asPutDataRequest = putDataMapRequest.asPutDataRequest();
            // setUrgent asks the data layer to deliver the item right away instead of batching it.
            asPutDataRequest.setUrgent();
            Wearable.getDataClient(MahindraWearApplication.appContext).putDataItem(asPutDataRequest).addOnSuccessListener(new TaskListener(6)).addOnFailureListener(new TaskListener(7));
            // The 5000 ms DelayedAction(this, 1) is scheduled whether or not the data item is
            // delivered.
            new Handler().postDelayed(new DelayedAction(this, 1), 5000L);
        } else {
            this.fetchUserInfo();
        }
    }

    public final void loadReadData() {
        // Sends the read-data request with this activity as the callback; its reply reaches
        // onDataLoaded, which moves on to the home screen.
        this.viewModel.repository.api.getReadData(this);
    }

    public final void showMessage(String message) {
        this.loadingLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        ImageView error_iv = findViewById(2131427584);
        // Only a message containing that resource string gets the other icon and schedules
        // DelayedAction(this, 0) after 3000 ms; any other message just stays on screen with the
        // default icon.
        if (message.contains(this.getString(2131951748))) {
            error_iv.setImageResource(2131230994);
            this.handler.postDelayed(new DelayedAction(this, 0), 3000L);
        } else {
            error_iv.setImageResource(2131230986);
        }
        this.messageText.setText(message);
    }

    @Override
    public final void onStatusChanged(String message) {
        // Acts only after showMessage has hidden the loading view: a "Not Installed" status shows
        // a resource message, and any other status retries fetchUserInfo.
        if (this.loadingLayout.getVisibility() == View.GONE) {
            if (message.equals("Not Installed")) {
                this.showMessage(this.getString(2131951815));
            } else {
                this.fetchUserInfo();
            }
        }
    }

    @Override
    public final void onDataLoaded(final DataResponse dataResponse) {
        // Navigation does not depend on the response: HomeWearActivity opens and this activity
        // finishes even for a null response or a null model.
        if (dataResponse != null && dataResponse.getDataModel() != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(dataResponse.getDataModel());
            sb.append("");
        }
        this.startActivity(new Intent(this, HomeWearActivity.class));
        this.finish();
    }

    @Override
    public final void onFailure(String message) {
        this.showMessage(message);
    }

    @Override
    public final void onTokenUpdated() {
        // Retries only when a message is on screen and the token is now non-empty.
        if (this.contentLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(MahindraWearApplication.getInstance().getJwtToken())) {
            this.fetchUserInfo();
        }
    }

    @Override
    public final void onUserLoaded(UserResponse user) {
        // Users without vehicles get a message and no navigation.
        if (user != null && user.getUser() != null && user.getUser().getVehicleList() != null && user.getUser().getVehicleList().size() > 0) {
            // vehicleModel is stored before the connectivity check, so it is set even when the
            // watch is offline.
            MahindraWearApplication.getInstance().vehicleModel = user.getUser().getVehicleList().get(0).getModel();
            String vin = user.getUser().getVehicleList().get(0).getVin();
            if (WatchState.connected) {
                // The api must be an ApiRequests to reach getActiveFeatureListApi; any other type
                // makes this cast throw ClassCastException.
                final ApiRequests apiRequests = (ApiRequests) this.viewModel.repository.api;
                apiRequests.getActiveFeatureListApi(this, vin);
            } else {
                this.showMessage("No Internet Connection");
            }
        } else {
            this.showMessage("No vehicle found");
        }
    }
}

/*
 * Drives a chain of asynchronous calls through VendorsViewModel, and each call is answered by a
 * callback method of this activity. The vendor list is fetched on create, and a tap fetches that
 * vendor's devices. A failed device call fetches the vendor's auth details, and the device call
 * runs again after VendorLoginActivity returns RESULT_OK. vendorName holds the tapped vendor
 * across that chain, so each later step asks about the same vendor. The vendors and devices lists
 * belong to this activity and are handed once to their adapters. The shared progress indicator is
 * shown before each call and hidden by each callback that ends the chain.
 */
package com.torvirel.adrenox.smarthome.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.smarthome.adapters.VendorListAdapter;
import com.torvirel.adrenox.smarthome.adapters.VendorSmartDevicesAdapter;
import com.torvirel.adrenox.smarthome.interfaces.AuthDetailsResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.interfaces.OnVendorItemClickListener;
import com.torvirel.adrenox.smarthome.interfaces.VendorDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.VendorListResponseListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.VendorAuthDetailsResponse;
import com.torvirel.adrenox.smarthome.viewmodels.VendorsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the smart-home vendors; a tapped vendor's devices are listed once its account is linked
 * (a vendor not linked yet opens its sign-in page first). The picked devices go back to
 * SmartHomeDetailsActivity through SmartHomeData, with result 4.
 */
public class SmartHomeVendorActivity extends BaseActivity implements VendorListResponseListener,
        OnVendorItemClickListener, VendorDeviceListResponseListener, AuthDetailsResponseListener,
        OnListItemSelectListener, View.OnClickListener {

    /**
     * Request code of the vendor sign-in launch. onActivityResult acts only on results that carry
     * it.
     */
    public static final int VENDOR_LOGIN_REQUEST = 5;

    public VendorsViewModel viewModel;
    public ProgressIndicator progressIndicator;
    public RecyclerView vendorList;
    public RecyclerView deviceList;
    public Button addButton;
    public VendorSmartDevicesAdapter devicesAdapter;
    /**
     * Handed to VendorListAdapter in onCreate. It is final so the adapter keeps seeing the same
     * list that onVendorListSuccess clears and refills; devices is shared with devicesAdapter the
     * same way.
     */
    public final List<SmartHomeConfigurationData> vendors = new ArrayList<>();
    public final List<SmartHomeConfigurationData> devices = new ArrayList<>();
    public String inputType;
    public String vendorName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_list);
        inputType = getIntent().getStringExtra("input_type");
        // Without an input_type extra, the devices adapter is given "new_home_configuration".
        if (inputType == null) {
            inputType = "new_home_configuration";
        }
        progressIndicator = ProgressIndicator.getInstance();
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, VendorsViewModel.class);
        vendorList = findViewById(R.id.vendorlist);
        vendorList.setLayoutManager(new LinearLayoutManager(this));
        vendorList.setAdapter(new VendorListAdapter(this, vendors, this));
        deviceList = findViewById(R.id.device_list);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        devicesAdapter = new VendorSmartDevicesAdapter(this, inputType, devices);
        devicesAdapter.setListener(this);
        deviceList.setAdapter(devicesAdapter);
        addButton = findViewById(R.id.button_save);
        addButton.setOnClickListener(this);
        // Disabled until onListItemSelected reports at least one picked device.
        addButton.setEnabled(false);
        showProgress();
        viewModel.getVendorData(this);
    }

    @Override
    public void onClick(View view) {
        // The non-empty check repeats the button's enabled rule, so a click with nothing picked
        // neither adds devices nor closes the screen.
        if (view.getId() == R.id.button_save && !devicesAdapter.selectedDevices.isEmpty()) {
            devicesAdapter.addSelectedDevices();
            // The result Intent carries no extras.
            setResult(4, new Intent());
            finish();
        }
    }

    @Override
    public void onVendorListSuccess(SmartHomeResponse smartHomeResponse) {
        hideProgress();
        // Cleared first, so a repeated response replaces the list instead of appending to it. A
        // null data model leaves the list empty.
        vendors.clear();
        if (smartHomeResponse.getDataModel() != null) {
            vendors.addAll(smartHomeResponse.getDataModel());
        }
        vendorList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onVendorListFailure(String message, boolean isApiFailure) {
        hideProgress();
        showMessage(message);
    }

    @Override
    public void onVendorItemClick(String vendorId) {
        // The tapped vendor's id is kept in vendorName. The auth-details request and the retry
        // after sign-in read it from there.
        vendorName = vendorId;
        showProgress();
        viewModel.getVendorDevices(vendorName, this);
    }

    @Override
    public void onVDLResponseSuccess(SmartHomeResponse smartHomeResponse) {
        hideProgress();
        devices.clear();
        // Picks made from a previously shown vendor's devices are dropped together with that list.
        devicesAdapter.selectedDevices.clear();
        if (smartHomeResponse.getDataModel() != null) {
            devices.addAll(smartHomeResponse.getDataModel());
        }
        devicesAdapter.notifyDataSetChanged();
        deviceList.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
    }

    /**
     * The server answers with a failure body while the user's vendor account is not linked: the
     * vendor's sign-in page is asked for then. A failed call only shows its message.
     */
    @Override
    public void onVDLResponsefailure(String message, boolean isApiFailure) {
        // The progress indicator stays up on this branch, and onAuthDetailsSuccess or
        // onAuthDetailsFailure hides it.
        if (isApiFailure) {
            viewModel.getAuthDetails(vendorName, this);
        } else {
            hideProgress();
            showMessage(message);
        }
    }

    @Override
    public void onAuthDetailsSuccess(VendorAuthDetailsResponse vendorAuthDetailsResponse) {
        hideProgress();
        SmartHomeConfigurationData details = vendorAuthDetailsResponse.getDataModel();
        // Without a request URL there is no page to open, so the user is told the account is not
        // linked and no sign-in starts. A null redirect URL is still passed on as it is.
        if (details == null || details.getRequestUrl() == null) {
            showMessage(getString(R.string.account_not_linked));
            return;
        }
        Intent intent = new Intent(this, VendorLoginActivity.class);
        intent.putExtra(VendorLoginActivity.EXTRA_VENDOR, vendorName);
        intent.putExtra(VendorLoginActivity.EXTRA_URL, details.getRequestUrl());
        intent.putExtra(VendorLoginActivity.EXTRA_REDIRECT_URL, details.getRedirectUrl());
        // Started for a result so that onActivityResult can ask for the devices again once the
        // account is linked.
        startActivityForResult(intent, VENDOR_LOGIN_REQUEST);
    }

    @Override
    public void onAuthDetailsFailure(String messsage, boolean isApiFialure) {
        hideProgress();
        showMessage(messsage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base class sees the result, only a successful sign-in under
        // VENDOR_LOGIN_REQUEST, with a known vendor, starts a new device request. A cancelled
        // sign-in leaves the screen unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Linked now: the vendor's devices can be read.
        if (requestCode == VENDOR_LOGIN_REQUEST && resultCode == RESULT_OK && vendorName != null) {
            showProgress();
            viewModel.getVendorDevices(vendorName, this);
        }
    }

    @Override
    public void onListItemSelected(int position, Object menu) {
        // Each selection change recomputes the button state from the adapter's selectedDevices, so
        // position and menu are not needed.
        addButton.setEnabled(!devicesAdapter.selectedDevices.isEmpty());
    }

    @Override
    public void onListItemSelectCheck(int check, Object object, String method) {
    }

    private void showProgress() {
        // ProgressIndicator is a shared instance. Checking isShowing keeps overlapping calls from
        // showing it twice, and isFinishing keeps it off a closing activity.
        if (!isFinishing() && !progressIndicator.isShowing) {
            progressIndicator.showProgress(this, getString(R.string.please_wait), false, true);
        }
    }

    private void hideProgress() {
        // Mirrors showProgress: it hides only an indicator that is showing, and not while the
        // activity is finishing.
        if (!isFinishing() && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
    }

    private void showMessage(String message) {
        // Null messages from the failure callbacks are skipped rather than shown.
        if (!isFinishing() && message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}

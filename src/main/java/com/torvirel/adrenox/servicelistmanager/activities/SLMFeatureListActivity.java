/*
 * Shows the features of one subscription package and, for an add-on, lets the user subscribe to
 * it. onCreate reads the extras, fills the header, shows the loader and asks the view model for
 * the package's features. The view model answers through the two user-subscription callbacks,
 * which fill the adapter or show an error. A subscribe tap starts the activation call, and a
 * SUCCESS reply turns the button into a disabled subscribed label. Each callback first checks
 * whether the activity is finishing and then does nothing more.
 */
package com.torvirel.adrenox.servicelistmanager.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivitySlmFeatureListBinding;
import com.torvirel.adrenox.servicelistmanager.adapters.SLMFeatureListAdapter;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActivateSubScriptionListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMUserSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.models.DataModel;
import com.torvirel.adrenox.servicelistmanager.models.PackageModel;
import com.torvirel.adrenox.servicelistmanager.models.SLMFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;

/**
 * Features of one subscription package: the base package (packageType 1) or an add-on
 * (packageType 2, which can be subscribed to from here).
 */
public class SLMFeatureListActivity extends BaseActivity implements SLMUserSubScriptionResponseListener,
        SLMActivateSubScriptionListener, TitleBarView.OnNavigationIconClickListener {

    /**
     * Any packageType other than 2, including the default of 1 when the extra is missing, takes
     * the base-package branch.
     */
    public static final int ADD_ON_PACKAGE_TYPE = 2;

    public ActivitySlmFeatureListBinding binding;
    public SLMViewModel slmViewModel;
    public SLMFeatureListAdapter featureListAdapter;
    public String vehicleId;
    public int packageType;
    /**
     * Set only on the add-on path. It stays null for the base package, which makes subScribeClick
     * a no-op there.
     */
    public PackageModel selectedPackage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slm_feature_list);
        binding.setPresenter(this);
        featureListAdapter = new SLMFeatureListAdapter();
        binding.setFeatureListAdapter(featureListAdapter);
        slmViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, SLMViewModel.class);

        vehicleId = getIntent().getStringExtra("vehicleId");
        packageType = getIntent().getIntExtra("packageType", 1);
        String title;
        int featureCount;
        // Stays 0 for the base package, so that request goes out as packageId 0 with packageType
        // 1.
        int packageId = 0;
        if (packageType == ADD_ON_PACKAGE_TYPE) {
            selectedPackage = getIntent().getParcelableExtra("selectedPackage");
            title = selectedPackage != null ? selectedPackage.getPackageName() : "";
            // The count is boxed, so a null count falls back to 0 instead of unboxing null.
            featureCount = selectedPackage != null && selectedPackage.getFeaturesCount() != null ? selectedPackage.getFeaturesCount() : 0;
            packageId = selectedPackage != null ? selectedPackage.getPackageId() : 0;
            String color = getIntent().getStringExtra("add_on_package_color");
            // parseColor expects text such as "#2F80ED", the form the add-on adapter uses. An
            // empty or missing extra keeps the layout's own header colour.
            if (!TextUtils.isEmpty(color)) {
                binding.slmFeaturelistHeader.setBackgroundColor(Color.parseColor(color));
            }
            binding.slmSubscribeBtn.setVisibility(View.VISIBLE);
        } else {
            title = getIntent().getStringExtra("basePackageFeatureName");
            featureCount = getIntent().getIntExtra("basePackageFeatureCount", 0);
            // The base package comes with the subscription; it has no subscribe button of its own
            binding.slmSubscribeBtn.setVisibility(View.GONE);
        }
        // The same title goes to the title bar and the header text. For the base package it is the
        // basePackageFeatureName extra.
        binding.slmFeaturelistTitlebar.bindData(R.drawable.ic_arrow_18, title, false);
        binding.slmAddonText.setText(title);
        binding.slmFeatureNo.setText(String.valueOf(featureCount));

        // The loader is shown before the call so it covers the wait; both user-subscription
        // callbacks hide it unless the activity is finishing.
        showLoadingBar();
        slmViewModel.userSubscriptionDataApi(this, vehicleId, packageId, packageType);
    }

    /** The add-on's subscribe button. */
    public void subScribeClick() {
        // Null for the base package or when the add-on extra is missing. The tap then does nothing
        // and no loader appears.
        if (selectedPackage != null) {
            showLoadingBar();
            slmViewModel.activateSubScriptionApi(this, vehicleId, selectedPackage.getPackageId());
        }
    }

    @Override
    public void onSLMUserSubScriptionResponseSuccess(SLMFeatureListResponse response) {
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        // Only the first DataModel of the reply is shown. A null or empty list, or a null element
        // list, leaves the adapter's earlier rows in place.
        if (response.getDataModel() != null && !response.getDataModel().isEmpty()) {
            DataModel dataModel = response.getDataModel().get(0);
            if (dataModel.getElementList() != null) {
                featureListAdapter.setFeatures(dataModel.getElementList());
            }
        }
    }

    @Override
    public void onSLMUserSubScriptionResponseFailure(String errorMessage) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, false, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onSubScriptionSuccess(String successResponse) {
        if (!isFinishing()) {
            hideLoadingBar();
            // The comparison ignores case, so "success" also counts. Any other reply leaves the
            // button enabled for another try.
            if ("SUCCESS".equalsIgnoreCase(successResponse)) {
                // Subscribed: the add-on can't be subscribed to again from here
                binding.slmSubscribeBtn.setEnabled(false);
                binding.slmSubscribeBtn.setText(getString(R.string.subscribed));
            }
        }
    }

    @Override
    public void onSubScriptionFailure(String errorMsg) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, errorMsg, false, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }
}

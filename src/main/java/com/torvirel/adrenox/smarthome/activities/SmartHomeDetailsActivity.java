/*
 * Lets the user create a smart home or edit an existing one: a name, a geofence, and a list of
 * devices, each with an action for entering and an action for leaving the geofence. onCreate reads
 * the intent extras, wires the views and creates three view models. It then requests the geofence
 * list under a progress dialog and calls configureScreen, which builds the device list and the
 * two-tab pager. Each asynchronous result comes back through one of the implemented listener
 * callbacks, which hides the progress dialog and then updates the geofence text, opens a bottom
 * sheet, shows an error, or sets result 2 and finishes. The singletons SmartHomeData (vendor
 * device selection and input mode) and SmartHomeNewApiClient (cached homes, indexed by
 * adapterPosition) hold state that this screen reads and clears.
 */
package com.torvirel.adrenox.smarthome.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity;
import com.torvirel.adrenox.smarthome.adapters.SmartHomeDevicesFragmentPagerAdapter;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeBaseFragment;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeDevicesBottomSheet;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeEntryFragment;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeExitFragment;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeGeofenceBottomSheet;
import com.torvirel.adrenox.smarthome.interfaces.AllSmartDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.GeofenceItemClickListener;
import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.OnDeleteListner;
import com.torvirel.adrenox.smarthome.interfaces.SMGeoFenceResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.model.DeviceData;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.UpdateDevice;
import com.torvirel.adrenox.smarthome.model.geofense.GeofenseResponse;
import com.torvirel.adrenox.smarthome.model.geofense.Locations;
import com.torvirel.adrenox.smarthome.requests.SmartHomeNewApiClient;
import com.torvirel.adrenox.smarthome.utils.SmartHomeData;
import com.torvirel.adrenox.smarthome.view.EntryExitViewPagerSmartHome;
import com.torvirel.adrenox.smarthome.viewmodels.GeoFenseViewModel;
import com.torvirel.adrenox.smarthome.viewmodels.NewSmartDeviceViewModel;
import com.torvirel.adrenox.smarthome.viewmodels.VendorsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself as the callback to the view models, bottom sheets, title bar and tab
 * layout, so every response for this screen ends in one of the overridden methods below.
 */
public class SmartHomeDetailsActivity extends BaseActivity implements View.OnClickListener, OnDeleteListner, GeofenseListener, SmartHomeOnResposeListner, TitleBarView.OnNavigationIconClickListener, TabLayout.BaseOnTabSelectedListener, GeofenceItemClickListener, SMGeoFenceResponseListener, SmartHomeDevicesBottomSheet.SmartDevicesAdditionListener,AllSmartDeviceListResponseListener {
    public TabLayout tabLayout;
    public SmartHomeDevicesFragmentPagerAdapter devicesPagerAdapter;
    /**
     * Cleared and refilled with two titles on each setupViewPager call. Index 0 is the entry tab
     * and index 1 the exit tab, matching the fragment order, so tab positions can index this list
     * directly.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public EntryExitViewPagerSmartHome viewPager;
    /**
     * configureScreen swaps in a new list before setupViewPager, so both fragments receive this
     * same reference, and it is filled only after they are created.
     */
    public ArrayList<SmartHomeConfigurationData> devices = new ArrayList<>();
    public EditText homeNameInput;
    public ImageView addListImage;
    public TextView geofenceText, pairedCountText, addDevicesText;
    public Button saveButton;
    public String vin,encryptedVin;
    public SmartHomeGeofenceBottomSheet geofenceBottomSheet;
    public SmartHomeDevicesBottomSheet devicesBottomSheet;
    public TitleBarView titleBar;
    public ProgressIndicator progressIndicator;
    public GeoFenseViewModel geoFenceViewModel;
    public NewSmartDeviceViewModel newSmartDeviceViewModel;
    public TextInputLayout homeNameLayout;
    /**
     * Index of the home being edited in the cached list held by SmartHomeNewApiClient.
     * Bundle.getInt gives 0 when the extra is absent.
     */
    public int adapterPosition;
    public String userMobile;
    /**
     * Either "edit_home_configuration" or "new_home_configuration". configureScreen may overwrite
     * it from the SmartHomeData input mode.
     */
    public String inputType;
    /**
     * Set true in onCreate; setupTabViews gives tab 0 a custom view only while this is true, then
     * clears it.
     */
    public boolean initialTabPending;
    /**
     * In edit mode these are the stored home's devices. configureScreen appends them to devices,
     * and onDeleteDeviceSuccess trims them.
     */
    public List<SmartHomeConfigurationData> configuredDevices = new ArrayList<>();
    public final ArrayList<Locations> geofenceList = new ArrayList<>();
    public VendorsViewModel vendorsViewModel;
    /**
     * Result data from the geofence creation screen (request code 3). Its "GEOFENSE_NAME" extra
     * becomes geofenceName.
     */
    public Intent geofenceResultIntent;
    public String geofenceName;
    /**
     * A geofence picked from the sheet waits here until the availability check in
     * onAvailableSuccess accepts it and copies it to geofenceName and geofenceId.
     */
    public String pendingGeofenceName, pendingGeofenceId;
    public String geofenceId;
    /**
     * Size of the latest geofence list response. The add-geofence click only opens the creation
     * screen while this is below 8.
     */
    public int geofenceCount = 0;
    /**
     * Decides whether the next geofence list response opens the sheet. onActivityResult sets it
     * true for request code 3; onCreate and the geofence text click set it false.
     */
    public boolean showGeofenceSheet = false;

    /**
     * One static instance is shared by every instance of this screen. onCreate puts it ahead of
     * the 25-character length filter.
     */
    public static InputFilter SmartHomeEFilter = new EmojiInputFilter(11);


    /**
     * Hides progress without checking isFinishing; showApiError does that check itself before
     * opening a dialog.
     */
    @Override
    public void SMGeoFenceFailure(String message) {
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        showApiError(message);

    }

    /**
     * Handles the geofence list response. It fills the geofence sheet's arguments, updates
     * geofenceCount, and in edit mode seeds the stored geofence.
     */
    @Override
    public void SMGeoFenceSuccess(GeofenseResponse geofenseResponse, int requestCode) {
        try {
            if (!isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            // For request code 9 or 10 the screen sets result 2 and finishes. There is no return,
            // so the steps below still run on the finishing activity.
            if (requestCode == 9 || requestCode == 10) {
                Intent returnIntent = new Intent();
                returnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                setResult(2, returnIntent);
                finish();
            }
            if (geofenseResponse != null) {



                // Edit mode shows the stored home's geofence name and id when the list arrives
                // and no geofence is held yet. It reads the item at adapterPosition,
                // so it relies on the cached list being unchanged since the screen opened.
                if (inputType.equals("edit_home_configuration") && geofenceName == null && (SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel() != null) {
                    geofenceText.setText((SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel().get(adapterPosition).getGeofenceName());
                    geofenceName = (SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel().get(adapterPosition).getGeofenceName();
                    geofenceId = SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue().getDataModel().get(adapterPosition).getGeofenceId();
                    geofenceText.setVisibility(View.VISIBLE);
                }
                // The inner catch swallows any failure while building or setting the sheet
                // arguments, so the count update and the sheet display below still run. The outer
                // catch hides any other exception in this method.
                ArrayList<Locations> geofenseList = geofenseResponse.getDataModel().getLocations();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("GEOFENCE_LIST", geofenseList);
                    bundle.putString("input_type",inputType);
                    geofenceBottomSheet.setArguments(bundle);
                } catch (Exception ignored) {
                }
                if (geofenseResponse.getDataModel() != null) {
                    if (geofenseResponse.getDataModel().getLocations() != null) {
                        // For example, 5 locations give 5, so the add-geofence button stays
                        // usable; 8 or more locations make it show the limit alert instead.
                        geofenceCount = geofenseResponse.getDataModel().getLocations().size();
                    }
                }
                // The sheet opens only after a return from geofence creation. The isAdded check
                // stops a second show while it is already on screen.
                if (showGeofenceSheet) {
                    if (geofenceBottomSheet != null && !geofenceBottomSheet.isAdded()) {
                        geofenceBottomSheet.show(getSupportFragmentManager(), "GEOFENSEBOTTOMSHEET");
                    }
                }

            }
        } catch (Exception ignored) {
        }

    }


    /**
     * Order matters here. The extras must be read and configuredDevices loaded before
     * configureScreen runs, and the progress dialog is shown before the geofence request so that
     * its callback can hide it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_home_details);
        if (getIntent().getExtras() != null) {
            // These extras are read only when the intent carries extras; otherwise inputType stays
            // null until configureScreen sets it from the input mode.
            adapterPosition = getIntent().getExtras().getInt("adapter_position");
            inputType = getIntent().getExtras().getString("input_type");
            vin = getIntent().getStringExtra("vin");
            encryptedVin= getIntent().getStringExtra("encryptedVin");
        }
        // Recorded as the creator and updater mobile in every device payload built on save.
        userMobile = MahindraApplication.getInstance().getUserMobileNumber();
        progressIndicator = ProgressIndicator.getInstance();
        titleBar = findViewById(R.id.add_device_titlebar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.configure_smart_home), false);
        homeNameLayout = findViewById(R.id.home_InputLayout);
        homeNameInput = findViewById(R.id.home_name);
        // setFilters replaces any filters set in the layout. The emoji filter runs first, then
        // input is capped at 25 characters.
        int maxLength = 25;
        InputFilter inputFilter = new InputFilter.LengthFilter(maxLength);
        homeNameInput.setFilters(new InputFilter[]{SmartHomeEFilter,inputFilter});
        geofenceText = findViewById(R.id.text_geo_fense);
        geofenceText.setOnClickListener(this);
        pairedCountText = findViewById(R.id.text_total_paired);
        addDevicesText = findViewById(R.id.text_add_devices);
        saveButton = findViewById(R.id.button_save);
        saveButton.setOnClickListener(this);
        pairedCountText.setOnClickListener(this);
        ImageView geofenceAddImage = findViewById(R.id.add_geofense_image);
        geofenceAddImage.setOnClickListener(this);
        addListImage = findViewById(R.id.image_add_list);
        addListImage.setOnClickListener(this);
        viewPager = findViewById(R.id.view_pager_entry);
        tabLayout = findViewById(R.id.tabLayout_profile);
        // Both sheets are created once and reused for the whole screen; the isAdded checks
        // elsewhere keep each from being shown twice.
        geofenceBottomSheet = SmartHomeGeofenceBottomSheet.newInstance();
        devicesBottomSheet = new SmartHomeDevicesBottomSheet();
        // Reads the configured devices of the home at adapterPosition. This needs the cached value
        // in SmartHomeNewApiClient to be present when the screen opens.
        if (inputType.equals("edit_home_configuration")) {
            configuredDevices = SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue().getDataModel().get(adapterPosition).getConfiguredDevices();
        }
        // A new home starts with no vendor selection, so loadVendorDevices does not pick up
        // devices left over from an earlier flow.
        if (inputType.equals("new_home_configuration")){
            SmartHomeData.getInstance().setVendorDeviceDetailsList(null);
        }
        initialTabPending = true;
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        geoFenceViewModel = viewModelFactory.createViewModel(this, GeoFenseViewModel.class);
        newSmartDeviceViewModel = viewModelFactory.createViewModel(this, NewSmartDeviceViewModel.class);
        vendorsViewModel = viewModelFactory.createViewModel(this, VendorsViewModel.class);

        // SMGeoFenceSuccess or SMGeoFenceFailure hides this dialog when the geofence list request
        // below completes.
        if (!isFinishing()) {
            progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        }
        geoFenceViewModel.getGeofenseList(this);
        // On first load the response only fills the sheet arguments and the count; it does not
        // open the sheet.
        showGeofenceSheet = false;
        // Model-specific backgrounds. The second branch also makes the status bar transparent and
        // installs an insets listener on the root layout.
        if (Util.isS237Model()) {
            ConstraintLayout baseLayout = findViewById(R.id.smart_home_details_lyt);
            baseLayout.setBackgroundResource(R.drawable.app_bg_s237);
        }
        else if (Util.isS220_W502Model()) {
            ConstraintLayout baseLayout = findViewById(R.id.smart_home_details_lyt);
            baseLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(baseLayout, new ListenerDispatcher(this,14));
        }

        // Runs last because it needs the views, the view models and configuredDevices to be ready.
        configureScreen();

    }

    /**
     * Appends the vendor device selection held in SmartHomeData to devices without removing
     * duplicates. It relies on configureScreen having reset devices first. A null or empty
     * selection adds nothing.
     */
    public final void loadVendorDevices() {
        if (SmartHomeData.getInstance().getVendorDeviceDetailsList() != null) {
            if (SmartHomeData.getInstance().getVendorDeviceDetailsList().size() > 0) {
                devices.addAll(SmartHomeData.getInstance().getVendorDeviceDetailsList());
            }
        }
    }

    /**
     * Rebuilds the entry and exit fragments around the current devices reference, then installs a
     * new adapter and tab views. Any exception is swallowed, which can leave the tabs partly set
     * up.
     */
    public final void setupViewPager() {
        if (devicesPagerAdapter != null) {
            devicesPagerAdapter.notifyDataSetChanged();
        }
        // The old adapter is dropped, so the null check below always builds a fresh adapter around
        // the new fragments.
        devicesPagerAdapter = null;
        tabLayout.setVisibility(View.VISIBLE);
        try {
            ArrayList<SmartHomeBaseFragment> fragmentList = new ArrayList<>();
            fragmentList.add(SmartHomeEntryFragment.newInstance(devices, inputType, adapterPosition, vin));
            fragmentList.add(SmartHomeExitFragment.newInstance(devices, inputType, adapterPosition, vin));
            tabTitles.clear();
            tabTitles.add(getString(R.string.on_entry));
            tabTitles.add(getString(R.string.on_exit));
            viewPager.setPagingEnabled(false);
            if (devicesPagerAdapter == null) {
                devicesPagerAdapter = new SmartHomeDevicesFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
            }
            viewPager.setAdapter(devicesPagerAdapter);
            // setupWithViewPager recreates the tabs from the adapter, which is why the custom tab
            // views must be set again afterwards.
            tabLayout.setupWithViewPager(viewPager, true);
            tabLayout.addOnTabSelectedListener(this);
            setupTabViews();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * With two titles the loop visits counters 0 and 1. Tab 1 gets the adapter's view on every
     * rebuild; tab 0 gets it only on the first pass.
     */
    public final void setupTabViews() {
        for (int counter = 0; tabTitles.size() > counter; counter++) {
            if (counter == 0) {
                // The first tab gets its custom view only once
                if (initialTabPending) {
                    tabLayout.getTabAt(counter).setCustomView(devicesPagerAdapter.getSelectedTabView(this, tabTitles.get(counter)));
                    initialTabPending = false;
                }
            } else {
                tabLayout.getTabAt(counter).setCustomView(devicesPagerAdapter.getSelectedTabView(this, tabTitles.get(counter)));
            }
        }
    }

    /**
     * ErrorCodeUtil splits the message into a list. With two elements, they are joined by string
     * concatenation with no separator and shown as the error text; any other size shows the
     * generic REQUEST_FAILED dialog with empty text.
     */
    public final void showApiError(String message) {
        if (!isFinishing()) {
            List errorCode = ErrorCodeUtil.getErrorMessage(message);
            if (errorCode.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorCode.get(0) + ((String) errorCode.get(1)), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    /**
     * Plain informational dialog with an "Ok" button. It is skipped once the activity is
     * finishing.
     */
    public final void showAlert(String message) {
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", message, "", false, true, "Ok", true);
        }
    }

    /**
     * Resets devices and rebuilds the pager, refills devices from the vendor selection and, in
     * edit mode, from the stored home, then sets the labels and the save button state. It runs on
     * create, after the vendor screen returns and after a device is added from the sheet.
     */
    public final void configureScreen() {
        devices = new ArrayList<>();
        setupViewPager();
        // The SmartHomeData input mode overrides the intent's inputType. Any other mode keeps the
        // intent's value and loads no vendor devices.
        if (SmartHomeData.getInstance().getInputMode() == SmartHomeData.MODE_ADD_DEVICE){
            inputType = "new_home_configuration";
            loadVendorDevices();
        }else if(SmartHomeData.getInstance().getInputMode() == SmartHomeData.MODE_UPDATE_DEVICE){
            inputType = "edit_home_configuration";
            loadVendorDevices();
        }
        if (inputType.equals("edit_home_configuration")) {
            // This local list shadows the field; this.devices below refers to the field that the
            // fragments hold.
            ArrayList<SmartHomeConfigurationData> devices = new ArrayList<>();
            if (configuredDevices != null) {
                if (configuredDevices.size() > 0) {
                    devices.addAll(configuredDevices);
                }
            }
            // Stored devices are appended after the vendor devices. For example, 2 selected and 3
            // stored give 5 entries and the label "5" followed by the devices_paired text.
            if (devices.size() > 0) {
                this.devices.addAll(devices);
            }
            // The home name is filled from the cached entry only when the cached value is present.
            if(SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue() != null){
                homeNameInput.setText((SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel().get(adapterPosition).getSmartHomeName());
                homeNameInput.setFocusable(true);
            }
            viewPager.setVisibility(View.VISIBLE);
            // Edit mode always enables save. The name and geofence checks happen in onClick.
            saveButton.setEnabled(true);
            saveButton.setAlpha(1.0f);
            tabLayout.setAlpha(1.0f);
            // When the list is empty the paired label keeps its earlier text.
            if (this.devices != null) {
                if (this.devices.size() > 0) {
                    pairedCountText.setText(this.devices.size() + " " + getString(R.string.devices_paired));
                    pairedCountText.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
            }
            addListImage.setVisibility(View.VISIBLE);
            addDevicesText.setText(getString(R.string.add_device));
        } else if (inputType.equals("new_home_configuration")){
            homeNameInput.setFocusable(true);
            // A new home can be saved only once at least one vendor device has been selected.
            // Otherwise the save button and tabs are dimmed to 0.25 alpha and save is disabled.
            if (SmartHomeData.getInstance().getVendorDeviceDetailsList() != null
                    && SmartHomeData.getInstance().getVendorDeviceDetailsList().size() > 0) {
                pairedCountText.setText(SmartHomeData.getInstance().getVendorDeviceDetailsList().size() + " " + getString(R.string.devices_selected));
                addDevicesText.setText(getString(R.string.add_device));
                saveButton.setEnabled(true);
                saveButton.setAlpha(1.0f);
                tabLayout.setAlpha(1.0f);
            } else {

                pairedCountText.setText("No " + getString(R.string.devices_paired));
                addDevicesText.setText(getString(R.string.add_device));
                saveButton.setEnabled(false);
                saveButton.setAlpha(0.25f);
                tabLayout.setAlpha(0.25f);
            }
        }
    }

    /**
     * Request 3 is the geofence creation screen and is handled whatever the result code. Request 4
     * is the vendor screen and counts only when it returns result 4.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            geofenceResultIntent = data;

            if (!isFinishing()) {
                progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);

            }
            // The list is fetched again with the sheet flag set, so the response opens the sheet
            // with the new geofence included.
            geoFenceViewModel.getGeofenseList(this);
            showGeofenceSheet = true;
            if (geofenceResultIntent != null) {
                geofenceText.setVisibility(View.VISIBLE);
                // geofenceId is not changed here. Because the name is now non-null,
                // SMGeoFenceSuccess no longer restores the stored edit-mode geofence.
                geofenceName = geofenceResultIntent.getExtras().get("GEOFENSE_NAME").toString();
            }
        }
        if (requestCode == 4 && resultCode == 4) {
            // Rebuilds the screen so the vendor selection now held in SmartHomeData appears in
            // devices and in both tabs.
            configureScreen();
        }


    }

    /**
     * Called when devices are added from the devices sheet; the whole screen is rebuilt from
     * SmartHomeData.
     */
    @Override
    public void onAddButtonClick() {
        configureScreen();
    }

    /**
     * The availability check failed, so the pending geofence is never promoted and the previous
     * selection stays.
     */
    @Override
    public void onAvailabilityApiFailure(String message) {
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        showApiError(message);
    }

    /**
     * A picked geofence becomes the selection only when the server reports it available. Otherwise
     * an alert is shown and the earlier geofenceName and geofenceId are kept.
     */
    @Override
    public void onAvailableSuccess(boolean isAvailable) {
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        if (isAvailable) {
            geofenceName = pendingGeofenceName;
            geofenceId = pendingGeofenceId;
            geofenceText.setText(pendingGeofenceName);
        } else {
            showAlert(getString(R.string.geofense_configured));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Requests a fresh list with the sheet flag false, so the response only refreshes the
            // arguments. The sheet opens right away with the arguments it already holds.
            case R.id.text_geo_fense:
                geoFenceViewModel.getGeofenseList(this);
                showGeofenceSheet = false;
                if (geofenceBottomSheet != null && !geofenceBottomSheet.isAdded()) {
                    geofenceBottomSheet.show(getSupportFragmentManager(), "GEOFENSEBOTTOMSHEET");

                }
                break;
            case R.id.button_save:
                ArrayList<SmartHomeConfigurationData> enabledList;
                // Edit mode rejects only a null geofenceName, while new mode below also rejects an
                // empty one.
                if (inputType.equals("edit_home_configuration")) {
                    enabledList = devices;
                    if (AlertViewHelper.isTextEmpty(homeNameInput)) {
                        homeNameLayout.setError(getString(R.string.enter_smart_home_name));
                        break;
                    } else if (geofenceName == null) {
                        Toast.makeText(this, R.string.select_geofense, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (!isFinishing()) {
                        progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
                    }
                    ArrayList<SmartHomeConfigurationData> selectedDevicesList = new ArrayList<>();
                    // Each device is copied into a new payload object. Its product name stands in
                    // for a missing device name, and the user's mobile goes in the creator and
                    // updater fields.
                    for (SmartHomeConfigurationData sdData : enabledList
                    ) {
                        SmartHomeConfigurationData enableDisAbleList = new SmartHomeConfigurationData(sdData.getDeviceId(), sdData.getDeviceName()!=null?sdData.getDeviceName():sdData.getProductName(), sdData.getManufacturerName(), sdData.getDeviceDescription(), userMobile,
                                null, userMobile, null, false, userMobile, null, sdData.getEnabled(), sdData.getOnEntryAction(), sdData.getOnExitAction(),sdData.getVendorInternalDeviceId(),sdData.getVendorName());
                        selectedDevicesList.add(enableDisAbleList);
                    }
                    // The home id, description and enabled flag come from the cached home at
                    // adapterPosition. The update is sent only when the cached list is present.
                    if ((SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel() != null) {
                        int smartHomeID = (SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel().get(adapterPosition).getSmartHomeId();
                        String smartHomeDescription = (SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel().get(adapterPosition).getSmartHomeDescription();
                        Boolean enabled = (SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel().get(adapterPosition).getEnabled();
                        newSmartDeviceViewModel.updateSmartDevice(smartHomeID, new UpdateDevice(homeNameInput.getText().toString(), smartHomeDescription, MahindraApplication.getInstance().getUserMobileNumber(), null,
                                MahindraApplication.getInstance().getUserMobileNumber(), null, false, null, null, enabled, geofenceName, geofenceId, vin, selectedDevicesList), this);
                    }
                    // The vendor selection is cleared right after the request is sent, before its
                    // result arrives.
                    SmartHomeData.getInstance().setVendorDeviceDetailsList(null);
                } else if (inputType.equals("new_home_configuration")){
                    enabledList = devices;
                    if (AlertViewHelper.isTextEmpty(homeNameInput)) {
                        homeNameLayout.setError(getString(R.string.enter_smart_home_name));
                        break;
                    } else if (TextUtils.isEmpty(geofenceName)) {
                        Toast.makeText(this, R.string.select_geofense, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (!isFinishing()) {
                        progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
                    }
                    ArrayList<SmartHomeConfigurationData> selectedDevicesList = new ArrayList<>();
                    for (SmartHomeConfigurationData SVData : enabledList
                    ) {
                        // If either action is empty, both are set to the off string on the device
                        // in devices. For example, entry "on" with an empty exit action becomes
                        // off for both.
                        if (TextUtils.isEmpty(SVData.getOnEntryAction()) || TextUtils.isEmpty(SVData.getOnExitAction())) {
                            SVData.setOnEntryAction(getString(R.string.off_small));
                            SVData.setOnExitAction(getString(R.string.off_small));
                        }
                        // This constructor takes the device id as its last argument, unlike the
                        // edit payload above.
                        SmartHomeConfigurationData enableDisAbleList = new SmartHomeConfigurationData(SVData.getDeviceName()!=null?SVData.getDeviceName():SVData.getProductName(), SVData.getManufacturerName(), SVData.getName(), userMobile,
                                null, userMobile, null, false, userMobile, null, SVData.getEnabled(), SVData.getOnEntryAction(), SVData.getOnExitAction(),SVData.getVendorInternalDeviceId(),SVData.getVendorName(),SVData.getDeviceId());
                        selectedDevicesList.add(enableDisAbleList);
                    }
                    // geofenceName is passed both in the second position and again next to
                    // geofenceId. A new home is always sent enabled.
                    newSmartDeviceViewModel.addNewSmartDevice(new DeviceData(homeNameInput.getText().toString(), geofenceName, MahindraApplication.getInstance().getUserMobileNumber(), null,
                            MahindraApplication.getInstance().getUserMobileNumber(), null, false, MahindraApplication.getInstance().getUserMobileNumber(), null, true, geofenceName, geofenceId, vin, selectedDevicesList), this);
                    SmartHomeData.getInstance().setVendorDeviceDetailsList(null);
                }
                break;
            case R.id.add_geofense_image:
                // With 7 geofences the creation screen opens under request code 3; with 8 or more
                // the limit alert is shown.
                if (geofenceCount < 8) {
                    if (geofenceList != null && geofenceList.size() > 8) {
                        showAlert("Geofence limit exceeded");
                        break;
                    }
                    Intent intent = new Intent(this, SaveAndEditGeoFenceActivity.class);
                    intent.putExtra("input_type", "select_geofense");
                    intent.putExtra("vin", vin);
                    intent.putExtra("encryptedVin", encryptedVin);
                    intent.putExtra("is_add", true);
                    startActivityForResult(intent, 3);
                } else {
                    showAlert(getString(R.string.txt_8geofence));
                }

                break;
            case R.id.text_total_paired:
                if (!isFinishing()) {
                    progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
                }
                // Stays 0 for a new home; in edit mode it becomes the stored smart home id. The
                // response arrives in onSuccessResponse, which opens the devices sheet.
                int deviceId=0;
                if (inputType.equals("edit_home_configuration")) {
                    deviceId = (SmartHomeNewApiClient.getInstance().getSmartDeviceData().getValue()).getDataModel().get(adapterPosition).getSmartHomeId();
                }
                vendorsViewModel.getAllSmartDeviceListFromServer(this,deviceId);
                break;
            case R.id.image_add_list:
                // Opens the vendor screen under request code 4; onActivityResult rebuilds this
                // screen when it returns result 4.
                Intent intent = new Intent(this, SmartHomeVendorActivity.class);
                intent.putExtra("input_type", inputType);
                startActivityForResult(intent, 4);
                break;
            default:
                break;
        }

    }


    /**
     * Called when a device delete succeeds. After the count and list updates, both tabs are
     * rebuilt so they show the remaining devices.
     */
    @Override
    public void onDeleteDeviceSuccess() {
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        pairedCountText.setText(devices.size() + " " + getString(R.string.devices_paired));
        // The list's adapter has already taken the deleted device out of devices (so the paired
        // text above counts the devices left), and the home's configured devices keep only those
        // still listed there, whichever row was swiped.
        if (configuredDevices.size()>0) {
            configuredDevices.retainAll(devices);
        }
        // The rebuilt fragments receive the same devices reference, now without the deleted entry.
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmartHomeData.getInstance().setVendorDeviceDetailsList(null);
    }

    /**
     * Shows the raw message in a plain dialog, unlike the callbacks that parse an error code
     * through showApiError.
     */
    @Override
    public void onFailure(String errorMsg) {
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        showAlert(errorMsg);
    }
    @Override
    public void onFailureResponse(String message,boolean isAddDevice) {
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        showApiError(message);
    }

    @Override
    public void onGeoFenceSelected(String geofenceIdValue, String geofenceNameValue) {
        if (!isFinishing()) {
            progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);

        }
        geoFenceViewModel.getGeofenseAvailability(geofenceIdValue, this);
        pendingGeofenceName = geofenceNameValue;
        pendingGeofenceId = geofenceIdValue;
        geofenceBottomSheet.dismiss();

    }

    @Override
    public void onNavigationIconClick() {
        // Finishes without calling setResult.
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        // Only calls through to the superclass; the screen is not refreshed on resume.
        super.onResume();

    }

    @Override
    public void onSuccess(int requestCode) {
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        if (requestCode == 9 || requestCode == 10) {
            Intent returnIntent = new Intent();
            returnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            setResult(2, returnIntent);
            finish();
        }
    }

    @Override
    public void onSuccessResponse(SmartHomeResponse response) {
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        if (response != null) {
            List<SmartHomeConfigurationData> devicesList = response.getDataModel();
            try{
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("DEVICE_LIST", (ArrayList<? extends Parcelable>) devicesList);
                bundle.putString("input_type",inputType);
                devicesBottomSheet.setArguments(bundle);
                if(!devicesBottomSheet.isAdded())
                    devicesBottomSheet.show(getSupportFragmentManager(), "SMARTDEVICEBOTTOMSHEET");
            }
            catch(Exception ignored)
            {}
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.setCustomView(null);
        tab.setCustomView(devicesPagerAdapter.getSelectedTabView(this, tabTitles.get(tab.getPosition())));
        TextView tabTextView = (TextView) ((LinearLayout) (((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition()))).getChildAt(1);
        tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(null);
        tab.setCustomView(devicesPagerAdapter.getSelectedTabView(this, tabTitles.get(tab.getPosition())));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}

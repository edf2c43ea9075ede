package com.torvirel.adrenox.requestaccess.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertsAndConfigurationActivity;
import com.torvirel.adrenox.alerts.activity.NotificationActivity;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.chargingstatus.views.ChargingStatusActivity;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.activities.CommonSettingsActivity;
import com.torvirel.adrenox.common.appupdate.callback.AppUpdateInfoListener;
import com.torvirel.adrenox.common.appupdate.viewmodels.AppUpdateInfoViewModel;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.interfaces.OnMenuItemClickListener;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.viewmodels.FetchStateInfoViewModel;
import com.torvirel.adrenox.common.views.MenuRecyclerAdapter;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletWelcomeScreen;
import com.torvirel.adrenox.earthview.activity.OnEarthViewGraphActivity;
import com.torvirel.adrenox.eassist.w601.activity.SosActivityW601;
import com.torvirel.adrenox.ecosense.activity.HomeLastTripLoader;
import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;
import com.torvirel.adrenox.electreefiSdk.model.GetVehicleDetails;
import com.torvirel.adrenox.emanual.activities.EmanualVideoCategoryActivity;
import com.torvirel.adrenox.emotionalsafetyalert.activity.EmotionalSafetyAlertLogsActivity;
import com.torvirel.adrenox.expensemanagement.views.ExpenseManagementHomeActivity;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.fmcfmt.activity.FmcFmtLogsActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity;
import com.torvirel.adrenox.fueldiary.activities.FuelLogActivity;
import com.torvirel.adrenox.help.activity.HelpActivity;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.maintenancealert.activities.MaintenanceHistoryLogsActivity;
import com.torvirel.adrenox.mlens.views.MLensDownloadActivity;
import com.torvirel.adrenox.myaccount.activity.MyAccountActivity;
import com.torvirel.adrenox.mycommunity.activity.MyCommunityActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.models.JourneyFetchRequest;
import com.torvirel.adrenox.journeyplanner.viewmodel.JourneyPlannerViewModel;
import com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.remotevehiclediagnostic.activity.DiagnosticActivity;
import com.torvirel.adrenox.requestaccess.fragment.CarouselAdapterFragment;
import com.torvirel.adrenox.requestaccess.fragment.FindMyCarFragment;
import com.torvirel.adrenox.requestaccess.fragment.TripSummaryFragment;
import com.torvirel.adrenox.requestaccess.fragment.UpcomingEventFragment;
import com.torvirel.adrenox.requestaccess.views.CarItemFragment;
import com.torvirel.adrenox.rewards.activity.RewardsHomeActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceWelcomeActivity;
import com.torvirel.adrenox.screensaver.activities.DynamicScreenSaverActivity;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.smarthome.activities.SmartHomeActivity;
import com.torvirel.adrenox.tollchargeassist.activity.AccountLinkActivity;
import com.torvirel.adrenox.tollchargeassist.activity.TollRechargeHistoryActivity;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnGetFastConfigListeners;
import com.torvirel.adrenox.tollchargeassist.model.SaveConfigResponse;
import com.torvirel.adrenox.tollchargeassist.viewmodel.TollAssistViewModel;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.RAMyVehicleListActivity;
import com.torvirel.adrenox.travelogue.activites.TravelogueActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryLastTripListener;
import com.torvirel.adrenox.tripsummary.models.LastTripRequest;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;
import com.torvirel.adrenox.valetmode.activity.ValetPinResetLogsActivity;
import com.torvirel.adrenox.vehicleusagereport.activities.VehicleUsageReportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home dashboard after sign-in: the car carousel, the where-is-my-car, last-trip and
 * upcoming-event tiles, the quick actions and the side menu. The car's state (position, ignition,
 * connection) comes from the fetch-state call; its address from the map SDK's reverse geocoding.
 */
public class HomeActivity extends BaseActivity implements OnFetchStateApiResponseListener, OnMenuItemClickListener,
        AppUpdateInfoListener, OnGetFastConfigListeners, OnTripSummaryLastTripListener {

    /** Request code of the calendar permission asked from the PIN screen's switch. */
    public static final int REQUEST_PERMISSION_CODE_CALENDER = 1201;

    /**
     * The keys the splash screen hands on for a notification tapped while no screen was started, each with the
     * action under which NotificationActivity opens that tap's screen while the app runs. Most come with
     * "fromNotification" too, so it is matched late; the travelogue's tap hands on only its alert type.
     */
    private static final String[][] NOTIFICATION_ACTIONS = {
            {"OtaNotification", "OtaNotification"}, {"MuNotification", "MuNotification"},
            {"Listen to Audio", "Listen to Audio"}, {"Watch Video", "Watch Video"},
            {"MileStoneAchievement", "MileStoneAchievement"}, {"fuelStationAppKill", "Fuel Station "},
            {"serviceCenterAppKill", "Service Center"}, {"remindLaterAppKill", "Remind Me Later"},
            {"doneAppKill", "Done"}, {"liveTrackingAppKill", "Track My Car"}, {"snoozeActionOnAppKill", "Snooze"},
            {"lampStatusAppKill", "Turn Off"}, {"pucInsuranceAppKill", "NOTIFICATIONPUCORINSURANCE"},
            {"Roadside Assistance", "Roadside Assistance"}, {"addToCar", "addToCar"},
            {"GroupNotification", "GroupNotification"}, {"pushToCarReceived", "pushToCarReceived"},
            {"pickupReminderAppKill", "NOTIFICATIONPICKUPREMINDER"}, {"gotoJourneyPlanner", "gotoJourneyPlanner"},
            {"CalenderEvent", "CalenderEvent"}, {"subscriptionAppKill", "Renew Now"},
            {"viewRouteAppKilledState", "View Route"}, {"startNowAppKilledState", "Start Now"},
            {"JourneyReminder", "JourneyReminder"}, {"NOTIFICATIONPERSONALIZATION", "NOTIFICATIONPERSONALIZATION"},
            {"REMOTEACTIONPERSONALIZATION", "REMOTEACTIONPERSONALIZATION"},
            {"NAVIGATIONACTIONPERSONALIZATION", "NAVIGATIONACTIONPERSONALIZATION"},
            {"APP_KILL_DND_ACTIVATION_ALERT_ACTION", "DND_ACTIVATION_ALERT_ACTION"},
            {"RemoteCommandStatusKill", "REMOTEOPERATIONSTATUS"}, {"FA_SUGGESTION_ACTION", "FA_SUGGESTION_ACTION"},
            {"1681", "PushNavigationToMobileNotification"}, {"fromNotification", "NOTIFICATION"},
            {"alert Type", "Travelogue"}};

    public ProgressIndicator progressIndicator;
    public TextView tvVehicleLocationTitle;
    public TextView tvVehicleLocationCity;
    public SwipeRefreshLayout swipeRefresh;
    public DrawerLayout drawerLayout;

    // What the trip tile hands to the trip screens.
    public EcosenseDataModel ecoSenseData;
    public TripSummaryResult tripResult;
    public String place;
    public String tripLat;
    public String tripLng;
    public String time;
    // Last position reported by an ActivityLocationListener of kind 5.
    public double latitude;
    public double longitude;
    public boolean ignitionOn;
    public String wkpSource;
    public boolean connected;

    public User user;
    public DataModel vehicleState;
    private FetchStateInfoViewModel fetchStateInfoViewModel;
    private FindMyCarFragment findMyCarFragment;
    private final ArrayList<String> menuItems = new ArrayList<>();
    private final ArrayList<Class<?>> menuScreens = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        progressIndicator = mProgressIndicator;
        fetchStateInfoViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, FetchStateInfoViewModel.class);

        user = getIntent().getParcelableExtra("userObj");
        if (user != null) {
            Util.refreshPrefData(user);
        }
        // The watch gets the session as soon as home opens.
        MahindraApplication.sendDataToWear(MahindraApplication.getInstance().getJwtToken());

        tvVehicleLocationTitle = findViewById(R.id.tv_vehicle_location_title);
        tvVehicleLocationCity = findViewById(R.id.tv_vehicle_location_city);
        swipeRefresh = findViewById(R.id.swipe_refresh_home);
        drawerLayout = findViewById(R.id.drawer_layout_home);
        swipeRefresh.setOnRefreshListener(this::reloadData);

        setUpCarCarousel();
        setUpTiles();
        setUpQuickActions();
        setUpSideMenu();
        reloadData();
        new HomeLastTripLoader(this).load();
        // the app's version against the latest one (job 7): a newer one comes back to onFetchAppUpdateInfoSuccess
        MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, AppUpdateInfoViewModel.class)
                .fetchAppUpdateInfo(Util.getVersionName(this), "Android", Util.getAppName(this), this);
        // a notification tapped while no screen was started came through the splash screen: it goes back to
        // NotificationActivity with what it carried, now that the app runs (once: not again when home is recreated)
        for (String[] tapped : NOTIFICATION_ACTIONS) {
            if (savedInstanceState == null && getIntent().hasExtra(tapped[0])) {
                startActivity(new Intent(this, NotificationActivity.class).putExtras(getIntent()).setAction(tapped[1]));
                break;
            }
        }
    }

    /** A newer version: the update dialog, skippable unless forced; a version once skipped is not offered again. */
    @Override
    public void onFetchAppUpdateInfoSuccess(com.torvirel.adrenox.common.appupdate.model.DataModel update) {
        String latest = update.getVersion();
        boolean force = update.getForceUpdate();
        String skipped = null;
        try {
            skipped = MahindraPreference.getInstance().getString(this, "SKIP_VERSION");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        if (latest == null || latest.equals(Util.getVersionName(this)) || (!force && latest.equals(skipped)) || isFinishing()) {
            return;
        }
        CommonAlert.showDialogForAppUpdate(this, getString(R.string.app_update_title),
                getString(R.string.app_update_message, latest), force, latest);
    }

    /** No newer version (or no answer): home goes on as it is. */
    @Override
    public void onFetchAppUpdateInfoFailure(String error) {
    }

    private void setUpCarCarousel() {
        ViewPager carPager = findViewById(R.id.vp_home_cars);
        if (carPager.getAdapter() != null) {
            // a car switch: the pager finds its pages' fragments by position, and would show the old car's again
            FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
            for (Fragment shown : ((CarouselAdapterFragment) carPager.getAdapter()).fragments) {
                removal.remove(shown);
            }
            removal.commitNow();
        }
        CarouselAdapterFragment adapter = new CarouselAdapterFragment(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // no car (the last one de-linked): no card, as getInstance gives an empty list no arguments
        if (user != null && user.getVehicleList() != null && !user.getVehicleList().isEmpty()) {
            adapter.addFragment(CarItemFragment.getInstance(user.getVehicleList(), "home"), "");
        }
        carPager.setAdapter(adapter);
    }

    private void setUpTiles() {
        ViewPager tilePager = findViewById(R.id.vp_home_tiles);
        CarouselAdapterFragment adapter = new CarouselAdapterFragment(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        findMyCarFragment = FindMyCarFragment.newInstance(0, this);
        adapter.addFragment(findMyCarFragment, "");
        adapter.addFragment(TripSummaryFragment.newInstance(1, this), "");
        adapter.addFragment(UpcomingEventFragment.newInstance(2, this), "");
        tilePager.setAdapter(adapter);
    }

    private void setUpQuickActions() {
        findViewById(R.id.btn_home_sos).setOnClickListener(new HomeMenuClickListener(0, this));
        findViewById(R.id.btn_home_live_tracking).setOnClickListener(new HomeMenuClickListener(1, this));
        findViewById(R.id.btn_home_fuel_diary).setOnClickListener(new HomeMenuClickListener(2, this));
        findViewById(R.id.btn_home_trip).setOnClickListener(new HomeMenuClickListener(3, this));
        findViewById(R.id.btn_home_vehicle_menu).setOnClickListener(new HomeMenuClickListener(4, this));
    }

    /** The side menu: the screens no other screen opens, by their titles. */
    private void setUpSideMenu() {
        addMenuItem(R.string.title_account, MyAccountActivity.class);
        addMenuItem(R.string.menu_item_settings, CommonSettingsActivity.class);
        addMenuItem(R.string.ra_my_vehicle_title, RAMyVehicleListActivity.class);
        addMenuItem(R.string.remote_title, RemoteActivity.class);
        addMenuItem(R.string.menu_item_charging_status, ChargingStatusActivity.class);
        addMenuItem(R.string.menu_item_vehicle_health, DiagnosticActivity.class);
        addMenuItem(R.string.valet_pin_reset_logs_title, ValetPinResetLogsActivity.class);
        addMenuItem(R.string.alerts_and_configuration_title, AlertsAndConfigurationActivity.class);
        addMenuItem(R.string.es_alert_logs_title, EmotionalSafetyAlertLogsActivity.class);
        addMenuItem(R.string.menu_item_maintenance_history, MaintenanceHistoryLogsActivity.class);
        addMenuItem(R.string.trip_history_title, W601TripHistoryActivity.class);
        addMenuItem(R.string.vur_title, VehicleUsageReportActivity.class);
        addMenuItem(R.string.menu_item_travelogue, TravelogueActivity.class);
        addMenuItem(R.string.rewards_home_title, RewardsHomeActivity.class);
        addMenuItem(R.string.menu_item_explore, OnEarthViewGraphActivity.class);
        addMenuItem(R.string.menu_item_routes, RouteAndPlaceWelcomeActivity.class);
        addMenuItem(R.string.menu_item_pickup_reminder, PickupReminderActivity.class);
        addMenuItem(R.string.journey_planner_title, JourneyPlannedListActivity.class);
        addMenuItem(R.string.slm_titlebar_title, SLMHomeActivity.class);
        addMenuItem(R.string.toll_diary, AccountLinkActivity.class);
        addMenuItem(R.string.doc_title, DocumentWalletWelcomeScreen.class);
        addMenuItem(R.string.menu_item_expenses, ExpenseManagementHomeActivity.class);
        addMenuItem(R.string.menu_item_mlens, MLensDownloadActivity.class);
        addMenuItem(R.string.menu_item_help, HelpActivity.class);
        addMenuItem(R.string.menu_item_videos, EmanualVideoCategoryActivity.class);
        addMenuItem(R.string.m_community, MyCommunityActivity.class);
        addMenuItem(R.string.menu_item_screen_saver, DynamicScreenSaverActivity.class);
        addMenuItem(R.string.fmc_title, FollowMyCarActivity.class);
        addMenuItem(R.string.menu_item_fmc_logs, FmcFmtLogsActivity.class);
        addMenuItem(R.string.menu_item_smart_home, SmartHomeActivity.class);
        RecyclerView menuList = findViewById(R.id.rv_home_menu);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(new MenuRecyclerAdapter(this, menuItems, this, "home", false));
        findViewById(R.id.iv_home_menu).setOnClickListener(new HomeMenuOpenListener());
    }

    private void addMenuItem(int title, Class<?> screen) {
        menuItems.add(getString(title));
        menuScreens.add(screen);
    }

    /** The adapter hands back the row and the menu's type ("home"), not the row's title. */
    @Override
    public void onMenuItemCLick(int position, String menuType) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (position >= 0 && position < menuScreens.size() && menuScreens.get(position) == AccountLinkActivity.class) {
            // the toll diary once the FASTag is linked, the link screen before, as TollListActivity chooses
            MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TollAssistViewModel.class)
                    .getFasTagConfig(this);
        } else if (position >= 0 && position < menuScreens.size() && menuScreens.get(position) == JourneyPlannedListActivity.class) {
            // the planner's intro on its first launch while the car has no plans, the list otherwise, as JourneyPlanObserver chooses
            showLoadingBar();
            MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, JourneyPlannerViewModel.class)
                    .getJourneyList(new JourneyFetchRequest(MahindraApplication.getInstance().getVehicleVin()), new JourneyListListener())
                    .observe(this, new JourneyPlanObserver(this));
        } else if (position >= 0 && position < menuScreens.size()) {
            openFromMenu(new Intent(this, menuScreens.get(position)));
        }
    }

    private void openFromMenu(Intent intent) {
        // the menu's screens read the selected car from the extras, as the tiles' screens do
        putVehicleExtras(intent);
        // the toll diary's screens go on to the recharge history only when opened from this menu
        intent.putExtra(com.torvirel.adrenox.common.utils.Constants.ENTRY_FROM_HAMBERGER, true);
        startActivity(intent);
    }

    /** A linked bank: the diary with it, as TollListActivity.openRechargeHistory opens it. */
    @Override
    public void onGetFasTagConfigSuccess(SaveConfigResponse config) {
        if (config == null || config.getDataModel() == null || config.getDataModel().getBankId() == null) {
            onGetFasTagConfigFailure(null);
            return;
        }
        Intent intent = new Intent(this, TollRechargeHistoryActivity.class);
        intent.putExtra("reg_number", MahindraApplication.getInstance().getRegNumber());
        intent.putExtra("is_account_linked", true);
        intent.putExtra("linked_biller_id", config.getDataModel().getBankId());
        intent.putExtra("linked_provider_name", config.getDataModel().getBankName());
        intent.putExtra("is_balance_supported", config.getDataModel().isBalanceSupported());
        openFromMenu(intent);
    }

    /** No bank linked (or no answer): the link screen. */
    @Override
    public void onGetFasTagConfigFailure(String message) {
        openFromMenu(new Intent(this, AccountLinkActivity.class));
    }

    @Override
    public void onSubMenuItemClick(int position, int subPosition) {
        // the home menu has no sub-links
    }

    /** Asks for the car's current state again (pull to refresh, app update dismissed). */
    public void reloadData() {
        String encryptedVin = MahindraApplication.getInstance().getEncryptedVin();
        if (TextUtils.isEmpty(encryptedVin) || !Util.isNetworkAvailable(this)) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        fetchStateInfoViewModel.fetchStateApi(encryptedVin, this);
        // the last trip that the trip tile hands to the trip summary (models without eco-sense)
        LastTripRequest lastTripRequest = new LastTripRequest();
        lastTripRequest.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
        MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TripSummaryViewModel.class)
                .lastTrip(lastTripRequest, this);
    }

    /** The newest trip comes first. */
    @Override
    public void onTripSuccess(List<TripSummaryResult> tripSummaryResultList) {
        tripResult = tripSummaryResultList.get(0);
    }

    @Override
    public void onTripFailure(String error) {
        tripResult = null;
    }

    @Override
    public void onFetchStateSuccess(DataModel dataModel) {
        vehicleState = dataModel;
        if (dataModel == null) {
            runOnUiThread(new ClearLocationRunnable(0, this));
            return;
        }
        ignitionOn = dataModel.getIgn();
        connected = dataModel.getConnected();
        wkpSource = dataModel.getWkpSrc();
        time = dataModel.getTime();
        tripLat = dataModel.getLatitude();
        tripLng = dataModel.getLongitude();
        if (findMyCarFragment != null && findMyCarFragment.getView() != null) {
            findMyCarFragment.findMyCarLayoutUpdate(dataModel);
        }
        try {
            double latitude = Double.parseDouble(dataModel.getLatitude());
            double longitude = Double.parseDouble(dataModel.getLongitude());
            // kept for screens that log where the car is (a refill), also when the tile's page had no view yet
            MahindraApplication.getInstance().setVehicleLastUpdatedLocation(latitude, longitude);
            // the EV library's charging search reads the position with an electric car's charge and range
            MahindraApplication.getInstance().setVehicleDetails(dataModel.getHvBattSOC() == null ? null
                    : new GetVehicleDetails(latitude, longitude, dataModel.getHvBattSOC(), dataModel.getVehRange()));
            EvtetroReverseGeoCodeManager.newInstance(EvtetroReverseGeoCode.builder().setLocation(latitude, longitude).build())
                    .call(new PlaceResponseCallback(this));
        } catch (NumberFormatException | NullPointerException e) {
            runOnUiThread(new ClearLocationRunnable(1, this));
        }
    }

    @Override
    public void onFetchStateFailure(String error) {
        runOnUiThread(new ClearLocationRunnable(2, this));
    }

    /** Keeps the address of the car for the trip screens (null when none was found). */
    public void updatePlace(Place place) {
        this.place = place == null ? null : Util.placeAddressDetails(place);
    }

    /** No position known: the tile shows it and the refresh spinner stops. */
    public void clearLocationState() {
        swipeRefresh.setRefreshing(false);
        tvVehicleLocationTitle.setText(getResources().getString(R.string.address_not_found));
        tvVehicleLocationCity.setText("");
        updatePlace(null);
    }

    /** The SOS screen sends the car's VIN and last position with the alert. */
    public void sendSOS() {
        Intent intent = new Intent(this, SosActivityW601.class);
        putVehicleExtras(intent);
        try {
            intent.putExtra("latitude", Double.parseDouble(tripLat));
            intent.putExtra("longitude", Double.parseDouble(tripLng));
        } catch (NumberFormatException | NullPointerException e) {
            // no position known yet
        }
        startActivity(intent);
    }

    public void openLiveTracking() {
        Intent intent = new Intent(this, LiveTrackingActivity.class);
        putVehicleExtras(intent);
        startActivity(intent);
    }

    public void openFuelDiary() {
        Intent intent = new Intent(this, FuelLogActivity.class);
        intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
        startActivity(intent);
    }

    /** The car list, where the user switches car or shares it; a switch comes back in onActivityResult. */
    public void openVehicleMenu() {
        startActivityForResult(new Intent(this, RAMyVehicleListActivity.class), 1);
    }

    public void onFindMyCarClick() {
        Intent intent = new Intent(this, FindMyCarActivity.class);
        putVehicleExtras(intent);
        startActivity(intent);
    }

    public void onTripSummaryClick() {
        new HomeMenuClickListener(3, this).onClick(null);
    }

    public void onUpcomingEventClick() {
        startActivity(new Intent(this, CalendarActivity.class));
    }

    private void putVehicleExtras(Intent intent) {
        intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
        intent.putExtra("encryptedVin", MahindraApplication.getInstance().getEncryptedVin());
        intent.putExtra("plainVin", Util.getDecryptedPlainVehicleVinFromPref());
        intent.putExtra("vehicleId", MahindraApplication.getInstance().getVehicleVin());
        intent.putExtra("userID", MahindraApplication.getInstance().getUserMobileNumber());
        // the car's number: alerts and configuration hands it to the bedtime reminder and the time fences
        if (MahindraApplication.getInstance().getFirstTwoVehicles() != null && !MahindraApplication.getInstance().getFirstTwoVehicles().isEmpty()) {
            intent.putExtra("vehiclelist", MahindraApplication.getInstance().getFirstTwoVehicles().get(0).getVehicleId());
        }
        if (vehicleState != null) {
            intent.putExtra("data_model", vehicleState);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // no permission is asked here
    }

    /**
     * Public because the subscription sheet hands its renewal or vehicle switch result on to
     * home; a switch returns the user under "userObj", who then replaces the one shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            User switched = data != null ? data.getParcelableExtra("userObj") : null;
            if (switched != null) {
                user = switched;
                Util.refreshPrefData(user);
                setUpCarCarousel();
            }
            reloadData();
        }
    }

    /** The plans' answer for the journey planner row: the loading bar ends, a failure is told as the list tells it. */
    private final class JourneyListListener implements OnJourneyPlanResponseListener {
        @Override
        public void onJPSuccess() {
            hideLoadingBar();
        }

        @Override
        public void onFailure(String message) {
            hideLoadingBar();
            CommonAlert.showCommonAlertDialog(HomeActivity.this, "", message, "", true, false, "", true);
        }
    }

    /** Opens the side menu from the title bar. */
    private final class HomeMenuOpenListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}

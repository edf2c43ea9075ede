package com.torvirel.adrenox.requestaccess.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.activities.CommonSettingsActivity;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.interfaces.OnMenuItemClickListener;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.viewmodels.FetchStateInfoViewModel;
import com.torvirel.adrenox.common.views.MenuRecyclerAdapter;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.eassist.w601.activity.SosActivityW601;
import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.fueldiary.activities.FuelLogActivity;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.myaccount.activity.MyAccountActivity;
import com.torvirel.adrenox.requestaccess.fragment.CarouselAdapterFragment;
import com.torvirel.adrenox.requestaccess.fragment.FindMyCarFragment;
import com.torvirel.adrenox.requestaccess.fragment.TripSummaryFragment;
import com.torvirel.adrenox.requestaccess.fragment.UpcomingEventFragment;
import com.torvirel.adrenox.requestaccess.views.CarItemFragment;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.RAMyVehicleListActivity;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.util.ArrayList;

/**
 * The home dashboard after sign-in: the car carousel, the where-is-my-car, last-trip and
 * upcoming-event tiles, the quick actions and the side menu. The car's state (position, ignition,
 * connection) comes from the fetch-state call; its address from the map SDK's reverse geocoding.
 */
public class HomeActivity extends BaseActivity implements OnFetchStateApiResponseListener, OnMenuItemClickListener {

    /** Request code of the calendar permission asked from the PIN screen's switch. */
    public static final int REQUEST_PERMISSION_CODE_CALENDER = 1201;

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
    }

    private void setUpCarCarousel() {
        ViewPager carPager = findViewById(R.id.vp_home_cars);
        CarouselAdapterFragment adapter = new CarouselAdapterFragment(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (user != null && user.getVehicleList() != null) {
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
        menuItems.add(getString(R.string.title_account));
        menuItems.add(getString(R.string.menu_item_settings));
        menuItems.add(getString(R.string.ra_my_vehicle_title));
        RecyclerView menuList = findViewById(R.id.rv_home_menu);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(new MenuRecyclerAdapter(this, menuItems, this, "home", false));
        findViewById(R.id.iv_home_menu).setOnClickListener(new HomeMenuOpenListener());
    }

    @Override
    public void onMenuItemCLick(int position, String title) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (title == null) {
            return;
        }
        if (title.equals(getString(R.string.title_account))) {
            startActivity(new Intent(this, MyAccountActivity.class));
        } else if (title.equals(getString(R.string.menu_item_settings))) {
            startActivity(new Intent(this, CommonSettingsActivity.class));
        } else if (title.equals(getString(R.string.ra_my_vehicle_title))) {
            openVehicleMenu();
        }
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

    public void sendSOS() {
        startActivity(new Intent(this, SosActivityW601.class));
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

    /** The car list, where the user switches car or shares it. */
    public void openVehicleMenu() {
        startActivity(new Intent(this, RAMyVehicleListActivity.class));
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

    /** Opens the side menu from the title bar. */
    private final class HomeMenuOpenListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}

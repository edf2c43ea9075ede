/*
 * Runs a map screen where the user picks a destination by text search, by long-pressing the map,
 * from a points-of-interest list or from launch extras, and can then save it, send it to the car,
 * share it or open routing. The source position comes from either the device location callback or
 * the vehicle state API. Each path places a marker, moves the camera, runs a reverse geocode and
 * starts a key lookup handled by TbtWeatherCallback. Shared fields hold what these callbacks last
 * wrote: destLat/destLng, currentLat/currentLng, the two location-mode flags and savedPlaceId. The
 * save, send, share and navigation actions read those fields, so what they act on depends on which
 * callback ran last. The map fragment is captured in onAttachFragment and must be set before
 * onCreate and the map callbacks use it.
 */
package com.torvirel.adrenox.tbtnavigation.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.AdrenoXGPSUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.viewmodels.FetchStateInfoViewModel;
import com.torvirel.adrenox.databinding.ActivityTurnByTurnNavigationBinding;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.poi.Utils;
import com.torvirel.adrenox.poi.activities.PoiListActivity;
import com.torvirel.adrenox.poi.interfaces.OnDriverOnCallCheckBoxListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnPlaceHighLightListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesAndPlacesBottomSheetFragment;
import com.torvirel.adrenox.routeandplace.request.DeletePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;
import com.torvirel.adrenox.tbtnavigation.adapter.CommonSearchPlaceListAdapter;
import com.torvirel.adrenox.tbtnavigation.interfaces.OnMapLongClickListenerCallBack;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The map fragment, both view models, the search adapter, the save bottom sheet and the common
 * alert dialogs all call back into this one activity through these interfaces, so every result
 * lands on the shared fields below.
 */
public class TurnByTurnNavigationActivity extends MahindraBaseActivity implements TitleBarView.OnNavigationIconClickListener,
        CommonSearchPlaceListAdapter.OnSearchedItemClickListener, OnDirectionsListenerCallback, OnReverseGeocodeCallback,
        OnCurrentLocationChangeCallback, OnGalviVioReadyCallback, OnBottomSheetCallBack, OnSaveRoutesAndPlacesCallback
        , OnSaveRouteCallback, View.OnTouchListener, OnMapLongClickListenerCallBack, OnFetchStateApiResponseListener,
        OnSendToCarCallback, OnPlaceHighLightListener, OnDeleteRouteAndPlacesCallback, OnDriverOnCallCheckBoxListener,
        CommonAlertButtonsClickListener {

    /**
     * Controls the direction panel's bottom sheet: its peek height is set to 180dp in onCreate,
     * and it is collapsed again on every activity result.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created empty in onCreate. showDirectionError and onFetchStateFailure check isShowing() on
     * it so they don't stack a second error, and onFetchStateFailure also hands it to the dialog
     * helper.
     */
    public Dialog alertDialog;
    public TitleBarView titleBar;
    /**
     * Read from the launch extra "fromEarthView". While it is set, onMapReady takes the
     * destination from the launch extras instead of enabling search. Switching to car, current
     * location or a POI category clears it.
     */
    public boolean fromEarthView;
    public ActivityTurnByTurnNavigationBinding binding;
    public RouteAndPlaceViewModel routeViewModel;
    public ConstraintLayout currentLocationContent;
    /**
     * The marker most recently added to the map. showDestination removes it before a new
     * destination marker is placed.
     */
    public MarkerOptions markerOptions = null;
    public CoordinatorLayout sendToCarLayout;
    public CoordinatorLayout includeDirectionLayout;
    public ConstraintLayout listContentLayout;
    /**
     * Set to false in onCreate and to true in showDestinationDetails, but only once both the
     * current location and the destination have nonzero coordinates. Together with the mode flags,
     * it decides whether share, save and send use the destination or the source.
     */
    public boolean isRouteReady;
    public String destinationName;
    public String sendToCarName;
    /**
     * 0.0 marks "no destination": share, save, send-to-car and navigation each refuse to act when
     * either coordinate is zero.
     */
    public double destLat;
    public double destLng;
    public TextView outletNameView;
    public TextView outletAddressView;
    /**
     * Replaced by the direction response while the send-to-car layout is visible.
     * saveRouteAndPlaces flattens it into the route-points string of the save-route request.
     */
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    /**
     * poiType starts at this value. In onPoiClicked, 0 both marks the first category button and
     * picks the pit-stop branch that opens the list without city/highway flags.
     */
    public static final int DEFAULT_INT = 0;
    public boolean fromAlertDialog;
    public int poiType = DEFAULT_INT;
    /**
     * Source coordinates: written by device fixes, by the vehicle state response and by
     * updateSourceLocation, whichever ran last. Zero means no position yet.
     */
    public double currentLng = 0.0;
    public double currentLat = 0.0;
    /**
     * Must be non-null for the current-location branches of save and send-to-car to act.
     */
    public String sendToCarAddress;
    public TextView tbtPlaceNameView;
    public TextView tbtLocationAddressView;
    public FetchStateInfoViewModel fetchStateViewModel;
    /**
     * Taken from the launch extra "encryptVin" and passed unchanged to the vehicle state request
     * in getCarLocation.
     */
    public String encryptedVin;
    /**
     * Centre for the POI list and the charging-station launcher. It follows the current, car or
     * destination coordinates, whichever was set last.
     */
    public double poiLng = 0.0;
    public double poiLat = 0.0;
    protected Button btn_save;
    protected Button todoPickBtnNext;
    protected ImageView mBtnDirection;
    /**
     * getCarLocation and showUserCurrentLocation each set exactly one of these two flags, and
     * onPoiClicked clears both. With both false and a ready route, save and send use the
     * destination.
     */
    public boolean isCarLocationMode = false;
    public View poiMarkerView;
    public boolean isCurrentLocationMode = true;
    public MahindraApplication application;
    public View tbtFourOptionsView;
    public ConstraintLayout findNearByLayout;
    public View poiCategoriesView;
    public int cityFlag;
    public int highwayFlag;
    public String poiName;
    public View dividerView;
    /**
     * Launch extra "IsTodoPickupLocation". When set, the screen shows only the destination panel
     * with a Next button that returns the pick to the caller.
     */
    public boolean isTodoPickupLocation = false;
    /**
     * Taken from the application's cached location when the activity object is created, so it can
     * be null before any fix. It is replaced by each device fix and again in
     * showDestinationDetails from the map fragment.
     */
    public Location currentLocation = MahindraApplication.getInstance().getCurrentLocation();
    /**
     * Copies isCurrentLocationMode each time a mode is chosen, and is passed to the multi-waypoint
     * screen as "isCarLocSourceOrCurrentLocSource".
     */
    public boolean isCarOrCurrentSource = true;
    public String sourceName = "";
    public String destinationPlaceName = "";
    public String startAddress = "";
    public String endAddress = "";
    public String currentCoordinates = null;
    public Icon carIcon;
    /**
     * Set when launched from the earth view, and forwarded as
     * "isCarAndCurrentLocationIconNotRequired" when routing starts.
     */
    public boolean isCarIconHidden;
    public String savedPlaceName;
    public String savedPlaceAddress;
    public String savedPlaceCoordinates;
    /**
     * Non-null means the shown place is saved on the server. The Save button then reads "Saved",
     * and the next tap deletes the place instead of saving it.
     */
    public String savedPlaceId = null;
    /**
     * Assigned in onAttachFragment, not in onCreate. Most methods dereference it directly, so it
     * must be attached first.
     */
    public MMIMapFragment mapFragment;
    public Intent launchIntent;
    /**
     * True until the first device fix is handled. After that, onResume tells the map fragment not
     * to keep updating the current location.
     */
    public boolean isFirstLocationFix = true;
    /**
     * Set only by a map long-press, so that onReversGeocodeSuccess knows the geocode result is a
     * new destination and not a lookup for the source.
     */
    public boolean isMapLongClicked = false;
    // Which field the place search started by the destination box fills; both off for a waypoint.
    public boolean isSourceSearch, isDestinationSearch;
    // The source place as last looked up from the current location.
    public String selectedSourceName, selectedSourceAddress;

    /** Makes the looked-up place the route's source, as the direction screen reads it. */
    public void updateSourceLocation(String name, double lat, double lng, String address) {
        sourceName = name;
        startAddress = address;
        // These coordinates are sent as "current_loc_lat/lng" by getSearchDirection, and are also
        // what the current-location branches of save and send-to-car transmit.
        currentLat = lat;
        currentLng = lng;
    }

    @Override
    public void onDirectionApiResponse(DirectionsRoute route, ArrayList<LatLng> route_points) {
        // The response is only used while the send-to-car layout is shown. In the direction
        // layout, the loading bar is simply hidden.
        if (sendToCarLayout.getVisibility() == View.VISIBLE) {
            routePoints = route_points;

            if (mapFragment != null) {
                mapFragment.setLogoMargin((int) getResources().getDimension(R.dimen.tbt_mmi_logo_margin));
            }
            IconFactory.getInstance(TurnByTurnNavigationActivity.this).fromResource(R.drawable.source_marker_green);

            LatLng desLatLng = new LatLng();
            // The location component is turned off only when currentLocation has real (non-NaN)
            // coordinates, so a route on screen is not followed by the location puck.
            if (!Double.isNaN(currentLocation.getLatitude()) && !Double.isNaN(currentLocation.getLongitude())) {
                desLatLng.setLatitude(currentLocation.getLatitude());
                desLatLng.setLongitude(currentLocation.getLongitude());
                mapFragment.disableLocationComponent();
            }
        }
        // Hidden on every response, whichever layout is visible.
        hideLoadingBar();
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
        hideLoadingBar();
    }

    /**
     * Strips every non-digit character, for example "AB-12 c3" gives "123". A null argument throws
     * NullPointerException from the matcher.
     */
    public static String getOnlyDigits(String text) {
        return Pattern.compile("[^0-9]").matcher(text).replaceAll("");
    }

    @Override
    public void onDirectionApiFailure() {
        // When the activity is finishing, nothing happens. Otherwise the message depends on the
        // visible layout: a distance error for the direction layout, a route error for
        // send-to-car, and with neither visible only the loading bar is hidden.
        if (!isFinishing()) {
            hideLoadingBar();
            if (includeDirectionLayout.getVisibility() == View.VISIBLE) {
                showDirectionError(getResources().getString(R.string.unable_to_find_distance));
            } else if (sendToCarLayout.getVisibility() == View.VISIBLE) {
                showDirectionError(getResources().getString(R.string.unable_find_the_route));
            }


        }
    }

    @Override
    public void onSendToCarApiSuccess(SaveRouteAndPlaceResponse response) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(TurnByTurnNavigationActivity.this, "", getString(R.string.common_alert_done_msg), "", true,
                false, "", true);

    }

    @Override
    public void onSendToCarApiFailure(String errorMsg) {
        showApiError(errorMsg);
    }

    @Override
    public void onSaveRoutesAndPlacesApiSuccess(SaveRouteAndPlaceResponse response) {
        // A null response still marks the button as saved, but savedPlaceId keeps its old value,
        // so the next tap may offer a save again instead of a delete.
        hideLoadingBar();
        if (response != null) {
            // Keeping the returned id makes the next Save tap call deletePlace instead of opening
            // the save sheet.
            savedPlaceId = response.getDataModel().getFavLocId();
        }
        btn_save.setText(getString(R.string.tbt_btn_saved));
        CommonAlert.showCommonAlertDialog(TurnByTurnNavigationActivity.this, "", getString(R.string.user_alert_text), "", true,
                false, "", true);
    }

    @Override
    public void onSaveRoutesAndPlacesApiFailure(String errorMsg) {
        hideLoadingBar();
        // The label goes back to "Save" because the place was not stored, and savedPlaceId is left
        // unchanged.
        btn_save.setText(getString(R.string.save));
        if (!isFinishing()) {
            // When the error util splits the message into exactly two parts, they are joined with
            // no separator. Any other size shows the raw message.
            List<String> code = ErrorCodeUtil.getErrorMessage(errorMsg);
            if (code.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, code.get(0) + code.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, errorMsg, true, true, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse response) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(TurnByTurnNavigationActivity.this, "", getString(R.string.user_alert_text), "", true,
                false, "", true);
    }

    @Override
    public void onSaveRoutesApiFailure(String errorMsg) {
        showApiError(errorMsg);
    }

    @Override
    public void onDeleteRoutesAndPlacesApiSuccess(String response) {
        hideLoadingBar();
        // Clearing the id makes the next Save tap open the save sheet again.
        savedPlaceId = null;
        btn_save.setText(getString(R.string.save));
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(TurnByTurnNavigationActivity.this, "", getString(R.string.deleted_successfully), "", true,
                    false, getString(R.string.ok), true);
        }

    }

    /**
     * Shared failure handler for send-to-car and save-route. It always hides the loading bar
     * first, and the dialog is skipped when the activity is finishing.
     */
    public final void showApiError(String errorMsg) {
        hideLoadingBar();
        if (!isFinishing()) {
            List<String> code = ErrorCodeUtil.getErrorMessage(errorMsg);
            if (code.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, code.get(0) + code.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, errorMsg, true, true, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest request) {
        // The loading bar stays up until onSaveRoutesApiSuccess or onSaveRoutesApiFailure hides
        // it.
        showLoadingBar();
        routeViewModel.saveRoute(request, this);
    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest request) {

    }

    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest request) {
        showLoadingBar();
        // The reply comes through onSaveRoutesAndPlacesApiSuccess or
        // onSaveRoutesAndPlacesApiFailure, which update savedPlaceId and the button label.
        routeViewModel.savePlace(request, this, "");
    }

    @Override
    public void bottomSheetEditPlaceCallBack(String placeId, DateList dateList) {

    }

    public void clearSearchText() {
        binding.etTbtSearchDestination.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout gets this activity as its presenter, so views bound in XML can call its
        // public methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_turn_by_turn_navigation);
        binding.setLifecycleOwner(this);
        binding.setPresenter(this);
        alertDialog = new Dialog(this);
        isRouteReady = false;

        application = (MahindraApplication) getApplication();

        // Both view models come from the application-wide factory, scoped to this activity.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        routeViewModel = viewModelFactory.createViewModel(this, RouteAndPlaceViewModel.class);

        launchIntent = getIntent();
        fetchStateViewModel = viewModelFactory.createViewModel(TurnByTurnNavigationActivity.this, FetchStateInfoViewModel.class);
        encryptedVin = launchIntent.getStringExtra("encryptVin");
        fromEarthView = launchIntent.getBooleanExtra("fromEarthView", false);
        fromAlertDialog = launchIntent.getBooleanExtra("fromAlertDialog", false);
        includeDirectionLayout = (CoordinatorLayout) findViewById(R.id.includeDirection);
        sendToCarLayout = (CoordinatorLayout) findViewById(R.id.includeNavPlanJourneySendToCar);
        listContentLayout = (ConstraintLayout) findViewById(R.id.list_content);
        poiMarkerView = (findViewById(R.id.view_poi_marker));

        // Start state: the direction panel is shown with its place list hidden until a destination
        // exists, and the send-to-car panel stays hidden.
        includeDirectionLayout.setVisibility(View.VISIBLE);
        sendToCarLayout.setVisibility(View.GONE);
        listContentLayout.setVisibility(View.GONE);
        poiMarkerView.setVisibility(View.VISIBLE);

        // The direction button is disabled and dimmed to half opacity until showDestination or
        // showDestinationDetails enables it.
        mBtnDirection = binding.includeDirection.poiBottomSheetOutletCompleteAddress.listContent.findViewById(R.id.navigate_poi);
        mBtnDirection.setEnabled(false);
        mBtnDirection.setAlpha(0.5f);
        outletNameView = (TextView) findViewById(R.id.tv_outlet_name_map);
        outletAddressView = (TextView) findViewById(R.id.outlet_address_map);
        binding.includeDirection.poiBottomSheetOutletCompleteAddress.setIsTbtBottomSheetAvailable(true);
        tbtPlaceNameView = (TextView) findViewById(R.id.txt_tbt_place_name);
        tbtLocationAddressView = (TextView) findViewById(R.id.txt_tbt_location_address);
        Button nearbyPlacesButton = (Button) findViewById(R.id.tbt_btn_plan_journey);
        Button sendToCarButton = (Button) findViewById(R.id.tbt_btn_send_to_car);
        tbtPlaceNameView.setText("--");
        tbtLocationAddressView.setText("--");
        currentLocationContent = (ConstraintLayout) findViewById(R.id.tbt_current_loc_content);

        // The search field opens no soft keyboard and stays disabled until onMapReady enables it.
        // Its click is handled by the TbtClickListener set below.
        binding.etTbtSearchDestination.setShowSoftInputOnFocus(false);
        binding.etTbtSearchDestination.setEnabled(false);
        outletNameView.setText("--");
        outletAddressView.setText("--");
        ((CardView) findViewById(R.id.outlet_image_card)).setVisibility(View.GONE);

        binding.ivClose.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        ConstraintLayout tbtConstraint = (ConstraintLayout) findViewById(R.id.turn_by_turn_layout);
        ConstraintLayout searchDestinationLayout = (ConstraintLayout) findViewById(R.id.rl_tbt_search_destination);
        ImageButton ibFuel = (ImageButton) findViewById(R.id.ib_fuel_poi);
        ImageButton ibDriver_on_call_poi;
        ImageButton ibOcpiPoi = findViewById(R.id.ib_charging_stations_poi);


        // The model checks choose backgrounds and which POI buttons exist. One model swaps the
        // fuel button for charging stations, another adds the driver-on-call button and draws
        // under a transparent status bar.
        if (Util.isS237Model()) {
            tbtConstraint.setBackgroundResource(R.drawable.app_bg_s237);
            searchDestinationLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            ibFuel.setVisibility(View.GONE);
            ibOcpiPoi.setVisibility(View.VISIBLE);
        } else if (Util.isS220_W502Model()) {

            ibDriver_on_call_poi = findViewById(R.id.ib_driver_on_call_poi);
            ibDriver_on_call_poi.setVisibility(View.VISIBLE);
            tbtConstraint.setBackgroundResource(R.drawable.app_bg_220);
            searchDestinationLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());

            // Because the layout draws under the system bars, the root is padded by the top and
            // bottom system-bar insets so content is not covered.
            ViewCompat.setOnApplyWindowInsetsListener(tbtConstraint, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(0, systemBars.top, 0, systemBars.bottom);
                return insets;
            });
        }

        // For this model, the send-to-car and nearby-places buttons are hidden entirely.
        if (Util.isXUV300Model()) {
            sendToCarButton.setVisibility(View.GONE);
            nearbyPlacesButton.setVisibility(View.GONE);
        }
        titleBar = findViewById(R.id.tbt_title_bar);
        titleBar.bindData(getResources().getString(R.string.text_title_tbt_navigation));

        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeDirection.poiBottomSheetOutletCompleteAddress.poiBottomSheetWithWeatherView);
        // Peek height is given in dp and converted to pixels, for example 180dp on a 2.0-density
        // screen gives 360px.
        bottomSheetBehavior.setPeekHeight(Utils.dpToPx(this, 180));
        // onTouch returns false, so the touch still goes on to the normal click handling.
        binding.etTbtSearchDestination.setOnTouchListener(this);

        binding.etTbtSearchDestination.setOnClickListener(new TbtClickListener(this, 6));

        // This relies on onAttachFragment having already stored the map fragment; when it has not
        // run, this call throws NullPointerException.
        mapFragment.setOnMapLongClickListenerCallBack(this);


        // The current-location and car buttons stay disabled and dimmed until onMapReady.
        binding.ivTbtCurrentLoc.setEnabled(false);
        binding.ivTbtCurrentLoc.setAlpha(0.5f);
        binding.ibLocation.setEnabled(false);
        binding.ibLocation.setAlpha(0.5f);

        // This seeds the source and POI centre from the cached fix. When there is none, they stay
        // at 0.0 until a fix or car state arrives.
        if (currentLocation != null) {
            currentLat = currentLocation.getLatitude();
            currentLng = currentLocation.getLongitude();
            poiLng = currentLng;
            poiLat = currentLat;
        }
        // Registers this activity for location updates; the first update is handled in
        // onCurrentLocationChanged.
        showCurrentLocationUi();


        isTodoPickupLocation = getIntent().getBooleanExtra("IsTodoPickupLocation", false);
        tbtFourOptionsView = findViewById(R.id.tbt_four_options);
        findNearByLayout = findViewById(R.id.layout_find_near_by);
        poiCategoriesView = findViewById(R.id.poi_categories_tbt);
        dividerView = findViewById(R.id.view);
        todoPickBtnNext = binding.includeDirection.poiBottomSheetOutletCompleteAddress.listContent.findViewById(R.id.todo_pickup_btn_next);

        // Pickup mode hides the option row, the direction and location buttons and the POI
        // sections, and shows only the Next button.
        if (isTodoPickupLocation) {
            includeDirectionLayout.setVisibility(View.VISIBLE);
            sendToCarLayout.setVisibility(View.GONE);
            tbtFourOptionsView.setVisibility(View.GONE);
            mBtnDirection.setVisibility(View.GONE);
            todoPickBtnNext.setVisibility(View.VISIBLE);
            poiMarkerView.setVisibility(View.GONE);
            findNearByLayout.setVisibility(View.GONE);
            poiCategoriesView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            binding.ivTbtCurrentLoc.setVisibility(View.GONE);
            binding.ibLocation.setVisibility(View.GONE);

        }

        // From the earth view, the current-location and car buttons are hidden, and the car icon
        // is flagged as not needed for routing.
        if (fromEarthView) {
            isCarIconHidden = true;
            binding.ivTbtCurrentLoc.setVisibility(View.GONE);
            binding.ibLocation.setVisibility(View.GONE);
        }

        if (fromAlertDialog) {
            tbtFourOptionsView.setVisibility(View.GONE);
        }

        btn_save = (Button) findViewById(R.id.tbt_btn_save);

        // Each TbtClickListener gets this activity and an index that selects the action to run.
        btn_save.setOnClickListener(new TbtClickListener(this, 0));
        mBtnDirection.setOnClickListener(new TbtClickListener(this, 1));
        todoPickBtnNext.setOnClickListener(new TbtClickListener(this, 2));

        nearbyPlacesButton.setOnClickListener(new TbtClickListener(this, 3));

        Button shareTheLocationButton = (Button) findViewById(R.id.tbt_btn_share);
        shareTheLocationButton.setOnClickListener(new TbtClickListener(this, 4));


        sendToCarButton.setOnClickListener(new TbtClickListener(this, 5));


    }

    /**
     * Runs only when the activity is not finishing and the shared dialog is not showing. A message
     * equal to the request-failed string, compared ignoring case, uses the REQUEST_FAILED dialog
     * type with no text. Any other message gets ", try again later." appended, for example "Unable
     * to find route" becomes "Unable to find route, try again later.". Exceptions while showing
     * are swallowed.
     */
    public final void showDirectionError(String errorMSg) {
        if (!isFinishing() && alertDialog != null) {
            if (!alertDialog.isShowing()) {
                try {

                    if (errorMSg.equalsIgnoreCase(getResources().getString(R.string.request_failed))) {
                        CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, "", true, true, EnumFailureType.REQUEST_FAILED);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, errorMSg.concat(", try again later."), true, true, EnumFailureType.NONE);
                    }
                } catch (Exception e) {
                    // the dialog could not be shown
                }
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first fix, returning to the screen tells the map fragment not to request
        // further current-location updates.
        if (!isFirstLocationFix) {
            if (mapFragment != null) {
                mapFragment.setIsCurrentLocationUpdateRequired(false);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        // The fragment is looked up by id here instead of through the field, and the granted
        // request code is passed on so it can start location tracking.
        MMIMapFragment mapFragment = (MMIMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_fragment_tbt);

        if (mapFragment != null) {
            mapFragment.onRequestPermissionGranted(requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sheet is collapsed on every result, including cancelled ones.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Results for request 1111 belong to the map fragment, so they are forwarded and nothing
        // else runs.
        if (requestCode == 1111) {
            // Forward the result to the map fragment
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map_fragment_tbt);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        // RESULT_CANCELED is 0, so cancelled results stop here and leave the screen as it was.
        if (resultCode != 0) {
            if (requestCode == 9999) {
                finish();
            } else if (requestCode == 100) {
                if (data != null) {
                    String _place = data.getStringExtra("place");
                    double _lat = data.getDoubleExtra("latitude", 0.0);
                    double _lng = data.getDoubleExtra("longitude", 0.0);
                    String addr = data.getStringExtra("state");
                    binding.etTbtSearchDestination.setText(_place);
                    showDestination(_place, _lat, _lng, addr);
                    // After the destination is shown, the server is asked whether this place is
                    // already saved. The reply arrives in onPlaceAlreadySavedResponse.
                    SavePlaceRequest savePlaceRequest = new SavePlaceRequest(_place, AlertViewHelper.joinWithSeparator(_lat, ",", _lng), MahindraApplication.getInstance().getVehicleVin(), addr);
                    routeViewModel.checkifPitStopAlreadySaved(savePlaceRequest, this);
                }
            } else {

                // Any other successful result is read as a serialized WayPointsData under
                // "placeObject". A missing extra makes this a no-op.
                WayPointsData data1 = data != null ? (WayPointsData) data.getSerializableExtra("placeObject") : null;

                if (data1 != null) {
                    String _place = data1.getPlaceName();
                    double _lat = data1.getLatitude();
                    double _lng = data1.getLongitude();
                    String addr = data1.getAddress();
                    binding.etTbtSearchDestination.setText(_place);
                    showDestination(_place, _lat, _lng, addr);
                    SavePlaceRequest savePlaceRequest = new SavePlaceRequest(_place, AlertViewHelper.joinWithSeparator(_lat, ",", _lng), MahindraApplication.getInstance().getVehicleVin(), addr);
                    routeViewModel.checkifPitStopAlreadySaved(savePlaceRequest, this);

                }
            }
        }
    }


    @Override
    public void onSearchedItemClick(String place_name, double place_lat, double
            place_lng, String addr) {
        // Unlike the activity-result paths, this shows the destination without checking whether it
        // is already saved, so the button keeps its previous label.
        showDestination(place_name, place_lat, place_lng, addr);
    }

    public final void showSearchBar() {
        binding.ivSearch.setVisibility(View.VISIBLE);
        binding.etTbtSearchDestination.setEnabled(true);
    }

    /**
     * Switches to car mode, clears the search text and the saved state, and requests vehicle
     * state. onFetchStateSuccess or onFetchStateFailure hides the loading bar afterwards.
     */
    public void getCarLocation() {
        binding.etTbtSearchDestination.getText().clear();
        isCarLocationMode = true;
        isCurrentLocationMode = false;
        savedPlaceId = null;
        btn_save.setText(getString(R.string.save));
        fromEarthView = false;
        fromAlertDialog = false;
        showSearchBar();
        isCarOrCurrentSource = isCurrentLocationMode;
        showLoadingBar();
        fetchStateViewModel.fetchStateApi(encryptedVin, this);
    }

    public void showUserCurrentLocation() {
        if (mapFragment != null) {
            // With permission and GPS on, a fix is requested and reported to
            // onCurrentLocationChanged. Otherwise permission is requested with code 1234 and no
            // fix is requested.
            if (mapFragment.hasLocationPermissions() && AdrenoXGPSUtil.isGPSEnable(TurnByTurnNavigationActivity.this)) {
                showLoadingBar();
                mapFragment.findCurrentLocation();
            } else {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, R.string.main_permission_request, 1234);
            }
        }
        // The mode flags and UI reset run whether or not a fix was requested.
        isCurrentLocationMode = true;
        isCarLocationMode = false;
        savedPlaceId = null;
        btn_save.setText(getString(R.string.save));
        fromEarthView = false;
        fromAlertDialog = false;
        showSearchBar();
        isCarOrCurrentSource = isCurrentLocationMode;
        binding.etTbtSearchDestination.getText().clear();
        showCurrentLocationUi();
    }

    /**
     * <p>
     * Share The Location
     * </p>
     */
    public void shareTheLocation() {
        // Coordinates are passed as strings under "latitude" and "longitude".
        Intent intent = new Intent(TurnByTurnNavigationActivity.this, ShareLocationActivity.class);
        intent.putExtra("vin", application.getVehicleVin());
        intent.putExtra("share", "location");
        intent.putExtra("carlocation", false);
        // The device position is shared only when no route is ready and neither launch flag is
        // set. In every other case the destination is shared. A zero coordinate in the chosen pair
        // shows a failure dialog instead.
        if (!isRouteReady && !fromEarthView && !fromAlertDialog) {

            if (currentLocation != null && currentLocation.getLatitude() != 0.0 && currentLocation.getLongitude() != 0.0) {
                intent.putExtra("latitude", String.valueOf(currentLocation.getLatitude()));
                intent.putExtra("longitude", String.valueOf(currentLocation.getLongitude()));
                startActivity(intent);
            } else {
                if (!isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
                }

            }
        } else {
            if (destLat != 0 && destLng != 0) {
                intent.putExtra("latitude", String.valueOf(destLat));
                intent.putExtra("longitude", String.valueOf(destLng));
                startActivity(intent);
            } else {
                if (!isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
                }

            }

        }
    }

    /**
     * Which panel is visible picks the action: the direction panel saves or deletes a place, and
     * the send-to-car panel opens the save-route sheet.
     */
    public void saveRouteAndPlaces() {
        if (includeDirectionLayout.getVisibility() == View.VISIBLE) {
            // The first branch is taken when either launch flag is set, or when neither location
            // mode is active and a route to a destination is ready.
            // Otherwise the device or car position is the place being saved.
            if (fromEarthView || fromAlertDialog || (!isCurrentLocationMode && !isCarLocationMode && isRouteReady)) {

                // a saved place is deleted again, otherwise it is offered for saving
                if (savedPlaceId != null) {
                    showLoadingBar();
                    routeViewModel.deletePlace(new DeletePlaceRequest(savedPlaceId), TurnByTurnNavigationActivity.this);

                } else {


                    // Built from the numbers as Java prints doubles, for example 18.52 and 73.85
                    // give "18.52,73.85".
                    savedPlaceCoordinates = destLat + "," + destLng;

                    if (savedPlaceId != null) {
                        showLoadingBar();
                        routeViewModel.deletePlace(new DeletePlaceRequest(savedPlaceId), TurnByTurnNavigationActivity.this);
                    } else {
                        // A save needs an address, a vehicle VIN and a nonzero destination.
                        // Otherwise the select-location dialog is shown.
                        if (savedPlaceAddress != null && !TextUtils.isEmpty(application.getVehicleVin()) && destLat != 0.0 && destLng != 0.0) {
                            SaveRoutesAndPlacesBottomSheetFragment fragment = new SaveRoutesAndPlacesBottomSheetFragment(this);
                            Bundle b = new Bundle();
                            b.putSerializable("request", new SavePlaceRequest(savedPlaceName, savedPlaceCoordinates, application.getVehicleVin(), savedPlaceAddress));
                            b.putString("page", "places");
                            b.putString("type", "save");
                            fragment.setArguments(b);
                            fragment.show(getSupportFragmentManager(), "SaveRoute");
                        } else {
                            if (!isFinishing()) {
                                CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, getString(R.string.please_select_location_tosave), true, true, EnumFailureType.NONE);
                            }
                        }
                    }
                }
            } else {


                // a saved place is deleted again, otherwise it is offered for saving
                if (savedPlaceId != null) {
                    showLoadingBar();
                    routeViewModel.deletePlace(new DeletePlaceRequest(savedPlaceId), TurnByTurnNavigationActivity.this);
                } else {
                    // Built the same way from the source coordinates, for example "18.52,73.85".
                    currentCoordinates = currentLat + "," + currentLng;

                    // When any of these checks fails here, nothing is shown.
                    if (sendToCarAddress != null && !TextUtils.isEmpty(application.getVehicleVin()) && currentLat != 0.0 && currentLng != 0.0) {
                        SaveRoutesAndPlacesBottomSheetFragment fragment = new SaveRoutesAndPlacesBottomSheetFragment(TurnByTurnNavigationActivity.this);
                        Bundle b = new Bundle();
                        b.putSerializable("request", new SavePlaceRequest(sendToCarName, currentCoordinates, application.getVehicleVin(), sendToCarAddress));
                        b.putString("page", "places");
                        b.putString("type", "save");
                        fragment.setArguments(b);
                        fragment.show(getSupportFragmentManager(), "SaveRoute");
                    }

                }

            }
        } else if (sendToCarLayout.getVisibility() == View.VISIBLE) {

            // A route is saved only with route points, a VIN, both addresses, a nonzero current
            // fix and a nonzero destination. Otherwise the address-not-found dialog is shown.
            if (routePoints != null && routePoints.size() > 0 && !TextUtils.isEmpty(application.getVehicleVin()) && !TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(endAddress)
                    && (currentLocation != null && currentLocation.getLatitude() != 0.0 && currentLocation.getLongitude() != 0.0) && destLat != 0.0 && destLng != 0.0) {
                SaveRoutesAndPlacesBottomSheetFragment fragment = new SaveRoutesAndPlacesBottomSheetFragment(this);
                Bundle b = new Bundle();


                // Each end is wrapped in double quotes, for example "\"18.5,73.8\"".
                String startLatLng = "\"" + currentLocation.getLatitude() + "," + currentLocation.getLongitude() + "\"";
                String endLatLng = "\"" + destLat + "," + destLng + "\"";


                String vehicleVin = application.getVehicleVin();

                // For ends (18.5, 73.8) and (19.0, 72.8), this gives
                // {1:"18.5,73.8",3:"19.0,72.8"}.
                String location = "{1:" + startLatLng + "," + "3:" + endLatLng + "}";
                StringBuilder route_points_string = new StringBuilder();

                // This flattens the points into one comma list with no separator after the last,
                // for example two points give "18.5,73.8,18.6,73.9".
                for (int i = 0; routePoints.size() > i; i++) {
                    LatLng point_coord = routePoints.get(i);
                    route_points_string.append(point_coord.getLatitude());
                    route_points_string.append(",");
                    route_points_string.append(point_coord.getLongitude());
                    if (i != routePoints.size() - 1) {
                        route_points_string.append(",");
                    }
                }
                String route_points = route_points_string.toString();
                // The addresses and names are joined with "@", for example "Home" and "Office"
                // give "Home@Office".
                String route = startAddress + "@" + endAddress;
                int priority = 0;
                String end_point = destinationPlaceName;
                String route_name = sourceName + "@" + destinationPlaceName;

                // Both distance fields are 0.0 and the last argument is null. The sheet receives
                // the request and sends it through bottomSheetSaveRouteCallBack.
                b.putSerializable("request", new SaveRouteRequest(vehicleVin, "1", "sp->ep", location, route_points, route, 0.0, 0.0, priority, sourceName, end_point, route_name, null));
                b.putString("page", "routes");
                b.putString("type", "save");
                fragment.setArguments(b);
                fragment.show(getSupportFragmentManager(), "SaveRoute");
            } else {
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(TurnByTurnNavigationActivity.this, "", getResources().getString(R.string.address_not_found), "", false, true, getResources().getString(R.string.ok), true);
                }
            }

        }
    }

    /**
     * <p>
     * Direction Api Operations
     * </p>
     */
    public void getSearchDirection() {
        // The destination name is read from the search box text, not from destinationName. The
        // remaining extras come from the shared source and destination fields.
        Intent intent = new Intent(TurnByTurnNavigationActivity.this, TBTMultiWayPointActivity.class);
        intent.putExtra("current_loc_lat", currentLat);
        intent.putExtra("current_loc_lng", currentLng);
        intent.putExtra("destination_name", binding.etTbtSearchDestination.getText().toString());
        intent.putExtra("destination_loc_lat", destLat);
        intent.putExtra("destination_loc_lng", destLng);
        intent.putExtra("Start_Loc_Address", startAddress);
        intent.putExtra("End_Loc_Address", endAddress);
        intent.putExtra("source_name", sourceName);
        intent.putExtra("isCarLocSourceOrCurrentLocSource", isCarOrCurrentSource);
        intent.putExtra("isCarAndCurrentLocationIconNotRequired", isCarIconHidden);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the waypoint screen in the task
        // and closes any activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }


    /**
     * <p>
     * Reverse Geocoding Api Call
     * </p>
     *
     * @param latitude       latitude
     * @param longitude      longitude
     * @param isUpdateSource whether the result updates the source location
     */
    public final void reverseGeocodeLocation(Double latitude, Double longitude, boolean isUpdateSource) {

        // Zero (unset) coordinates make this a silent no-op with no callback, so a loading bar
        // shown by the caller stays until something else hides it.
        if (longitude != 0.0 && latitude != 0.0) {

            // The result goes to TbtPlaceResponseCallback together with isUpdateSource, which
            // tells it whether the result should replace the source place.
            EvtetroReverseGeoCode reverseGeoCode = EvtetroReverseGeoCode.builder()
                    .setLocation(latitude, longitude)
                    .build();
            EvtetroReverseGeoCodeManager.newInstance(reverseGeoCode)
                    .call(new TbtPlaceResponseCallback(TurnByTurnNavigationActivity.this, isUpdateSource));

        }
    }


    @Override
    public void onReversGeocodeSuccess(Place place) {

        hideLoadingBar();
        place.getCity();
        // Only long-press lookups are turned into a destination. The flag is cleared so that later
        // lookups, such as for the current location, don't overwrite the destination.
        if (isMapLongClicked) {
            showDestinationDetails(Util.locationName(place), Util.placeAddressDetails(place));
            isMapLongClicked = false;
        }


    }

    /**
     * Clears the previous destination marker, sets the destination fields, then calls
     * showDestinationDetails, which places the new marker and starts the key lookup.
     */
    public final void showDestination(String destinationName, double destinationLat, double destinationLon, String address) {

        // markerOptions is null until a marker has been made, so on the first call nothing is
        // removed.
        if (mapFragment != null && markerOptions != null) {
            mapFragment.removeMarkers();
            mapFragment.removeMarker(markerOptions.getMarker());
            mapFragment.deSelectTheMarker();
        }

        hideKeyboard();
        binding.ivClose.setVisibility(View.GONE);
        includeDirectionLayout.setVisibility(View.VISIBLE);
        sendToCarLayout.setVisibility(View.GONE);
        currentLocationContent.setVisibility(View.GONE);
        listContentLayout.setVisibility(View.VISIBLE);
        if (!isTodoPickupLocation)
            poiMarkerView.setVisibility(View.VISIBLE);
        mBtnDirection.setEnabled(true);
        mBtnDirection.setAlpha(1.0f);
        outletNameView.setText(destinationName);
        outletAddressView.setText(address);
        this.destinationName = destinationName;
        this.destinationPlaceName = destinationName;
        // destLat and destLng must be stored before showDestinationDetails, because that method
        // places the marker from these fields and not from its arguments.
        this.destLat = destinationLat;
        this.destLng = destinationLon;
        this.savedPlaceName = destinationName;
        mBtnDirection.setEnabled(true);
        mBtnDirection.setAlpha(1.0f);
        this.endAddress = address;
        this.savedPlaceAddress = address;
        showDestinationDetails(destinationName, address);
    }


    /**
     * The saved-status reply arrives in onPlaceAlreadySavedResponse. Nothing is sent while the
     * view model is null.
     */
    public final void checkPitStopSaved(String destinationName, double destinationLat, double destinationLon, String address) {
        if (routeViewModel != null) {
            SavePlaceRequest request = new SavePlaceRequest(destinationName, AlertViewHelper.joinWithSeparator(destinationLat, ",", destinationLon), MahindraApplication.getInstance().getVehicleVin(), address);
            routeViewModel.checkifPitStopAlreadySaved(request, this);
        }
    }

    @Override
    public void onReverseGeocodeFailure(String errorCode) {
        hideLoadingBar();
        if (!isFinishing()) {
            // Passing the request-failed string makes showDirectionError use its REQUEST_FAILED
            // dialog.
            showDirectionError(getResources().getString(R.string.request_failed));
        }
    }

    @Override
    public void onCurrentLocationChanged(Location location) {

        // The loading bar is hidden even when location is null, but the coordinates and the
        // geocode are only updated for a real fix.
        try {
            hideLoadingBar();
            currentLocation = location;
            if (location != null) {
                currentLat = currentLocation.getLatitude();
                currentLng = currentLocation.getLongitude();
                poiLng = currentLng;
                poiLat = currentLat;
                reverseGeocodeLocation(currentLat, currentLng, !fromEarthView || !fromAlertDialog && (isFirstLocationFix || isCurrentLocationMode));

            }

            // On the first fix, or in current-location mode, the callback is unregistered so later
            // fixes are ignored until showCurrentLocationUi registers it again.
            if (isFirstLocationFix || isCurrentLocationMode) {
                isFirstLocationFix = false;
                mapFragment.setCurrentLocationChangeCallback(null);
                mapFragment.disableLocationComponent();
                // When there is no usable fix, desLatLng keeps its default-constructed position.
                LatLng desLatLng = new LatLng();
                if (currentLocation != null && !Double.isNaN(currentLocation.getLatitude()) && !Double.isNaN(currentLocation.getLongitude())) {
                    desLatLng.setLatitude(currentLocation.getLatitude());
                    desLatLng.setLongitude(currentLocation.getLongitude());
                }

                // The marker and weather lookup for the device location are skipped when the
                // screen was opened from the earth view or from the alert dialog.
                if (!fromEarthView && !fromAlertDialog) {
                    carIcon = IconFactory.getInstance(TurnByTurnNavigationActivity.this).fromResource(R.drawable.source_marker_green);
                    markerOptions = null;
                    markerOptions = new MarkerOptions()
                            .position(desLatLng)
                            .icon(carIcon);
                    mapFragment.deSelectTheMarker();
                    mapFragment.removeMarkers();
                    mapFragment.addMarker(markerOptions);
                    mapFragment.animateCamera(currentLocation);

                    fetchApiKey(currentLat, currentLng);
                }
            }


        } catch (IllegalStateException ex) {
        }

    }

    /**
     * The URL is formatted with Locale.ENGLISH, so decimals use a dot and %f gives six places, for
     * example 18.5, 73.8 gives daddr=18.500000,73.800000. The intent is limited to one maps
     * package, so when it is missing a toast is shown instead.
     */
    public void googleNavigation() {
        try {
            // A zero destination coordinate shows the location-info dialog and starts nothing.
            if (destLat != 0.0 && destLng != 0.0) {
                String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", destLat, destLng);
                Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                googleMapsIntent.setPackage("com.google.android.apps.maps");
                startActivity(googleMapsIntent);
            } else {
                CommonAlert.showCommonAlertDialog(TurnByTurnNavigationActivity.this, "", getString(R.string.unable_to_find_location_info), "", false,
                        true, getString(R.string.ok), true);

            }
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Please install a maps application", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * <p>
     * Calls the getKey API for the given coordinates
     * </p>
     *
     * @param lat latitude
     * @param lng longitude
     */
    public final void fetchApiKey(final double lat, final double lng) {
        // The request uses the app's JWT token and the joined coordinates. TbtWeatherCallback gets
        // the same lat/lng and 0.
        RetrofitClient.getInstance().getMahindraApi().getKey(MahindraApplication.getInstance().getJwtToken(), AlertViewHelper.joinWithSeparator(lat, ",", lng))
                .enqueue(new TbtWeatherCallback(this, lat, lng, 0));
    }

    /**
     * <p>
     * Long click on the map selects the clicked point as destination
     * </p>
     *
     * @param latLng clicked point
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        // A null point is ignored. Otherwise the saved state is reset, and the destination and POI
        // centre move to the pressed point before the lookup starts.
        if (latLng != null) {
            isMapLongClicked = true;
            savedPlaceId = null;
            btn_save.setText(getString(R.string.save));
            this.destLat = latLng.getLatitude();
            this.destLng = latLng.getLongitude();
            this.poiLat = destLat;
            this.poiLng = destLng;

            // Its result reaches onReversGeocodeSuccess, where isMapLongClicked makes it fill the
            // destination panel.
            Util.reverseGeocode(latLng.getLatitude(), latLng.getLongitude(), this);
        }

    }

    @Override
    public void onMapReady() {

        if (mapFragment != null) {


            // The loading bar is shown only when permission already exists, since the next device
            // fix is what hides it.
            if (mapFragment.hasLocationPermissions()) {
                showLoadingBar();
            }

            // The controls disabled in onCreate become usable here, and location permission is
            // requested with code 1234 when it is missing.
            binding.etTbtSearchDestination.setEnabled(true);
            binding.ivTbtCurrentLoc.setEnabled(true);
            binding.ivTbtCurrentLoc.setAlpha(1.0f);
            binding.ibLocation.setEnabled(true);
            binding.ibLocation.setAlpha(1.0f);
            mapFragment.setLogoMargin((int) getResources().getDimension(R.dimen.tbt_mmi_logo_margin));
            if (!mapFragment.hasLocationPermissions()) {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, R.string.main_permission_request, 1234);
            }

            if (!fromEarthView && !fromAlertDialog) {
                showSearchBar();
            } else {

                // The launch extras are read with hasExtra guards, so a missing key gives an empty
                // string or 0.0. The latitude key is read as spelled, "lattitude".
                if (launchIntent != null) {

                    String pointNameString = "";
                    String localityNameString = "";
                    if (launchIntent.hasExtra("pointName")) {

                        pointNameString = launchIntent.getStringExtra("pointName");
                    }

                    if (launchIntent.hasExtra("locName")) {
                        localityNameString = launchIntent.getStringExtra("locName");
                    }

                    showDestination(pointNameString, launchIntent.hasExtra("lattitude") ? launchIntent.getDoubleExtra("lattitude", 0.0) : 0.0, launchIntent.hasExtra("longitude") ? launchIntent.getDoubleExtra("longitude", 0.0) : 0.0, localityNameString);

                    // When the launch names a point, search is hidden and locked, so the launched
                    // destination can't be replaced by typing.
                    if (!TextUtils.isEmpty(pointNameString)) {
                        binding.ivSearch.setVisibility(View.GONE);
                        binding.etTbtSearchDestination.setEnabled(false);
                    }

                    // The destination is read again from the extras and copied to the POI centre,
                    // which is then used for the saved-place check.
                    destLat = launchIntent.getDoubleExtra("lattitude", 0.0);
                    destLng = launchIntent.getDoubleExtra("longitude", 0.0);
                    this.poiLat = destLat;
                    this.poiLng = destLng;
                    checkPitStopSaved(pointNameString, poiLat, poiLng, localityNameString);


                }
            }
        }
    }

    @Override
    public void onPositiveButtonClick(int requestCode) {
        // The dialog's request code is ignored. The POI list opens only when the launch extra
        // "is_from_driver_on_call" is present and true.
        if (launchIntent.hasExtra("is_from_driver_on_call")) {
            if (launchIntent.getBooleanExtra("is_from_driver_on_call", false)) {
                openPoiListForCurrentPoi();
            }
        }
    }

    @Override
    public void onNegativeButtonClick(int requestCode) {

    }

    public final void openPoiListForCurrentPoi() {

        // Both coordinates must be strictly positive, so a POI centre of zero or a negative
        // latitude or longitude opens nothing.
        if (poiLat > 0 && poiLng > 0) {


            Intent intent = new Intent(TurnByTurnNavigationActivity.this, PoiListActivity.class);
            intent.putExtra("activity", "tbt");
            intent.putExtra("vin", application.getVehicleVin());
            intent.putExtra("SHOW_MAP_VIEW", true);
            intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
            intent.putExtra("lat", poiLat);
            intent.putExtra("lng", poiLng);
            intent.putExtra("PITSTOPS", 1000);
            intent.putExtra("type", 1000);
            intent.putExtra("POI_NAME", poiName);
            // Uses request code 100, so the picked place comes back through onActivityResult and
            // becomes the destination.
            startActivityForResult(intent, 100);
        }

    }

    @Override
    public void onChecked() {
        try {
            // A PreferenceException is rethrown as an unchecked RuntimeException, so it propagates
            // out of the checkbox listener.
            MahindraPreference.getInstance().putBoolean(this, "pref_key_is_driver_on_call", true);
        } catch (PreferenceException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUnChecked() {

        try {
            MahindraPreference.getInstance().putBoolean(this, "pref_key_is_driver_on_call", false);
        } catch (PreferenceException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {

        // Only a map fragment replaces the field. Every later attach, such as a bottom sheet,
        // registers the map-ready callback again on the same map fragment.
        if (fragment instanceof MMIMapFragment) {
            mapFragment = (MMIMapFragment) fragment;
        }
        if (mapFragment != null) {
            mapFragment.setOnMapReadyCallback(this);
        }
    }

    @Override
    public void onPlaceAlreadySavedResponse(String placeId) {
        // A null id means the place is not saved, so the label returns to "Save" and the next tap
        // opens the save sheet.
        savedPlaceId = placeId;
        if (placeId != null) {
            btn_save.setText(getString(R.string.tbt_btn_saved));
        } else {
            btn_save.setText(getString(R.string.save));
        }
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getId();
        // Returning false leaves the event unconsumed, so the search field's click listener still
        // runs.
        return false;
    }

    public void onSendToCarClick() {

        String sendtoCarLatLng;
        // The same grouping as in saveRouteAndPlaces applies here. A chosen destination (either
        // launch flag, or no location mode plus a ready route) sends destLat/destLng. Otherwise
        // the current or car coordinates are sent.
        if (fromEarthView || fromAlertDialog || (!isCurrentLocationMode && !isCarLocationMode && isRouteReady)) {
            sendtoCarLatLng = destLat + "," + destLng;

            if (savedPlaceAddress != null && !TextUtils.isEmpty(application.getVehicleVin()) && destLat != 0.0 && destLng != 0.0) {
                SavePlaceRequest request = new SavePlaceRequest(savedPlaceName, sendtoCarLatLng, application.getVehicleVin(), savedPlaceAddress);
                showLoadingBar();
                // The reply comes back through onSendToCarApiSuccess or onSendToCarApiFailure,
                // which hide the loading bar.
                routeViewModel.sendPlaceToCar(request, this);
            } else {
                if (!isFinishing())
                    CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, getString(R.string.please_select_location_tosendtocar), true, true, EnumFailureType.NONE);
            }
        } else {
            // On the source side, the current or car coordinates are sent under sendToCarName.
            // When the checks fail, no dialog is shown.
            sendtoCarLatLng = currentLat + "," + currentLng;
            if (sendToCarAddress != null && !TextUtils.isEmpty(application.getVehicleVin()) && currentLat != 0.0 && currentLng != 0.0) {
                SavePlaceRequest request = new SavePlaceRequest(sendToCarName, sendtoCarLatLng, application.getVehicleVin(), sendToCarAddress);
                showLoadingBar();
                routeViewModel.sendPlaceToCar(request, this);
            } else {
                isFinishing();
            }
        }
    }

    public void onPlanJourneyClick() {
        Intent intent = new Intent(TurnByTurnNavigationActivity.this, JourneyPlannerCreateActivity.class);
        // CLEAR_TOP reuses an existing journey planner instance in the task instead of stacking a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // Returns the selected pickup location to the caller
    public void onNextClick() {

        Intent intent = new Intent();
        intent.putExtra("Place", outletNameView.getText().toString().trim());
        intent.putExtra("Address", outletAddressView.getText().toString().trim());
        intent.putExtra("latitude", destLat);
        intent.putExtra("longitude", destLng);
        // Returns result code 15 with the trimmed place name and address from the panel and the
        // destination coordinates, then closes the screen.
        setResult(15, intent);
        finish();
    }

    @Override
    public void onDeleteRoutesAndPlacesApiFailure(String errorMsg) {
        hideLoadingBar();
        // The label goes back to "Saved" because the delete failed and savedPlaceId still holds
        // the place.
        btn_save.setText(getString(R.string.tbt_btn_saved));
        if (!isFinishing()) {
            List<String> code = ErrorCodeUtil.getErrorMessage(errorMsg);
            if (code.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, code.get(0) + code.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, errorMsg, true, true, EnumFailureType.NONE);
            }
        }
    }

    public final void showCurrentLocationUi() {
        // Registers for location updates again, which onCurrentLocationChanged and
        // onFetchStateSuccess turn off.
        mapFragment.setCurrentLocationChangeCallback(this);
        binding.ivTbtCurrentLoc.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.current_location_selected));
        binding.ibLocation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.car_with_location));
        // The current-location panel replaces the destination list only when the list is showing.
        if (listContentLayout.getVisibility() == View.VISIBLE) {
            listContentLayout.setVisibility(View.GONE);
            currentLocationContent.setVisibility(View.VISIBLE);
        }
    }

    public void onPoiClicked(View v) {
        // Picking a category leaves both location modes and both launch flags, so later save and
        // send calls use the destination.
        isCarLocationMode = false;
        isCurrentLocationMode = false;
        fromEarthView = false;
        fromAlertDialog = false;
        if (mapFragment != null) {
            if (mapFragment.hasLocationPermissions() && AdrenoXGPSUtil.isGPSEnable(TurnByTurnNavigationActivity.this)) {
                // An id not in this switch keeps the previous poiType and poiName.
                switch (v.getId()) {
                    case R.id.ib_mahindra_poi:
                        poiType = 0;
                        poiName = "Mahindra Dealers";
                        break;
                    case R.id.ib_hotel_poi:
                        poiType = 1;
                        poiName = "Hotels";
                        break;
                    case R.id.ib_restaurant_poi:
                        poiType = 2;
                        poiName = "Restaurants";
                        break;
                    case R.id.ib_fuel_poi:
                        poiType = 3;
                        poiName = "Fuel Stations";
                        break;
                    case R.id.ib_atm_poi:
                        poiType = 4;
                        poiName = "ATMs";
                        break;
                    case R.id.ib_parking_poi:
                        poiType = 5;
                        poiName = "Parking's";
                        break;
                    case R.id.ib_restroom_poi:
                        poiType = 6;
                        poiName = "Restrooms";
                        break;
                    case R.id.ib_service_poi:
                        poiType = 7;
                        poiName = "";
                        break;
                    case R.id.ib_hospital:
                        poiType = 9;
                        poiName = "Hospitals";
                        break;
                    case R.id.ib_pharmacy:
                        poiType = 10;
                        poiName = "Pharmacy's";
                        break;
                    case R.id.ib_charging_stations_poi:
                        poiType = 11;
                        poiName = "";
                        break;

                    case R.id.ib_driver_on_call_poi:
                        poiType = 1000;
                        poiName = "";
                        break;
                    default:
                        break;
                }


                // City only gives city 1, highway 0. Highway only gives city 0, highway 1. Both or
                // neither give 1 and 1.
                if (binding.includeNavPlanJourneySendToCar.poiBottomSheetNav.checkBoxCity.isChecked() && !binding.includeNavPlanJourneySendToCar.poiBottomSheetNav.checkBoxHighway.isChecked()) {
                    cityFlag = 1;
                    highwayFlag = 0;
                } else if (!binding.includeNavPlanJourneySendToCar.poiBottomSheetNav.checkBoxCity.isChecked() && binding.includeNavPlanJourneySendToCar.poiBottomSheetNav.checkBoxHighway.isChecked()) {
                    cityFlag = 0;
                    highwayFlag = 1;
                } else {
                    // both or neither checked
                    cityFlag = 1;
                    highwayFlag = 1;
                }
                // Both source coordinates must be strictly positive. Otherwise a "trying to get
                // current location" dialog is shown.
                if (currentLat != 0 && currentLng != 0 && currentLat > 0 && currentLng > 0) {
                    // Type 0 opens the pit-stop list without road flags. Type 1000 resets to 0 and
                    // opens the list through openPoiListForCurrentPoi. Type 11 starts the charging
                    // launcher when the POI centre is positive. Any other type opens the filtered
                    // list.
                    if (poiType == DEFAULT_INT) {
                        Intent intent = new Intent(TurnByTurnNavigationActivity.this, PoiListActivity.class);
                        intent.putExtra("activity", "tbt");
                        intent.putExtra("vin", application.getVehicleVin());
                        intent.putExtra("SHOW_MAP_VIEW", true);
                        intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                        intent.putExtra("lat", poiLat);
                        intent.putExtra("lng", poiLng);
                        intent.putExtra("PITSTOPS", 1);
                        intent.putExtra("type", poiType);
                        intent.putExtra("POI_NAME", poiName);
                        startActivityForResult(intent, 100);
                    } else if (poiType == 1000) {
                        poiType = 0;
                        openPoiListForCurrentPoi();
                    } else if (poiType == 11) {
                        if (poiLat > 0 && poiLng > 0) {

                            OCPILauncher ocpiLauncher = new OCPILauncher();
                            ocpiLauncher.launchOCPIActivity(this, poiLat, poiLng);
                        }
                    } else {
                        Intent intent = new Intent(TurnByTurnNavigationActivity.this, PoiListActivity.class);
                        intent.putExtra("lat", poiLat);
                        intent.putExtra("lng", poiLng);
                        intent.putExtra("city", cityFlag);
                        // The highway flag is sent under the key "higway", as spelled.
                        intent.putExtra("higway", highwayFlag);
                        intent.putExtra("PITSTOPS", 0);
                        intent.putExtra("type", poiType);
                        intent.putExtra("activity", "tbt");
                        intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                        intent.putExtra("SHOW_MAP_VIEW", true);
                        intent.putExtra("POI_NAME", poiName);
                        intent.putExtra("CAR_LOCATION_CLICKED", isCarLocationMode);
                        intent.putExtra("vin", application.getVehicleVin());
                        startActivityForResult(intent, 100);
                    }

                } else {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(TurnByTurnNavigationActivity.this, "", getString(R.string.trying_to_get_current_location), getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
                    }
                }
            } else {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        R.string.main_permission_request, 1234);
            }
        }
    }

    @Override
    public void onFetchStateSuccess(DataModel dataModel) {
        // The loading bar is hidden before parsing. A coordinate string that is not a number
        // raises NumberFormatException, which is caught silently, and only the icon swap at the
        // end runs.
        hideLoadingBar();

        try {
            if (dataModel != null && dataModel.getLatitude() != null && dataModel.getLongitude() != null) {
                double latitude = Double.parseDouble(dataModel.getLatitude());
                double longitude = Double.parseDouble(dataModel.getLongitude());

                Location carLoc = new Location("");
                if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                    carLoc.setLatitude(latitude);
                    carLoc.setLongitude(longitude);
                }

                LatLng desLatLng = new LatLng();
                if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                    desLatLng.setLatitude(latitude);
                    desLatLng.setLongitude(longitude);
                    // A car icon marker replaces all markers, the camera moves to the car, and the
                    // key lookup runs for the car position.
                    carIcon = IconFactory.getInstance(TurnByTurnNavigationActivity.this).fromResource(R.drawable.car_ic);
                    markerOptions = null;
                    markerOptions = new MarkerOptions()
                            .position(desLatLng)
                            .icon(carIcon);
                    mapFragment.deSelectTheMarker();
                    mapFragment.removeMarkers();
                    mapFragment.addMarker(markerOptions);
                    mapFragment.animateCamera(carLoc);
                    fetchApiKey(latitude, longitude);

                }

                if (latitude != 0.0 && longitude != 0.0) {


                    // A nonzero car position becomes the source: it is reverse geocoded with
                    // isUpdateSource true, and its coordinates become currentLat/currentLng and
                    // the POI centre.
                    reverseGeocodeLocation(latitude, longitude, true);

                    currentLat = latitude;
                    currentLng = longitude;
                    poiLng = currentLng;
                    poiLat = currentLat;

                    if (listContentLayout.getVisibility() == View.VISIBLE) {
                        listContentLayout.setVisibility(View.GONE);
                        currentLocationContent.setVisibility(View.VISIBLE);
                    }

                    // Unregistering device updates keeps a later device fix from overwriting the
                    // car coordinates.
                    mapFragment.setCurrentLocationChangeCallback(null);

                }

            } else {
                if (!isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, getString(R.string.vehicle_location_not_found), true, true, EnumFailureType.NONE);
                }
            }
        } catch (IllegalStateException | NumberFormatException ignored) {

        }

        // The icons switch to car mode after every success response, even when the coordinates
        // were missing or failed to parse.
        binding.ivTbtCurrentLoc.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.current_location_normal));
        binding.ibLocation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.car_with_location_selected));
    }

    @Override
    public void onFetchStateFailure(String errorCode) {
        hideLoadingBar();
        // Nothing is shown when the activity is finishing or the shared dialog is already showing.
        if (!isFinishing() && alertDialog != null && !alertDialog.isShowing()) {
            try {
                // A two-part error is joined and shown in the shared alertDialog. Any other size
                // shows the raw code. A null code shows the REQUEST_FAILED dialog.
                if (errorCode != null) {
                    List<String> code = ErrorCodeUtil.getErrorMessage(errorCode);
                    if (code.size() == 2) {
                        CommonAlert.showApiFailureErrorWithDialog(TurnByTurnNavigationActivity.this, alertDialog, code.get(0) + code.get(1), false, true, EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(TurnByTurnNavigationActivity.this, errorCode, true, true, EnumFailureType.NONE);
                    }
                } else {
                    CommonAlert.showApiFailureErrorWithDialog(TurnByTurnNavigationActivity.this, alertDialog, "", false, true, EnumFailureType.REQUEST_FAILED);
                }
            } catch (Exception e) {
                // the dialog could not be shown
            }
        }
    }

    /**
     * Fills the destination panel and text fields from the arguments, but places the marker and
     * runs the key lookup from destLat/destLng. Callers must set those fields first, as
     * showDestination and onMapLongClick do.
     */
    public final void showDestinationDetails(String destName, String address) {
        binding.ivClose.setVisibility(View.GONE);
        includeDirectionLayout.setVisibility(View.VISIBLE);
        currentLocationContent.setVisibility(View.GONE);
        listContentLayout.setVisibility(View.VISIBLE);
        if (!isTodoPickupLocation)
            poiMarkerView.setVisibility(View.VISIBLE);
        mBtnDirection.setEnabled(true);
        mBtnDirection.setAlpha(1.0f);
        outletNameView.setText(destName);
        outletAddressView.setText(address);
        this.destinationName = destName;
        this.destinationPlaceName = destName;
        this.savedPlaceName = destName;
        this.endAddress = address;
        this.savedPlaceAddress = address;
        mBtnDirection.setEnabled(true);
        mBtnDirection.setAlpha(1.0f);
        poiLng = destLng;
        poiLat = destLat;

        try {

            if (binding.etTbtSearchDestination != null) {
                binding.etTbtSearchDestination.clearFocus();
                // The search box shows the destinationName field, which is the name just assigned
                // above.
                binding.etTbtSearchDestination.setText(destinationName);
            }
            mapFragment.removeMarkers();
            Icon destineIcon = IconFactory.getInstance(TurnByTurnNavigationActivity.this).fromResource(R.drawable.destination_marker_blue);
            LatLng desLatLng = new LatLng();
            // With non-NaN coordinates, a blue destination marker replaces all others, and the
            // camera and key lookup move to the destination.
            if (!Double.isNaN(destLat) && !Double.isNaN(destLng)) {
                desLatLng.setLatitude(destLat);
                desLatLng.setLongitude(destLng);
                markerOptions = null;
                markerOptions = new MarkerOptions()
                        .position(desLatLng)
                        .icon(destineIcon);
                mapFragment.deSelectTheMarker();
                mapFragment.removeMarkers();
                mapFragment.addMarker(markerOptions);
                mapFragment.animateCamera(destLat, destLng);
                fetchApiKey(destLat, destLng);
            }
            // The source fix is refreshed from the map fragment. The route becomes ready only when
            // that fix and the destination are both nonzero.
            currentLocation = mapFragment.getCurrentLocation();
            if (currentLocation != null && currentLocation.getLatitude() != 0.0 && currentLocation.getLatitude() != 0.0
                    && currentLocation.getLongitude() != 0.0 && currentLocation.getLongitude() != 0.0 && destLat != 0.0
                    && destLng != 0.0 && destLat != 0.0 && destLng != 0.0) {

                isRouteReady = true;

            }


        } catch (IllegalStateException ignored) {
        }
    }

    public void setStatusBarColor() {

        Window window = getWindow();

        // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent flag is needed for the color set below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

    }

}

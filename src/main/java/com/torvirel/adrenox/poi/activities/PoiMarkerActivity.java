/*
 * Shows one category of points of interest on a map and the details of a selected entry in a
 * bottom sheet. onCreate sets up the bound layout and calls initViews, which reads the intent
 * extras and loads the dealer, driver-on-call or outlet list that the type extra selects.
 * initViews also builds parallel position and marker lists in addOutletMarkers and binds the first
 * entry, but the markers are drawn only when the map fragment, stored in onAttachFragment, calls
 * onMapReady. Tapping a marker redraws the map and rebinds the entry whose list index is the
 * marker title, while the address field opens a place search whose pick replaces the point. The
 * category buttons open the list screen for another category with the current coordinates, and the
 * save-place and send-to-car results come back through the callback methods, which hide the
 * loading bar and show a dialog.
 */
package com.torvirel.adrenox.poi.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioMarkerClickCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityPoiMarkerBinding;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.poi.Utils;
import com.torvirel.adrenox.poi.model.DealerModel;
import com.torvirel.adrenox.poi.model.DriverServiceAgentResponse;
import com.torvirel.adrenox.poi.model.PoiOutlet;
import com.torvirel.adrenox.poi.requests.PoiApiClient;
import com.torvirel.adrenox.poi.viewmodels.PoiViewModel;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.evtetro.sdk.maps.annotations.BaseMarkerOptions;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation, rawtypes")
public class PoiMarkerActivity extends BaseActivity implements OnResponseListener,
        TitleBarView.OnNavigationIconClickListener,
        OnReverseGeocodeCallback, OnCurrentLocationChangeCallback, OnGalviVioReadyCallback,
        OnGalviVioMarkerClickCallback, OnSaveRoutesAndPlacesCallback, OnBottomSheetCallBack,
        OnSendToCarCallback, View.OnClickListener {
    /**
     * Stored by onAttachFragment. initViews and every map call in this class dereference it, so
     * the fragment must be attached before initViews runs.
     */
    public MMIMapFragment mapFragment;
    public ImageView outletImage, rating_star_1, rating_star_2,
            rating_star_3, rating_star_4, rating_star_5;
    public ImageButton locationButton, carZoomButton, favouriteButton;
    public Button shareButton, saveButton, planJourneyButton;
    public TextView outletName, outletAddress, timeDistance, service_address_2;
    public CheckBox cityCheckBox, highwayCheckBox;
    /**
     * latitude and longitude are the point the screen works from. They are read from the "lat" and
     * "lng" extras, which give 0.0 when absent, and are replaced by the place picked in
     * onActivityResult. They also position the source and car markers and are forwarded by
     * onPoiClicked.
     */
    public Double latitude, longitude, carLatitude, carLongitude;
    /**
     * One MarkerOptions for each entry with a readable position, titled with that entry's index in
     * its source list. addOutletMarkers fills it, and showMarkers and onMarkerClick redraw it as a
     * whole.
     */
    public ArrayList markerOptionsList;
    /**
     * Outlet entries taken from the outlet details held by PoiApiClient. They are used when type
     * is neither DEALER_TYPE nor 1000.
     */
    public List outletList;
    public Icon sourceIcon, destinationIcon;
    /**
     * Positions kept in step with markerOptionsList and used to build the camera bounds. It stays
     * null when no list could be loaded, which sends showMarkers to its single-point branch.
     */
    public ArrayList latLngList;
    /**
     * currentLocation holds the latest fix passed to onCurrentLocationChanged.
     */
    public Location lastKnownLocation, currentLocation;
    // The point the car-zoom button centres the map on (car or own position).
    public Location gpsLocation;
    public ConstraintLayout ratingLayout;
    public IconFactory iconFactory;
    /**
     * Bounds last computed by showMarkers. onMarkerClick passes them again when it redraws the
     * small markers.
     */
    public LatLngBounds bounds;
    /**
     * type comes from the intent and picks the list and binding branch: DEALER_TYPE for dealers,
     * 1000 for drivers on call and any other value for outlets. poiType is the code chosen in
     * onPoiClicked for the next list screen. cityFlag and highwayFlag are derived there from the
     * two check boxes.
     */
    public int poiType, cityFlag, highwayFlag, type;
    /**
     * activity names the flow that opened this screen; initViews sets it to "tbt" when the extra
     * is missing. latText and lngText hold the selected destination's coordinates as text and are
     * rewritten on every change of selection.
     */
    public String vin, activity, placeAddress, placeName, latText, lngText;
    /**
     * Both come from the extras. The car marker is drawn only when activity is "findMyCar" and
     * findMyCar is false, and isAlert is forwarded unchanged to the list screen.
     */
    public boolean findMyCar, isAlert;
    public RouteAndPlaceViewModel routeViewModel;
    public ViewModelFactory viewModelFactory;
    public String extraTextOne, extraTextTwo, pendingText;
    /**
     * Dealers from the dealer details held by PoiApiClient, used when type is DEALER_TYPE.
     */
    public List dealerList;
    /**
     * The type value for dealers. It is also the value poiType holds until onPoiClicked assigns
     * another, because an int field starts at 0.
     */
    public static final int DEALER_TYPE = 0;
    /**
     * selectedDealer, selectedOutlet and selectedDriver are set by bindDetails to the entry on
     * display. Only the one matching type is refreshed, so the other two keep whatever they held
     * before.
     */
    public DealerModel selectedDealer;
    public PoiOutlet selectedOutlet;
    /**
     * Drivers on call read from the intent's "driver_on_call_object_list" parcelable extra, used
     * when type is 1000.
     */
    public ArrayList driverList;
    public DriverServiceAgentResponse selectedDriver;
    /**
     * Set in onCreate before initViews, which reaches the bottom sheet through include3.
     */
    public ActivityPoiMarkerBinding binding;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void bottomSheetSaveRouteCallBack(SaveRouteRequest saveRouteRequest) {

    }

    /**
     * Shows the loading bar and hands the request to the route view model with this activity as
     * its argument. onSaveRoutesAndPlacesApiSuccess and onSaveRoutesAndPlacesApiFailure are where
     * this class hides the bar again.
     */
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest savePlaceRequest) {
        showLoadingBar();
        routeViewModel.savePlace(savePlaceRequest, this, "");
    }

    public void bottomSheetEditRouteCallBack(EditRouteRequest saveRouteRequest) {

    }

    public void bottomSheetEditPlaceCallBack(String selectedId, DateList selectedDateList) {

    }

    /**
     * Draws the markers once the map is ready, in one of two ways chosen by the size of
     * latLngList. With two or more positions it fits the camera to all of them, draws the small
     * markers, swaps entry 0's small marker for a large titled one and adds the source marker.
     * With one position, none, or no list at all, it draws only the first entry's large untitled
     * marker and fits the camera to that entry and the screen's own point.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showMarkers() {
        try {

            // Example: three outlets with positions give a size of 3 and take this branch. A
            // single outlet, or a null latLngList, goes to the else branch.
            if (latLngList != null && latLngList.size() > 1) {
                // In the find-my-car flow the car point is also appended to latLngList, so the
                // bounds built next take it in as well.
                if (activity.equals("findMyCar") && !findMyCar) {

                    destinationIcon = iconFactory.fromResource(R.drawable.car_ic);
                    mapFragment.showLocationMarker(
                            new LatLng(latitude.doubleValue(), longitude.doubleValue()), destinationIcon);
                    latLngList.add(new LatLng(latitude.doubleValue(), longitude.doubleValue()));
                }
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.includes(latLngList);

                bounds = builder.build();
                mapFragment.animateCamera(bounds);
                // Draws every small marker. Entry 0 is drawn again below with the large icon and
                // title "0", so its small marker is removed straight away and the spot does not
                // show two markers.
                mapFragment.addMarkers(markerOptionsList, bounds);
                mapFragment.removeMarker(((BaseMarkerOptions) markerOptionsList.get(0)).getMarker());
                MarkerOptions markerOptions;
                Icon icon = iconFactory.fromResource(R.drawable.destination_marker_blue);
                // The green source marker sits on latitude/longitude, the screen's own point. Only
                // this branch draws it; the single-point branch does not.
                addSourceMarker();

                // Only the first entry of the current type's list is highlighted. Its title "0"
                // lets onMarkerClick rebind it like any small marker.
                if (type == DEALER_TYPE) {
                    if (dealerList != null && dealerList.size() > 0) {
                        if (dealerList.get(0) != null && ((DealerModel) dealerList.get(0)).getCoordinates() != null) {
                            service_address_2.setText(((DealerModel) dealerList.get(0)).getAddr());
                            markerOptions = new MarkerOptions()
                                    .setPosition(new LatLng(((DealerModel) dealerList.get(0)).getCoordinates().getLat(),
                                            ((DealerModel) dealerList.get(0)).getCoordinates().getLng()))
                                    .icon(icon);
                            mapFragment.addMarker(markerOptions.setTitle(String.valueOf(0)));
                            latText = String.valueOf(((DealerModel) dealerList.get(0)).getCoordinates().getLat());
                            lngText = String.valueOf(((DealerModel) dealerList.get(0)).getCoordinates().getLng());
                        }
                    }
                } else if (type == 1000) {
                    // 1000: driver on call
                    if (driverList != null && driverList.size() > 0) {
                        // Driver coordinates arrive as strings, so both must be non-null before
                        // they are parsed into the marker position.
                        if (driverList.get(0) != null && ((DriverServiceAgentResponse) driverList.get(0)).getLongitude() != null && ((DriverServiceAgentResponse) driverList.get(0)).getLatitude() != null) {
                            // The address joins the non-empty parts among building, street, area
                            // and city, each part but the city followed by ", ". The text view is
                            // left as it was when every part is empty.
                            StringBuilder stringBuilder = new StringBuilder();
                            if (!TextUtils.isEmpty(((DriverServiceAgentResponse) driverList.get(0)).getBuildingName())) {
                                stringBuilder.append(((DriverServiceAgentResponse) driverList.get(0)).getBuildingName() + ", ");
                            }
                            if (!TextUtils.isEmpty(((DriverServiceAgentResponse) driverList.get(0)).getStreet())) {
                                stringBuilder.append(((DriverServiceAgentResponse) driverList.get(0)).getStreet() + ", ");
                            }
                            if (!TextUtils.isEmpty(((DriverServiceAgentResponse) driverList.get(0)).getArea())) {
                                stringBuilder.append(((DriverServiceAgentResponse) driverList.get(0)).getArea() + ", ");
                            }
                            if (!TextUtils.isEmpty(((DriverServiceAgentResponse) driverList.get(0)).getCity())) {
                                stringBuilder.append(((DriverServiceAgentResponse) driverList.get(0)).getCity());
                            }
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                service_address_2.setText(stringBuilder.toString());
                            }
                            markerOptions = new MarkerOptions()
                                    .setPosition(new LatLng(Double.parseDouble(((DriverServiceAgentResponse) driverList.get(0)).getLatitude()),
                                            Double.parseDouble(((DriverServiceAgentResponse) driverList.get(0)).getLongitude())))
                                    .icon(icon);
                            mapFragment.addMarker(markerOptions.setTitle(String.valueOf(0)));
                            latText = String.valueOf(((DriverServiceAgentResponse) driverList.get(0)).getLatitude());
                            lngText = String.valueOf(((DriverServiceAgentResponse) driverList.get(0)).getLongitude());
                        }
                    }

                } else {
                    if (outletList != null && outletList.size() > 0) {

                        if (outletList.get(0) != null) {
                            if (((PoiOutlet) outletList.get(0)).getLocation() != null) {
                                service_address_2.setText(((PoiOutlet) outletList.get(0)).getLocation().getAddress());
                            }
                            if (((PoiOutlet) outletList.get(0)).getGeolocation() != null) {
                                markerOptions = new MarkerOptions()
                                        .setPosition(new LatLng(((PoiOutlet) outletList.get(0)).getGeolocation().getLatitude(),
                                                ((PoiOutlet) outletList.get(0)).getGeolocation().getLongitude()))
                                        .icon(icon);
                                mapFragment.addMarker(markerOptions.setTitle(String.valueOf(0)));
                                latText = String.valueOf(((PoiOutlet) outletList.get(0)).getGeolocation().getLatitude());
                                lngText = String.valueOf(((PoiOutlet) outletList.get(0)).getGeolocation().getLongitude());
                            }
                        }
                    }
                }
                // The camera is moved again after the markers are added. The favourite icon goes
                // back to unselected because the highlighted entry has not been saved from this
                // screen.
                mapFragment.animateCamera(bounds);
                favouriteButton.setImageDrawable(getDrawable(R.drawable.fav_unselected_btn));
            } else {
                // Single-point branch: the camera bounds cover only the first entry's position and
                // the screen's own point, and no small markers or source marker are drawn.
                if (activity.equals("findMyCar") && !findMyCar) {
                    Icon icon = IconFactory.getInstance(this).
                            fromResource(R.drawable.car_ic);
                    mapFragment.showLocationMarker(new LatLng(latitude.doubleValue(), longitude.doubleValue()), icon);
                }
                ArrayList<LatLng> list = new ArrayList<>();
                MarkerOptions markerOptions;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                destinationIcon = iconFactory.fromResource(R.drawable.destination_marker_blue);

                if (type == DEALER_TYPE) {
                    if (dealerList != null && dealerList.size() > 0) {
                        if (dealerList.get(0) != null&& ((DealerModel) dealerList.get(0)).getCoordinates() != null) {
                            markerOptions = new MarkerOptions()
                                    .setPosition(new LatLng(((DealerModel) dealerList.get(0)).getCoordinates().getLat(),
                                            ((DealerModel) dealerList.get(0)).getCoordinates().getLng())).icon(destinationIcon);
                            // Markers drawn in this branch get no title. onMarkerClick therefore
                            // moves the highlight when they are tapped but does not rebind the
                            // details.
                            mapFragment.addMarker(markerOptions);
                            list.add(new LatLng(((DealerModel) dealerList.get(0)).getCoordinates().getLat(),
                                    ((DealerModel) dealerList.get(0)).getCoordinates().getLng()));
                            latText = String.valueOf(((DealerModel) dealerList.get(0)).getCoordinates().getLat());
                            lngText = String.valueOf(((DealerModel) dealerList.get(0)).getCoordinates().getLng());
                        }
                    }
                } else if (type == 1000) {
                    if (driverList != null && driverList.size() > 0) {
                        if (driverList.get(0) != null && ((DriverServiceAgentResponse) driverList.get(0)).getLatitude() != null && ((DriverServiceAgentResponse) driverList.get(0)).getLongitude() != null) {
                            markerOptions = new MarkerOptions().setPosition(new LatLng(Double.parseDouble(((DriverServiceAgentResponse) driverList.get(0)).getLatitude()),
                                    Double.parseDouble(((DriverServiceAgentResponse) driverList.get(0)).getLongitude())));
                            mapFragment.addMarker(markerOptions.icon(destinationIcon));
                            list.add(new LatLng(Double.parseDouble(((DriverServiceAgentResponse) driverList.get(0)).getLatitude()),
                                    Double.parseDouble(((DriverServiceAgentResponse) driverList.get(0)).getLongitude())));
                            latText = String.valueOf(((DriverServiceAgentResponse) driverList.get(0)).getLatitude());
                            lngText = String.valueOf(((DriverServiceAgentResponse) driverList.get(0)).getLongitude());

                        }
                    }

                } else {
                    if (outletList != null && outletList.size() > 0) {

                        if (outletList.get(0) != null) {
                            if(((PoiOutlet) outletList.get(0)).getGeolocation()!=null) {
                                list.add(new LatLng(((PoiOutlet) outletList.get(0)).getGeolocation().getLatitude(),
                                        ((PoiOutlet) outletList.get(0)).getGeolocation().getLongitude()));
                                latText = String.valueOf(((PoiOutlet) outletList.get(0)).getGeolocation().getLatitude());
                                lngText = String.valueOf(((PoiOutlet) outletList.get(0)).getGeolocation().getLongitude());

                                markerOptions = new MarkerOptions()
                                        .setPosition(new LatLng(((PoiOutlet) outletList.get(0)).getGeolocation().getLatitude(),
                                                ((PoiOutlet) outletList.get(0)).getGeolocation().getLongitude())).icon(destinationIcon);
                                mapFragment.addMarker(markerOptions);
                            }
                        }
                    }
                }

                // The screen's own point is added unconditionally, so the bounds hold at least one
                // position even when the first entry has no readable position.
                list.add(new LatLng(latitude.doubleValue(), longitude.doubleValue()));

                builder.includes(list);

                bounds = builder.build();
                mapFragment.animateCamera(bounds);
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Finds the views, reads the extras and starts a reverse geocode of the given point. It then
     * loads the list for the current type, binds its first entry, wires the buttons and applies
     * the per-model backgrounds. It calls mapFragment at once, so onAttachFragment must already
     * have stored the fragment, and it uses binding, so onCreate must set that first. Drawing the
     * markers is left to onMapReady.
     */
    public final void initViews() {
        Dialog dialog = new Dialog(this);
        TitleBarView titleBarView = findViewById(R.id.home_titlebar);
        titleBarView.bindDataPoi(R.drawable.ic_arrow_18, getString(R.string.text_title_tbt_navigation), false);
        iconFactory = IconFactory.getInstance(this);
        outletImage = findViewById(R.id.iv_outlet_image_map);
        outletName = findViewById(R.id.tv_outlet_name_map);
        outletAddress = findViewById(R.id.outlet_address_map);
        ratingLayout = findViewById(R.id.rating_poi_map);
        locationButton = findViewById(R.id.ib_mobile_location);
        carZoomButton = findViewById(R.id.ib_car_location_zoom);
        // Both map buttons start GONE, and nothing in this class makes them visible again.
        locationButton.setVisibility(View.GONE);
        carZoomButton.setVisibility(View.GONE);
        ImageButton locationIcon = findViewById(R.id.ib_location);
        favouriteButton = findViewById(R.id.ib_favourite);
        shareButton = findViewById(R.id.tbt_btn_share);
        saveButton = findViewById(R.id.tbt_btn_save);
        planJourneyButton = findViewById(R.id.tbt_btn_plan_journey);
        rating_star_1 = findViewById(R.id.rating_star1);
        rating_star_2 = findViewById(R.id.rating_star2);
        rating_star_3 = findViewById(R.id.rating_star3);
        rating_star_4 = findViewById(R.id.rating_star4);
        rating_star_5 = findViewById(R.id.rating_star5);
        timeDistance = findViewById(R.id.tv_time_dist_map);
        cityCheckBox = findViewById(R.id.checkBox_city);
        highwayCheckBox = findViewById(R.id.checkBox_highway);
        service_address_2 = findViewById(R.id.edit_address);
        service_address_2.setOnClickListener(this);
        // Registers this activity for location changes and marker taps. Both handlers rely on the
        // lists and fields that are filled further down in this method.
        mapFragment.setCurrentLocationChangeCallback(this);
        mapFragment.setOnMMIMarkerClickCallback(this);
        Bundle bundle = getIntent().getExtras();
        vin = bundle.getString("vin");
        // getDouble returns 0.0 for a missing key, so latitude and longitude are never null after
        // this. Zero is the value the checks below treat as unset.
        latitude = bundle.getDouble("lat");
        longitude = bundle.getDouble("lng");
        carLatitude = bundle.getDouble("carLat");
        carLongitude = bundle.getDouble("carLng");
        findMyCar = bundle.getBoolean("findMyCar");
        activity = bundle.getString("activity");
        type = bundle.getInt("type");
        isAlert = bundle.getBoolean("IS_ALERT", false);
        // Reverse geocoding runs only for set coordinates, so any point with a zero (unset)
        // latitude or longitude is skipped. The result goes to ApiCallbackAdapter with
        // the code 24. onReversGeocodeSuccess and onReverseGeocodeFailure do nothing with it.
        if (latitude != null && longitude != null
                && longitude != 0 && latitude != 0) {
            EvtetroReverseGeoCode reverseGeoCode = EvtetroReverseGeoCode.builder()
                    .setLocation(latitude, longitude)
                    .build();
            EvtetroReverseGeoCodeManager.newInstance(reverseGeoCode)
                    .call(new ApiCallbackAdapter(this, 24));
        }


        ConstraintLayout list_content = findViewById(R.id.list_content);
        list_content.setVisibility(View.VISIBLE);
        binding.include3.poiBottomSheetOutletCompleteAddress.setIsTbtBottomSheetAvailable(false);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.map_coordinator_outlet);
        binding.include3.poiBottomSheetOutletCompleteAddress.poiBottomSheetWithWeatherView.setVisibility(View.VISIBLE);
        // The details sheet peeks at 120 dp, converted to pixels for the bottom-sheet behaviour.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.include3.poiBottomSheetOutletCompleteAddress.poiBottomSheetWithWeatherView);
        bottomSheetBehavior.setPeekHeight(Utils.dpToPx(this, 120));
        Button planJourney = findViewById(R.id.tbt_btn_plan_journey);
        Button sendToCar = findViewById(R.id.tbt_btn_send_to_car);
        // On one vehicle model the send-to-car and plan-journey buttons are hidden. The click
        // listeners are still attached to them below.
        if (Util.isXUV300Model()) {
            sendToCar.setVisibility(View.GONE);
            planJourney.setVisibility(View.GONE);
        }
        // Defaulting here keeps the equals calls on activity, in the next check, showMarkers and
        // onMarkerClick, from failing when the extra is missing.
        if (activity == null) {
            activity = "tbt";
        }
        if (!activity.equals("findMyCar")) {
            carZoomButton.setVisibility(View.INVISIBLE);
        }
        // Dealer and outlet lists come from the last result held by PoiApiClient, while driver
        // lists come from the intent. A list and its two marker lists are created only when the
        // source is present. addOutletMarkers and bindDetails run only for a non-empty list;
        // otherwise latLngList stays null and nothing is bound.
        if (type == DEALER_TYPE) {
            if (PoiApiClient.getInstance() != null && PoiApiClient.getInstance().getDealerDetails() != null
                    && PoiApiClient.getInstance().getDealerDetails().getValue() != null
                    && PoiApiClient.getInstance().getDealerDetails().getValue().getDataModel() != null) {
                dealerList = PoiApiClient.getInstance().getDealerDetails().getValue().getDataModel();
                if (dealerList != null) {
                    latLngList = new ArrayList<>();
                    markerOptionsList = new ArrayList<>();
                    if (dealerList.size() > 0) {
                        addOutletMarkers();
                        bindDetails(null, (DealerModel) dealerList.get(0), null);
                    }
                }
            }
        } else if (type == 1000) {
            driverList = getIntent().getParcelableArrayListExtra("driver_on_call_object_list");
            if (driverList != null) {
                latLngList = new ArrayList<>();
                markerOptionsList = new ArrayList<>();
                if (driverList.size() > 0) {
                    addOutletMarkers();
                    bindDetails(null, null, (DriverServiceAgentResponse) driverList.get(0));
                }
            }
        } else if (PoiApiClient.getInstance() != null && PoiApiClient.getInstance().getOutletDetails() != null && PoiApiClient.getInstance().getOutletDetails().getValue() != null
                && PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel() != null && PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel().getOutlets() != null) {
            outletList = PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel().getOutlets();
            if (outletList != null) {
                latLngList = new ArrayList<>();
                markerOptionsList = new ArrayList<>();
                if (outletList.size() > 0) {
                    addOutletMarkers();
                    bindDetails((PoiOutlet) outletList.get(0), null, null);
                }
            }
        }

        ImageView back_btn = findViewById(R.id.navigate_poi);
        // Each of these buttons gets its own PoiMarkerClickListener, given this activity and told
        // apart by an index from 0 to 6.
        back_btn.setOnClickListener(new PoiMarkerClickListener(this, 0));
        locationButton.setOnClickListener(new PoiMarkerClickListener(this, 1));
        carZoomButton.setOnClickListener(new PoiMarkerClickListener(this, 2));
        shareButton.setOnClickListener(new PoiMarkerClickListener(this, 3));
        saveButton.setOnClickListener(new PoiMarkerClickListener(this, 4));
        planJourneyButton.setOnClickListener(new PoiMarkerClickListener(this, 5));
        sendToCar.setOnClickListener(new PoiMarkerClickListener(this, 6));
        ImageButton fuel_poi = findViewById(R.id.ib_fuel_poi);
        ImageButton chargingStations_poi = findViewById(R.id.ib_charging_stations_poi);
        // Model checks swap the fuel button for the charging-stations button and show the
        // driver-on-call button. onPoiClicked maps the ids of those two buttons to the codes 11
        // and 1000.
        if (Util.isS237Model()) {
            fuel_poi.setVisibility(View.GONE);
            chargingStations_poi.setVisibility(View.VISIBLE);
        }
        if (Util.isS220_W502Model()) {
            ImageButton driver_on_call_poi = findViewById(R.id.ib_driver_on_call_poi);
            driver_on_call_poi.setVisibility(View.VISIBLE);
        }

        ConstraintLayout poiBaseLayout = findViewById(R.id.poi_marker_base_layout);
        ConstraintLayout poiInnerLayout = findViewById(R.id.poi_marker_inner_layout);
        ConstraintLayout searchConatinerLayout = findViewById(R.id.search_location_conatiner_lyt);

        // Backgrounds depend on the model. On one model the status bar is made transparent, and
        // InsetsTopMarginListener adjusts the inner layout from the window insets of the base
        // layout.
        if (Util.isS237Model()) {
            poiBaseLayout.setBackgroundResource(R.drawable.app_bg_s237);
            searchConatinerLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            poiBaseLayout.setBackgroundResource(R.drawable.app_bg_220);
            searchConatinerLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(poiBaseLayout, new InsetsTopMarginListener(poiInnerLayout, 17));
        }
    }

    /**
     * Fills latLngList and markerOptionsList in step from the current type's list, one small
     * marker for each entry whose position can be read. An entry that throws one of the caught
     * exceptions adds to neither list, so both stay the same length. Example: outlets A, B without
     * geolocation, and C give two markers titled "0" and "2", and tapping C's marker parses "2"
     * back to outletList.get(2). Both lists must exist before the call, as initViews ensures.
     */
    public final void addOutletMarkers() {

        // marker titles hold the index into the list they were built from
        if (type == DEALER_TYPE) {
            for (int i = 0; i < dealerList.size(); i++) {
                try {
                    LatLng latLng = new LatLng(((DealerModel) dealerList.get(i)).getCoordinates().getLat(),
                            ((DealerModel) dealerList.get(i)).getCoordinates().getLng());
                    latLngList.add(latLng);
                    destinationIcon = iconFactory.fromResource(R.drawable.destination_marker_blue_small);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(destinationIcon)
                            .setTitle(String.valueOf(i));
                    markerOptionsList.add(markerOptions);
                } catch (IllegalStateException e) {

                }
            }
        } else if (type == 1000) {
            // Parsing errors from Double.parseDouble are NumberFormatException, which this catch
            // skips in the same way as IllegalStateException.
            for (int i = 0; i < driverList.size(); i++) {
                try {
                    LatLng latLng = new LatLng(Double.parseDouble(((DriverServiceAgentResponse) driverList.get(i)).getLatitude()),
                            Double.parseDouble(((DriverServiceAgentResponse) driverList.get(i)).getLongitude()));
                    latLngList.add(latLng);
                    destinationIcon = iconFactory.fromResource(R.drawable.destination_marker_blue_small);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(destinationIcon)
                            .setTitle(String.valueOf(i));
                    markerOptionsList.add(markerOptions);
                } catch (IllegalStateException | NumberFormatException | NullPointerException e) {

                }
            }
        } else {
            for (int i = 0; i < outletList.size(); i++) {
                try {
                    LatLng latLng = new LatLng(((PoiOutlet) outletList.get(i)).getGeolocation().getLatitude(),
                            ((PoiOutlet) outletList.get(i)).getGeolocation().getLongitude());
                    latLngList.add(latLng);
                    destinationIcon = iconFactory.fromResource(R.drawable.destination_marker_blue_small);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(destinationIcon)
                            .setTitle(String.valueOf(i));
                    markerOptionsList.add(markerOptions);
                } catch (IllegalStateException | NullPointerException e) {

                }
            }
        }

    }

    /**
     * Adds the green source marker at latitude/longitude. showMarkers calls it, and so does
     * onMarkerClick after clearing the map, so the screen's own point is drawn again after every
     * redraw.
     */
    public final void addSourceMarker() {
        LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
        sourceIcon = IconFactory.getInstance(this).
                fromResource(R.drawable.source_marker_green);
        MarkerOptions markerSource = new MarkerOptions()
                .position(latLng)
                .icon(sourceIcon);
        mapFragment.addMarker(markerSource);
    }

    /**
     * The integer part gives the number of full stars and the fraction picks the next star's
     * image: below 0.5 a quarter, exactly 0.5 a half, above 0.5 three quarters, and no fraction an
     * empty star. The remaining stars are empty. Example: 3.5 gives stars one to three full, star
     * four half and star five empty; 2.2 gives two full stars and a quarter on star three.
     */
    public final void setRatingStars(float rating) {
        int numOfStars = (int) rating;
        float fractionalPart = rating % 1;
        switch (numOfStars) {
            case 0:
                // The equality test matches ratings such as "2.5" because 0.5 is exact as a float.
                // A fraction like 0.7 comes out slightly off in float, but it still lands in the
                // greater-than case.
                if (fractionalPart < 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_1.setImageResource(R.drawable.star_quarter);
                } else if (fractionalPart == (float) 0.5) {
                    rating_star_1.setImageResource(R.drawable.star_half);

                } else if (fractionalPart > 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_1.setImageResource(R.drawable.star_3quarter);

                } else {
                    rating_star_1.setImageResource(R.drawable.star_poi);
                }
                rating_star_2.setImageResource(R.drawable.star_poi);
                rating_star_3.setImageResource(R.drawable.star_poi);
                rating_star_4.setImageResource(R.drawable.star_poi);
                rating_star_5.setImageResource(R.drawable.star_poi);
                break;

            case 1:
                rating_star_1.setImageResource(R.drawable.star_full);
                if (fractionalPart < 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_2.setImageResource(R.drawable.star_quarter);
                } else if (fractionalPart == (float) 0.5) {
                    rating_star_2.setImageResource(R.drawable.star_half);
                } else if (fractionalPart > 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_2.setImageResource(R.drawable.star_3quarter);
                } else {
                    rating_star_2.setImageResource(R.drawable.star_poi);
                }

                rating_star_3.setImageResource(R.drawable.star_poi);
                rating_star_4.setImageResource(R.drawable.star_poi);
                rating_star_5.setImageResource(R.drawable.star_poi);
                break;

            case 2:
                rating_star_1.setImageResource(R.drawable.star_full);
                rating_star_2.setImageResource(R.drawable.star_full);
                if (fractionalPart < 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_3.setImageResource(R.drawable.star_quarter);
                } else if (fractionalPart == (float) 0.5) {
                    rating_star_3.setImageResource(R.drawable.star_half);
                } else if (fractionalPart > 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_3.setImageResource(R.drawable.star_3quarter);
                } else {
                    rating_star_3.setImageResource(R.drawable.star_poi);
                }

                rating_star_4.setImageResource(R.drawable.star_poi);
                rating_star_5.setImageResource(R.drawable.star_poi);
                break;

            case 3:
                rating_star_1.setImageResource(R.drawable.star_full);
                rating_star_2.setImageResource(R.drawable.star_full);

                rating_star_3.setImageResource(R.drawable.star_full);
                if (fractionalPart < 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_4.setImageResource(R.drawable.star_quarter);
                } else if (fractionalPart == (float) 0.5) {
                    rating_star_4.setImageResource(R.drawable.star_half);
                } else if (fractionalPart > 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_4.setImageResource(R.drawable.star_3quarter);
                } else {
                    rating_star_4.setImageResource(R.drawable.star_poi);
                }

                rating_star_5.setImageResource(R.drawable.star_poi);
                break;

            case 4:
                rating_star_1.setImageResource(R.drawable.star_full);
                rating_star_2.setImageResource(R.drawable.star_full);
                rating_star_3.setImageResource(R.drawable.star_full);
                rating_star_4.setImageResource(R.drawable.star_full);
                if (fractionalPart < 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_5.setImageResource(R.drawable.star_quarter);
                } else if (fractionalPart == (float) 0.5) {
                    rating_star_5.setImageResource(R.drawable.star_half);
                } else if (fractionalPart > 0.5f && fractionalPart != (float) 0.0) {
                    rating_star_5.setImageResource(R.drawable.star_3quarter);
                } else {
                    rating_star_5.setImageResource(R.drawable.star_poi);
                }
                break;

            // Any rating from 5.0 up to just below 6 shows five full stars, and the fraction is
            // ignored.
            case 5:
                rating_star_1.setImageResource(R.drawable.star_full);
                rating_star_2.setImageResource(R.drawable.star_full);
                rating_star_3.setImageResource(R.drawable.star_full);
                rating_star_4.setImageResource(R.drawable.star_full);
                rating_star_5.setImageResource(R.drawable.star_full);
                break;

            // Integer parts outside 0 to 5, for example 6.0 or -1.5, leave all five stars as they
            // were.
            default:
                break;
        }
    }

    /**
     * Shows one entry in the details sheet and records it as the selection, setting placeName and
     * placeAddress from it. The branch comes from the type field, not from which argument is
     * non-null. Callers therefore pass the argument that matches type and null for the other two.
     */
    public final void bindDetails(PoiOutlet outlet, DealerModel dealerOutlet, DriverServiceAgentResponse driverServiceAgentResponse) {


        if (type == DEALER_TYPE) {
            this.placeAddress = dealerOutlet.getAddr();
            this.placeName = dealerOutlet.getName();
            this.selectedDealer = dealerOutlet;
            outletImage.setImageResource(R.drawable.ic_search_poi_dealer);
            outletName.setText(dealerOutlet.getName());
            outletAddress.setText(dealerOutlet.getAddr());
            service_address_2.setText(dealerOutlet.getAddr());
            ratingLayout.setVisibility(View.GONE);
            // The distance is rounded to one decimal. Example: 3.456 km gives Math.round(34.56) =
            // 35, then 3.5, shown as "3.5 km". Without a distance the earlier text stays.
            if (dealerOutlet.getDistance() != null) {
                String distanceStr = String.valueOf(
                        Math.round(dealerOutlet.getDistance() * 10d) / 10d);
                timeDistance.setText(distanceStr + " km");
            }
        } else if (type == 1000) {
            this.selectedDriver = driverServiceAgentResponse;
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(driverServiceAgentResponse.getBuildingName())) {
                stringBuilder.append(driverServiceAgentResponse.getBuildingName() + ", ");
            }
            if (!TextUtils.isEmpty(driverServiceAgentResponse.getStreet())) {
                stringBuilder.append(driverServiceAgentResponse.getStreet() + ", ");
            }
            if (!TextUtils.isEmpty(driverServiceAgentResponse.getArea())) {
                stringBuilder.append(driverServiceAgentResponse.getArea() + ", ");
            }
            if (!TextUtils.isEmpty(driverServiceAgentResponse.getCity())) {
                stringBuilder.append(driverServiceAgentResponse.getCity());
            }
            // If every part is empty, placeAddress keeps the value from the previous selection,
            // and the address views show that value.
            if (!TextUtils.isEmpty(stringBuilder)) {
                this.placeAddress = stringBuilder.toString();
            }
            this.placeName = driverServiceAgentResponse.getCompanyname();
            outletImage.setImageResource(R.drawable.ic_search_poi_dealer);
            outletName.setText(driverServiceAgentResponse.getCompanyname());
            outletAddress.setText(placeAddress);
            service_address_2.setText(placeAddress);
            // The driver's distance string is shown exactly as given, with no rounding and no unit
            // added. The rating string is parsed to a float before the stars are drawn.
            timeDistance.setText(driverServiceAgentResponse.getDistance());
            if (driverServiceAgentResponse.getRating() != null) {
                ratingLayout.setVisibility(View.VISIBLE);
                setRatingStars(Float.parseFloat(driverServiceAgentResponse.getRating()));
            } else {
                ratingLayout.setVisibility(View.GONE);
            }
        } else {
            this.selectedOutlet = outlet;
            // Only the first image URL is loaded. The placeholder shown while it loads depends on
            // type, and types without a case here, such as 7 or 11, get no placeholder.
            if (outlet.getImgurl() != null && outlet.getImgurl().size() > 0) {
                String url = outlet.getImgurl().get(0);
                RequestOptions requestOptions = new RequestOptions();
                if (type == 1) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_hotel_44);
                } else if (type == 3) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_fuel_44);
                } else if (type == 4) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_atm_44);
                } else if (type == 2) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_resturant_44);
                } else if (type == 5) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_parking_44);
                } else if (type == 6) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_restroom_44);
                } else if (type == 9) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_hospital_44);
                } else if (type == 10) {
                    requestOptions.placeholder(R.drawable.ic_search_poi_pharmacy_44);
                }

                // A URL that contains the poi_img_google string is rebuilt as the poi_img_gdrive
                // prefix followed by the eighth "/"-separated piece of the original, index 7. The
                // count includes the empty piece between the two slashes after the scheme.
                if (url.contains(getString(R.string.poi_img_google))) {
                    String[] splitUrl = url.split("/");
                    url = getString(R.string.poi_img_gdrive) + splitUrl[7];
                }
                Glide.with(this)
                        .setDefaultRequestOptions(requestOptions)
                        .load(url)
                        .into(outletImage);
            } else {
                // With no image URL the category icon is set directly. For types without a case
                // the image view keeps what it showed before.
                if (type == 1) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_hotel_44);
                } else if (type == 3) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_fuel_44);
                } else if (type == 4) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_atm_44);
                } else if (type == 2) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_resturant_44);
                } else if (type == 5) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_parking_44);
                } else if (type == 6) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_restroom_44);
                } else if (type == 9) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_hospital_44);
                } else if (type == 10) {
                    outletImage.setImageResource(R.drawable.ic_search_poi_pharmacy_44);
                }
            }


            // The location object may be missing. In that case placeAddress is null and both
            // address views show empty text.
            this.placeAddress = outlet.getLocation() != null ? outlet.getLocation().getAddress() : null;
            this.placeName = outlet.getName();
            outletName.setText(outlet.getName());
            outletAddress.setText(placeAddress);
            service_address_2.setText(placeAddress);
            if (outlet.getRating() != null) {
                ratingLayout.setVisibility(View.VISIBLE);
                setRatingStars(Float.parseFloat(outlet.getRating()));
            } else {
                ratingLayout.setVisibility(View.GONE);
            }
            // The outlet distance arrives as text, so it is parsed before the same one-decimal
            // rounding as the dealer distance. Without a distance the earlier text stays.
            if (outlet.getDistance() != null) {
                String distanceStr = String.valueOf(
                        Math.round(Double.parseDouble(outlet.getDistance()) * 10d) / 10d);
                timeDistance.setText(distanceStr + " km");
            }
        }

    }

    /**
     * Handles the place picked in the search screen that onClick opens, acting only on result code
     * 1. The pick replaces latitude and longitude, so later source markers and the coordinates
     * sent by onPoiClicked use it. The map is cleared down to one large marker and the camera
     * moves to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            WayPointsData wayPointsData = null;
            if (data != null) {
                wayPointsData = (WayPointsData) data.getSerializableExtra("placeObject");
            }

            // A missing result intent or a missing "placeObject" extra leaves the screen
            // unchanged.
            if (wayPointsData != null) {
                placeName = wayPointsData.getPlaceName();
                latitude = wayPointsData.getLatitude();
                longitude = wayPointsData.getLongitude();
                placeAddress = wayPointsData.getAddress();
                latText = String.valueOf(latitude);
                lngText = String.valueOf(longitude);
                outletName.setText(placeName);
                outletAddress.setText(placeAddress);
                service_address_2.setText(placeAddress);
                ratingLayout.setVisibility(View.GONE);
                mapFragment.removeMarkers();
                MarkerOptions markerOptions;
                destinationIcon = iconFactory.fromResource(R.drawable.destination_marker_blue);
                markerOptions = new MarkerOptions()
                        .setPosition(new LatLng(latitude.doubleValue(), longitude.doubleValue()))
                        .icon(destinationIcon);
                mapFragment.addMarker(markerOptions);
                mapFragment.animateCamera(latitude, longitude);
            }
        }
    }

    /**
     * Keeps the map fragment once it attaches and registers this activity for onMapReady. Another
     * kind of fragment leaves mapFragment as it was, but the callback is registered again when a
     * map fragment is already held.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (fragment instanceof MMIMapFragment) {
            mapFragment = (MMIMapFragment) fragment;
        }
        if (mapFragment != null) {
            mapFragment.setOnMapReadyCallback(this);
        }
    }

    /**
     * Only the address field is handled here. It opens the place search with request code 1, in a
     * mode without POIs, and the pick returns in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit_address) {
            Intent intent = new Intent(this, SearchPlaceAndPoiActivity.class);
            intent.putExtra("way_point_search_type", 1);
            intent.putExtra("SHOW_MAP_VIEW", true);
            intent.putExtra("show_poi", false);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * The order matters: the layout and binding are set before initViews, which reads both the
     * binding and the map fragment stored by onAttachFragment. The route view model is created
     * here so that bottomSheetSavePlaceCallBack can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poi_marker);
        binding.setLifecycleOwner(this);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        routeViewModel = viewModelFactory.createViewModel(this, RouteAndPlaceViewModel.class);
        PoiViewModel poiViewModel = viewModelFactory.createViewModel(this, PoiViewModel.class);
        try {
            initViews();
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Each update is stored, and then the map's location component is turned off.
     */
    @Override
    public void onCurrentLocationChanged(Location location) {
        this.currentLocation = location;
        if (mapFragment != null) {
            mapFragment.disableLocationComponent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The loading bar is hidden even while finishing, but no dialog is shown then.
     * "no_data_available", in any letter case, gets a fixed message. Otherwise the two entries
     * from ErrorCodeUtil are joined into one message, and a list of any other size gives an empty
     * message with REQUEST_FAILED.
     */
    @Override
    public void onFailure(String responseFailureType) {
        hideLoadingBar();
        if (isFinishing()) {
            return;
        }
        if ("no_data_available".equalsIgnoreCase(responseFailureType)) {
            CommonAlert.showApiFailureErrorDialog(this,
                    "No data available, try again later.",
                    true, true, EnumFailureType.NONE);
        } else {
            List messageList = ErrorCodeUtil.getErrorMessage(responseFailureType);

            if (messageList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, messageList.get(0)+""+messageList.get(1),
                        true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "",
                        true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Markers are drawn only here, after the map reports ready. Missing fine-location permission
     * is requested first, but the request does not stop the drawing. The logo margin is read from
     * a dimension resource.
     */
    @Override
    public void onMapReady() {
        if (mapFragment != null) {
            if (!mapFragment.hasLocationPermissions()) {
                String[] permissions = new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION};
                requestAppPermissions(permissions,
                        R.string.main_permission_request, 1234);
            }
            mapFragment.setLogoMargin((int) getResources().getDimension(R.dimen.poi_all_marker_mmi_logo_margin));
            try {
                showMarkers();
            } catch (Exception e) {

            }
        }

    }

    /**
     * Redraws the whole map for a new selection. It clears the map, then adds the source marker,
     * the car marker in the find-my-car flow, all small markers within the bounds from
     * showMarkers, and finally a large blue marker at the tapped position. The tapped position
     * always becomes latText and lngText, whether or not the details are rebound.
     */
    @Override
    public void onMarkerClick(Marker marker) {
        mapFragment.removeMarkers();
        addSourceMarker();
        if (activity.equals("findMyCar") && !findMyCar) {

            destinationIcon = iconFactory.fromResource(R.drawable.car_ic);
            mapFragment.showLocationMarker(
                    new LatLng(latitude.doubleValue(), longitude.doubleValue()), destinationIcon);
        }
        mapFragment.addMarkers(markerOptionsList, bounds);
        destinationIcon = iconFactory.fromResource(R.drawable.destination_marker_blue);
        mapFragment.showLocationMarker(marker.getPosition(), destinationIcon);
        // A titled marker is rebound by parsing its title as an index into the current type's
        // list. For example, title "2" in the outlet flow binds outletList.get(2). A marker with a
        // null title keeps the current details.
        if (marker.getTitle() != null) {
            if (type == DEALER_TYPE) {
                bindDetails(null, (DealerModel) dealerList.get(Integer.parseInt(marker.getTitle())), null);
            } else if (type == 1000) {
                bindDetails(null, null, (DriverServiceAgentResponse) driverList.get(Integer.parseInt(marker.getTitle())));
            } else {
                bindDetails((PoiOutlet) outletList.get(Integer.parseInt(marker.getTitle())), null, null);
            }
        }
        latText = String.valueOf(marker.getPosition().getLatitude());
        lngText = String.valueOf(marker.getPosition().getLongitude());

        // The icon resets because the new selection has not been saved yet.
        favouriteButton.setImageDrawable(getDrawable(R.drawable.fav_unselected_btn));

    }

    /**
     * Back from the title bar uses the base activity's shared back handling.
     */
    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Turns a category button into the code for the next screen and opens that screen with the
     * current coordinates. An id not in the switch leaves poiType as it was, and a poiType never
     * assigned is 0, the dealer code.
     */
    @SuppressLint("NonConstantResourceId")
    public void onPoiClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_charging_stations_poi:
                poiType = 11;
                break;
            case R.id.ib_driver_on_call_poi:
                poiType = 1000;
                break;
            case R.id.ib_mahindra_poi:
                poiType = DEALER_TYPE;
                break;
            case R.id.ib_hotel_poi:
                poiType = 1;
                break;
            case R.id.ib_restaurant_poi:
                poiType = 2;
                break;
            case R.id.ib_fuel_poi:
                poiType = 3;
                break;
            case R.id.ib_atm_poi:
                poiType = 4;
                break;
            case R.id.ib_parking_poi:
                poiType = 5;
                break;
            case R.id.ib_restroom_poi:
                poiType = 6;
                break;
            case R.id.ib_hospital:
                poiType = 9;
                break;
            case R.id.ib_pharmacy:
                poiType = 10;
                break;
            case R.id.ib_service_poi:
                poiType = 7;
                break;

            default:
                break;
        }
        // Only city checked gives city 1 and highway 0, and only highway checked gives 0 and 1.
        // Both checked, neither checked, or a missing check box gives 1 and 1.
        if (cityCheckBox!=null && cityCheckBox.isChecked() && highwayCheckBox!=null && !highwayCheckBox.isChecked()) {
            cityFlag = 1;
            highwayFlag = 0;
        } else if(cityCheckBox!=null && !cityCheckBox.isChecked() && highwayCheckBox!=null && highwayCheckBox.isChecked()) {
            cityFlag = 0;
            highwayFlag = 1;
        }else{
            cityFlag = 1;
            highwayFlag = 1;
        }
        // Both coordinates must be above zero. An unset 0.0 point, and any negative latitude or
        // longitude, falls through to the location alert at the end.
        if (latitude != null && latitude > 0 && longitude != null && longitude > 0
                && latitude != 0 && longitude != 0) {
            // Dealers open the list screen with PITSTOPS 1 and without the city and "higway"
            // flags. This screen then finishes, so back does not return to it.
            if(poiType==DEALER_TYPE){
                Intent in = new Intent(PoiMarkerActivity.this, PoiListActivity.class);
                in.putExtra("activity", activity);
                in.putExtra("lat", latitude);
                in.putExtra("lng", longitude);
                in.putExtra("carLat", carLatitude);
                in.putExtra("carLng",carLongitude);
                in.putExtra("findMyCar", findMyCar);
                in.putExtra("PITSTOPS", 1);
                in.putExtra("type", poiType);
                in.putExtra("enable_map_view", true);
                in.putExtra("IS_ALERT",isAlert);
                startActivity(in);
                finish();
                return;
            }
            // Drivers on call send 1000 as both PITSTOPS and type, together with the city and
            // "higway" flags.
            if(poiType==1000) {
                Intent in = new Intent(PoiMarkerActivity.this, PoiListActivity.class);
                in.putExtra("lat", latitude);
                in.putExtra("lng", longitude);
                in.putExtra("carLat", carLatitude);
                in.putExtra("carLng", carLongitude);
                in.putExtra("findMyCar", findMyCar);
                in.putExtra("city", cityFlag);
                in.putExtra("higway", highwayFlag);
                in.putExtra("PITSTOPS", 1000);
                in.putExtra("type", 1000);
                in.putExtra("activity", activity);
                in.putExtra("enable_map_view", true);
                in.putExtra("IS_ALERT", isAlert);
                startActivity(in);
                finish();
                return;
            }
            // Code 11 hands the coordinates to OCPILauncher and, unlike the other codes, leaves
            // this screen open.
            if (poiType == 11) {
                OCPILauncher launcher = new OCPILauncher();
                launcher.launchOCPIActivity(this, latitude, longitude);
                return;
            }
            // Every other category opens the list with PITSTOPS 0 and the chosen code as type,
            // then finishes this screen.
            Intent in = new Intent(PoiMarkerActivity.this, PoiListActivity.class);
            in.putExtra("lat", latitude);
            in.putExtra("lng", longitude);
            in.putExtra("carLat", carLatitude);
            in.putExtra("carLng",carLongitude);
            in.putExtra("findMyCar", findMyCar);
            in.putExtra("city", cityFlag);
            in.putExtra("higway", highwayFlag);
            in.putExtra("PITSTOPS", 0);
            in.putExtra("type", poiType);
            in.putExtra("enable_map_view", true);
            in.putExtra("activity", activity);
            in.putExtra("IS_ALERT",isAlert);
            startActivity(in);
            finish();
            return;
        }
        // Reached only when the coordinates failed the check above, and shown only while the
        // activity is not finishing.
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "",
                    getString(R.string.trying_to_get_current_location),
                    getString(R.string.signup_try_after_sometime), false, true,
                    getString(R.string.ok), true
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onReversGeocodeSuccess(Place place) {

    }

    @Override
    public void onReverseGeocodeFailure(String errorMessage) {

    }

    /**
     * The loading bar is hidden first, even while finishing. Two entries from ErrorCodeUtil are
     * joined into one message; a list of any other size shows the raw failure text.
     */
    @Override
    public void onSaveRoutesAndPlacesApiFailure(String responseFailureMessage) {
        hideLoadingBar();
        if (!isFinishing()) {
            List messageList = ErrorCodeUtil.getErrorMessage(responseFailureMessage);
            if (messageList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, messageList.get(0) + "" + messageList.get(1),
                        true, true, EnumFailureType.NONE);
            } else {

                CommonAlert.showApiFailureErrorDialog(this, responseFailureMessage, true, true, EnumFailureType.NONE);
            }
        }
    }

    /**
     * Called after the save started by bottomSheetSavePlaceCallBack succeeds. It hides the loading
     * bar, switches the favourite icon to selected and confirms with a dialog.
     */
    @Override
    public void onSaveRoutesAndPlacesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        hideLoadingBar();
        favouriteButton.setImageDrawable(getDrawable(R.drawable.fav_selected_btn));
        CommonAlert.showCommonAlertDialog(this, "",
                getString(R.string.user_alert_text),
                "",
                true, false, "",
                true);
    }

    /**
     * The loading bar is hidden only while the activity is not finishing, and the failure text is
     * shown unchanged.
     */
    @Override
    public void onSendToCarApiFailure(String responseFailureMessage) {
        if (!isFinishing()) {
            hideLoadingBar();

            CommonAlert.showApiFailureErrorDialog(this, responseFailureMessage, true, true, EnumFailureType.NONE);
        }
    }

    /**
     * On success the loading bar is hidden and a confirmation dialog is shown, both only while the
     * activity is not finishing.
     */
    @Override
    public void onSendToCarApiSuccess(SaveRouteAndPlaceResponse sendToCarResponse) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.common_alert_done_msg),
                    "",
                    true, false, "",
                    true);
        }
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
    public void onSuccess() {

    }

}

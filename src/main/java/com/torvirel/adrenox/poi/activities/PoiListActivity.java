/*
 * Shows a list of nearby places of one kind (dealers when the type is 0, driver service agencies
 * when it is 1000, and outlet categories for other values) around a latitude and longitude taken
 * from the launching intent. onCreate reads the extras, then initViews sets up the layout for that
 * type and starts the matching PoiViewModel request. Dealer and outlet results come through
 * PoiListDataObserver instances registered on the view model's LiveData, while agency results come
 * back through the OnDriveServiceAgentResponse callbacks. listType is the shared switch that picks
 * which of the three lists every method reads and binds. A tap either returns the chosen place to
 * a journey-planning caller or opens PoiPolylineActivity, and errors show a dialog and clear the
 * list.
 */
package com.torvirel.adrenox.poi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.StringParts;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.poi.adapters.DriverOnCallCategoryAdapter;
import com.torvirel.adrenox.poi.adapters.PoiRecyclerAdapter;
import com.torvirel.adrenox.poi.interfaces.OnDriveServiceAgentResponse;
import com.torvirel.adrenox.poi.interfaces.OnDriverOnCallCategoryClickListener;
import com.torvirel.adrenox.poi.interfaces.OnRecylerViewClick;
import com.torvirel.adrenox.poi.model.DealerModel;
import com.torvirel.adrenox.poi.model.DriverServiceAgentResponse;
import com.torvirel.adrenox.poi.model.PoiModel;
import com.torvirel.adrenox.poi.model.PoiOutlet;
import com.torvirel.adrenox.poi.requests.DealerRequest;
import com.torvirel.adrenox.poi.requests.PoiApiClient;
import com.torvirel.adrenox.poi.requests.PoiRequest;
import com.torvirel.adrenox.poi.viewmodels.PoiViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for list taps, agency filter taps, the title bar back icon and request
 * success or failure, so all callbacks read and update the same fields.
 */
public class PoiListActivity extends BaseActivity implements OnRecylerViewClick, TitleBarView.OnNavigationIconClickListener,
        OnResponseListener, OnDriveServiceAgentResponse, OnDriverOnCallCategoryClickListener {
    /**
     * Type value for dealers, compared against both listType and poiType.
     */
    public static final int ZERO_VALUE = 0;
    public Bundle extras;
    /**
     * Raw list of PoiOutlet items, used for every type other than 0 and 1000; onItemClick casts
     * its elements to PoiOutlet or Parcelable.
     */
    public ArrayList outlets;

    /**
     * Raw list of DealerModel items, used when listType is 0.
     */
    public ArrayList dealers;
    /**
     * Agency results for type 1000, replaced as a whole by each non-empty response in
     * onDriverServiceAgentResponseSuccess.
     */
    public List driverServiceAgencies;
    public PoiViewModel poiViewModel;
    public double latitude;
    public double longitude;
    public double carLatitude;
    public double carLongitude;
    public boolean findMyCar;
    public int city;
    public int highway;
    /**
     * listType and poiType both come from the same "type" extra; listType chooses the data set and
     * request, poiType chooses the title and count text.
     */
    public int listType;
    public int poiType;
    /**
     * Set from Util.getTimeStamp() in initViews and sent with the outlet request.
     */
    public Long timeStamp;
    public String vin;
    public String activityName;
    public boolean showMapView;
    public TextView outletInfoText;
    public ConstraintLayout poweredByLayout;
    public boolean isAlert;

    public ConstraintLayout disclaimerLayout;
    /**
     * Kept as fields so the same instances can later be removed in clearResults and onDestroy.
     */
    public PoiListDataObserver dealerObserver;
    public PoiListDataObserver outletObserver;
    public PoiRecyclerAdapter poiAdapter;
    public int resultCount;
    public TextView searchedPoiNameText;
    /**
     * The "POI" default is replaced by the POI_NAME extra in readIntentExtras, which gives null
     * when that extra is absent.
     */
    public String poiName = "POI";
    public ConstraintLayout searchedItemLayout;
    public boolean carLocationClicked = false;
    public TextView nearMyCarText;
    /**
     * Overwritten with the R.string.nearme resource in initViews and changed by the category
     * chips; sent as the sort filter of every agency request.
     */
    public String selectedFilter = "nearme";
    public ImageView filterCategoryIcon;
    public TextView showMapText;
    public Guideline endGuideline;
    public RecyclerView driverOnCallCategoryList;
    public boolean isForJourneyPlan;
    public boolean isForAddingWaypoint;
    public PoiModel poiModel;
    /**
     * Changed only when the intent carries "enable_map_view", so after onNewIntent it keeps the
     * earlier value if the new intent omits it.
     */
    public boolean enableMapView;

    @Override
    public void onItemClick(int position) {
        // The item is returned as a result only when the screen was opened for journey planning
        // and not from an alert; every other case opens the route screen.
        if (isForJourneyPlan && !isAlert) {
            boolean isCalledForAddingWayPoint = isForAddingWaypoint;
            double latitude;
            double longitude;
            String placeName;
            String state = null;
            if (listType == 0) {
                DealerModel dealerModel = (DealerModel) dealers.get(position);
                placeName = dealerModel.getName();
                state = dealerModel.getAddr();
                // Dealer coordinates are strings, and Double.parseDouble throws on null or
                // non-numeric text.
                latitude = Double.parseDouble(dealerModel.getLatitude());
                longitude = Double.parseDouble(dealerModel.getLongitude());
            } else if (listType == 1000) {
                // An out-of-range position gives a null place name at 0,0 instead of throwing.
                if (driverServiceAgencies != null && driverServiceAgencies.size() > position) {
                    DriverServiceAgentResponse driverServiceAgentResponse = (DriverServiceAgentResponse) driverServiceAgencies.get(position);
                    placeName = driverServiceAgentResponse.getCompanyname();
                    // Joins the non-empty parts with ", "; for example building "A", street "B"
                    // and no area or city give "A, B, " with the trailing separator kept.
                    StringBuilder address = new StringBuilder();
                    if (!TextUtils.isEmpty(driverServiceAgentResponse.getBuildingName())) {
                        address.append(driverServiceAgentResponse.getBuildingName() + ", ");
                    }
                    if (!TextUtils.isEmpty(driverServiceAgentResponse.getStreet())) {
                        address.append(driverServiceAgentResponse.getStreet() + ", ");
                    }
                    if (!TextUtils.isEmpty(driverServiceAgentResponse.getArea())) {
                        address.append(driverServiceAgentResponse.getArea() + ", ");
                    }
                    if (!TextUtils.isEmpty(driverServiceAgentResponse.getCity())) {
                        address.append(driverServiceAgentResponse.getCity());
                    }
                    // state stays null when every address part is empty.
                    if (!TextUtils.isEmpty(address)) {
                        state = address.toString();
                    }
                    latitude = Double.parseDouble(driverServiceAgentResponse.getLatitude());
                    longitude = Double.parseDouble(driverServiceAgentResponse.getLongitude());
                } else {
                    placeName = null;
                    latitude = 0;
                    longitude = 0;
                }
            } else {
                PoiOutlet outlet = (PoiOutlet) outlets.get(position);
                placeName = outlet.getName();
                // Outlets without a location pass a null state.
                state = outlet.getLocation() != null ? outlet.getLocation().getAddress() : null;
                latitude = outlet.getGeolocation().getLatitude();
                longitude = outlet.getGeolocation().getLongitude();
            }
            // The caller gets the name, coordinates and address as separate extras in both result
            // cases.
            Intent _poiIntent = new Intent();
            _poiIntent.putExtra("place", placeName);
            _poiIntent.putExtra("latitude", latitude);
            _poiIntent.putExtra("longitude", longitude);
            _poiIntent.putExtra("state", state);
            // Waypoint callers get result code 2 plus a WayPointsData built from the same four
            // values; other journey-plan callers get code 100.
            if (isCalledForAddingWayPoint) {
                _poiIntent.putExtra("placeObject", new WayPointsData(placeName, latitude, longitude, state));
                setResult(2, _poiIntent);
            } else {
                setResult(100, _poiIntent);
            }
            finish();
        } else {
            // Sends the user's coordinates, the car's coordinates and the one tapped item, picked
            // from the list that listType selects, to the route screen.
            Intent poiIntent = new Intent(PoiListActivity.this, PoiPolylineActivity.class);
            poiIntent.putExtra("lat", latitude);
            poiIntent.putExtra("lng", longitude);
            poiIntent.putExtra("carLat", carLatitude);
            poiIntent.putExtra("carLng", carLongitude);
            poiIntent.putExtra("findMyCar", findMyCar);
            poiIntent.putExtra("type", listType);
            if (listType == 0) {
                poiIntent.putExtra("poiSingle", (Parcelable) dealers.get(position));
            } else if (listType == 1000) {
                poiIntent.putExtra("poiSingle", (Parcelable) driverServiceAgencies.get(position));
            } else {
                poiIntent.putExtra("poiSingle", (Parcelable) outlets.get(position));
            }
            poiIntent.putExtra("vin", vin);
            poiIntent.putExtra("activity", activityName);
            poiIntent.putExtra("IS_ALERT", isAlert);
            startActivity(poiIntent);
        }
    }

    @Override
    public void onItemClick(String data) {
        // The labels tested here are the same five strings initViews gives the category adapter.
        // An unmatched label keeps the previous filter but still starts a new request.
        if (!TextUtils.isEmpty(data)) {
            if (data.equalsIgnoreCase("Nearest")) {
                selectedFilter = getResources().getString(R.string.nearme);
            } else if (data.equalsIgnoreCase("Relevance")) {
                selectedFilter = getResources().getString(R.string.relevance_filter);
            } else if (data.equalsIgnoreCase("Verified")) {
                selectedFilter = getResources().getString(R.string.verified);
            } else if (data.equalsIgnoreCase("Top Rated")) {
                selectedFilter = getResources().getString(R.string.toprated);
            } else if (data.equalsIgnoreCase("Quick Response")) {
                selectedFilter = getResources().getString(R.string.quickresponse);
            }
            showLoadingBar();
            // Starts a fresh agency search with empty first two arguments at the same user
            // coordinates; the result arrives in onDriverServiceAgentResponseSuccess or Failure.
            poiViewModel.getDriverServiceAgent("", "", latitude, longitude, selectedFilter, PoiListActivity.this);
        }
    }

    //Implemented Interface
    @Override
    public void onNavigationIconClick() {
        // Back handling is delegated to BaseActivity.
        super.handleCommonOnBackPressed();
    }

    //Implemented Interface
    @Override
    public void onSuccess() {
        // Only stops the spinner; the list itself is filled when results arrive through the
        // observers or callbacks.
        hideLoadingBar();
    }

    //Implemented Interface
    @Override
    public void onFailure(String errorMessage) {
        hideLoadingBar();
        // The error dialog is skipped while the activity is finishing, so no dialog is shown on a
        // closing window.
        if (!isFinishing()) {
            handleErrorMessage(errorMessage);
        }

    }

    /**
     * Empties the list in use, refreshes the adapter and clears the count text. For dealers and
     * outlets it also removes the observer, so later LiveData values do not refill the list.
     */
    public final void clearResults() {
        showMapText.setVisibility(View.INVISIBLE);
        // Because 1000 is also non-zero, a type 1000 screen takes this first branch whenever
        // outlets is non-null, and the agency branch below runs only when outlets is null.
        if (null != outlets && listType != ZERO_VALUE) {
            outlets.clear();
            poiAdapter.notifyDataSetChanged();
            outletInfoText.setText(" ");
            poiViewModel.getOutletDetails().removeObserver(outletObserver);
        } else if (null != dealers && listType == ZERO_VALUE) {
            dealers.clear();
            poiAdapter.notifyDataSetChanged();
            outletInfoText.setText("");
            poiViewModel.getDealerDetails().removeObserver(dealerObserver);
        } else if (null != driverServiceAgencies && listType == 1000) {
            driverServiceAgencies.clear();
            poiAdapter.notifyDataSetChanged();
            outletInfoText.setText("");
        }
    }

    /**
     * Must run before initViews, which reads coordinates and type from the extras stored here.
     */
    public final void readIntentExtras(Intent intent) {
        extras = intent.getExtras();
        extras.getInt("PITSTOPS");
        vin = extras.getString("vin");
        activityName = extras.getString("activity");
        isForJourneyPlan = extras.getBoolean("IS_FOR_JOURNEY_PLAN");
        extras.getBoolean("IS_FIND_MY_CAR", false);
        isAlert = extras.getBoolean("IS_ALERT", false);
        isForAddingWaypoint = extras.getBoolean("IS_FOR_ADDING_WAYPOINT", false);
        showMapView = extras.getBoolean("SHOW_MAP_VIEW", false);
        poiName = extras.getString("POI_NAME");
        carLocationClicked = extras.getBoolean("CAR_LOCATION_CLICKED", false);
        // Read from the intent directly and only when present, so a missing flag leaves
        // enableMapView unchanged.
        if (intent.hasExtra("enable_map_view")) {
            enableMapView = intent.getBooleanExtra("enable_map_view", false);
        }
    }

    public final void updateMapViewVisibility() {
        // The map link shows for a journey plan with SHOW_MAP_VIEW, when enable_map_view is set,
        // or for find-my-car; for example, isForJourneyPlan true with showMapView false and the
        // other two false hides it.
        if ((isForJourneyPlan && showMapView) || enableMapView || findMyCar) {
            showMapText.setVisibility(View.VISIBLE);
            // Resets the half-transparent, disabled look that an empty agency response applies.
            showMapText.setAlpha(1.0f);
            showMapText.setEnabled(true);
        } else {
            // INVISIBLE rather than GONE keeps the link's space in the layout.
            showMapText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets a per-type title and picks the plural resource only when resultCount is above 1, so 0
     * and 1 both use the singular form; for example 3 hotels uses hotels_found with the count and
     * a space passed to AlertViewHelper.
     */
    public final void updateTitleAndCount(int poiType, int resultCount) {
        switch (poiType) {
            case ZERO_VALUE:
                searchedPoiNameText.setText("Mahindra Dealers");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.dealers_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.dealer_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 1:
                searchedPoiNameText.setText("Hotels");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.hotels_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.hotel_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 2:
                searchedPoiNameText.setText("Restaurants");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.restaurants_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.restaurant_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 3:
                searchedPoiNameText.setText("Fuel Stations");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.fuels_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.fuel_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 4:
                searchedPoiNameText.setText("ATMs");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.atms_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.atm_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 5:
                searchedPoiNameText.setText("Parking's");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.parkings_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.parking_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 6:
                searchedPoiNameText.setText("Restrooms");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.restrooms_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.restroom_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            // Type 7 changes only the count text and leaves the title that is already shown.
            case 7:
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.services_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.service_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 9:
                searchedPoiNameText.setText("Hospitals");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.hospitals_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.hospital_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 10:
                searchedPoiNameText.setText("Pharmacy's");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.pharmacys_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.pharmacy_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            case 1000:
                searchedPoiNameText.setText("Driver Service Agency");
                if (resultCount > 1) {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.agencies_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                } else {
                    AlertViewHelper.appendStringAndSetText(PoiListActivity.this, R.string.agencie_found, StringParts.builderOf(resultCount, " "), outletInfoText);
                }
                break;
            // Type 8 and any unknown type change neither title nor count.
            default:
                break;
        }
    }

    /**
     * Builds a new adapter over the list for listType and binds it; it is called again each time
     * new results arrive.
     */
    public final void setupRecyclerView() {
        if (listType == 0) {
            resultCount = dealers.size();
            poiAdapter = new PoiRecyclerAdapter(PoiListActivity.this, dealers, PoiListActivity.this);
        } else if (listType == 1000) {
            // With no agency list the previous adapter and count are kept and rebound.
            if (driverServiceAgencies != null) {
                resultCount = driverServiceAgencies.size();
                poiAdapter = new PoiRecyclerAdapter(PoiListActivity.this, PoiListActivity.this, driverServiceAgencies, listType);
            }
        } else {
            resultCount = outlets.size();
            poiAdapter = new PoiRecyclerAdapter(PoiListActivity.this, outlets, PoiListActivity.this, listType);
        }
        // The listener is set again on every bind, so the map screen always receives the current
        // type and agency list.
        showMapText.setOnClickListener(v -> {
            Intent poilistMapIntent = new Intent(PoiListActivity.this, PoiActivity.class);
            poilistMapIntent.putExtra("IS_FROM_CAR_LOCATION_CLICK", carLocationClicked);
            poilistMapIntent.putExtra("IS_FROM_NEAR_BY_POI_SCREEN", true);
            poilistMapIntent.putExtra("type", listType);
            // the map takes the drivers from the intent, as the marker screen's other openers hand them
            poilistMapIntent.putParcelableArrayListExtra("driver_on_call_object_list", (ArrayList) driverServiceAgencies);
            startActivity(poilistMapIntent);
        });
        RecyclerView recyclerView = findViewById(R.id.poi_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Vertical, non-reversed list in the poi_view RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(poiAdapter);
        poiAdapter.notifyDataSetChanged();
        // poiType, not listType, picks the title text here.
        updateTitleAndCount(poiType, resultCount);
        // Ends the spinner started in initViews or by a category tap.
        hideLoadingBar();
    }

    /**
     * Runs on create and again on each new intent. It finds the views, copies location and type
     * from extras, styles the screen for the vehicle model, and registers the observer or callback
     * for the type before starting the request.
     */
    public final void initViews() {
        filterCategoryIcon = findViewById(R.id.iv_filter_category);
        endGuideline = findViewById(R.id.gl_end_horizontal);
        driverOnCallCategoryList = findViewById(R.id.rv_driver_on_call_category);
        driverOnCallCategoryList.setVisibility(View.GONE);
        filterCategoryIcon.setVisibility(View.GONE);
        disclaimerLayout = findViewById(R.id.layout_disclaimer);
        TitleBarView titleBarView = findViewById(R.id.home_titlebar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.text_title_tbt_navigation), false);
        // Takes the view model from the application's factory, scoped to this activity.
        poiViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(PoiListActivity.this, PoiViewModel.class);
        outletInfoText = findViewById(R.id.tv_outlet_info);
        poweredByLayout = findViewById(R.id.const_layout_powered_by);
        latitude = extras.getDouble("lat");
        longitude = extras.getDouble("lng");
        carLatitude = extras.getDouble("carLat");
        carLongitude = extras.getDouble("carLng");
        findMyCar = extras.getBoolean("findMyCar");
        city = extras.getInt("city");
        // The highway value is read under the key "higway", which must match the key the caller
        // writes.
        highway = extras.getInt("higway");
        listType = extras.getInt("type");
        poiType = extras.getInt("type");
        timeStamp = Util.getTimeStamp();
        showMapText = findViewById(R.id.tv_show_map);
        nearMyCarText = findViewById(R.id.textView32);
        // Every call resets the agency filter, so a new intent starts again from the "near me"
        // sort.
        selectedFilter = getResources().getString(R.string.nearme);
        searchedPoiNameText = findViewById(R.id.tvSearchedPoiName);
        searchedItemLayout = findViewById(R.id.layoutSearchedItem);
        ImageView searchClearView = findViewById(R.id.ivSearchClear);
        ConstraintLayout searchLayout = findViewById(R.id.linearLayout3);
        ConstraintLayout poiListInnerLayout = findViewById(R.id.poi_list_inner_layout);

        // Model-specific backgrounds. On the S220/W502 branch the status bar is made transparent
        // and an insets listener on the search bar is given the inner layout and 16.
        if (Util.isS237Model()) {
            searchLayout.setBackgroundResource(R.drawable.app_bg_s237);
            disclaimerLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            searchLayout.setBackgroundResource(R.drawable.app_bg_220);
            disclaimerLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(searchLayout,
                    new InsetsTopMarginListener(poiListInnerLayout, 16));
        }
        // Runs after findMyCar is read above, because that flag is one of the conditions for
        // showing the map link.
        updateMapViewVisibility();

        if (isForJourneyPlan || enableMapView) {
            searchedItemLayout.setVisibility(View.VISIBLE);
            searchedPoiNameText.setText(poiName);
            // On journey-plan or map-enabled screens the clear icon closes the screen the same way
            // as back.
            searchClearView.setOnClickListener(view -> {
                onBackPressed();
            });
        }

        if (carLocationClicked) {
            nearMyCarText.setText("Near my Car");
        } else {
            nearMyCarText.setText(getResources().getString(R.string.near_me));
        }

        // The spinner stays until setupRecyclerView, an empty result or an error hides it.
        showLoadingBar();

        // Disclaimer and powered-by panels start hidden; only the agency branch shows them.
        disclaimerLayout.setVisibility(View.GONE);
        poweredByLayout.setVisibility(View.GONE);

        // Dealers: the end guideline goes to the full width (1.0), observer kind 0 is registered
        // before the request, and the coordinates are sent as strings.
        if (listType == ZERO_VALUE) {
            ConstraintLayout.LayoutParams guideParams = (ConstraintLayout.LayoutParams) endGuideline.getLayoutParams();
            guideParams.guidePercent = 1.0f;
            endGuideline.setLayoutParams(guideParams);
            dealerObserver = new PoiListDataObserver(PoiListActivity.this, 0);
            poiViewModel.getDealerDetails().observe(PoiListActivity.this, dealerObserver);
            poiViewModel.dealerApi(new DealerRequest(String.valueOf(latitude), String.valueOf(longitude)), PoiListActivity.this);
        } else if (listType == 1000) {
            ConstraintLayout.LayoutParams guideParams = (ConstraintLayout.LayoutParams) endGuideline.getLayoutParams();
            guideParams.guidePercent = 0.95f;
            endGuideline.setLayoutParams(guideParams);
            driverOnCallCategoryList.setVisibility(View.VISIBLE);
            disclaimerLayout.setVisibility(View.VISIBLE);
            poweredByLayout.setVisibility(View.VISIBLE);
            filterCategoryIcon.setVisibility(View.VISIBLE);
            poiViewModel.getDriverServiceAgent("", "", latitude, longitude, selectedFilter, PoiListActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PoiListActivity.this, RecyclerView.HORIZONTAL, false);
            driverOnCallCategoryList.setLayoutManager(linearLayoutManager);
            // Chip order and text must stay in line with the labels matched in
            // onItemClick(String).
            ArrayList<String> categories = new ArrayList<>();
            categories.add("Nearest");
            categories.add("Relevance");
            categories.add("Verified");
            categories.add("Top Rated");
            categories.add("Quick Response");
            DriverOnCallCategoryAdapter adapter = new DriverOnCallCategoryAdapter(PoiListActivity.this, categories, PoiListActivity.this);
            driverOnCallCategoryList.setAdapter(adapter);
        } else {
            ConstraintLayout.LayoutParams guideParams = (ConstraintLayout.LayoutParams) endGuideline.getLayoutParams();
            guideParams.guidePercent = 1.0f;
            endGuideline.setLayoutParams(guideParams);
            outletObserver = new PoiListDataObserver(PoiListActivity.this, 1);
            poiViewModel.getOutletDetails().observe(PoiListActivity.this, outletObserver);
            poiViewModel.poiApi(new PoiRequest(latitude, longitude, city, highway, poiType, timeStamp), PoiListActivity.this);
        }
    }

    /**
     * Shows the no-data alert text through the shared API failure dialog with no failure type.
     */
    public final void showNoDataDialog() {
        CommonAlert.showApiFailureErrorDialog(PoiListActivity.this, getResources().getString(R.string.alerts_no_data_available_fuel_station),
                true, true, EnumFailureType.NONE);
    }

    /**
     * "no_data_available", in any letter case, gets the no-data dialog. Otherwise ErrorCodeUtil's
     * list is used only when it has exactly two entries, which are joined; any other size gives a
     * blank REQUEST_FAILED dialog.
     */
    public final void handleErrorMessage(String errorString) {
        if ("no_data_available".equalsIgnoreCase(errorString)) {
            showNoDataDialog();
        } else {
            if (!isFinishing()) {
                List<String> errorList = ErrorCodeUtil.getErrorMessage(errorString);

                if (errorList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(PoiListActivity.this, errorList.get(0) + errorList.get(1),
                            true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(PoiListActivity.this, "",
                            true, true, EnumFailureType.REQUEST_FAILED);
                }
            }
        }
        // The list is cleared even when the dialog was skipped because the activity is finishing.
        clearResults();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and readIntentExtras must run
        // before initViews because initViews reads extras.
        setContentView(R.layout.activity_poi_list);
        readIntentExtras(getIntent());
        initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the observer for the current type. The singleton client's value is then set to
        // null, so a later observer attaching to that LiveData receives null rather than this
        // screen's old list.
        if (listType == 0) {
            poiViewModel.getDealerDetails().removeObserver(dealerObserver);
        } else {
            poiViewModel.getOutletDetails().removeObserver(outletObserver);
        }
        if (listType == 0) {
            PoiApiClient.getInstance().getDealerDetails().setValue(null);
        } else {
            PoiApiClient.getInstance().getOutletDetails().setValue(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears with the old listType first so the old list and observer are dropped before the
        // type changes.
        clearResults();
        // Resets the cached dealer or outlet value for the old type, so initViews' new observer
        // does not receive the old results.
        if (listType == 0) {
            PoiApiClient.getInstance().getDealerDetails().setValue(null);
        } else {
            PoiApiClient.getInstance().getOutletDetails().setValue(null);
        }
        extras = intent.getExtras();
        extras.getInt("PITSTOPS");
        // listType is set here and set again from the same extra in initViews, after
        // readIntentExtras replaces the stored flags.
        listType = extras.getInt("type");
        readIntentExtras(intent);
        initViews();
    }

    @Override
    public void onDriverServiceAgentResponseSuccess(List<DriverServiceAgentResponse> res) {
        // A non-empty response replaces the agency list, updates the map link and binds the list.
        if (res != null && res.size() > 0) {
            updateMapViewVisibility();
            driverServiceAgencies = res;
            setupRecyclerView();
        } else {
            // An empty or null response keeps whatever list was shown before and dims and disables
            // the map link if it is visible.
            if (!isFinishing()) {
                hideLoadingBar();
            }
            if (showMapText.getVisibility() == View.VISIBLE) {
                showMapText.setAlpha(0.5f);
                showMapText.setEnabled(false);
            }
        }
    }

    @Override
    public void onDriverServiceAgentResponseFailure(String message) {
        // Failures are ignored once the activity is finishing; otherwise the spinner stops and the
        // shared error handling shows a dialog and clears the list.
        if (!isFinishing()) {
            hideLoadingBar();
            handleErrorMessage(message);
        }
    }
}

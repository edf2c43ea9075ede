/*
 * Lets the user narrow the map's charging stations and hands the chosen filter on. The filter in
 * force arrives as intent extras and seeds the radius spinner and the station-type and
 * vehicle-type check boxes. Check-change listeners then edit the two type sets, while text
 * watchers drive station-name and place suggestions and leaving the location field geocodes it.
 * Connector types are fetched in the background; up to twelve hidden check boxes show them, and
 * their ids are joined into connector_type on submit. Each request goes through the REST API's
 * internet check before its runnable runs.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCoding;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCodingManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AutoCompletePlacesAdapter;
import com.torbebex.electreefilib.adapter.EvtetroGalviVioAutoSuggestAdapter;
import com.torbebex.electreefilib.adapter.SearchStationByNameAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationAndVehicleType;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityFilterBinding;
import com.torbebex.electreefilib.models.AutoCompletePlacesModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.FilterDataModel;
import com.torbebex.electreefilib.models.SearchByNameModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Filters the charging stations of the map: by name, or by location and radius, rating,
 * favourites, connector types, station types and vehicle types. Applying it opens the map with the
 * stations found.
 */
public class FilterActivity extends BaseActivity {
    /** The radii the radius spinner offers, in km. */
    static final int[] radiuss = {5, 10, 25, 50, 100};

    ActivityFilterBinding binding;
    /**
     * Starts empty; it is replaced by the "filterData" extra when one is sent, and by a fresh
     * model in clearFilter. Its circle radius picks the spinner's starting entry.
     */
    FilterDataModel filterModel = new FilterDataModel();
    AutoCompleteTextView searchbyName, location;
    Spinner RadiusTV;
    RadioButton one, two, three, four, five, any;
    CheckBox favourite;
    CheckBox allStations, publicCS, captiveCS, communityCS, closedCS, otherNetworks;
    CheckBox allVehicles, twoWheeler, threeWheeler, lmv, hmv;
    /**
     * Twelve connector check boxes, hidden until fillConnectorData shows one per connector type;
     * each one's tag holds its connector type id.
     */
    CheckBox pointOne, pointTwo, pointThree, pointFour, pointFive, pointSix, pointSeven, pointEight,
            pointNine, pointTen, pointEleven, pointTwelve;

    /**
     * Selected vehicle types, stored as decimal strings of the ChargingStationAndVehicleType
     * values; chargingStationType holds station types in the same form, so the contains checks
     * when seeding and the add/remove helpers agree.
     */
    HashSet<String> vehicleList = new HashSet<>();
    HashSet<String> chargingStationType = new HashSet<>();
    /**
     * connector_type is set from checkedConnectors only when Submit is pressed, and is empty when
     * no connector is checked.
     */
    String vehiclesFilter = "", chargingStationFilter = "", connector_type = "";
    List<ConnectorTypeDetailsModel> connectorTypeList = new ArrayList<>();
    List<String> chargingStationname = new ArrayList<>();

    String latitude, longitude;
    LatLng latLng;
    String authToken, tokenType;

    SearchStationByNameAdapter searchStationByNameAdapter;
    List<SearchByNameModel> searchByNameModels = new ArrayList<>();
    AutoCompletePlacesAdapter autoSuggestAdapter;
    List<AutoCompletePlacesModel> autoCompletePlacesModelList = new ArrayList<>();
    EvtetroGalviVioAutoSuggestAdapter evtetroGalviVioAutoSuggestAdapter;
    List<ELocation> evtetroMapELocationList = new ArrayList<>();
    /**
     * Both post to the main looper; FilterMessageHandler tells them apart by its 0 or 1 argument.
     */
    Handler searchByNameHandler, handler;

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped before it is attached, so this activity's resources come
        // from the context that setLocale returns.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchbyName = binding.txtFilterByName;
        location = binding.autoCompleteTextView;
        RadiusTV = binding.raiusTv;
        one = binding.radio1;
        two = binding.radio2;
        three = binding.radio3;
        four = binding.radio4;
        five = binding.radio5;
        any = binding.radioany;
        favourite = binding.chkFavLocation;
        allStations = binding.allStations;
        publicCS = binding.publicCS;
        captiveCS = binding.captiveCS;
        communityCS = binding.communityCS;
        closedCS = binding.closedCS;
        otherNetworks = binding.otherNetworks;
        allVehicles = binding.allVehicles;
        twoWheeler = binding.twoWheeler;
        threeWheeler = binding.threeWheeler;
        lmv = binding.lmv;
        hmv = binding.hmv;
        pointOne = binding.pointOne;
        pointTwo = binding.pointTwo;
        pointThree = binding.pointThree;
        pointFour = binding.pointFour;
        pointFive = binding.pointFive;
        pointSix = binding.pointSix;
        pointSeven = binding.pointSeven;
        pointEight = binding.pointEight;
        pointNine = binding.pointNine;
        pointTen = binding.pointTen;
        pointEleven = binding.pointEleven;
        pointTwelve = binding.pointTwelve;
        // Connector types beyond those the server returns stay hidden, and checkedConnectors skips
        // hidden boxes even if they are checked.
        for (CheckBox point : points()) {
            point.setVisibility(View.GONE);
        }

        // the map hands over the filter in force
        if (getIntent().getSerializableExtra("filterData") != null) {
            // Each extra is optional; a missing one leaves the field's default, e.g. empty type
            // sets, which then check "all" below.
            filterModel = (FilterDataModel) getIntent().getSerializableExtra("filterData");
        }
        if (getIntent().getSerializableExtra("vehicleList") != null) {
            vehicleList = (HashSet<String>) getIntent().getSerializableExtra("vehicleList");
        }
        if (getIntent().getSerializableExtra("chargingStation") != null) {
            chargingStationType = (HashSet<String>) getIntent().getSerializableExtra("chargingStation");
        }

        List<String> radiusLabels = new ArrayList<>();
        int selected = 0;
        // Builds labels such as "25 km" and remembers the index whose radius equals the filter's;
        // a circle radius of 50 selects index 3. If no radius matches, index 0 (5 km) stays
        // selected.
        for (int i = 0; i < radiuss.length; i++) {
            radiusLabels.add(radiuss[i] + " km");
            if (radiuss[i] == filterModel.getCircleRadius()) {
                selected = i;
            }
        }
        ArrayAdapter<String> radiusAdapter = new ArrayAdapter<>(this, R.layout.box_spinner, radiusLabels);
        radiusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        RadiusTV.setAdapter(radiusAdapter);
        RadiusTV.setSelection(selected);

        // "All" is checked when nothing was chosen or All was. These boxes are set before their
        // listeners are attached, so seeding them does not run the listeners.
        allStations.setChecked(chargingStationType.isEmpty() || chargingStationType.contains(String.valueOf(ChargingStationAndVehicleType.All)));
        communityCS.setChecked(chargingStationType.contains(String.valueOf(ChargingStationAndVehicleType.Community)));
        publicCS.setChecked(chargingStationType.contains(String.valueOf(ChargingStationAndVehicleType.Public)));
        captiveCS.setChecked(chargingStationType.contains(String.valueOf(ChargingStationAndVehicleType.Captive)));
        closedCS.setChecked(chargingStationType.contains(String.valueOf(ChargingStationAndVehicleType.ClosedNetworks)));
        otherNetworks.setChecked(chargingStationType.contains(String.valueOf(ChargingStationAndVehicleType.ThirdPartyNetwork)));
        allVehicles.setChecked(vehicleList.isEmpty() || vehicleList.contains(String.valueOf(ChargingStationAndVehicleType.All)));
        lmv.setChecked(vehicleList.contains(String.valueOf(ChargingStationAndVehicleType.LMV)));
        hmv.setChecked(vehicleList.contains(String.valueOf(ChargingStationAndVehicleType.HMV)));
        threeWheeler.setChecked(vehicleList.contains(String.valueOf(ChargingStationAndVehicleType.ThreeW)));
        twoWheeler.setChecked(vehicleList.contains(String.valueOf(ChargingStationAndVehicleType.TwoW)));

        // Listener indices 0 to 5 are the station types and 6 to 10 the vehicle types; the index
        // is the only thing that tells one box's listener from another's.
        allStations.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 0));
        communityCS.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 1));
        publicCS.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 2));
        captiveCS.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 3));
        closedCS.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 4));
        otherNetworks.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 5));
        allVehicles.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 6));
        lmv.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 7));
        hmv.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 8));
        threeWheeler.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 9));
        twoWheeler.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 10));

        searchByNameHandler = new Handler(Looper.getMainLooper(), new FilterMessageHandler(this, 0));
        handler = new Handler(Looper.getMainLooper(), new FilterMessageHandler(this, 1));
        searchStationByNameAdapter = new SearchStationByNameAdapter(this, R.layout.box_spinner);
        searchbyName.setAdapter(searchStationByNameAdapter);
        // Watcher mode 0 serves the station-name field and mode 1 the location field.
        searchbyName.addTextChangedListener(new SearchTextWatcher(this, 0));
        evtetroGalviVioAutoSuggestAdapter = new EvtetroGalviVioAutoSuggestAdapter(this, R.layout.box_spinner);
        location.setAdapter(evtetroGalviVioAutoSuggestAdapter);
        location.addTextChangedListener(new SearchTextWatcher(this, 1));
        location.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        // The earlier location is restored after the watcher is attached, so the watcher also sees
        // this text.
        if (filterModel.getByLocation() != null) {
            location.setText(filterModel.getByLocation());
        }

        binding.btnByname.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this, new FilterSearchRunnable(this)));
        binding.btnSubmit.setOnClickListener(v -> {
            // The connector ids are read on the UI thread before the internet check, so
            // connector_type is already set when FilterApplyRunnable runs.
            connector_type = checkedConnectors();
            EVSPSingleton.getRestApi().checkInternet(this, new FilterApplyRunnable(this));
        });
        binding.btnClear.setOnClickListener(v -> clearFilter());
        findViewById(R.id.backBtn).setOnClickListener(new FilterCloseClickListener(this));

        // The location is observed only when a callback has been registered; otherwise none is
        // received here.
        if (EVSPSingleton.myCallback != null) {
            EVSPSingleton.myCallback.getLocation().observe(this, new LatLongObserver(this, 0));
        }
        // Request for the connector types, sent in the background behind a please-wait message;
        // FilterKey is left empty and the organisation comes from UserDetails.
        JsonObject request = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, request, "ActionID", 1, "StatusID");
        request.addProperty("FilterKey", "");
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, R.string.please_wait, new FilterConnectorTypeHandler(this, request));
    }

    /**
     * A new array on each call in a fixed order, pointOne to pointTwelve; index i pairs with
     * targets[i] in fillConnectorData.
     */
    private CheckBox[] points() {
        return new CheckBox[]{pointOne, pointTwo, pointThree, pointFour, pointFive, pointSix, pointSeven,
                pointEight, pointNine, pointTen, pointEleven, pointTwelve};
    }

    /** Shows up to twelve connector types, each with its icon, as check boxes. */
    void fillConnectorData(List<ConnectorTypeDetailsModel> connectors) {
        // Target i loads the icon for check box i, so the order of this array must match points().
        CheckBox[] points = points();
        Object[] targets = {new PointOneImageTarget(this), new PointTwoImageTarget(this), new PointThreeImageTarget(this),
                new PointFourImageTarget(this), new DrawableLoadTarget(this), new PointSixImageTarget(this),
                new PointSevenDrawableTarget(this), new StationImageTarget(this), new FilterImageTarget(this),
                new PointTenImageTarget(this), new FilterPointElevenTarget(this), new FilterPointTwelveTarget(this)};
        // Stops at the shorter of the list and twelve boxes; a thirteenth connector type is not
        // shown, and an empty list leaves every box hidden.
        for (int i = 0; i < connectors.size() && i < points.length; i++) {
            ConnectorTypeDetailsModel connector = connectors.get(i);
            points[i].setVisibility(View.VISIBLE);
            points[i].setText(connector.getConnectorType());
            points[i].setTag(connector.getConnectorTypeID());
            // The icon URL is the site URL followed by the connector's relative image path.
            Glide.with(this).load(UserDetails.WebSiteUrl + connector.getImageUrl())
                    .into((com.bumptech.glide.request.target.CustomTarget) targets[i]);
        }
    }

    /** The ids of the connector types checked, comma separated. */
    private String checkedConnectors() {
        StringBuilder ids = new StringBuilder();
        for (CheckBox point : points()) {
            // Only visible, checked and tagged boxes count, and a comma goes only between ids:
            // with boxes tagged 3 and 7 checked the result is "3,7", and with none it is "".
            if (point.getVisibility() == View.VISIBLE && point.isChecked() && point.getTag() != null) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(point.getTag());
            }
        }
        return ids.toString();
    }

    private void clearFilter() {
        filterModel = new FilterDataModel();
        searchbyName.setText("");
        location.setText("");
        latitude = null;
        longitude = null;
        // "Any" rating is the cleared state; the radius goes back to index 0, i.e. 5 km.
        any.setChecked(true);
        favourite.setChecked(false);
        RadiusTV.setSelection(0);
        for (CheckBox point : points()) {
            point.setChecked(false);
        }
        // The type sets are not emptied here; these boxes are set by setChecked, so their
        // listeners run whenever the state actually changes.
        allStations.setChecked(true);
        allVehicles.setChecked(true);
    }

    void addFilterOptionForCharginStation(int type) {
        // A set ignores a type that is already present, and removing an absent type does nothing.
        chargingStationType.add(String.valueOf(type));
    }

    void removeFilterOptionForCharginStation(int type) {
        chargingStationType.remove(String.valueOf(type));
    }

    void removeFilterOptionForVehicle(int type) {
        vehicleList.remove(String.valueOf(type));
    }

    /** Station names starting with the typed text. */
    void searchAutoCompleteByName(String text) {
        // The station-name lookup runs only after the internet check.
        EVSPSingleton.getRestApi().checkInternet(this, new SearchByNameRunnable(this, text));
    }

    /** Places matching the typed location. */
    void galviVioSearch(String text) {
        EvtetroAutoSuggest autoSuggest = EvtetroAutoSuggest.builder().query(text).build();
        // Callback mode 0 receives the place suggestions for the typed text.
        EvtetroAutosuggestManager.newInstance(autoSuggest).call(new FilterSearchCallback(this, 0));
    }

    /** The coordinates of the location typed, once the user leaves the field. */
    void getLatLong() {
        String address = location.getText().toString();
        // An empty field sends no geocoding request and leaves latitude and longitude unchanged;
        // callback mode 1 receives the result.
        if (address.length() > 0) {
            EvtetroGeoCoding geoCoding = EvtetroGeoCoding.builder().setAddress(address).build();
            EvtetroGeoCodingManager.newInstance(geoCoding).call(new FilterSearchCallback(this, 1));
        }
    }
}

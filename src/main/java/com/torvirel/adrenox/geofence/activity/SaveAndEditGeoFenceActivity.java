/*
 * Builds a circular geofence on the map and sends it to the server: as an update when a geofence
 * came in the intent, as a new one otherwise. The centre comes from the edited geofence's
 * coordinates, the phone location once the map is ready, a tapped search result, or the car
 * location fetched by VIN. Each path sets center and calls showCenter, which acts only once both
 * the map and a centre exist. The radius lives only in the seek bar's progress, and getRadius
 * turns it into metres for drawing and saving.
 */
package com.torvirel.adrenox.geofence.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.annotations.Polygon;
import com.evtetro.sdk.maps.annotations.PolygonOptions;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.viewmodels.FetchStateInfoViewModel;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivitySaveAndEditGeofenceBinding;
import com.torvirel.adrenox.geofence.adapter.SearchListAdapter;
import com.torvirel.adrenox.geofence.interfaces.OnSaveGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnUpdateGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.model.Geofence;
import com.torvirel.adrenox.geofence.model.Geomode;
import com.torvirel.adrenox.geofence.model.SaveGeofenceInput;
import com.torvirel.adrenox.geofence.model.UpdateGeofenceInput;
import com.torvirel.adrenox.geofence.model.UpdateGeofenceMaininput;
import com.torvirel.adrenox.geofence.viewmodel.GeoFenceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a circular geofence, or edits one (extra "geofence"): its centre from a searched place,
 * the phone's or the car's location, its radius from the seek bar, its name and its entry and
 * exit alerts; the circle is drawn on the map.
 */
public class SaveAndEditGeoFenceActivity extends BaseActivity implements OnMapReadyCallback, SearchListAdapter.OnItemClickListener,
        OnSaveGeoServiceResponseListener, OnUpdateGeoServiceResponseListener, OnFetchStateApiResponseListener,
        TitleBarView.OnNavigationIconClickListener {

    /**
     * Radius range in metres. The seek bar counts steps of RADIUS_STEP from MIN_RADIUS, so its max
     * is (5000 - 200) / 100 = 48.
     */
    public static final int MIN_RADIUS = 200;
    public static final int MAX_RADIUS = 5000;
    public static final int RADIUS_STEP = 100;
    // Points of the polygon that draws the circle.
    public static final int CIRCLE_POINTS = 48;
    /**
     * Approximate metres in one degree of latitude, used to turn the radius into degrees.
     */
    public static final double METERS_PER_DEGREE = 111320.0;

    public ActivitySaveAndEditGeofenceBinding binding;
    public RecyclerView searchRecyclerView;
    public View mapControlsLayout;
    public View radiusControlsLayout;
    /**
     * Main-thread handler shared with the search text watcher, which clears every pending callback
     * on it before posting the next search.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read once when the activity is built; findCurrentLocation reads it again.
     */
    public Location currentLocation = MahindraApplication.getInstance().getCurrentLocation();
    public EvtetroMap evtetroMap;
    /**
     * Polygon now on the map, removed before each redraw so only one circle shows.
     */
    public Polygon circle;
    /**
     * Null until a location is chosen; save refuses to send without it.
     */
    public LatLng center;
    /**
     * Non-null puts the screen in edit mode: onCreate prefills the fields and save sends an
     * update.
     */
    public Geofence editedGeofence;
    public GeoFenceViewModel viewModel;
    public FetchStateInfoViewModel fetchStateViewModel;
    public String vin;
    public String encryptedVin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_and_edit_geofence);
        binding.setPresenter(this);
        vin = getIntent().getStringExtra("vin");
        encryptedVin = getIntent().getStringExtra("encryptedVin");
        editedGeofence = getIntent().getParcelableExtra("geofence");
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, GeoFenceViewModel.class);
        fetchStateViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FetchStateInfoViewModel.class);
        binding.homeTitlebar.bindData(R.drawable.ic_arrow_18, getString(R.string.geo_fence_name), false);
        searchRecyclerView = binding.recylerviewGeoSearchList;
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mapControlsLayout = binding.RelReversegeocode;
        radiusControlsLayout = binding.geoBottomItem;
        binding.tvMinRadius.setText(MIN_RADIUS + " m");
        binding.tvMaxRadius.setText(MAX_RADIUS + " m");
        // Progress 0..48 maps to 200..5000 m.
        binding.seekBar.setMax((MAX_RADIUS - MIN_RADIUS) / RADIUS_STEP);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.seekBarValue.setText(getRadius() + " m");
                // Also fires for setProgress from code, such as the plus and minus buttons and the
                // edit prefill; before the map is ready drawCircle just returns.
                drawCircle();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.etGeoSearchLocation.addTextChangedListener(new GeoFenceSearchTextWatcher(this));
        binding.lblbtnSave.setOnClickListener(view -> save());
        if (editedGeofence != null) {
            binding.textGeofeceName.setText(editedGeofence.getName());
            binding.switchEntryalert.setChecked(editedGeofence.isEntryMode());
            binding.switchExitalert.setChecked(editedGeofence.isExitMode());
            // Integer division truncates a radius off the 100 m grid: 450 m gives (450 - 200) /
            // 100 = 2, shown as 400 m. SeekBar clamps results outside 0..max.
            binding.seekBar.setProgress((editedGeofence.getRadius() - MIN_RADIUS) / RADIUS_STEP);
            if (editedGeofence.getCordinates() != null) {
                // The stored text is split on commas, the same "lat,lng" form that save writes.
                center = editedGeofence.getCenter(editedGeofence.getCordinates().split(","));
            }
        } else {
            // A new geofence alerts on both entry and exit by default.
            binding.switchEntryalert.setChecked(true);
            binding.switchExitalert.setChecked(true);
        }
        // Set here as well, because setProgress does not call the listener when progress stays at
        // 0.
        binding.seekBarValue.setText(getRadius() + " m");
        // The map view needs the activity's lifecycle calls forwarded, here and in the overrides
        // at the end; onMapReady runs once the map is ready.
        binding.mapBoxId.onCreate(savedInstanceState);
        binding.mapBoxId.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull EvtetroMap map) {
        evtetroMap = map;
        // Falls back to the phone location only when the edited geofence gave no centre.
        if (center == null && currentLocation != null) {
            center = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        showCenter();
    }

    public int getRadius() {
        // Example: progress 8 gives 200 + 8 × 100 = 1000 m.
        return MIN_RADIUS + binding.seekBar.getProgress() * RADIUS_STEP;
    }

    public void increaseGeoFenceArea() {
        // Plus button: one step, held at the seek bar's max; the progress listener redraws the
        // circle.
        binding.seekBar.setProgress(Math.min(binding.seekBar.getMax(), binding.seekBar.getProgress() + 1));
    }

    public void reduceGeoFenceArea() {
        // Minus button: one step, held at 0, that is 200 m.
        binding.seekBar.setProgress(Math.max(0, binding.seekBar.getProgress() - 1));
    }

    public void findCurrentLocation() {
        // Read fresh, since a fix may have arrived after the activity was built.
        currentLocation = MahindraApplication.getInstance().getCurrentLocation();
        if (currentLocation == null) {
            showToast("Current location not available");
            return;
        }
        center = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        showCenter();
    }

    /** The car's last reported location, asked from the server. */
    public void findCarLocation() {
        showLoadingBar();
        fetchStateViewModel.fetchStateApi(encryptedVin, this);
    }

    @Override
    public void onFetchStateSuccess(DataModel dataModel) {
        hideLoadingBar();
        try {
            // A missing or non-numeric coordinate makes parsing throw, caught below. Parsing
            // happens before the assignment, so the old centre is kept.
            center = new LatLng(Double.parseDouble(dataModel.getLatitude()), Double.parseDouble(dataModel.getLongitude()));
            showCenter();
        } catch (RuntimeException e) {
            showToast("Vehicle location not available");
        }
    }

    @Override
    public void onFetchStateFailure(String error) {
        hideLoadingBar();
        showToast(error);
    }

    @Override
    public void onItemClick(String placeName, double geoLat, double geoLong) {
        // Hides the result list and shows the chosen place's name in the search label.
        searchRecyclerView.setVisibility(View.GONE);
        binding.tvGeoSearchLocation.setText(placeName);
        center = new LatLng(geoLat, geoLong);
        showCenter();
    }

    public void showCenter() {
        // Needs both map and centre; onMapReady calls this again for a centre set earlier.
        if (evtetroMap == null || center == null) {
            return;
        }
        // Zoom 13 frames the centre, and the circle is drawn at once without waiting for the
        // animation.
        evtetroMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 13));
        drawCircle();
    }

    /** The circle of the current radius round the centre, as a polygon. */
    public void drawCircle() {
        if (evtetroMap == null || center == null) {
            return;
        }
        if (circle != null) {
            evtetroMap.removePolygon(circle);
        }
        List<LatLng> points = new ArrayList<>();
        // Degrees of latitude for the radius: 1000 m / 111320 ≈ 0.00898°.
        double latRadius = getRadius() / METERS_PER_DEGREE;
        // Degrees of longitude shrink with cos(latitude), so the same metres need more of them
        // away from the equator: at 60° cos is 0.5 and the span doubles.
        double lngRadius = latRadius / Math.cos(Math.toRadians(center.getLatitude()));
        for (int i = 0; i < CIRCLE_POINTS; i++) {
            // 48 points 7.5° apart; sin moves north–south and cos east–west, so the shape is an
            // ellipse in degrees that is round on the ground.
            double angle = 2 * Math.PI * i / CIRCLE_POINTS;
            points.add(new LatLng(center.getLatitude() + latRadius * Math.sin(angle), center.getLongitude() + lngRadius * Math.cos(angle)));
        }
        circle = evtetroMap.addPolygon(new PolygonOptions().addAll(points).fillColor(Color.argb(60, 0, 120, 255)).strokeColor(Color.BLUE));
    }

    public void save() {
        // Trimmed, so a name of only spaces counts as empty.
        String name = binding.textGeofeceName.getText().toString().trim();
        if (name.isEmpty() || center == null) {
            CommonAlert.showApiFailureErrorDialog(this, "Please enter a name and choose a location.", true, true, EnumFailureType.NONE);
            return;
        }
        Geomode geoMode = new Geomode();
        geoMode.entry = binding.switchEntryalert.isChecked();
        geoMode.exit = binding.switchExitalert.isChecked();
        // The same "lat,lng" text goes out as coordinates and, for a new geofence, as geoCenter
        // too.
        String coordinates = center.getLatitude() + "," + center.getLongitude();
        // Stays up until a save or update callback hides it.
        showLoadingBar();
        if (editedGeofence != null) {
            UpdateGeofenceInput details = new UpdateGeofenceInput();
            details.locationId = editedGeofence.getId();
            details.locationName = name;
            // Keeps the geofence's enabled state as it was, whereas a new one is saved enabled.
            details.isEnable = editedGeofence.isEnabled();
            details.geoType = "CIRCLE";
            details.vin = vin;
            // Radius is sent as a string of whole metres.
            details.radius = String.valueOf(getRadius());
            details.coordinates = coordinates;
            details.geoMode = geoMode;
            UpdateGeofenceMaininput input = new UpdateGeofenceMaininput();
            // Category type "2" is the geofence category, as on enable/disable.
            input.categoryTypeId = "2";
            input.locationdetails = details;
            viewModel.updateGeofenceConfigurationDetails(input, this);
        } else {
            SaveGeofenceInput input = new SaveGeofenceInput();
            input.locationName = name;
            input.categoryTypeId = "2";
            input.isEnable = true;
            input.geoType = "CIRCLE";
            input.radius = String.valueOf(getRadius());
            input.coordinates = coordinates;
            input.geoCenter = coordinates;
            input.vin = vin;
            input.geoMode = geoMode;
            viewModel.saveGeofenceConfigurationDetails(input, this);
        }
    }

    /** Saved: back to the geofence list (ActionRunnable kind 16). */
    public void onSaved() {
        hideLoadingBar();
        // Run directly, so the navigation happens inside this callback rather than being posted.
        new ActionRunnable(this, 16).run();
    }

    @Override
    public void onGeoFenceSaveSuccess(JsonObject jsonObject) {
        onSaved();
    }

    @Override
    public void onGeoFenceSaveFailure(String errorString) {
        hideLoadingBar();
        // No dialog is shown once the activity is already finishing.
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorString, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onGeoFenceUpdateSuccess(JsonObject jsonObject) {
        onSaved();
    }

    @Override
    public void onGeoFenceUpdateFailure(String errorString) {
        // Update failures share the save failure handling.
        onGeoFenceSaveFailure(errorString);
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The map view is started and resumed after super, and paused, stopped and destroyed
        // before it.
        binding.mapBoxId.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapBoxId.onResume();
    }

    @Override
    public void onPause() {
        binding.mapBoxId.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapBoxId.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        binding.mapBoxId.onDestroy();
        super.onDestroy();
    }
}

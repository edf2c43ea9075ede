/*
 * Shows one finished or ongoing trip's eco-driving report: a map or a rendered route image,
 * summary figures, tyre pressures, alerts, and tag and save actions. onCreate reads the trip
 * extras and binds the views, and the map fragment attached by the layout calls onMapReady, which
 * requests the trip details. The success callback stores the model, decodes the route and runs
 * populateTripDetails, which fills every text view and, when a route exists, schedules a still
 * route image whose callback replaces the live map. Tag, save-route, replay and alert clicks each
 * start their own request or screen. Both back paths return the trip id and the chosen tag with
 * result code 100.
 */
package com.torvirel.adrenox.ecosense.activity;

import static com.torvirel.adrenox.common.EnumFailureType.NONE;
import static com.torvirel.adrenox.common.EnumFailureType.REQUEST_FAILED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioMarkerClickCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseTripDetailsListener;
import com.torvirel.adrenox.ecosense.model.request.EcosenseTripDetailsRequest;
import com.torvirel.adrenox.ecosense.model.response.EcosenseTripDetailModel;
import com.torvirel.adrenox.ecosense.view.EcoSenseShareView;
import com.torvirel.adrenox.ecosense.viewmodel.EcosenseViewModel;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesWithWayPointsBottomSheetFragments;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryAlertOccurActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;
import com.torvirel.adrenox.tripsummary.interfaces.OnStilImagePolyLineListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnUpdateTagResponseListener;
import com.torvirel.adrenox.tripsummary.models.AlertSummary;
import com.torvirel.adrenox.tripsummary.models.TripAlertDetail;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.modelw601.UpdateTripTag;
import com.torvirel.adrenox.tripsummary.util.TripUtils;
import com.torvirel.adrenox.tripsummary.util.WayPointsBase64Decoder;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;
import com.evtetro.sdk.maps.annotations.BaseMarkerOptions;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.Place;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * This class displays all details and values about eco sense trip like alert occured, trip distance, and others
 */
public class EcoSenseTripDetailsActivity extends MahindraBaseActivity implements OnGalviVioReadyCallback, OnCurrentLocationChangeCallback,
    OnGalviVioMarkerClickCallback, OnEcosenseTripDetailsListener, TitleBarView.OnNavigationIconClickListener, View.OnClickListener,
    OnTripResponseListener, OnReverseGeocodeCallback, TitleBarView.OnTripSummaryViewClickListener, OnUpdateTagResponseListener, OnBottomSheetCallBack,
    OnSaveRouteCallback, OnStilImagePolyLineListener {
  /**
   * Shown as the alert count when the trip has no alert summaries or its alert count is not
   * positive.
   */
  public static final int defaultValue = 0;
  // region Local Variables
  public ScrollView dataScrollView;
  public EcosenseViewModel ecosenseViewModel;
  public TripSummaryViewModel tripSummaryViewModel;
  public Button recenterButton;
  /**
   * Read from the "connected" extra. Together with pktOn, ignitionOn (the "ign" extra) and a
   * wkpSource that does not contain "sms", it selects the live-trip branches, which take end time,
   * destination and travel time from intent values instead of the finished-trip fields.
   */
  public boolean deviceConnected;
  // Idle & stop markers
  public ArrayList idleMarkers;
  public ArrayList stopMarkers;
  public TextView harshAccelerationText;
  public TextView suddenBrakingText;
  public ImageView selectedTagIcon;
  public View divider;
  public ImageView tagSelectIcon;
  public TextView tyrePressureLabel;
  public TextView leftTopTyreText;
  public TextView leftBottomTyreText;
  public TextView rightTopTyreText;
  public TextView rightBottomTyreText;
  public TextView bottomTyreText;
  public TextView bottomSpareTyreText;
  public View psiCarIndicator;
  /**
   * Trip id from the "tripId" extra. onMapReady requests details only when it is non-null, and
   * both back paths return it to the caller.
   */
  public String tripId;
  /**
   * True only when the model's pkt status equals 1; a null status leaves the previous value, which
   * is false on first load.
   */
  public boolean pktOn;
  public boolean ignitionOn;
  public LinearLayout tagOptionsLayout;
  public TitleBarView titleBarView;
  public LinearLayout summaryLayout;
  public LinearLayout summaryVariantLayout;
  public TextView noRouteText;
  public ImageView lowSpeedIcon;
  public ImageView mediumSpeedIcon;
  public ImageView highSpeedIcon;
  // EcoSense badge
  public EcoSenseShareView ecoSenseShareView;
  public View ecoScoreBadgeView;
  public TextView ecoScoreText;
  public AppCompatRatingBar ecoRatingBar;
  // Start and end summary
  public TextView startTimeText;
  public TextView startTitleText;
  public TextView startAddressText;
  public TextView endTimeText;
  public TextView endTitleText;
  public TextView endAddressText;
  // Energy consumption
  public TextView energyConsumedText;
  public TextView energyEfficiencyText;
  public TextView emissionsSavedText;
  public View energyConsumptionLayout;
  // Distance, travel time, fuel economy
  public TextView distanceText;
  /**
   * Start coordinates as strings from the "triplat" and "triplng" extras. In the live branch they
   * are reverse geocoded for the end address and used as the fallback destination.
   */
  public String startLatitude;
  public String startLongitude;
  public TextView travelTimeText;
  public TextView fuelEconomyText;
  // Topspeed, Avg speed, Idle time
  public TextView topSpeedText;
  public TextView avgSpeedText;
  public TextView idleTimeText;
  // Brake press, clutch press
  public TextView clutchPressText;
  public TextView brakePressText;
  public TextView alertCountText;
  public ImageView alertIcon;
  public MMIMapFragment mapFragment;
  /**
   * Raw list of LatLng points, decoded from the trip's encoded route. populateTripDetails then
   * puts the source point at index 0 and appends the destination point, and the list feeds both
   * the still image request and the save-route sheet.
   */
  public ArrayList routePoints = new ArrayList();
  public ImageView playIcon;
  /**
   * From the "time" extra, with 0 as default; it is used as the end time of a live trip when the
   * model carries no timestamp.
   */
  public Long tripTimestamp;
  public RouteAndPlaceViewModel routeViewModel;
  public SaveRoutesWithWayPointsBottomSheetFragments saveRoutesSheet;
  /**
   * Set from the source GNSS position only when both values are positive. Zero means no source,
   * and the save click then leaves the source waypoint out.
   */
  public double sourceLatitude;
  public double sourceLongitude;
  /**
   * Zero means unknown: the save click and the destination route point both require both values to
   * be non-zero.
   */
  public double destinationLatitude = 0;
  public double destinationLongitude = 0;
  public ImageView saveIcon;

  /**
   * Formatted trip id, the same text the title bar shows.
   */
  public String tripIdLabel = "";
  public TextView tripDistanceVariantText;
  public ImageView alertOccurVariantIcon;
  public TextView alertOccurVariantText;
  public TextView avgSpeedVariantText;
  public TextView topSpeedVariantText;
  public TextView travelTimeVariantText;
  public TextView startTimeVariantText;
  public TextView startTitleVariantText;
  public TextView startAddressVariantText;
  public TextView endTimeVariantText;
  public TextView endTitleVariantText;
  public TextView endAddressVariantText;
  /**
   * Timer that fires DelayedActionTask 3000 ms after a populate that found a usable route.
   */
  public Timer routeDelayTimer;

  public String placeName;
  /**
   * Last model passed to onEcosenseTripDetailsSuccess. It stays null until then, so the save,
   * play, tag and alert clicks check it before acting.
   */
  public EcosenseTripDetailModel tripDetailModel;

  public ConstraintLayout shareLayout;
  public ImageView mapImageView;

  /**
   * Tag picked in the tag menu (-1, 1 or 2). It is stored before the request so onUpdateTagSuccess
   * can redraw the icons, stays 0 until a tag is clicked, and is returned to the caller on exit.
   */
  public int tripTagId;

  /**
   * From the "wkpsrc" extra. A value containing "sms" forces the finished-trip branches even when
   * the other live flags are set.
   */
  public String wkpSource;
  // endregion

  // region Life Cycle Methods
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mapFragment is assigned only in onAttachFragment, so the calls on it further down depend on
    // the map fragment having been attached while this layout was inflated.
    setContentView(R.layout.activity_ecosense_trip_details);

    // The three view models are created through the factory held by the application instance, each
    // with this activity passed in.
    ViewModelFactory factory = MahindraApplication.getInstance().getViewModelFactoryInstance();
    ecosenseViewModel = factory.createViewModel(this, EcosenseViewModel.class);
    tripSummaryViewModel = factory.createViewModel(this, TripSummaryViewModel.class);
    routeViewModel = factory.createViewModel(this, RouteAndPlaceViewModel.class);

    // Extras are read only when the intent carries a bundle. Otherwise the fields keep their
    // defaults: null strings and timestamp, and false flags.
    Intent intent = getIntent();
    if (intent != null && intent.getExtras() != null) {
      tripId = intent.getStringExtra("tripId");
      startLatitude = getIntent().getStringExtra("triplat");
      startLongitude = getIntent().getStringExtra("triplng");
      placeName = getIntent().getStringExtra("place");
      tripTimestamp = getIntent().getLongExtra("time", 0);
      getIntent().getBooleanExtra("isflag", true);
      ignitionOn = getIntent().getBooleanExtra("ign", false);
      deviceConnected = getIntent().getBooleanExtra("connected", false);
      wkpSource = getIntent().getStringExtra("wkpsrc");
    }

    dataScrollView = findViewById(R.id.trip_scroll_data);

    shareLayout = findViewById(R.id.trip_summary_share);

    mapImageView = findViewById(R.id.iv_map_image);
    ConstraintLayout shareLayout = findViewById(R.id.trip_summary_share);
    // Both map callbacks go to this activity, whose current-location and marker-click handlers are
    // empty.
    mapFragment.setCurrentLocationChangeCallback(this);
    mapFragment.setOnMMIMarkerClickCallback(this);
    titleBarView = findViewById(R.id.tbv_ecosense);
    // Starts with an empty title; populateTripDetails rebinds it with the formatted trip id once
    // details arrive.
    titleBarView.bindDataToTripTripSummary(R.drawable.ic_arrow_18, "", true);
    this.summaryLayout = findViewById(R.id.clSummary);
    this.summaryVariantLayout = findViewById(R.id.clSummaryVarient);
    noRouteText = findViewById(R.id.noRoute);
    lowSpeedIcon = findViewById(R.id.ivLowSpeed);
    mediumSpeedIcon = findViewById(R.id.ivMediumSpeed);
    highSpeedIcon = findViewById(R.id.ivHighSpeed);
    ecoScoreBadgeView = findViewById(R.id.ecosense_badge_view);
    ecoScoreText = findViewById(R.id.badge_percent);
    ecoRatingBar = findViewById(R.id.ecosense_ratingbar);
    startTimeText = findViewById(R.id.start_summary_time);
    startTitleText = findViewById(R.id.start_summary_title);
    startAddressText = findViewById(R.id.start_summary_address);
    endTimeText = findViewById(R.id.end_summary_time);
    endTitleText = findViewById(R.id.end_summary_title);
    endAddressText = findViewById(R.id.end_summary_address);
    energyConsumedText = findViewById(R.id.tvEnergyConsumed);
    energyEfficiencyText = findViewById(R.id.tvEnergyEfficiencyValue);
    emissionsSavedText = findViewById(R.id.tv_emissions_saved);
    energyConsumptionLayout = findViewById(R.id.lyt_tripsummary_energy_consumption);
    saveIcon = findViewById(R.id.iv_save);
    saveIcon.setOnClickListener(this);
    ConstraintLayout mainLayout = findViewById(R.id.eco_sense_trip_details_layout);
    // S237 models get their own background and the energy consumption block, which
    // populateTripDetails fills only for that model. S220 or W502 models get a transparent status
    // bar and a window-insets listener on the root layout.
    if (Util.isS237Model()) {
      mainLayout.setBackgroundResource(R.drawable.app_bg_s237);
      energyConsumptionLayout.setVisibility(View.VISIBLE);
    } else if (Util.isS220_W502Model()) {
      mainLayout.setBackgroundResource(R.drawable.app_bg_220);
      Util.makeStatusBarTransparent(getWindow());
      ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new androidx.car.app.navigation.model.ContentInsetsListener(this, 28));
    }
    // Each summary tile is an included layout with shared child ids, so every tile is looked up
    // inside its own parent before its value view, title and icon are set.
    LinearLayout distanceLayout = findViewById(R.id.ecosense_summary_child_distance);
    distanceText = distanceLayout.findViewById(R.id.tv_summary_value);
    TextView distanceTitleText = distanceLayout.findViewById(R.id.tv_summery_tag);
    distanceTitleText.setText(R.string.distance);
    ImageView distanceIconImage = distanceLayout.findViewById(R.id.iv_summery_icon);
    distanceIconImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_distance_24));
    LinearLayout travelTimeLayout = findViewById(R.id.ecosense_summary_child_travel_time);
    travelTimeText = travelTimeLayout.findViewById(R.id.tv_summary_value);
    TextView travelTimeTitleText = travelTimeLayout.findViewById(R.id.tv_summery_tag);
    travelTimeTitleText.setText(R.string.travel_time);
    ImageView travelTimeImage = travelTimeLayout.findViewById(R.id.iv_summery_icon);
    travelTimeImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_travel_time_24));
    LinearLayout fuelEconomyLayout = findViewById(R.id.ecosense_summary_child_fuel_economy);
    fuelEconomyText = fuelEconomyLayout.findViewById(R.id.tv_summary_value);
    TextView fuelEconomyTitleText = fuelEconomyLayout.findViewById(R.id.tv_summery_tag);
    fuelEconomyTitleText.setText(R.string.fuel_economy);
    ImageView fuelEconomyImage = fuelEconomyLayout.findViewById(R.id.iv_summery_icon);
    fuelEconomyImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fuel_eco_24));

    // acceleration details
    View accelerationDetailsLayout = findViewById(R.id.ecosense_summary_details_child_acceleration);
    TextView accelerationTitleText = accelerationDetailsLayout.findViewById(R.id.ecosense_summary_details_child2_title);
    accelerationTitleText.setText(R.string.acceleration_details);

    // top speed item
    View topSpeedLayout = accelerationDetailsLayout.findViewById(R.id.ecosense_topspeed);
    ImageView topspeedIcon = topSpeedLayout.findViewById(R.id.iv_summery_icon);
    topspeedIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_top_speed_24));
    topSpeedText = topSpeedLayout.findViewById(R.id.tv_summary_value);
    TextView topspeedTitleText = topSpeedLayout.findViewById(R.id.tv_summery_tag);
    topspeedTitleText.setText(R.string.top_speed);

    // avg speed item
    View avgSpeedLayout = accelerationDetailsLayout.findViewById(R.id.ecosense_avgspeed);
    ImageView avgSpeedIcon = avgSpeedLayout.findViewById(R.id.iv_summery_icon);
    avgSpeedIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_avg_speed_24));
    avgSpeedText = avgSpeedLayout.findViewById(R.id.tv_summary_value);
    TextView avgSpeedTitleText = avgSpeedLayout.findViewById(R.id.tv_summery_tag);
    avgSpeedTitleText.setText(R.string.avg_speed);

    // idle time item
    View idleTimeLayout = accelerationDetailsLayout.findViewById(R.id.ecosense_idletime);
    ImageView idleTimeIcon = idleTimeLayout.findViewById(R.id.iv_summery_icon);
    idleTimeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_idle_24));
    idleTimeText = idleTimeLayout.findViewById(R.id.tv_summary_value);
    TextView idleTimeTitleText = idleTimeLayout.findViewById(R.id.tv_summery_tag);
    idleTimeTitleText.setText(R.string.ecosense_idle_time);

    // other EcoSense details
    View otherDetailsLayout = findViewById(R.id.ecosense_summary_details_child_otherDetails);
    TextView otherDetailsTitleText = otherDetailsLayout.findViewById(R.id.ecosense_summary_details_child2_title);
    otherDetailsTitleText.setText(R.string.other_details);

    // clutch press
    View clutchPressLayout = otherDetailsLayout.findViewById(R.id.ecosense_clutch_press);
    ImageView clutchPressIcon = clutchPressLayout.findViewById(R.id.iv_summery_icon);
    clutchPressIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_brake_24));
    clutchPressText = clutchPressLayout.findViewById(R.id.tv_summary_value);
    TextView clutchPressTitleText = clutchPressLayout.findViewById(R.id.tv_summery_tag);
    clutchPressTitleText.setText(R.string.clutch_press);

    // brake press
    View brakePressLayout = otherDetailsLayout.findViewById(R.id.ecosense_brake_press);
    ImageView brakePressIcon = brakePressLayout.findViewById(R.id.iv_summery_icon);
    brakePressIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_brake_24));
    brakePressText = brakePressLayout.findViewById(R.id.tv_summary_value);
    TextView brakePressTitleText = brakePressLayout.findViewById(R.id.tv_summery_tag);
    brakePressTitleText.setText(R.string.brake_press);

    // alert occur
    View alertOccurLayout = otherDetailsLayout.findViewById(R.id.ecosense_alert_occur);
    alertIcon = alertOccurLayout.findViewById(R.id.iv_summery_icon);
    alertIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_alert_24));
    alertCountText = alertOccurLayout.findViewById(R.id.tv_summary_value);
    TextView alertOccurTitleText = alertOccurLayout.findViewById(R.id.tv_summery_tag);
    alertOccurTitleText.setText(R.string.alert_occur);
    alertOccurLayout.setOnClickListener(this);

    // harsh braking
    View harshBrakingLayout = otherDetailsLayout.findViewById(R.id.ecosense_harsh_braking);
    ImageView aggBrakePressIcon = harshBrakingLayout.findViewById(R.id.iv_summery_icon);
    aggBrakePressIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_agg_acc_24));
    harshAccelerationText = harshBrakingLayout.findViewById(R.id.tv_summary_value);
    TextView harshBrakingTitleText = harshBrakingLayout.findViewById(R.id.tv_summery_tag);
    harshBrakingTitleText.setText(R.string.harsh_braking);

    // sudden braking
    View suddenBrakingLayout = otherDetailsLayout.findViewById(R.id.ecosense_sudden_braking);
    ImageView SudenbrakeIcon = suddenBrakingLayout.findViewById(R.id.iv_summery_icon);
    SudenbrakeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_brake_24));
    suddenBrakingText = suddenBrakingLayout.findViewById(R.id.tv_summary_value);
    TextView suddenBreakingTitleText = suddenBrakingLayout.findViewById(R.id.tv_summery_tag);
    suddenBreakingTitleText.setText(R.string.sudden_breaking);

    // The clutch press tile appears only when feature F17 is active and the model is not S237. The
    // same test picks the main summary layout over the variant one in
    // onEcosenseTripDetailsSuccess.
    if (FeatureManager.getInstance().isFeatureActive("F17") && !Util.isS237Model()) {
      clutchPressLayout.setVisibility(View.VISIBLE);
    } else {
      clutchPressLayout.setVisibility(View.GONE);
    }

    divider = findViewById(R.id.view3);

    tyrePressureLabel = findViewById(R.id.tyre_pressure_label);
    psiCarIndicator = findViewById(R.id.psi_car_indicator);
    leftTopTyreText = findViewById(R.id.tv_left_top_tp);
    leftBottomTyreText = findViewById(R.id.tv_left_bottom_tp);
    rightTopTyreText = findViewById(R.id.tv_right_top_tp);
    rightBottomTyreText = findViewById(R.id.tv_right_bottom_tp);
    bottomTyreText = findViewById(R.id.tv_bottom_tp);
    bottomSpareTyreText = findViewById(R.id.tv_bottom_tp_spare);

    // The tag menu opens from tag_select. Each of the three options stores its tag value and sends
    // it through updateTripTag.
    tagOptionsLayout = findViewById(R.id.tag_option_parent);
    selectedTagIcon = findViewById(R.id.ivSelectedTag);
    TextView tagDontTextView = findViewById(R.id.tag_dont);
    TextView tagOfficialTextView = findViewById(R.id.tag_official);
    TextView tagPersonalTextView = findViewById(R.id.tag_personal);
    tagSelectIcon = findViewById(R.id.tag_select);
    tagSelectIcon.setOnClickListener(this);
    tagOfficialTextView.setOnClickListener(this);
    tagPersonalTextView.setOnClickListener(this);
    tagDontTextView.setOnClickListener(this);
    playIcon = findViewById(R.id.ivPlayBtn);
    playIcon.setOnClickListener(this);
    LinearLayout alertOccurTabLayout = findViewById(R.id.llAlertOccur);
    alertOccurTabLayout.setOnClickListener(this);

    // The variant views mirror the main summary values. populateTripDetails writes both sets, and
    // only one of the two parent layouts is made visible.
    tripDistanceVariantText = findViewById(R.id.tvTripDistance);
    alertOccurVariantIcon = findViewById(R.id.ivAlertOccur);
    alertOccurVariantText = findViewById(R.id.tvAlertOccur);
    avgSpeedVariantText = findViewById(R.id.tvAvgSpeed);
    topSpeedVariantText = findViewById(R.id.tvTopSpeed);
    travelTimeVariantText = findViewById(R.id.tvTravelTimeValue);
    startTimeVariantText = findViewById(R.id.tvStartSummaryTime);
    startTitleVariantText = findViewById(R.id.tvStartSummaryTitle);
    startAddressVariantText = findViewById(R.id.tvStartSummaryAddress);
    endTimeVariantText = findViewById(R.id.tvEndSummaryTime);
    endTitleVariantText = findViewById(R.id.tvEndSummaryTitle);
    endAddressVariantText = findViewById(R.id.tvEndSummaryAddress);
    recenterButton = findViewById(R.id.btnRecenter);
    recenterButton.setOnClickListener(this);
    // The tyre diagram image depends on the model: Z101, S220 and W502 each have their own
    // drawable, and every other model uses the default one.
    ImageView ivPsiCarIndicatorIcon = findViewById(R.id.psi_car_indicator_icon);
    if (Util.isZ101Model()) {
      ivPsiCarIndicatorIcon.setBackgroundResource(R.drawable.tyre_pressure_value_z101);
    } else if (Util.isS220Model()) {
      ivPsiCarIndicatorIcon.setBackgroundResource(R.drawable.tyre_pressure_value_s220);
    } else if (Util.isW502Model()) {
      ivPsiCarIndicatorIcon.setBackgroundResource(R.drawable.tyre_pressure_value_w502);
    } else {
      ivPsiCarIndicatorIcon.setBackgroundResource(R.drawable.tyre_pressure_value_xuv700);
    }
    ecoSenseShareView = findViewById(R.id.ecoscore_view);
    // Touching the map shows the recenter button and calls setCameraRecenterValue on the fragment.
    // Returning false leaves the touch event unconsumed, so the map still handles it.
    if (mapFragment.getMapView() != null) {
      mapFragment.getMapView().setOnTouchListener((view, motionEvent) -> {
        recenterButton.setVisibility(View.VISIBLE);
        mapFragment.setCameraRecenterValue();
        return false;
      });
    }
  }

  /**
   * Captures the map fragment when it attaches and registers this activity for its map-ready
   * callback. When a different fragment attaches, an already captured map fragment stays in place
   * and is registered again.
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
   * Passing true hides the map view, the speed legend, the replay button and the recenter button,
   * and shows the no-route text. Passing false reverses this except for the recenter button, which
   * only map touches reveal.
   */
  public final void setMapVisible(boolean value) {
    if (value) {
      mapFragment.requireView().setVisibility(View.GONE);
      noRouteText.setVisibility(View.VISIBLE);
      lowSpeedIcon.setVisibility(View.INVISIBLE);
      mediumSpeedIcon.setVisibility(View.INVISIBLE);
      highSpeedIcon.setVisibility(View.INVISIBLE);
      playIcon.setVisibility(View.INVISIBLE);
      recenterButton.setVisibility(View.INVISIBLE);
    } else {
      mapFragment.requireView().setVisibility(View.VISIBLE);
      noRouteText.setVisibility(View.GONE);
      lowSpeedIcon.setVisibility(View.VISIBLE);
      mediumSpeedIcon.setVisibility(View.VISIBLE);
      highSpeedIcon.setVisibility(View.VISIBLE);
      playIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Maps a tag value to icons and closes the tag menu. 0 updates only the selected-tag icon; -1
   * shows the no-tag icon, 1 the official icon and 2 the personal icon on both views. Any other
   * value changes nothing.
   */
  public final void setTagIcons(int tagValue) {
    if (tagValue == 0) {
      selectedTagIcon.setImageResource(R.drawable.ic_tag_no_tag);
      tagOptionsLayout.setVisibility(View.GONE);
    } else if (tagValue == -1) {
      tagSelectIcon.setImageResource(R.drawable.ic_tag_no_tag);
      selectedTagIcon.setImageResource(R.drawable.ic_tag_no_tag);
      tagOptionsLayout.setVisibility(View.GONE);
    } else if (tagValue == 1) {
      tagSelectIcon.setImageResource(R.drawable.ic_ic_tag_offlical_tag);
      selectedTagIcon.setImageResource(R.drawable.ic_ic_tag_offlical_tag);
      tagOptionsLayout.setVisibility(View.GONE);
    } else if (tagValue == 2) {
      tagSelectIcon.setImageResource(R.drawable.ic_tag_personal_tag);
      selectedTagIcon.setImageResource(R.drawable.ic_tag_personal_tag);
      tagOptionsLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Passing true hides the map overlays, the save button and the tag controls while the still
   * route image is shown. Passing false shows them again but leaves the recenter button and the
   * tag menu as they are.
   */
  public final void setSpeedIconsVisible(boolean value) {
    if (value) {
      lowSpeedIcon.setVisibility(View.INVISIBLE);
      mediumSpeedIcon.setVisibility(View.INVISIBLE);
      highSpeedIcon.setVisibility(View.INVISIBLE);
      playIcon.setVisibility(View.INVISIBLE);
      recenterButton.setVisibility(View.INVISIBLE);
      saveIcon.setVisibility(View.INVISIBLE);
      tagSelectIcon.setVisibility(View.INVISIBLE);
      tagOptionsLayout.setVisibility(View.INVISIBLE);
    } else {
      lowSpeedIcon.setVisibility(View.VISIBLE);
      mediumSpeedIcon.setVisibility(View.VISIBLE);
      highSpeedIcon.setVisibility(View.VISIBLE);
      playIcon.setVisibility(View.VISIBLE);
      saveIcon.setVisibility(View.VISIBLE);
      tagSelectIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Dispatches on the clicked view's id; the save, replay and alert branches act only once a trip
   * model is loaded.
   */
  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.iv_save:
      // Saving needs a loaded trip whose covered distance is above 1. A null model or distance, or
      // a distance such as 0.8, shows the invalid-distance dialog and stops.
      if (tripDetailModel == null || tripDetailModel.getDistanceCovered() == null || !(tripDetailModel.getDistanceCovered() > 1)) {
        CommonAlert.showApiFailureErrorDialog(EcoSenseTripDetailsActivity.this, getString(R.string.invalid_trip_distance), true, true,
            EnumFailureType.NONE);
        return;
      }
      try {

        // A route is saved only while the no-route text is gone; otherwise the no-route dialog is
        // shown. Any exception while building the sheet is swallowed, and the click then has no
        // effect.
        if (tripDetailModel != null && noRouteText.getVisibility() == View.GONE) {
          ArrayList<Waypoint> waypoints = new ArrayList<>();
          // Each waypoint is added only when both of its coordinates are non-zero, so a trip with
          // no destination position yields a one-point list.
          if (sourceLatitude != 0 && sourceLongitude != 0) {
            Waypoint wpSrc = new Waypoint(sourceLatitude, sourceLongitude, tripDetailModel.getStartingPlace(), tripDetailModel.getSrcPlace());
            waypoints.add(wpSrc);
          }
          if (destinationLatitude != 0 && destinationLongitude != 0) {
            Waypoint wpDest = new Waypoint(destinationLatitude, destinationLongitude, tripDetailModel.getDestinationPlace(), tripDetailModel.getDstPlace());
            waypoints.add(wpDest);
          }

          saveRoutesSheet = new SaveRoutesWithWayPointsBottomSheetFragments();
          saveRoutesSheet.setSaveRoutesWithWayPointsBottomSheetCallBack(this);
          Bundle bundle = new Bundle();
          bundle.putParcelableArrayList("waypoints", new ArrayList<>(waypoints));
          if (routePoints != null) {
            bundle.putParcelableArrayList("routeLatLongList", routePoints);
          }
          bundle.putString("page", "routes");
          bundle.putString("type", "save");
          if (tripDetailModel != null && tripDetailModel.getDistanceCovered() != null) {
            bundle.putDouble("distance", tripDetailModel.getDistanceCovered());
          }
          // timeValue is the numeric end time minus the numeric start time. For an end of "1700"
          // and a start of "1000" it is 700.0, in whatever unit the model uses.
          if (tripDetailModel != null && !TextUtils.isEmpty(tripDetailModel.getEndTime()) && !TextUtils.isEmpty(tripDetailModel.getStartTime())) {
            bundle.putDouble("timeValue", ((Double.parseDouble(tripDetailModel.getEndTime()) - Double.parseDouble(tripDetailModel.getStartTime()))));
          }
          saveRoutesSheet.setArguments(bundle);
          saveRoutesSheet.show(getSupportFragmentManager(), "SaveRoute");
        } else {
          Resources resources = this.getResources();
          CommonAlert.showApiFailureErrorDialog(EcoSenseTripDetailsActivity.this, resources.getString(R.string.trip_route_no), true, true, NONE);
        }
      } catch (Exception ignored) {
      }
      break;
    // Only opens the menu; choosing an option closes it again through setTagIcons or the failure
    // callback.
    case R.id.tag_select:
      tagOptionsLayout.setVisibility(View.VISIBLE);
      break;
    // tripTagId is set before the request so the success callback knows which icons to draw.
    case R.id.tag_dont:
      tripTagId = -1;
      updateTripTag(-1);
      break;
    case R.id.tag_official:
      tripTagId = 1;
      updateTripTag(1);
      break;
    case R.id.tag_personal:
      tripTagId = 2;
      updateTripTag(2);
      break;
    // Replay needs the same distance above 1 as saving. The whole model is passed as the
    // "ecosense_result" extra.
    case R.id.ivPlayBtn:
      if (tripDetailModel != null && tripDetailModel.getDistanceCovered() != null && tripDetailModel.getDistanceCovered() > 1) {
        Intent player = new Intent(this, W601TripReplayActivity.class);
        player.putExtra("ecosense_result", tripDetailModel);
        player.getStringExtra("triplat");
        player.getStringExtra("triplng");
        startActivity(player);
      } else {
        CommonAlert.showApiFailureErrorDialog(this, getString(R.string.trip_distance_error), true, true, NONE);
      }
      break;
    // Both alert tiles open the alert list only when there is at least one alert summary and a
    // positive alert count; otherwise the click has no effect.
    case R.id.llAlertOccur:
    case R.id.ecosense_alert_occur:
      if (tripDetailModel != null && tripDetailModel.getAlertSummaries() != null && tripDetailModel.getAlertSummaries().size() > 0
          && tripDetailModel.getAlertCount() != null && tripDetailModel.getAlertCount().intValue() > 0) {
        Intent alertOccurIntent = new Intent(this, TripSummaryAlertOccurActivity.class);
        alertOccurIntent.putExtra("ecosense_result", tripDetailModel);
        startActivity(alertOccurIntent);
      }
      break;
    // Recentering hides the button again until the next map touch shows it; exceptions from the
    // camera call are swallowed.
    case R.id.btnRecenter:
      try {
        mapFragment.cameraRecenter();
        recenterButton.setVisibility(View.INVISIBLE);
      } catch (Exception ignored) {
      }
      break;
    }
  }

  /**
   * Returns result code 100 with the trip id and the current tripTagId (0 if no tag was picked),
   * then finishes. The back handler below sends the same result.
   */
  @Override
  public void onNavigationIconClick() {
    Intent intent = new Intent();
    intent.putExtra("tripId", tripId);
    intent.putExtra("trip_tag_id", tripTagId);
    setResult(100, intent);
    finish();
  }

  /**
   * System back takes the same path as the title-bar arrow.
   */
  @Override
  public void handleCommonOnBackPressed() {
    Intent intent = new Intent();
    intent.putExtra("tripId", tripId);
    intent.putExtra("trip_tag_id", tripTagId);
    setResult(100, intent);
    finish();
  }

  /**
   * When the map fragment reports ready, this asks for fine location with request code 1234 if it
   * is missing. It loads trip details only when a trip id arrived, and the loading bar stays up
   * until one of the details callbacks hides it.
   */
  @Override
  public void onMapReady() {
    if (mapFragment != null && !mapFragment.hasLocationPermissions()) {
      requestAppPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
          R.string.main_permission_request, 1234);
    }
    if (mapFragment != null) {
      mapFragment.setLogoMarginTrip();
    }
    if (tripId != null) {
      showLoadingBar();
      EcosenseTripDetailsRequest tripDetailsRequest = new EcosenseTripDetailsRequest();
      tripDetailsRequest.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
      tripDetailsRequest.setTripId(tripId);
      ecosenseViewModel.getEcosenseTripDetails(tripDetailsRequest, this);
    }
  }

  @Override
  public void onCurrentLocationChanged(Location location) {
  }

  @Override
  public void onMarkerClick(@NonNull Marker marker) {
  }

  /**
   * Stores the model even when it is null, then picks the main or variant summary layout and
   * populates the views. Exceptions thrown along the way are swallowed, which can leave the views
   * partly filled.
   */
  @Override
  public void onEcosenseTripDetailsSuccess(@Nullable EcosenseTripDetailModel tripDetailModel) {
    if (!isFinishing()) {
      hideLoadingBar();
    }
    try {
      this.tripDetailModel = tripDetailModel;
      // When the model or its route string is null, routePoints keeps its previous list, empty on
      // first load, and populateTripDetails then hides the map.
      if (tripDetailModel != null && tripDetailModel.getTripRouteWithColorCode() != null) {
        routePoints = WayPointsBase64Decoder.decode(tripDetailModel.getTripRouteWithColorCode(), 100000);
      }
      // Same feature and model test as the clutch press tile in onCreate.
      if (FeatureManager.getInstance().isFeatureActive("F17") && !Util.isS237Model()) {
        summaryLayout.setVisibility(View.VISIBLE);
        summaryVariantLayout.setVisibility(View.GONE);
      } else {
        summaryLayout.setVisibility(View.GONE);
        summaryVariantLayout.setVisibility(View.VISIBLE);
      }
      populateTripDetails();
    } catch (Exception ignored) {
    }
  }

  /**
   * Sends the new tag for the loaded trip, using the model's trip id and the vehicle VIN. Without
   * a model nothing is sent and no loading bar appears.
   */
  public final void updateTripTag(int tagValue) {
    if (tripDetailModel != null) {
      showLoadingBar();
      UpdateTripTag body = new UpdateTripTag();
      body.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
      body.setTripId(tripDetailModel.getTripId());
      body.setTripTag(tagValue);
      tripSummaryViewModel.updateTripTag(body, this);
    }
  }

  /**
   * Fills every summary view from tripDetailModel. For most values a null, zero or out-of-range
   * reading is shown as "--", or as "0" for the S237 energy fields, instead of a number. It also
   * completes routePoints with the source and destination points and sets the coordinates the save
   * click uses. It does nothing when no model is loaded.
   */
  public final void populateTripDetails() {
    if (tripDetailModel != null) {
      // With no encoded route or fewer than two decoded points, the map is hidden. Otherwise the
      // still route image is requested on the timer thread after 3000 ms, and the task reads
      // routePoints only when it fires, after the source and destination points added further down
      // in this method.
      if (tripDetailModel.getTripRouteWithColorCode() == null || routePoints == null || routePoints.size() <= 1) {
        setMapVisible(true);
      } else {
        showLoadingBar();
        routeDelayTimer = new Timer();
        routeDelayTimer.schedule(new DelayedActionTask(EcoSenseTripDetailsActivity.this), 3000);
      }
      if (tripDetailModel.getPktStatus() != null) {
        pktOn = tripDetailModel.getPktStatus().intValue() == 1;
      }
      // The title shows the trip id formatted by TripUtils, and the same text is kept in
      // tripIdLabel.
      titleBarView.bindDataToTripTripSummary(R.drawable.ic_arrow_18,
          String.format(getString(R.string.tripId), TripUtils.getTripId(tripDetailModel.getTripId())), true);
      tripIdLabel = TripUtils.getTripId(tripDetailModel.getTripId());
      ecoScoreText.setText(tripDetailModel.getEcoScore() + "");
      ecoRatingBar.setRating(tripDetailModel.getLeafRating().intValue());
      // The start time needs a positive start date, otherwise "--" is shown. Every date here uses
      // the pattern "dd MMM yyyy, hh:mm aa".
      if (tripDetailModel.getStartDate() != null && tripDetailModel.getStartDate() > 0L) {
        startTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripDetailModel.getStartDate()), "dd MMM yyyy, hh:mm aa"));
        startTimeVariantText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripDetailModel.getStartDate()), "dd MMM yyyy, hh:mm aa"));
      } else {
        startTimeText.setText("--");
        startTimeVariantText.setText("--");
      }
      // For a finished trip (any live flag off, or an sms wake source) the end time comes from the
      // model's end time. For a live trip it comes from the model's timestamp, with the intent
      // timestamp as a fallback further down.
      if (!pktOn || !ignitionOn || !deviceConnected || wkpSource.contains("sms")) {
        if (!TextUtils.isEmpty(tripDetailModel.getEndTime())) {
          endTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripDetailModel.getEndTime()), "dd MMM yyyy, hh:mm aa"));
          endTimeVariantText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripDetailModel.getEndTime()), "dd MMM yyyy, hh:mm aa"));
        } else {
          endTimeText.setText("--");
          endTimeVariantText.setText("--");
        }
      } else {
        if (tripDetailModel.getTimeStamp() != null && tripDetailModel.getTimeStamp() > 0L) {
          endTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripDetailModel.getTimeStamp()), "dd MMM yyyy, hh:mm aa"));
          endTimeVariantText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripDetailModel.getTimeStamp()), "dd MMM yyyy, hh:mm aa"));
        } else {
          endTimeText.setText("--");
          endTimeVariantText.setText("--");
        }
      }
      // Place names that contain "unnamed road" in any case are blanked for titles, while
      // addresses that contain it go through Util.trimFormattedAddress. Empty values show "--".
      if (!TextUtils.isEmpty(tripDetailModel.getStartingPlace())) {
        if (tripDetailModel.getStartingPlace().toLowerCase().contains("unnamed road")) {
          startTitleText.setText("");
          startTitleVariantText.setText("");
        } else {
          startTitleText.setText(tripDetailModel.getStartingPlace());
          startTitleVariantText.setText(tripDetailModel.getStartingPlace());
        }
      } else {
        startTitleText.setText("--");
        startTitleVariantText.setText("--");
      }
      if (!TextUtils.isEmpty(tripDetailModel.getSrcPlace())) {
        if (tripDetailModel.getSrcPlace().toLowerCase().contains("unnamed road")) {
          startAddressText.setText(Util.trimFormattedAddress(tripDetailModel.getSrcPlace(), null));
          startAddressVariantText.setText(Util.trimFormattedAddress(tripDetailModel.getSrcPlace(), null));
        } else {
          startAddressText.setText(tripDetailModel.getSrcPlace());
          startAddressVariantText.setText(tripDetailModel.getSrcPlace());
        }
      } else {
        startAddressText.setText("--");
        startAddressVariantText.setText("--");
      }
      if (!TextUtils.isEmpty(tripDetailModel.getDestinationPlace())) {
        if (tripDetailModel.getDestinationPlace().toLowerCase().contains("unnamed road")) {
          endTitleText.setText("");
          endTitleVariantText.setText("");
        } else {
          endTitleText.setText(tripDetailModel.getDestinationPlace());
          endTitleVariantText.setText(tripDetailModel.getDestinationPlace());
        }
      } else {
        endTitleText.setText("--");
        endTitleVariantText.setText("--");
      }
      if (!TextUtils.isEmpty(tripDetailModel.getDstPlace())) {
        if (tripDetailModel.getDstPlace().toLowerCase().contains("unnamed road")) {
          endAddressText.setText(Util.trimFormattedAddress(tripDetailModel.getDstPlace(), null));
          endAddressVariantText.setText(Util.trimFormattedAddress(tripDetailModel.getDstPlace(), null));
        } else {
          endAddressText.setText(tripDetailModel.getDstPlace());
          endAddressVariantText.setText(tripDetailModel.getDstPlace());
        }
      } else {
        endAddressText.setText("--");
        endAddressVariantText.setText("--");
      }
      // Live trip only. An empty destination title falls back to the "place" extra, an empty
      // destination address is filled by reverse geocoding the intent's start coordinates, and a
      // missing model timestamp falls back to the intent timestamp.
      if (pktOn && ignitionOn && deviceConnected && !wkpSource.contains("sms")) {
        if (TextUtils.isEmpty(tripDetailModel.getDestinationPlace()) && !TextUtils.isEmpty(placeName)) {
          if (placeName.toLowerCase().contains("unnamed road")) {
            endTitleText.setText("");
            endTitleVariantText.setText("");
          } else {
            endTitleText.setText(placeName);
            endTitleVariantText.setText(placeName);
          }
        }
        // The geocode result arrives in onReversGeocodeSuccess, which writes only the main end
        // address.
        if (TextUtils.isEmpty(tripDetailModel.getDstPlace()) && !TextUtils.isEmpty(placeName)) {
          if (!TextUtils.isEmpty(startLatitude) && !TextUtils.isEmpty(startLongitude)) {
            Util.reverseGeocode(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude), this);
          }
        }
        // When the model timestamp is missing, a positive intent timestamp becomes the end time in
        // both views.
        if (tripDetailModel.getTimeStamp() == null && tripTimestamp != null && tripTimestamp > 0) {
          endTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripTimestamp), "dd MMM yyyy, hh:mm aa"));
          endTimeVariantText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripTimestamp), "dd MMM yyyy, hh:mm aa"));
        } else {
          if (tripDetailModel.getTimeStamp() == null) {
            endTimeVariantText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripTimestamp), "dd MMM yyyy, hh:mm aa"));
          }
        }
        // tripEnd prefers a positive model timestamp and otherwise uses the intent timestamp; the
        // duration helper is called only when both ends are positive.
        Long tripStart = tripDetailModel.getStartDate();
        Long tripEnd;
        if (tripDetailModel.getTimeStamp() != null && tripDetailModel.getTimeStamp() > 0) {
          tripEnd = tripDetailModel.getTimeStamp();
        } else {
          tripEnd = tripTimestamp;
        }
        if (tripStart != null && tripEnd != null && tripStart > 0 && tripEnd > 0) {
          Util.compareTwoTimeStampDuration(tripStart, tripEnd);
        }
      }
      // "#.#" keeps at most one decimal digit and drops a trailing zero. 12.46 km gives "12.5",
      // 12.0 gives "12", and 0.04 gives "0", which fails the positive test and shows "--". The
      // comma replacement lets the parse succeed where the locale formats 12.5 as "12,5".
      String tripDistance;
      Format formatter = new DecimalFormat("#.#");
      if (tripDetailModel.getDistanceCovered() != null) {
        tripDistance = formatter.format(tripDetailModel.getDistanceCovered());
        if (Double.parseDouble(tripDistance.replace(',', '.')) > 0) {
          distanceText.setText(increaseFontSizeForPath(tripDistance, R.string.km, false));
          tripDistanceVariantText.setText(increaseFontSizeForPath(tripDistance, R.string.km, false));
        } else {
          distanceText.setText(increaseFontSizeForPath("--", -1, false));
          tripDistanceVariantText.setText(increaseFontSizeForPath("--", -1, false));
        }
      } else {
        distanceText.setText(increaseFontSizeForPath("--", -1, false));
        tripDistanceVariantText.setText(increaseFontSizeForPath("--", -1, false));
      }
      // During a live trip the travel time reads "Live" unless Util.compareTwoTimeStamp returns
      // true for the intent timestamp. Otherwise the model's duration string is shown with the
      // hours unit, or "--" when it is empty.
      if (pktOn && ignitionOn && deviceConnected && !wkpSource.contains("sms") && !Util.compareTwoTimeStamp(tripTimestamp)) {
        travelTimeText.setText(increaseFontSizeForPath("Live", -1, false));
        travelTimeVariantText.setText(increaseFontSizeForPath("Live", -1, false));
      } else {
        if (!TextUtils.isEmpty(tripDetailModel.getTripDuration())) {
          travelTimeText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getTripDuration()), R.string.hrs, false));
          travelTimeVariantText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getTripDuration()), R.string.hrs, false));
        } else {
          travelTimeText.setText(increaseFontSizeForPath("--", -1, false));
          travelTimeVariantText.setText(increaseFontSizeForPath("--", -1, false));
        }
      }
      // Fuel economy needs both distance and economy to be non-null and is shown only when
      // strictly between 0 and 51. So 14.26 shows "14.3", while 0 or 51 show "--".
      String usage;
      if (tripDetailModel.getDistanceCovered() != null && tripDetailModel.getFuelEconomy() != null) {
        usage = formatter.format(tripDetailModel.getFuelEconomy());
        if (tripDetailModel.getFuelEconomy() > 0 && tripDetailModel.getFuelEconomy() < 51) {
          fuelEconomyText.setText(increaseFontSizeForPath(usage, R.string.kmpl, false));
        } else {
          fuelEconomyText.setText(increaseFontSizeForPath("--", -1, false));
        }
      } else {
        fuelEconomyText.setText(increaseFontSizeForPath("--", -1, false));
      }
      // Speeds of exactly 0 or 255 show "--"; any other value is shown as it is, with the km/h
      // unit.
      if (tripDetailModel.getTopSpeed() != null) {
        if (tripDetailModel.getTopSpeed().intValue() != 255 && tripDetailModel.getTopSpeed().intValue() != 0) {
          topSpeedText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getTopSpeed()), R.string.kmH, false));
          topSpeedVariantText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getTopSpeed()), R.string.kmH, false));
        } else {
          topSpeedText.setText(increaseFontSizeForPath("--", -1, false));
          topSpeedVariantText.setText(increaseFontSizeForPath("--", -1, false));
        }
      } else {
        topSpeedText.setText(increaseFontSizeForPath("--", -1, false));
        topSpeedVariantText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getAvgSpeed() != null) {
        if (tripDetailModel.getAvgSpeed().intValue() != 255 && tripDetailModel.getAvgSpeed().intValue() != 0) {
          avgSpeedText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getAvgSpeed()), R.string.kmH, false));
          avgSpeedVariantText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getAvgSpeed()), R.string.kmH, false));
        } else {
          avgSpeedText.setText(increaseFontSizeForPath("--", -1, false));
          avgSpeedVariantText.setText(increaseFontSizeForPath("--", -1, false));
        }
      } else {
        avgSpeedText.setText(increaseFontSizeForPath("--", -1, false));
        avgSpeedVariantText.setText(increaseFontSizeForPath("--", -1, false));
      }
      // Idle time and the clutch, brake, harsh acceleration and sudden braking counts show any
      // non-null value, zero included, and "--" only for null. These have no variant view.
      if (tripDetailModel.getIdlingDuration() != null) {
        idleTimeText.setText(increaseFontSizeForPath(tripDetailModel.getIdlingDuration() + "", R.string.mins, false));
      } else {
        idleTimeText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getClutchPressInfo() != null) {
        clutchPressText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getClutchPressInfo()), R.string.count_km, false));
      } else {
        clutchPressText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getBrakePressInfo() != null) {
        brakePressText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getBrakePressInfo()), R.string.count_km, false));
      } else {
        brakePressText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getAggAccelerationCount() != null) {
        harshAccelerationText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getAggAccelerationCount()), R.string.count_km, false));
      } else {
        harshAccelerationText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getAggBrakingCount() != null) {
        suddenBrakingText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getAggBrakingCount()), R.string.count_km, false));
      } else {
        suddenBrakingText.setText(increaseFontSizeForPath("--", -1, false));
      }
      // The alert count and dot icon need both a non-empty summary list and a positive count, the
      // same rule the alert tiles use to open the alert screen.
      if (tripDetailModel.getAlertSummaries() != null && tripDetailModel.getAlertSummaries().size() > 0 && tripDetailModel.getAlertCount() != null
          && tripDetailModel.getAlertCount().intValue() > 0) {
        alertCountText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getAlertCount()), -1, false));
        alertIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_alert_dot));
        alertOccurVariantText.setText(increaseFontSizeForPath(String.valueOf(tripDetailModel.getAlertCount()), -1, false));
        alertOccurVariantIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_alert_dot));
      } else {
        alertCountText.setText(increaseFontSizeForPath(String.valueOf(defaultValue), -1, false));
        alertIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_alert_24));
        alertOccurVariantText.setText(increaseFontSizeForPath(String.valueOf(defaultValue), -1, false));
        alertOccurVariantIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_alert_24));
      }
      // The tyre pressure panel needs features F56 and F17 and a model other than S237.
      if (FeatureManager.getInstance().isFeatureActive("F56")
          && FeatureManager.getInstance().isFeatureActive("F17") && !Util.isS237Model()) {
        divider.setVisibility(View.VISIBLE);
        psiCarIndicator.setVisibility(View.VISIBLE);
        tyrePressureLabel.setVisibility(View.VISIBLE);
      } else {
        divider.setVisibility(View.GONE);
        psiCarIndicator.setVisibility(View.GONE);
        tyrePressureLabel.setVisibility(View.GONE);
      }
      // The two bottom tyre labels are always hidden; only the four corner tyres get values.
      bottomTyreText.setVisibility(View.GONE);
      bottomSpareTyreText.setVisibility(View.GONE);
      // A front-left reading is shown when it is neither 255 nor above 60; the other three tyres
      // exclude 215 instead of 255. Front tyres pass true to setTyrePressureIndicator and rear
      // tyres pass false, which decides where the indicator drawable sits.
      if (tripDetailModel.getFrLeTy() != null) {
        if (tripDetailModel.getFrLeTy() != 255 && !(tripDetailModel.getFrLeTy() > 60)) {
          leftTopTyreText.setText(increaseFontSizeForPath(tripDetailModel.getFrLeTy() + "", R.string.tire_pressure, true));
          setTyrePressureIndicator(leftTopTyreText, tripDetailModel.getFrLeTy(), true);
        } else {
          leftTopTyreText.setText(increaseFontSizeForPath("--", -1, false));

        }
      } else {
        leftTopTyreText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getReLeTy() != null) {
        if (tripDetailModel.getReLeTy() != 215 && !(tripDetailModel.getReLeTy() > 60)) {
          leftBottomTyreText.setText(increaseFontSizeForPath(tripDetailModel.getReLeTy() + "", R.string.tire_pressure, true));
          setTyrePressureIndicator(leftBottomTyreText, tripDetailModel.getReLeTy(), false);
        } else {
          leftBottomTyreText.setText(increaseFontSizeForPath("--", -1, false));
        }
      } else {
        leftBottomTyreText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getFrRiTy() != null) {
        if (tripDetailModel.getFrRiTy() != 215 && !(tripDetailModel.getFrRiTy() > 60)) {
          rightTopTyreText.setText(increaseFontSizeForPath(tripDetailModel.getFrRiTy() + "", R.string.tire_pressure, true));
          setTyrePressureIndicator(rightTopTyreText, tripDetailModel.getFrRiTy(), true);
        } else {
          rightTopTyreText.setText(increaseFontSizeForPath("--", -1, false));
        }
      } else {
        rightTopTyreText.setText(increaseFontSizeForPath("--", -1, false));
      }
      if (tripDetailModel.getReRiTy() != null) {
        if (tripDetailModel.getReRiTy() != 215 && !(tripDetailModel.getReRiTy() > 60)) {
          rightBottomTyreText.setText(increaseFontSizeForPath(tripDetailModel.getReRiTy() + "", R.string.tire_pressure, true));
          setTyrePressureIndicator(rightBottomTyreText, tripDetailModel.getReRiTy(), false);
        } else {
          rightBottomTyreText.setText(increaseFontSizeForPath("--", -1, false));
        }
      } else {
        rightBottomTyreText.setText(increaseFontSizeForPath("--", -1, false));
      }

      // The source point is taken only when latitude and longitude are both positive. It is stored
      // with float precision and inserted at index 0, so the route starts at the trip's source.
      if (tripDetailModel.getSrcLocation() != null &&

          tripDetailModel.getSrcLocation().getGnssInfo() != null &&
          tripDetailModel.getSrcLocation().getGnssInfo().getLat() != null &&
          tripDetailModel.getSrcLocation().getGnssInfo().getLat().floatValue() > 0
          && tripDetailModel.getSrcLocation().getGnssInfo().getLon() != null &&
          tripDetailModel.getSrcLocation().getGnssInfo().getLon().floatValue() > 0) {
        sourceLatitude = tripDetailModel.getSrcLocation().getGnssInfo().getLat().floatValue();
        sourceLongitude = tripDetailModel.getSrcLocation().getGnssInfo().getLon().floatValue();
        LatLng l = new LatLng();
        if (!Double.isNaN(sourceLatitude)
            && !Double.isNaN(sourceLongitude)) {
          l.setLatitude(sourceLatitude);
          l.setLongitude(sourceLongitude);
        }
        l.setAltitude(1);
        routePoints.add(0, l);
      }
      // Destination coordinates are only recorded here; they become a route point further down,
      // after the live fallback.
      if (tripDetailModel.getDstLocation() != null &&

          tripDetailModel.getDstLocation().getGnssInfo() != null &&
          tripDetailModel.getDstLocation().getGnssInfo().getLat() != null &&
          tripDetailModel.getDstLocation().getGnssInfo().getLat().floatValue() > 0
          && tripDetailModel.getDstLocation().getGnssInfo().getLon() != null &&
          tripDetailModel.getDstLocation().getGnssInfo().getLon().floatValue() > 0) {
        destinationLatitude = tripDetailModel.getDstLocation().getGnssInfo().getLat().floatValue();
        destinationLongitude = tripDetailModel.getDstLocation().getGnssInfo().getLon().floatValue();
      }
      // For a live trip with no destination position yet, the intent start coordinates stand in
      // for the destination, provided both parse as positive.
      if (pktOn && ignitionOn && deviceConnected && !wkpSource.contains("sms")) {
        if (!TextUtils.isEmpty(startLatitude) && !TextUtils.isEmpty(startLongitude) && Double.parseDouble(startLatitude) > 0 && Double
            .parseDouble(startLongitude) > 0) {
          if (destinationLatitude == 0 || destinationLatitude == 0) {
            destinationLatitude = Double.parseDouble(startLatitude);
          }
          if (destinationLongitude == 0 || destinationLongitude == 0) {
            destinationLongitude = Double.parseDouble(startLongitude);
          }
        }
      }
      // The destination point is appended only when both coordinates are non-zero, so routePoints
      // then ends at the destination.
      if (destinationLatitude != 0 && destinationLongitude != 0) {
        LatLng dst = new LatLng();
        if (!Double.isNaN(destinationLatitude) && !Double.isNaN(destinationLongitude)) {
          dst.setLatitude(destinationLatitude);
          dst.setLongitude(destinationLongitude);
          dst.setAltitude(1);
          routePoints.add(dst);
        }
      }
      // S237 only. Efficiency, energy consumed and CO2 saved show "0" without a unit when null or
      // not positive. Efficiency and CO2 use their integer part for that test, so 0.6 shows "0".
      if (Util.isS237Model()) {
        String nullValue = "0";
        if (tripDetailModel.getEfficiency() != null) {
          if (tripDetailModel.getEfficiency().intValue() > 0) {
            energyEfficiencyText.setText(increaseFontSizeForPath(tripDetailModel.getEfficiency().toString(), R.string.kmkWh, false));
          } else {
            energyEfficiencyText.setText(increaseFontSizeForPath(nullValue, -1, false));
          }
        } else {
          energyEfficiencyText.setText(increaseFontSizeForPath(nullValue, -1, false));
        }
        if (tripDetailModel.getEnergyConsumptionDrive() != null) {
          String energyConsumption = formatter.format(tripDetailModel.getEnergyConsumptionDrive());
          if (tripDetailModel.getEnergyConsumptionDrive() > 0) {
            energyConsumedText.setText(increaseFontSizeForPath(energyConsumption, R.string.kWH, false));
          } else {
            energyConsumedText.setText(increaseFontSizeForPath(nullValue, -1, false));
          }
        } else {
          energyConsumedText.setText(increaseFontSizeForPath(nullValue, -1, false));
        }
        if (tripDetailModel.getCo2saved() != null) {
          if (tripDetailModel.getCo2saved().intValue() > 0) {
            emissionsSavedText.setText(increaseFontSizeForPath(tripDetailModel.getCo2saved().toString(), R.string.kg, false));
          } else {
            emissionsSavedText.setText(increaseFontSizeForPath(nullValue, -1, false));
          }
        } else {
          emissionsSavedText.setText(increaseFontSizeForPath(nullValue, -1, false));
        }
      }
    }
  }

  /**
   * Values at or below 29 get the warning drawable and yellow text; higher or null values get the
   * normal drawable and keep their text colour. A true flag puts the drawable below the text, and
   * a false flag puts it above.
   */
  public final void setTyrePressureIndicator(TextView textView, Double value, boolean CarTyrePressure) {
    if (value != null && value <= 29) {
      textView.setCompoundDrawablesWithIntrinsicBounds(0, CarTyrePressure ? 0 : R.drawable.tyre_pressure_warning,
          0, CarTyrePressure ? R.drawable.tyre_pressure_warning : 0);
      textView.setTextColor(getColor(R.color.colorYellowFAAF38));
    } else {
      textView.setCompoundDrawablesWithIntrinsicBounds(0, CarTyrePressure ? 0 : R.drawable.tyre_pressure_normal,
          0, CarTyrePressure ? R.drawable.tyre_pressure_normal : 0);
    }
  }

  /**
   * Builds one "Idle" marker for each type 2 alert detail with non-zero latitude and longitude,
   * then hands all of them to the map and calls showInfoWidow. Without alert summaries it does
   * nothing and leaves any earlier list in place.
   */
  public final void addIdleMarkers() {
    if (tripDetailModel != null && tripDetailModel.getAlertSummaries() != null && tripDetailModel.getAlertSummaries().size() > 0) {
      idleMarkers = new ArrayList<>();
      Icon icon = IconFactory.getInstance(this).fromResource(R.drawable.ic_marker_engine_idle_ecosense);
      for (int i = 0; i < tripDetailModel.getAlertSummaries().size(); i++) {
        AlertSummary alertSummary = tripDetailModel.getAlertSummaries().get(i);
        // idle alerts
        if (alertSummary.getAlertType().equals(2) && alertSummary.getTripAlertDetails() != null
            && alertSummary.getTripAlertDetails().size() > 0) {
          for (int j = 0; j < alertSummary.getTripAlertDetails().size(); j++) {
            TripAlertDetail alertDetail = alertSummary.getTripAlertDetails().get(j);
            if (alertDetail != null && alertDetail.getGnssInfos() != null
                && alertDetail.getGnssInfos().getLat() != null && alertDetail.getGnssInfos().getLon() != null
                && alertDetail.getGnssInfos().getLat().doubleValue() != 0 && alertDetail.getGnssInfos().getLon().doubleValue() != 0) {
              LatLng position = new LatLng(alertDetail.getGnssInfos().getLat().doubleValue(), alertDetail.getGnssInfos().getLon().doubleValue());
              // The snippet is four fields joined by "~": timestamp, latitude, longitude and the
              // label "Idle". Stop markers use the same layout with the stop duration in the last
              // field.
              String snippet = alertDetail.getTimestamp() + "~" + alertDetail.getGnssInfos().getLat() + "~"
                  + alertDetail.getGnssInfos().getLon() + "~Idle";
              BaseMarkerOptions markerOptions = new MarkerOptions().position(position).icon(icon).setTitle("Idle").setSnippet(snippet);
              idleMarkers.add(markerOptions);
            }
          }
        }
      }
      // Markers are added in one batch after the loop, so an empty list is still passed when no
      // idle detail has a usable position.
      mapFragment.addMarkers(idleMarkers);
      mapFragment.showInfoWidow(this);
    }
  }

  /**
   * Builds "Stop" markers from the first alert summary of type 10 or 41 that has details. Each
   * detail with a non-zero position gets a marker whose snippet ends with how long the stop
   * lasted.
   */
  public final void addStopMarkers() {
    if (tripDetailModel != null && tripDetailModel.getAlertSummaries() != null && tripDetailModel.getAlertSummaries().size() > 0) {
      stopMarkers = new ArrayList<>();
      Icon icon = IconFactory.getInstance(this).fromResource(R.drawable.ic_marker_engine_stop_ecosense);
      for (int i = 0; i < tripDetailModel.getAlertSummaries().size(); i++) {
        AlertSummary alertSummary = tripDetailModel.getAlertSummaries().get(i);
        if ((alertSummary.getAlertType().equals(10) || alertSummary.getAlertType().equals(41))
            && alertSummary.getTripAlertDetails() != null && alertSummary.getTripAlertDetails().size() > 0) {
          for (int j = 0; j < alertSummary.getTripAlertDetails().size(); j++) {
            TripAlertDetail alertDetail = alertSummary.getTripAlertDetails().get(j);
            if (alertDetail != null && alertDetail.getGnssInfos() != null
                && alertDetail.getGnssInfos().getLat() != null && alertDetail.getGnssInfos().getLon() != null
                && alertDetail.getGnssInfos().getLat().doubleValue() != 0 && alertDetail.getGnssInfos().getLon().doubleValue() != 0) {
              LatLng position = new LatLng(alertDetail.getGnssInfos().getLat().doubleValue(), alertDetail.getGnssInfos().getLon().doubleValue());
              Long stopTimestamp = alertDetail.getTimestamp();
              // the following entry of the first type 9 summary ends this stop
              Long restartTimestamp = null;
              // The restart time is read from the first type 9 summary, at the index one past this
              // stop's index in its own list. If that summary is shorter, or the entry lacks a
              // timestamp, no restart time is known.
              if (tripDetailModel.getAlertSummaries() != null) {
                for (int k = 0; k < tripDetailModel.getAlertSummaries().size(); k++) {
                  AlertSummary restartSummary = tripDetailModel.getAlertSummaries().get(k);
                  if (restartSummary.getAlertType().equals(9)) {
                    if (restartSummary.getTripAlertDetails() != null && restartSummary.getTripAlertDetails().size() > 0) {
                      List<TripAlertDetail> restartDetails = restartSummary.getTripAlertDetails();
                      int next = j + 1;
                      if (next < restartDetails.size() && restartDetails.get(next) != null && restartDetails.get(next).getTimestamp() != null) {
                        restartTimestamp = restartDetails.get(next).getTimestamp();
                      }
                    }
                    break;
                  }
                }
              }
              // The duration stays "0 min" unless both timestamps are positive and the built text
              // is non-empty.
              String stopDuration = "0 min";
              if (stopTimestamp != null && restartTimestamp != null && stopTimestamp > 0L && restartTimestamp > 0L) {
                // The millisecond gap is split into hours, minutes and seconds: 3,725,000 ms gives
                // "01:02:05", so hours 1, minutes 2 and seconds 5.
                long difference = Long.parseLong(String.valueOf(restartTimestamp)) - Long.parseLong(String.valueOf(stopTimestamp));
                String[] parts = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(difference),
                    TimeUnit.MILLISECONDS.toMinutes(difference) % TimeUnit.HOURS.toMinutes(1L),
                    TimeUnit.MILLISECONDS.toSeconds(difference) % TimeUnit.MINUTES.toSeconds(1L)).split(":");
                int hours = Integer.parseInt(parts[0]);
                int minutes = Integer.parseInt(parts[1]);
                int seconds = Integer.parseInt(parts[2]);
                String durationText;
                // Hours and minutes are both shown when present, as the ScreenHelpers.withSuffix
                // hours text followed by "2 min ". Seconds appear only when there are no hours or
                // minutes, as for a 45,000 ms stop.
                if (hours > 0) {
                  durationText = ScreenHelpers.withSuffix(hours, " hr ");
                } else {
                  durationText = "";
                }
                if (minutes > 0) {
                  if (TextUtils.isEmpty(durationText)) {
                    durationText = ScreenHelpers.withSuffix(minutes, " min ");
                  } else {
                    durationText = durationText + minutes + " min ";
                  }
                }
                if (seconds > 0 && TextUtils.isEmpty(durationText)) {
                  durationText = ScreenHelpers.withSuffix(seconds, " secs ");
                }
                if (!TextUtils.isEmpty(durationText)) {
                  stopDuration = durationText;
                }
              }
              String snippet = alertDetail.getTimestamp() + "~" + alertDetail.getGnssInfos().getLat() + "~"
                  + alertDetail.getGnssInfos().getLon() + "~" + stopDuration;
              BaseMarkerOptions markerOptions = new MarkerOptions().position(position).icon(icon).setTitle("Stop").setSnippet(snippet);
              stopMarkers.add(markerOptions);
            }
          }
          // only the first matching stop summary is plotted
          break;
        }
      }
      // As with idle markers, the list is added in one batch and the info window set up
      // afterwards, even when no stop detail had a position.
      mapFragment.addMarkers(stopMarkers);
      mapFragment.showInfoWidow(this);
    }
  }

  /**
   * Inner timer task that runs on the Timer's own thread, not the main thread. It reads the
   * activity's current routePoints when it fires.
   */
  class DelayedActionTask extends TimerTask {
    private EcoSenseTripDetailsActivity activity;

    private DelayedActionTask(EcoSenseTripDetailsActivity activity) {
      this.activity = activity;
    }

    @Override public void run() {
      tripSummaryViewModel.getStilImagePolyLine(activity, routePoints);
    }
  }

  /**
   * The still route image replaces the live map. The map view is hidden, the image view shown and
   * the overlays hidden, and the bitmap is loaded with both Glide caches skipped so no earlier
   * image is reused. An ActionRunnable is then posted with a 1000 ms delay to the calling thread's
   * looper.
   */
  @Override
  public void onStilImagePolyLineSuccess(@Nullable Bitmap bitmap) {
    mapFragment.requireView().setVisibility(View.GONE);
    mapImageView.setVisibility(View.VISIBLE);
    setSpeedIconsVisible(true);
    Glide.with(this)
        .load(bitmap)
        .skipMemoryCache(true)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(mapImageView);

    new Handler().postDelayed(new ActionRunnable(EcoSenseTripDetailsActivity.this, 3), 1000);
  }

  /**
   * The message "Trip Not Found" gets a short toast; any other message goes to the error dialog.
   * Nothing is shown while the activity is finishing.
   */
  @Override
  public void onStilImagePolyLineFailure(@Nullable String errorMsg) {
    if (!isFinishing()) {
      hideLoadingBar();
      if (Objects.equals(errorMsg, "Trip Not Found")) {
        Toast.makeText(this, R.string.unable_find_the_route, Toast.LENGTH_SHORT).show();
      } else {
        CommonAlert.showApiFailureErrorDialog(this, errorMsg, true, true, NONE);
      }
    }
  }

  /**
   * On failure the map's zoom gestures and location component are turned off. A two-part error
   * from ErrorCodeUtil is joined into one message, and anything else shows the generic
   * request-failed dialog.
   */
  @Override
  public void onEcosenseTripDetailsFailure(@Nullable String errorResponse) {
    if (!isFinishing()) {
      hideLoadingBar();
      mapFragment.disableZoomGesture();
      mapFragment.disableLocationComponent();
      List<String> errorMessage = ErrorCodeUtil.getErrorMessage(errorResponse);
      if (errorMessage.size() == 2) {
        CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, true, NONE);
      } else {
        CommonAlert.showApiFailureErrorDialog(this, "", true, true, REQUEST_FAILED);
      }
    }
  }

  /**
   * Request code 107 comes from onShareClickView and repeats the still image request when route
   * points exist. Any other code, such as the 1234 location request from onMapReady, is forwarded
   * to the map fragment found by id map_fragment_live.
   */
  @Override
  public void onPermissionsGranted(int requestCode) {
    super.onPermissionsGranted(requestCode);
    if (requestCode == 107) {
      try {
        showLoadingBar();
        if (routePoints != null && routePoints.size() > 0) {
          tripSummaryViewModel.getStilImagePolyLine(this, routePoints);
        }
      } catch (Exception e) {
        CommonAlert.showApiFailureErrorDialog(this, "Request failed, try again later.", true, true, REQUEST_FAILED);
      }
    } else {
      MMIMapFragment fragment = ((MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment_live));
      if (fragment != null) {
        fragment.onRequestPermissionGranted(requestCode);
      }
    }
  }

  @Override
  public void onSuccess(List<TripHistoryDM> res) {
  }

  /**
   * Failures from the trip response listener show a try-later dialog unless the activity is
   * finishing.
   */
  @Override
  public void onFailure(String errorMsg) {
    if (!isFinishing()) {
      CommonAlert.showCommonAlertDialog(this, "", errorMsg, getString(R.string.signup_try_after_sometime),
          false, true, "Ok", true);
    }
  }

  /**
   * On API 33 and above the share flow asks for image read access, and older versions ask for read
   * and write storage. Both use request code 107, which onPermissionsGranted handles.
   */
  @Override
  public void onShareClickView() {
    if (Build.VERSION.SDK_INT >= 33) {
      requestAppPermissions(new String[] {Manifest.permission.READ_MEDIA_IMAGES}, R.string.main_permission_request, 107);
    } else {
      requestAppPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.main_permission_request, 107);
    }

  }

  /**
   * Builds a value label with the value enlarged 1.5 times. With unit -1 the text is used alone;
   * otherwise the unit string is a format the text is inserted into. The value gets the E6E6E6
   * colour span, except in tyre mode, where only values above 29 get it, so low pressures keep the
   * yellow set by setTyrePressureIndicator.
   */
  public Spannable increaseFontSizeForPath(String text, int unit, boolean isTyrePressure) {
    Spannable sb = null;
    if (unit == -1) {
      sb = new SpannableStringBuilder(text);
    } else {
      sb = new SpannableStringBuilder(String.format(this.getString(unit), text));
    }

    int tpFlag = 0;
    // The spans start at the first occurrence of the text in the result. For example, a unit
    // format producing "12.5 km" gives start 0, and the spans cover 4 characters.
    int start = sb.toString().indexOf(text);
    sb.setSpan(new RelativeSizeSpan(1.5f), start, start + text.length(), tpFlag);
    if (!isTyrePressure) {
      sb.setSpan(new ForegroundColorSpan(getColor(R.color.colorWhiteE6E6E6)), start, start + text.length(), tpFlag);
    } else {
      // Tyre text must parse as a number: "28.7" floors to 28 and stays uncoloured, while "30"
      // gets the colour.
      if ((int) Math.floor(Double.parseDouble(text)) > 29) {
        sb.setSpan(new ForegroundColorSpan(getColor(R.color.colorWhiteE6E6E6)), start, start + text.length(), tpFlag);
      }
    }
    return sb;
  }

  /**
   * Only the main end address is updated; the variant end address keeps its earlier text.
   */
  @Override public void onReversGeocodeSuccess(Place place) {
    String formattedAddress = Util.placeAddressDetails(place);
    endAddressText.setText(formattedAddress);
  }

  /**
   * A failed lookup leaves the main end address blank.
   */
  @Override public void onReverseGeocodeFailure(String errorResponse) {
    endAddressText.setText("");
  }

  /**
   * Redraws the icons from tripTagId, which the tag click set before the request.
   */
  @Override public void onUpdateTagSuccess() {
    if (!isFinishing()) {
      hideLoadingBar();
      setTagIcons(tripTagId);
      CommonAlert.showCommonAlertDialog(this, "", "Success", "", true, false, "Ok", true);
    }
  }

  /**
   * On failure the menu closes and the icons keep the previous tag, while tripTagId still holds
   * the value that was attempted.
   */
  @Override public void onUpdateTagFailure(String errorResponse) {
    if (!isFinishing()) {
      hideLoadingBar();
      tagOptionsLayout.setVisibility(View.GONE);
      CommonAlert.showCommonAlertDialog(this, "", "Failed to Update the Tag", "", false, true, "Ok", true);
    }
  }

  /**
   * Result code 455 clears the cached share image.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 455) {
      Util.clearShareImageCache();
    }
  }

  /**
   * The save-route sheet hands its request back here. The outcome arrives in
   * onSaveRoutesApiSuccess or onSaveRoutesApiFailure, which both dismiss the sheet.
   */
  @Override public void bottomSheetSaveRouteCallBack(SaveRouteRequest saveRouteRequest) {
    if (!isFinishing()) {
      showLoadingBar();
    }
    routeViewModel.saveRoute(saveRouteRequest, this);
  }

  @Override
  public void bottomSheetEditRouteCallBack(EditRouteRequest editRouteRequest) {
  }

  @Override
  public void bottomSheetSavePlaceCallBack(SavePlaceRequest saveRouteRequest) {
  }

  @Override
  public void bottomSheetEditPlaceCallBack(String type, DateList dateList) {
  }

  /**
   * On success the loading bar is hidden, a confirmation dialog is shown and the sheet dismissed.
   * Nothing happens while the activity is finishing, and exceptions are swallowed.
   */
  @Override public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
    try {
      if (!isFinishing()) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(EcoSenseTripDetailsActivity.this, "", getString(R.string.user_alert_text), "", true, false, "", true);
        if (saveRoutesSheet != null) {
          saveRoutesSheet.dismiss();
        }
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * A two-part error from ErrorCodeUtil is joined; otherwise the raw response is shown. The sheet
   * is dismissed in both cases, and an IllegalStateException thrown along the way is ignored.
   */
  @Override public void onSaveRoutesApiFailure(String errorResponse) {
    try {
      if (!isFinishing()) {
        hideLoadingBar();
        if (!isFinishing()) {
          List<String> errorMessage = ErrorCodeUtil.getErrorMessage(errorResponse);
          if (errorMessage.size() == 2) {
            CommonAlert.showApiFailureErrorDialog(EcoSenseTripDetailsActivity.this, errorMessage.get(0) + errorMessage.get(1), true, true,
                NONE);
          } else {
            CommonAlert.showApiFailureErrorDialog(EcoSenseTripDetailsActivity.this, errorResponse, true, true, NONE);
          }
        }
        if (saveRoutesSheet != null) {
          saveRoutesSheet.dismiss();
        }
      }
    } catch (IllegalStateException ignored) {
    }
  }

}

package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.torbebex.electreefilib.R;

/**
 * A view binding class for the layout file {@code activity_charging_station_info_new.xml}.
 * It provides a direct way to access views in the corresponding layout.
 */
public final class ActivityChargingStationInfoNewBinding implements ViewBinding {

  // The root view of this binding, which is a CoordinatorLayout.
  public final CoordinatorLayout rootView;

  // Public fields for each view in the layout.
  // These fields correspond to the views defined in the XML layout file
  // and can be accessed directly in code.
  @NonNull
  public final RatingBar CharginStationInfoRatings; // Rating bar for charging station
  @NonNull
  public final TextView StationName; // Name of the charging station
  @NonNull
  public final ImageView chargingInfoLogoImg; // Logo image of the station
  @NonNull
  public final ViewPager container; // ViewPager container
  @NonNull
  public final ConstraintLayout contraintTopLay; // Top layout for the station info
  @NonNull
  public final ImageView diractionBtn; // Direction button
  @NonNull
  public final FrameLayout diractionFrameLayout; // Frame layout for direction button
  @NonNull
  public final FrameLayout fabUnfabFrame; // Frame layout for the fab/unfab toggle
  @NonNull
  public final ImageView fabUnfabImg; // Image for the fab/unfab toggle
  @NonNull
  public final TextView favTxt; // Text label for favorites
  @NonNull
  public final FloatingActionButton helpFab; // Floating action button for help
  @NonNull
  public final TextView lastUseTime; // Last use time of the station
  @NonNull
  public final TextView logoName; // Name of the station logo
  @NonNull
  public final TextView reviewCount; // Count of reviews
  @NonNull
  public final TextView reviewTxt; // Text label for reviews
  @NonNull
  public final CoordinatorLayout rootViewCoordinatorLay; // Root view coordinator layout
  @NonNull
  public final TextView stationDistance; // Distance to the station
  @NonNull
  public final LinearLayout stationHeadingLL; // Heading layout for the station info
  @NonNull
  public final LinearLayout stationLogoLl; // Layout for the station logo
  @NonNull
  public final LinearLayout stationLogoNameLl; // Layout for the station logo and name
  @NonNull
  public final LinearLayout stationNameLL; // Layout for the station name
  @NonNull
  public final TextView stationStatus; // Status of the station
  @NonNull
  public final LinearLayout stationStatusLl; // Layout for station status
  @NonNull
  public final View stationStatusView; // View for the station status
  @NonNull
  public final TabItem tabItem; // First tab item
  @NonNull
  public final TabItem tabItem2; // Second tab item
  @NonNull
  public final TabItem tabItem3; // Third tab item
  @NonNull
  public final TabLayout tabs; // Tab layout containing the tabs
  @NonNull
  public final ToolbarBinding toolbar; // Toolbar binding for the layout
  @NonNull
  public final ImageView topImg; // Top image of the station information

  // Static factory method to inflate the layout without parent ViewGroup.
  @NonNull
  public static ActivityChargingStationInfoNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until it is added somewhere,
    // for example by setContentView.
    return inflate(inflater, null, false); // Calls overloaded inflate method with null parent
  }

  // Static factory method to inflate the layout with optional ViewGroup parent.
  @NonNull
  public static ActivityChargingStationInfoNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root,
    // while attaching is left to the explicit addView below so that bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_charging_station_info_new, parent, false); // Inflate the layout
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that pass no parent must pass false.
    if (attachToParent) {
      parent.addView(root); // Attach to parent if needed
    }
    // bind throws rather than returning null, so a layout that lacks any required id fails at
    // inflation time, not later when a field is used.
    return bind(root); // Bind the views using the root view
  }

  // Static binding method that finds and binds the views in the layout.
  @NonNull
  public static ActivityChargingStationInfoNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this labelled block on the first missing view, so control
    // only reaches the code after the block when a view is absent. Each lookup stores its id in id
    // first, which makes id name the view that failed.
    missingId: { // Used for error handling if a view is missing
      // Find views by ID for each field in the binding class.
      id = R.id.Chargin_Station_info_Ratings;
      // findChildViewById searches the descendants of rootView, so a view counts as present
      // wherever it sits under the root, but not if it is the root itself.
      RatingBar CharginStationInfoRatings = ViewBindings.findChildViewById(rootView, id);
      if (CharginStationInfoRatings == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.StationName;
      TextView StationName = ViewBindings.findChildViewById(rootView, id);
      if (StationName == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.chargingInfoLogoImg;
      ImageView chargingInfoLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (chargingInfoLogoImg == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.contraint_top_lay;
      ConstraintLayout contraintTopLay = ViewBindings.findChildViewById(rootView, id);
      if (contraintTopLay == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.diraction_btn;
      ImageView diractionBtn = ViewBindings.findChildViewById(rootView, id);
      if (diractionBtn == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.diraction_frame_layout;
      FrameLayout diractionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (diractionFrameLayout == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.fab_unfab_frame;
      FrameLayout fabUnfabFrame = ViewBindings.findChildViewById(rootView, id);
      if (fabUnfabFrame == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.fab_unfab_img;
      ImageView fabUnfabImg = ViewBindings.findChildViewById(rootView, id);
      if (fabUnfabImg == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.fav_txt;
      TextView favTxt = ViewBindings.findChildViewById(rootView, id);
      if (favTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.help_fab;
      FloatingActionButton helpFab = ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.lastUseTime;
      TextView lastUseTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUseTime == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.logoName;
      TextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.review_txt;
      TextView reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      // This field is the root view itself, cast rather than looked up, so it never fails the
      // missing-view check. A root that is not a CoordinatorLayout throws ClassCastException here
      // instead of the missing-view NullPointerException.
      CoordinatorLayout rootViewCoordinatorLay = (CoordinatorLayout) rootView;

      id = R.id.station_distance;
      TextView stationDistance = ViewBindings.findChildViewById(rootView, id);
      if (stationDistance == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.station_heading_LL;
      LinearLayout stationHeadingLL = ViewBindings.findChildViewById(rootView, id);
      if (stationHeadingLL == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.station_logo_ll;
      LinearLayout stationLogoLl = ViewBindings.findChildViewById(rootView, id);
      if (stationLogoLl == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.station_logo_name_ll;
      LinearLayout stationLogoNameLl = ViewBindings.findChildViewById(rootView, id);
      if (stationLogoNameLl == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.stationNameLL;
      LinearLayout stationNameLL = ViewBindings.findChildViewById(rootView, id);
      if (stationNameLL == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.station_status;
      TextView stationStatus = ViewBindings.findChildViewById(rootView, id);
      if (stationStatus == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.station_status_ll;
      LinearLayout stationStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (stationStatusLl == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.station_status_view;
      View stationStatusView = ViewBindings.findChildViewById(rootView, id);
      if (stationStatusView == null) {
        break missingId; // If view is not found, jump to error handling
      }

      // The tab items are required like every other view here, so this bind fails unless views
      // with these ids exist under the root at bind time.
      id = R.id.tabItem;
      TabItem tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.tabItem3;
      TabItem tabItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem3 == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.toolbar;
      // The toolbar id marks an included layout. Only its root View is looked up here, and
      // ToolbarBinding.bind then checks the views inside it, so a missing inner view is reported
      // by that bind call rather than by this one.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId; // If view is not found, jump to error handling
      }
      // This runs before topImg is looked up, so a failure inside the toolbar surfaces before a
      // missing top_img would be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar); // Bind toolbar

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId; // If view is not found, jump to error handling
      }

      // Return the new instance of the binding class
      return new ActivityChargingStationInfoNewBinding((CoordinatorLayout) rootView, CharginStationInfoRatings,
          StationName, chargingInfoLogoImg, container, contraintTopLay, diractionBtn, diractionFrameLayout,
          fabUnfabFrame, fabUnfabImg, favTxt, helpFab, lastUseTime, logoName, reviewCount, reviewTxt,
          rootViewCoordinatorLay, stationDistance, stationHeadingLL, stationLogoLl, stationLogoNameLl,
          stationNameLL, stationStatus, stationStatusLl, stationStatusView, tabItem, tabItem2, tabItem3, tabs,
          binding_toolbar, topImg);
    }

    // Handle case when a required view is missing
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first missing view in lookup order, not all of them. Reordering the
    // lookups changes which id is reported when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Constructor for the binding class
  public ActivityChargingStationInfoNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RatingBar CharginStationInfoRatings, @NonNull TextView StationName,
      @NonNull ImageView chargingInfoLogoImg, @NonNull ViewPager container,
      @NonNull ConstraintLayout contraintTopLay, @NonNull ImageView diractionBtn,
      @NonNull FrameLayout diractionFrameLayout, @NonNull FrameLayout fabUnfabFrame,
      @NonNull ImageView fabUnfabImg, @NonNull TextView favTxt,
      @NonNull FloatingActionButton helpFab, @NonNull TextView lastUseTime, @NonNull TextView logoName,
      @NonNull TextView reviewCount, @NonNull TextView reviewTxt,
      @NonNull CoordinatorLayout rootViewCoordinatorLay, @NonNull TextView stationDistance,
      @NonNull LinearLayout stationHeadingLL, @NonNull LinearLayout stationLogoLl,
      @NonNull LinearLayout stationLogoNameLl, @NonNull LinearLayout stationNameLL,
      @NonNull TextView stationStatus, @NonNull LinearLayout stationStatusLl,
      @NonNull View stationStatusView, @NonNull TabItem tabItem, @NonNull TabItem tabItem2,
      @NonNull TabItem tabItem3, @NonNull TabLayout tabs, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView topImg) {
    // Assign each parameter to the corresponding field
    this.rootView = rootView;
    // The constructor stores the views exactly as given and checks nothing, so a caller using it
    // directly instead of bind is responsible for passing the views of one consistent layout.
    this.CharginStationInfoRatings = CharginStationInfoRatings;
    this.StationName = StationName;
    this.chargingInfoLogoImg = chargingInfoLogoImg;
    this.container = container;
    this.contraintTopLay = contraintTopLay;
    this.diractionBtn = diractionBtn;
    this.diractionFrameLayout = diractionFrameLayout;
    this.fabUnfabFrame = fabUnfabFrame;
    this.fabUnfabImg = fabUnfabImg;
    this.favTxt = favTxt;
    this.helpFab = helpFab;
    this.lastUseTime = lastUseTime;
    this.logoName = logoName;
    this.reviewCount = reviewCount;
    this.reviewTxt = reviewTxt;
    this.rootViewCoordinatorLay = rootViewCoordinatorLay;
    this.stationDistance = stationDistance;
    this.stationHeadingLL = stationHeadingLL;
    this.stationLogoLl = stationLogoLl;
    this.stationLogoNameLl = stationLogoNameLl;
    this.stationNameLL = stationNameLL;
    this.stationStatus = stationStatus;
    this.stationStatusLl = stationStatusLl;
    this.stationStatusView = stationStatusView;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same object as rootViewCoordinatorLay, because both come from the root view
    // passed to bind.
    return rootView; // Return the root view
  }

}

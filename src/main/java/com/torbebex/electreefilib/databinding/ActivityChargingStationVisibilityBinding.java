package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * A view binding class for the layout file {@code activity_charging_station_visibility.xml}.
 * It provides a direct way to access views in the corresponding layout.
 */
public final class ActivityChargingStationVisibilityBinding implements ViewBinding {

  // The root view of this binding, which is a ConstraintLayout.
  public final ConstraintLayout rootView;

  // Public fields for each view in the layout.
  // These fields correspond to the views defined in the XML layout file
  // and can be accessed directly in code.
  @NonNull
  public final TextView accessibilityTxt; // Text view for accessibility options
  @NonNull
  public final TextView captiveChargerTxt; // Text view for captive charger options
  @NonNull
  public final TextView communityChargingTxt; // Text view for community charging options
  @NonNull
  public final TextView publicChargingTxt; // Text view for public charging options
  @NonNull
  public final LinearLayout showAllCSLL; // Linear layout for showing all charging stations
  @NonNull
  public final LinearLayout showCSApplicableToMyVehiclesLL; // Linear layout for showing applicable stations
  @NonNull
  public final SwitchCompat showCaptiveCS; // Switch for displaying captive charging stations
  @NonNull
  public final TextView showCmsTxt; // Text view for showing CMS options
  @NonNull
  public final SwitchCompat showCommunityCS; // Switch for displaying community charging stations
  @NonNull
  public final SwitchCompat showDisconnectedStations; // Switch for displaying disconnected stations
  @NonNull
  public final TextView showOnlyTxt; // Text view for showing only specific options
  @NonNull
  public final SwitchCompat showPublicCS; // Switch for displaying public charging stations
  @NonNull
  public final SwitchCompat showVehicleApplicableStations; // Switch for displaying vehicle applicable stations
  @NonNull
  public final TextView typeOfStationTxt; // Text view for displaying the type of station

  // Static factory method to inflate the layout without parent ViewGroup.
  @NonNull
  public static ActivityChargingStationVisibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until the caller attaches it.
    return inflate(inflater, null, false); // Calls overloaded inflate method with null parent
  }

  // Static factory method to inflate the layout with optional ViewGroup parent.
  @NonNull
  public static ActivityChargingStationVisibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the layout is inflated unattached and added explicitly, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_charging_station_visibility, parent, false); // Inflate the layout
    // Passing true with a null parent throws a NullPointerException on the addView call, so the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root); // Attach to parent if needed
    }
    return bind(root); // Bind the views using the root view
  }

  // Static binding method that finds and binds the views in the layout.
  @NonNull
  public static ActivityChargingStationVisibilityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early only when a lookup returns null. id then still holds the id
    // of that failed lookup, which the message after the block reports.
    missingId: { // Used for error handling if a view is missing
      // Find views by ID for each field in the binding class.
      id = R.id.accessibility_txt;
      // Views are searched among the descendants of rootView. The root itself is not matched, but
      // its type is fixed by the cast in the return below.
      TextView accessibilityTxt = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.captive_charger_txt;
      TextView captiveChargerTxt = ViewBindings.findChildViewById(rootView, id);
      if (captiveChargerTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.community_charging_txt;
      TextView communityChargingTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityChargingTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.public_charging_txt;
      TextView publicChargingTxt = ViewBindings.findChildViewById(rootView, id);
      if (publicChargingTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.showAllCSLL;
      LinearLayout showAllCSLL = ViewBindings.findChildViewById(rootView, id);
      if (showAllCSLL == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.showCSApplicableToMyVehiclesLL;
      LinearLayout showCSApplicableToMyVehiclesLL = ViewBindings.findChildViewById(rootView, id);
      if (showCSApplicableToMyVehiclesLL == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.showCaptiveCS;
      // The four station-type switches and the disconnected-stations switch are all required, so
      // removing any of them from the layout makes bind throw instead of producing a partial
      // binding.
      SwitchCompat showCaptiveCS = ViewBindings.findChildViewById(rootView, id);
      if (showCaptiveCS == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.show_cms_txt;
      TextView showCmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (showCmsTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.showCommunityCS;
      SwitchCompat showCommunityCS = ViewBindings.findChildViewById(rootView, id);
      if (showCommunityCS == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.showDisconnectedStations;
      SwitchCompat showDisconnectedStations = ViewBindings.findChildViewById(rootView, id);
      if (showDisconnectedStations == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.show_only_txt;
      TextView showOnlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (showOnlyTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.showPublicCS;
      SwitchCompat showPublicCS = ViewBindings.findChildViewById(rootView, id);
      if (showPublicCS == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.showVehicleApplicableStations;
      SwitchCompat showVehicleApplicableStations = ViewBindings.findChildViewById(rootView, id);
      if (showVehicleApplicableStations == null) {
        break missingId; // If view is not found, jump to error handling
      }

      id = R.id.type_of_station_txt;
      TextView typeOfStationTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeOfStationTxt == null) {
        break missingId; // If view is not found, jump to error handling
      }

      // Return the new instance of the binding class
      return new ActivityChargingStationVisibilityBinding((ConstraintLayout) rootView, accessibilityTxt,
          captiveChargerTxt, communityChargingTxt, publicChargingTxt, showAllCSLL,
          showCSApplicableToMyVehiclesLL, showCaptiveCS, showCmsTxt, showCommunityCS,
          showDisconnectedStations, showOnlyTxt, showPublicCS, showVehicleApplicableStations,
          typeOfStationTxt);
    }

    // Handle case when a required view is missing
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Later views are not checked once one
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Constructor for the binding class
  public ActivityChargingStationVisibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessibilityTxt, @NonNull TextView captiveChargerTxt,
      @NonNull TextView communityChargingTxt, @NonNull TextView publicChargingTxt,
      @NonNull LinearLayout showAllCSLL, @NonNull LinearLayout showCSApplicableToMyVehiclesLL,
      @NonNull SwitchCompat showCaptiveCS, @NonNull TextView showCmsTxt,
      @NonNull SwitchCompat showCommunityCS, @NonNull SwitchCompat showDisconnectedStations,
      @NonNull TextView showOnlyTxt, @NonNull SwitchCompat showPublicCS,
      @NonNull SwitchCompat showVehicleApplicableStations, @NonNull TextView typeOfStationTxt) {
    // Assign each parameter to the corresponding field
    this.rootView = rootView;
    // Fields are assigned as given with no null check, so only bind guarantees that the @NonNull
    // annotations hold.
    this.accessibilityTxt = accessibilityTxt;
    this.captiveChargerTxt = captiveChargerTxt;
    this.communityChargingTxt = communityChargingTxt;
    this.publicChargingTxt = publicChargingTxt;
    this.showAllCSLL = showAllCSLL;
    this.showCSApplicableToMyVehiclesLL = showCSApplicableToMyVehiclesLL;
    this.showCaptiveCS = showCaptiveCS;
    this.showCmsTxt = showCmsTxt;
    this.showCommunityCS = showCommunityCS;
    this.showDisconnectedStations = showDisconnectedStations;
    this.showOnlyTxt = showOnlyTxt;
    this.showPublicCS = showPublicCS;
    this.showVehicleApplicableStations = showVehicleApplicableStations;
    this.typeOfStationTxt = typeOfStationTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The declared return type is ConstraintLayout, so bind casts the root and throws
    // ClassCastException if the layout's root element is another type.
    return rootView; // Return the root view
  }

}

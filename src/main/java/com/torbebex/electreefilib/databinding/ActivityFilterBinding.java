/*
 * Holds typed references to the views of the activity_filter layout that bind requires, so callers
 * reach them through final fields instead of repeated lookups. Both inflate methods inflate that
 * layout and pass its root to bind. bind resolves each required id under the root, stops at the
 * first id that is absent and reports it by resource name; otherwise it hands every reference to
 * the constructor. The resulting object never changes after construction: each field is assigned
 * once, and getRoot returns the same root view that filterRootLayout also holds.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Every field points into one inflated activity_filter hierarchy. A later inflation creates new
 * view objects, so an instance made from the earlier root keeps referring to the old views and not
 * to the new ones.
 */
public final class ActivityFilterBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and is what getRoot returns. bind also passes the same
   * object as filterRootLayout, so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox allStations;

  @NonNull
  public final CheckBox allVehicles;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * Field names are the layout ids in camel case. For example btn_byname becomes btnByname and
   * more_filterOption becomes moreFilterOption, while ids already in camel case, such as btnClear,
   * keep their form.
   */
  @NonNull
  public final Button btnByname;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton button;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final TextView byConnectorTypeTxt;

  @NonNull
  public final TextView byLocationTxt;

  @NonNull
  public final TextView byNameTxt;

  @NonNull
  public final TextView byRatingTxt;

  @NonNull
  public final LinearLayout bynameLayout;

  @NonNull
  public final CheckBox captiveCS;

  @NonNull
  public final TextView chargingStationTypeTxt;

  /**
   * This field is declared only as View, so callers must cast it to use any widget-specific
   * method.
   */
  @NonNull
  public final View checkfevView;

  @NonNull
  public final CheckBox chkFavLocation;

  @NonNull
  public final CheckBox closedCS;

  @NonNull
  public final CheckBox communityCS;

  @NonNull
  public final LinearLayout connectorTypeLl;

  /**
   * bind does not search for this view by id; it casts the root itself into this field, so it is
   * always the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout filterRootLayout;

  @NonNull
  public final CheckBox hmv;

  @NonNull
  public final CheckBox lmv;

  @NonNull
  public final LinearLayout moreFilterOption;

  @NonNull
  public final CheckBox otherNetworks;

  @NonNull
  public final ScrollView otherfilterScroll;

  @NonNull
  public final CheckBox pointEight;

  @NonNull
  public final CheckBox pointEleven;

  @NonNull
  public final CheckBox pointFive;

  @NonNull
  public final CheckBox pointFour;

  @NonNull
  public final CheckBox pointNine;

  @NonNull
  public final CheckBox pointOne;

  @NonNull
  public final CheckBox pointSeven;

  @NonNull
  public final CheckBox pointSix;

  @NonNull
  public final CheckBox pointTen;

  @NonNull
  public final CheckBox pointThree;

  @NonNull
  public final CheckBox pointTwelve;

  @NonNull
  public final CheckBox pointTwo;

  @NonNull
  public final CheckBox publicCS;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final LinearLayout radioGroupLayout;

  @NonNull
  public final RadioButton radioany;

  @NonNull
  public final TextView radiusTxt;

  /**
   * This field is typed as Spinner and is filled from R.id.raius_tv. Renaming either the id or the
   * field means changing the matching lookup in bind as well.
   */
  @NonNull
  public final Spinner raiusTv;

  @NonNull
  public final RadioGroup rdoRatingGroup;

  @NonNull
  public final CheckBox threeWheeler;

  @NonNull
  public final CheckBox twoWheeler;

  @NonNull
  public final AutoCompleteTextView txtFilterByName;

  @NonNull
  public final TextView vehicleTypesTxt;

  /**
   * The constructor stores each reference as given, with no null check and no check that the views
   * share one hierarchy. Only bind guarantees both, so a direct caller must supply a consistent
   * set. Parameter order, field order and bind's argument order all match, so adding a view means
   * editing all three together.
   */
  public ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox allStations,
      @NonNull CheckBox allVehicles, @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull Button btnByname, @NonNull Button btnClear, @NonNull Button btnSubmit,
      @NonNull RadioButton button, @NonNull RadioButton button2, @NonNull TextView byConnectorTypeTxt,
      @NonNull TextView byLocationTxt, @NonNull TextView byNameTxt, @NonNull TextView byRatingTxt,
      @NonNull LinearLayout bynameLayout, @NonNull CheckBox captiveCS,
      @NonNull TextView chargingStationTypeTxt, @NonNull View checkfevView,
      @NonNull CheckBox chkFavLocation, @NonNull CheckBox closedCS, @NonNull CheckBox communityCS,
      @NonNull LinearLayout connectorTypeLl, @NonNull ConstraintLayout filterRootLayout,
      @NonNull CheckBox hmv, @NonNull CheckBox lmv, @NonNull LinearLayout moreFilterOption,
      @NonNull CheckBox otherNetworks, @NonNull ScrollView otherfilterScroll,
      @NonNull CheckBox pointEight, @NonNull CheckBox pointEleven, @NonNull CheckBox pointFive,
      @NonNull CheckBox pointFour, @NonNull CheckBox pointNine, @NonNull CheckBox pointOne,
      @NonNull CheckBox pointSeven, @NonNull CheckBox pointSix, @NonNull CheckBox pointTen,
      @NonNull CheckBox pointThree, @NonNull CheckBox pointTwelve, @NonNull CheckBox pointTwo,
      @NonNull CheckBox publicCS, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5,
      @NonNull LinearLayout radioGroupLayout, @NonNull RadioButton radioany,
      @NonNull TextView radiusTxt, @NonNull Spinner raiusTv, @NonNull RadioGroup rdoRatingGroup,
      @NonNull CheckBox threeWheeler, @NonNull CheckBox twoWheeler,
      @NonNull AutoCompleteTextView txtFilterByName, @NonNull TextView vehicleTypesTxt) {
    this.rootView = rootView;
    this.allStations = allStations;
    this.allVehicles = allVehicles;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnByname = btnByname;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.button = button;
    this.button2 = button2;
    this.byConnectorTypeTxt = byConnectorTypeTxt;
    this.byLocationTxt = byLocationTxt;
    this.byNameTxt = byNameTxt;
    this.byRatingTxt = byRatingTxt;
    this.bynameLayout = bynameLayout;
    this.captiveCS = captiveCS;
    this.chargingStationTypeTxt = chargingStationTypeTxt;
    this.checkfevView = checkfevView;
    this.chkFavLocation = chkFavLocation;
    this.closedCS = closedCS;
    this.communityCS = communityCS;
    this.connectorTypeLl = connectorTypeLl;
    this.filterRootLayout = filterRootLayout;
    this.hmv = hmv;
    this.lmv = lmv;
    this.moreFilterOption = moreFilterOption;
    this.otherNetworks = otherNetworks;
    this.otherfilterScroll = otherfilterScroll;
    this.pointEight = pointEight;
    this.pointEleven = pointEleven;
    this.pointFive = pointFive;
    this.pointFour = pointFour;
    this.pointNine = pointNine;
    this.pointOne = pointOne;
    this.pointSeven = pointSeven;
    this.pointSix = pointSix;
    this.pointTen = pointTen;
    this.pointThree = pointThree;
    this.pointTwelve = pointTwelve;
    this.pointTwo = pointTwo;
    this.publicCS = publicCS;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radioGroupLayout = radioGroupLayout;
    this.radioany = radioany;
    this.radiusTxt = radiusTxt;
    this.raiusTv = raiusTv;
    this.rdoRatingGroup = rdoRatingGroup;
    this.threeWheeler = threeWheeler;
    this.twoWheeler = twoWheeler;
    this.txtFilterByName = txtFilterByName;
    this.vehicleTypesTxt = vehicleTypesTxt;
  }

  /**
   * This narrows ViewBinding's return type to ConstraintLayout, so callers get the layout root
   * without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null and nothing is attached, so the inflated root gets no layout params from a
   * parent. That suits a root handed over later, for example to setContentView.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on parent directly;
   * a null parent with true fails with a NullPointerException there.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself rather than parent.
    // When parent is non-null, it is used only to build the root's layout params, so bind always
    // receives the activity_filter root.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind looks up every required id in a fixed order and builds the binding only if all of them
   * resolve. rootView must be the ConstraintLayout root of activity_filter: it is cast for
   * filterRootLayout once the lookups before that point succeed, so any other root type throws
   * ClassCastException there instead of the missing-view exception.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block makes a full pass the only way to reach the return inside it. Any break
    // skips the remaining lookups and falls through to the error path after the block.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so after a break it names
      // exactly the view that was absent. For example, if allStations resolves but allVehicles
      // does not, the exception reports allVehicles and no later id is tried.
      id = R.id.allStations;
      // The generic lookup is cast to the declared type at this assignment. A view of the wrong
      // type at this id therefore throws ClassCastException instead of taking the null path.
      CheckBox allStations = ViewBindings.findChildViewById(rootView, id);
      if (allStations == null) {
        break missingId;
      }

      id = R.id.allVehicles;
      CheckBox allVehicles = ViewBindings.findChildViewById(rootView, id);
      if (allVehicles == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btn_byname;
      Button btnByname = ViewBindings.findChildViewById(rootView, id);
      if (btnByname == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button;
      RadioButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.by_connector_type_txt;
      TextView byConnectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (byConnectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.by_location_txt;
      TextView byLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (byLocationTxt == null) {
        break missingId;
      }

      id = R.id.by_name_txt;
      TextView byNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (byNameTxt == null) {
        break missingId;
      }

      id = R.id.by_rating_txt;
      TextView byRatingTxt = ViewBindings.findChildViewById(rootView, id);
      if (byRatingTxt == null) {
        break missingId;
      }

      id = R.id.byname_layout;
      LinearLayout bynameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bynameLayout == null) {
        break missingId;
      }

      id = R.id.captiveCS;
      CheckBox captiveCS = ViewBindings.findChildViewById(rootView, id);
      if (captiveCS == null) {
        break missingId;
      }

      id = R.id.charging_station_type_txt;
      TextView chargingStationTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationTypeTxt == null) {
        break missingId;
      }

      // Because this lookup is declared as plain View, any widget type at this id is accepted.
      id = R.id.checkfev_view;
      View checkfevView = ViewBindings.findChildViewById(rootView, id);
      if (checkfevView == null) {
        break missingId;
      }

      id = R.id.chkFavLocation;
      CheckBox chkFavLocation = ViewBindings.findChildViewById(rootView, id);
      if (chkFavLocation == null) {
        break missingId;
      }

      id = R.id.closedCS;
      CheckBox closedCS = ViewBindings.findChildViewById(rootView, id);
      if (closedCS == null) {
        break missingId;
      }

      id = R.id.communityCS;
      CheckBox communityCS = ViewBindings.findChildViewById(rootView, id);
      if (communityCS == null) {
        break missingId;
      }

      id = R.id.connector_type_ll;
      LinearLayout connectorTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeLl == null) {
        break missingId;
      }

      // There is no lookup and no null check here, and id keeps the previous value. That does no
      // harm, because every later break happens only after id has been reassigned for its own
      // lookup.
      ConstraintLayout filterRootLayout = (ConstraintLayout) rootView;

      id = R.id.hmv;
      CheckBox hmv = ViewBindings.findChildViewById(rootView, id);
      if (hmv == null) {
        break missingId;
      }

      id = R.id.lmv;
      CheckBox lmv = ViewBindings.findChildViewById(rootView, id);
      if (lmv == null) {
        break missingId;
      }

      id = R.id.more_filterOption;
      LinearLayout moreFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (moreFilterOption == null) {
        break missingId;
      }

      id = R.id.otherNetworks;
      CheckBox otherNetworks = ViewBindings.findChildViewById(rootView, id);
      if (otherNetworks == null) {
        break missingId;
      }

      id = R.id.otherfilter_scroll;
      ScrollView otherfilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (otherfilterScroll == null) {
        break missingId;
      }

      id = R.id.pointEight;
      CheckBox pointEight = ViewBindings.findChildViewById(rootView, id);
      if (pointEight == null) {
        break missingId;
      }

      id = R.id.pointEleven;
      CheckBox pointEleven = ViewBindings.findChildViewById(rootView, id);
      if (pointEleven == null) {
        break missingId;
      }

      id = R.id.pointFive;
      CheckBox pointFive = ViewBindings.findChildViewById(rootView, id);
      if (pointFive == null) {
        break missingId;
      }

      id = R.id.pointFour;
      CheckBox pointFour = ViewBindings.findChildViewById(rootView, id);
      if (pointFour == null) {
        break missingId;
      }

      id = R.id.pointNine;
      CheckBox pointNine = ViewBindings.findChildViewById(rootView, id);
      if (pointNine == null) {
        break missingId;
      }

      id = R.id.pointOne;
      CheckBox pointOne = ViewBindings.findChildViewById(rootView, id);
      if (pointOne == null) {
        break missingId;
      }

      id = R.id.pointSeven;
      CheckBox pointSeven = ViewBindings.findChildViewById(rootView, id);
      if (pointSeven == null) {
        break missingId;
      }

      id = R.id.pointSix;
      CheckBox pointSix = ViewBindings.findChildViewById(rootView, id);
      if (pointSix == null) {
        break missingId;
      }

      id = R.id.pointTen;
      CheckBox pointTen = ViewBindings.findChildViewById(rootView, id);
      if (pointTen == null) {
        break missingId;
      }

      id = R.id.pointThree;
      CheckBox pointThree = ViewBindings.findChildViewById(rootView, id);
      if (pointThree == null) {
        break missingId;
      }

      id = R.id.pointTwelve;
      CheckBox pointTwelve = ViewBindings.findChildViewById(rootView, id);
      if (pointTwelve == null) {
        break missingId;
      }

      id = R.id.pointTwo;
      CheckBox pointTwo = ViewBindings.findChildViewById(rootView, id);
      if (pointTwo == null) {
        break missingId;
      }

      id = R.id.publicCS;
      CheckBox publicCS = ViewBindings.findChildViewById(rootView, id);
      if (publicCS == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio_group_layout;
      LinearLayout radioGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLayout == null) {
        break missingId;
      }

      id = R.id.radioany;
      RadioButton radioany = ViewBindings.findChildViewById(rootView, id);
      if (radioany == null) {
        break missingId;
      }

      id = R.id.radius_txt;
      TextView radiusTxt = ViewBindings.findChildViewById(rootView, id);
      if (radiusTxt == null) {
        break missingId;
      }

      // The view at R.id.raius_tv must be a Spinner, or this assignment throws ClassCastException
      // as described above.
      id = R.id.raius_tv;
      Spinner raiusTv = ViewBindings.findChildViewById(rootView, id);
      if (raiusTv == null) {
        break missingId;
      }

      id = R.id.rdoRatingGroup;
      RadioGroup rdoRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdoRatingGroup == null) {
        break missingId;
      }

      id = R.id.threeWheeler;
      CheckBox threeWheeler = ViewBindings.findChildViewById(rootView, id);
      if (threeWheeler == null) {
        break missingId;
      }

      id = R.id.twoWheeler;
      CheckBox twoWheeler = ViewBindings.findChildViewById(rootView, id);
      if (twoWheeler == null) {
        break missingId;
      }

      id = R.id.txtFilterByName;
      AutoCompleteTextView txtFilterByName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterByName == null) {
        break missingId;
      }

      id = R.id.vehicle_types_txt;
      TextView vehicleTypesTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypesTxt == null) {
        break missingId;
      }

      // This return is reached only when all lookups succeed. The root is cast again for the
      // constructor's rootView argument, which is why rootView and filterRootLayout hold the same
      // object.
      return new ActivityFilterBinding((ConstraintLayout) rootView, allStations, allVehicles,
          autoCompleteTextView, btnByname, btnClear, btnSubmit, button, button2, byConnectorTypeTxt,
          byLocationTxt, byNameTxt, byRatingTxt, bynameLayout, captiveCS, chargingStationTypeTxt,
          checkfevView, chkFavLocation, closedCS, communityCS, connectorTypeLl, filterRootLayout,
          hmv, lmv, moreFilterOption, otherNetworks, otherfilterScroll, pointEight, pointEleven,
          pointFive, pointFour, pointNine, pointOne, pointSeven, pointSix, pointTen, pointThree,
          pointTwelve, pointTwo, publicCS, radio1, radio2, radio3, radio4, radio5, radioGroupLayout,
          radioany, radiusTxt, raiusTv, rdoRatingGroup, threeWheeler, twoWheeler, txtFilterByName,
          vehicleTypesTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing btnClear is reported as the app's package followed by :id/btnClear rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller catching by type must catch that,
    // not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

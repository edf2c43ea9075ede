/*
 * Wraps one inflated copy of the fragment_ocpi_over_view layout and exposes its child views as
 * final fields, so code can reach them without calling findViewById. Callers enter through inflate
 * or bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up every child by its R.id in a fixed order and passes all of them, with the root cast to
 * LinearLayout, to the constructor. Each instance only holds references to views that belong to
 * the tree it was bound from.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Instances cannot change after construction, since every field is final and set once in the
 * constructor. A new tree needs a new instance from inflate or bind, and the old instance keeps
 * pointing at the old views.
 */
public final class FragmentOcpiOverViewBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot. bind fills it by casting the View it was given, so a
   * root that is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names follow the view ids as written, with snake_case ids turned into camelCase. For
   * example, the id Address keeps its leading capital and Disclaimer_ll becomes DisclaimerLl.
   */
  @NonNull
  public final TextView Address;

  /**
   * Typed as ImageButton because bind assigns the R.id.CallButton lookup to that type. A view with
   * this id of another type fails the cast inside bind.
   */
  @NonNull
  public final ImageButton CallButton;

  @NonNull
  public final LinearLayout CallButtonLL;

  @NonNull
  public final TextView CloseTime;

  @NonNull
  public final TextView Contact;

  /**
   * Taken from the id Disclaimer_ll. The underscore is dropped and the letter after it is
   * capitalised.
   */
  @NonNull
  public final LinearLayout DisclaimerLl;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView OpenTime;

  @NonNull
  public final TextView Website;

  /**
   * Comes from the id all_charging_points_Txt. The Txt part keeps its capital T in both forms.
   */
  @NonNull
  public final TextView allChargingPointsTxt;

  @NonNull
  public final TextView availableChargers;

  @NonNull
  public final TextView availableChargersTxt;

  @NonNull
  public final TextView availableChargingPointCount;

  @NonNull
  public final TextView availableChargingPointsTxt;

  /**
   * Comes from available_charging_points_txt_two. It is a separate view from
   * availableChargingPointsTxt, and the two must carry different ids for both lookups to find
   * distinct views.
   */
  @NonNull
  public final TextView availableChargingPointsTxtTwo;

  /**
   * Held only as the ScrollView. Nothing in this class reads or sets its scroll position.
   */
  @NonNull
  public final ScrollView boardScrollView;

  @NonNull
  public final LinearLayout boltConnectorCountLl;

  @NonNull
  public final LinearLayout boltConnectorLl;

  @NonNull
  public final TextView bookChargerText;

  @NonNull
  public final ImageButton bookStation;

  @NonNull
  public final LinearLayout bookStationLL;

  @NonNull
  public final TextView bookedChargerPointsTxt;

  @NonNull
  public final TextView bookedChargingPointCount;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView captiveChargerCount;

  @NonNull
  public final TextView captiveChargerCountTxt;

  @NonNull
  public final LinearLayout captiveCountLL;

  /**
   * Declared as plain View, so only View methods are reachable without a cast. The lookup in bind
   * accepts any view class carrying this id.
   */
  @NonNull
  public final View captiveCountView;

  @NonNull
  public final TextView chargerId;

  @NonNull
  public final LinearLayout chargerIdLl;

  @NonNull
  public final TextView chargerIdTxt;

  /**
   * Held as a TextView even though the field name says button. Because Button extends TextView, a
   * Button with this id also passes bind, but only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView chargerStatusButton;

  @NonNull
  public final ImageView chargingPoint;

  @NonNull
  public final LinearLayout chargingPointLL;

  @NonNull
  public final TextView chargingPoints;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView. It stays empty
   * until other code supplies them.
   */
  @NonNull
  public final RecyclerView chargingPointsRecyclerView;

  /**
   * Another plain View field. Like captiveCountView, its concrete type is not checked beyond being
   * a View.
   */
  @NonNull
  public final View chargingPriceView;

  @NonNull
  public final TextView connectedToCvTxt;

  @NonNull
  public final TextView connectedToEVAndChargingChargingPointCount;

  @NonNull
  public final TextView connectedToEVChargingPointCount;

  @NonNull
  public final TextView connectedToEvChargingPointsTxt;

  @NonNull
  public final TextView connectorCount;

  @NonNull
  public final TextView dashSymFiveTxt;

  @NonNull
  public final TextView dashSymFourTxt;

  @NonNull
  public final TextView dashSymThreeTxt;

  @NonNull
  public final TextView dashSymTwoTxt;

  @NonNull
  public final TextView dashSymTxt;

  @NonNull
  public final TextView disclaimerTxt;

  /**
   * Typed as Button, so bind requires the view with id displayName to be a Button or a subclass of
   * Button.
   */
  @NonNull
  public final Button displayName;

  /**
   * The name ends in LL, but the declared type is View, not LinearLayout. Use the declared type
   * when changing the field.
   */
  @NonNull
  public final View estimatePriceLL;

  @NonNull
  public final ImageButton favImage;

  @NonNull
  public final LinearLayout favImageLL;

  @NonNull
  public final TextView favText;

  @NonNull
  public final TextView icAvailableIconTxt;

  @NonNull
  public final TextView icTotalIconTxt;

  @NonNull
  public final TextView navigateText;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final LinearLayout navigationButtonLL;

  @NonNull
  public final LinearLayout parkNChargerLL;

  @NonNull
  public final TextView parkingPrice;

  @NonNull
  public final TextView parkingPriceTxt;

  @NonNull
  public final Button quickChargeBtn;

  @NonNull
  public final TextView statusOfstation;

  /**
   * Plain View, accepted for any view class carrying the viewParkingView id.
   */
  @NonNull
  public final View viewParkingView;

  /**
   * viewPrice is a Button while viewPriceTxt is a TextView. They come from two separate ids.
   */
  @NonNull
  public final Button viewPrice;

  @NonNull
  public final TextView viewPriceTxt;

  public FragmentOcpiOverViewBinding(@NonNull LinearLayout rootView, @NonNull TextView Address,
      @NonNull ImageButton CallButton, @NonNull LinearLayout CallButtonLL,
      @NonNull TextView CloseTime, @NonNull TextView Contact,
      @NonNull LinearLayout DisclaimerLl, @NonNull TextView Email, @NonNull TextView OpenTime,
      @NonNull TextView Website, @NonNull TextView allChargingPointsTxt,
      @NonNull TextView availableChargers, @NonNull TextView availableChargersTxt,
      @NonNull TextView availableChargingPointCount,
      @NonNull TextView availableChargingPointsTxt,
      @NonNull TextView availableChargingPointsTxtTwo, @NonNull ScrollView boardScrollView,
      @NonNull LinearLayout boltConnectorCountLl, @NonNull LinearLayout boltConnectorLl,
      @NonNull TextView bookChargerText, @NonNull ImageButton bookStation,
      @NonNull LinearLayout bookStationLL, @NonNull TextView bookedChargerPointsTxt,
      @NonNull TextView bookedChargingPointCount, @NonNull TextView callText,
      @NonNull TextView captiveChargerCount, @NonNull TextView captiveChargerCountTxt,
      @NonNull LinearLayout captiveCountLL, @NonNull View captiveCountView,
      @NonNull TextView chargerId, @NonNull LinearLayout chargerIdLl,
      @NonNull TextView chargerIdTxt, @NonNull TextView chargerStatusButton,
      @NonNull ImageView chargingPoint, @NonNull LinearLayout chargingPointLL,
      @NonNull TextView chargingPoints, @NonNull RecyclerView chargingPointsRecyclerView,
      @NonNull View chargingPriceView, @NonNull TextView connectedToCvTxt,
      @NonNull TextView connectedToEVAndChargingChargingPointCount,
      @NonNull TextView connectedToEVChargingPointCount,
      @NonNull TextView connectedToEvChargingPointsTxt, @NonNull TextView connectorCount,
      @NonNull TextView dashSymFiveTxt, @NonNull TextView dashSymFourTxt,
      @NonNull TextView dashSymThreeTxt, @NonNull TextView dashSymTwoTxt,
      @NonNull TextView dashSymTxt, @NonNull TextView disclaimerTxt, @NonNull Button displayName,
      @NonNull View estimatePriceLL, @NonNull ImageButton favImage,
      @NonNull LinearLayout favImageLL, @NonNull TextView favText,
      @NonNull TextView icAvailableIconTxt, @NonNull TextView icTotalIconTxt,
      @NonNull TextView navigateText, @NonNull ImageButton navigationButton,
      @NonNull LinearLayout navigationButtonLL, @NonNull LinearLayout parkNChargerLL,
      @NonNull TextView parkingPrice, @NonNull TextView parkingPriceTxt,
      @NonNull Button quickChargeBtn, @NonNull TextView statusOfstation,
      @NonNull View viewParkingView, @NonNull Button viewPrice, @NonNull TextView viewPriceTxt) {
    // The assignments follow the parameter order. Each field takes the argument of the same name,
    // so adding a view means adding a field, a parameter, an assignment and a lookup in bind
    // together.
    this.rootView = rootView;
    this.Address = Address;
    this.CallButton = CallButton;
    this.CallButtonLL = CallButtonLL;
    this.CloseTime = CloseTime;
    this.Contact = Contact;
    this.DisclaimerLl = DisclaimerLl;
    this.Email = Email;
    this.OpenTime = OpenTime;
    this.Website = Website;
    this.allChargingPointsTxt = allChargingPointsTxt;
    this.availableChargers = availableChargers;
    this.availableChargersTxt = availableChargersTxt;
    this.availableChargingPointCount = availableChargingPointCount;
    this.availableChargingPointsTxt = availableChargingPointsTxt;
    this.availableChargingPointsTxtTwo = availableChargingPointsTxtTwo;
    this.boardScrollView = boardScrollView;
    this.boltConnectorCountLl = boltConnectorCountLl;
    this.boltConnectorLl = boltConnectorLl;
    this.bookChargerText = bookChargerText;
    this.bookStation = bookStation;
    this.bookStationLL = bookStationLL;
    this.bookedChargerPointsTxt = bookedChargerPointsTxt;
    this.bookedChargingPointCount = bookedChargingPointCount;
    this.callText = callText;
    this.captiveChargerCount = captiveChargerCount;
    this.captiveChargerCountTxt = captiveChargerCountTxt;
    this.captiveCountLL = captiveCountLL;
    this.captiveCountView = captiveCountView;
    this.chargerId = chargerId;
    this.chargerIdLl = chargerIdLl;
    this.chargerIdTxt = chargerIdTxt;
    this.chargerStatusButton = chargerStatusButton;
    this.chargingPoint = chargingPoint;
    this.chargingPointLL = chargingPointLL;
    this.chargingPoints = chargingPoints;
    this.chargingPointsRecyclerView = chargingPointsRecyclerView;
    this.chargingPriceView = chargingPriceView;
    this.connectedToCvTxt = connectedToCvTxt;
    this.connectedToEVAndChargingChargingPointCount = connectedToEVAndChargingChargingPointCount;
    this.connectedToEVChargingPointCount = connectedToEVChargingPointCount;
    this.connectedToEvChargingPointsTxt = connectedToEvChargingPointsTxt;
    this.connectorCount = connectorCount;
    this.dashSymFiveTxt = dashSymFiveTxt;
    this.dashSymFourTxt = dashSymFourTxt;
    this.dashSymThreeTxt = dashSymThreeTxt;
    this.dashSymTwoTxt = dashSymTwoTxt;
    this.dashSymTxt = dashSymTxt;
    this.disclaimerTxt = disclaimerTxt;
    this.displayName = displayName;
    this.estimatePriceLL = estimatePriceLL;
    this.favImage = favImage;
    this.favImageLL = favImageLL;
    this.favText = favText;
    this.icAvailableIconTxt = icAvailableIconTxt;
    this.icTotalIconTxt = icTotalIconTxt;
    this.navigateText = navigateText;
    this.navigationButton = navigationButton;
    this.navigationButtonLL = navigationButtonLL;
    this.parkNChargerLL = parkNChargerLL;
    this.parkingPrice = parkingPrice;
    this.parkingPriceTxt = parkingPriceTxt;
    this.quickChargeBtn = quickChargeBtn;
    this.statusOfstation = statusOfstation;
    this.viewParkingView = viewParkingView;
    this.viewPrice = viewPrice;
    this.viewPriceTxt = viewPriceTxt;
  }

  /**
   * Satisfies ViewBinding. It returns the same LinearLayout on every call, which a fragment can
   * use as the view it hands back.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The layout's root therefore gets no
   * LayoutParams built from its own layout_ attributes, and the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static FragmentOcpiOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent, then binds. If any required child is
   * missing, the NullPointerException from bind passes through, and the view may already have been
   * added to parent.
   */
  @NonNull
  public static FragmentOcpiOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build LayoutParams matching the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_ocpi_over_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      // The root is attached before bind runs. bind only searches under root, so whether root has
      // a parent does not change which views it finds.
      parent.addView(root);
    }
    // bind receives the inflated root, never parent, so the field lookups stay inside this layout
    // even when parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Returns a fully populated instance or throws, and never returns null. Each child is found
   * under rootView by its id. The first id that yields no view ends the search, and the method
   * reports that id by name.
   */
  @NonNull
  public static FragmentOcpiOverViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing ends the lookup.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the throw at the
    // end. After a break, id still holds the id that was being looked up.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names exactly the view that
      // was not found. For example, if Address and CallButton are found but CallButtonLL is not,
      // id equals R.id.CallButtonLL when control reaches the throw.
      id = R.id.Address;
      // findChildViewById is generic and the cast happens at this assignment. A view carrying the
      // id but of an unrelated class throws ClassCastException here rather than producing null and
      // reaching the missing-id path.
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.CallButton;
      ImageButton CallButton = ViewBindings.findChildViewById(rootView, id);
      if (CallButton == null) {
        break missingId;
      }

      id = R.id.CallButtonLL;
      LinearLayout CallButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (CallButtonLL == null) {
        break missingId;
      }

      id = R.id.CloseTime;
      TextView CloseTime = ViewBindings.findChildViewById(rootView, id);
      if (CloseTime == null) {
        break missingId;
      }

      id = R.id.Contact;
      TextView Contact = ViewBindings.findChildViewById(rootView, id);
      if (Contact == null) {
        break missingId;
      }

      // The resource id is Disclaimer_ll while the local and field name is DisclaimerLl. Renaming
      // the id in the layout means changing this R.id reference as well.
      id = R.id.Disclaimer_ll;
      LinearLayout DisclaimerLl = ViewBindings.findChildViewById(rootView, id);
      if (DisclaimerLl == null) {
        break missingId;
      }

      id = R.id.Email;
      TextView Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.OpenTime;
      TextView OpenTime = ViewBindings.findChildViewById(rootView, id);
      if (OpenTime == null) {
        break missingId;
      }

      id = R.id.Website;
      TextView Website = ViewBindings.findChildViewById(rootView, id);
      if (Website == null) {
        break missingId;
      }

      // Uses the id spelled all_charging_points_Txt. A layout edit that changes its case would
      // leave this reference unresolved.
      id = R.id.all_charging_points_Txt;
      TextView allChargingPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (allChargingPointsTxt == null) {
        break missingId;
      }

      id = R.id.availableChargers;
      TextView availableChargers = ViewBindings.findChildViewById(rootView, id);
      if (availableChargers == null) {
        break missingId;
      }

      id = R.id.available_chargers_txt;
      TextView availableChargersTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableChargersTxt == null) {
        break missingId;
      }

      id = R.id.availableChargingPointCount;
      TextView availableChargingPointCount = ViewBindings.findChildViewById(rootView, id);
      if (availableChargingPointCount == null) {
        break missingId;
      }

      id = R.id.available_charging_points_txt;
      TextView availableChargingPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableChargingPointsTxt == null) {
        break missingId;
      }

      // This and the lookup before it target two different ids. If the layout gave both views the
      // same id, both fields could end up referencing the same view.
      id = R.id.available_charging_points_txt_two;
      TextView availableChargingPointsTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (availableChargingPointsTxtTwo == null) {
        break missingId;
      }

      // Must resolve to a ScrollView or a subclass of ScrollView, or the assignment throws
      // ClassCastException.
      id = R.id.boardScrollView;
      ScrollView boardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (boardScrollView == null) {
        break missingId;
      }

      id = R.id.bolt_connector_count_ll;
      LinearLayout boltConnectorCountLl = ViewBindings.findChildViewById(rootView, id);
      if (boltConnectorCountLl == null) {
        break missingId;
      }

      id = R.id.bolt_connector_ll;
      LinearLayout boltConnectorLl = ViewBindings.findChildViewById(rootView, id);
      if (boltConnectorLl == null) {
        break missingId;
      }

      id = R.id.bookChargerText;
      TextView bookChargerText = ViewBindings.findChildViewById(rootView, id);
      if (bookChargerText == null) {
        break missingId;
      }

      id = R.id.bookStation;
      ImageButton bookStation = ViewBindings.findChildViewById(rootView, id);
      if (bookStation == null) {
        break missingId;
      }

      id = R.id.bookStationLL;
      LinearLayout bookStationLL = ViewBindings.findChildViewById(rootView, id);
      if (bookStationLL == null) {
        break missingId;
      }

      id = R.id.booked_charger_points_txt;
      TextView bookedChargerPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookedChargerPointsTxt == null) {
        break missingId;
      }

      id = R.id.bookedChargingPointCount;
      TextView bookedChargingPointCount = ViewBindings.findChildViewById(rootView, id);
      if (bookedChargingPointCount == null) {
        break missingId;
      }

      id = R.id.callText;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.captiveChargerCount;
      TextView captiveChargerCount = ViewBindings.findChildViewById(rootView, id);
      if (captiveChargerCount == null) {
        break missingId;
      }

      id = R.id.captive_charger_count_txt;
      TextView captiveChargerCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (captiveChargerCountTxt == null) {
        break missingId;
      }

      id = R.id.captiveCountLL;
      LinearLayout captiveCountLL = ViewBindings.findChildViewById(rootView, id);
      if (captiveCountLL == null) {
        break missingId;
      }

      // Assigned to View, so this lookup fails only when no view carries the id at all. Its
      // concrete class is never checked.
      id = R.id.captiveCountView;
      View captiveCountView = ViewBindings.findChildViewById(rootView, id);
      if (captiveCountView == null) {
        break missingId;
      }

      id = R.id.chargerId;
      TextView chargerId = ViewBindings.findChildViewById(rootView, id);
      if (chargerId == null) {
        break missingId;
      }

      id = R.id.charger_id_ll;
      LinearLayout chargerIdLl = ViewBindings.findChildViewById(rootView, id);
      if (chargerIdLl == null) {
        break missingId;
      }

      id = R.id.charger_id_txt;
      TextView chargerIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargerIdTxt == null) {
        break missingId;
      }

      // Assigned to TextView, so a Button, which is a TextView subclass, is accepted as well as a
      // plain TextView.
      id = R.id.chargerStatusButton;
      TextView chargerStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (chargerStatusButton == null) {
        break missingId;
      }

      id = R.id.chargingPoint;
      ImageView chargingPoint = ViewBindings.findChildViewById(rootView, id);
      if (chargingPoint == null) {
        break missingId;
      }

      id = R.id.chargingPointLL;
      LinearLayout chargingPointLL = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointLL == null) {
        break missingId;
      }

      id = R.id.chargingPoints;
      TextView chargingPoints = ViewBindings.findChildViewById(rootView, id);
      if (chargingPoints == null) {
        break missingId;
      }

      // Requires an androidx RecyclerView or a subclass under this id. A framework ListView or
      // similar with the same id would fail the cast.
      id = R.id.charging_points_recycler_view;
      RecyclerView chargingPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.chargingPriceView;
      View chargingPriceView = ViewBindings.findChildViewById(rootView, id);
      if (chargingPriceView == null) {
        break missingId;
      }

      id = R.id.connectedToCv_txt;
      TextView connectedToCvTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectedToCvTxt == null) {
        break missingId;
      }

      id = R.id.connectedToEVAndChargingChargingPointCount;
      TextView connectedToEVAndChargingChargingPointCount = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEVAndChargingChargingPointCount == null) {
        break missingId;
      }

      id = R.id.connectedToEVChargingPointCount;
      TextView connectedToEVChargingPointCount = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEVChargingPointCount == null) {
        break missingId;
      }

      id = R.id.connected_to_ev_charging_points_txt;
      TextView connectedToEvChargingPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEvChargingPointsTxt == null) {
        break missingId;
      }

      id = R.id.connectorCount;
      TextView connectorCount = ViewBindings.findChildViewById(rootView, id);
      if (connectorCount == null) {
        break missingId;
      }

      id = R.id.dash_sym_five_txt;
      TextView dashSymFiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashSymFiveTxt == null) {
        break missingId;
      }

      id = R.id.dash_sym_four_txt;
      TextView dashSymFourTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashSymFourTxt == null) {
        break missingId;
      }

      id = R.id.dash_sym_three_txt;
      TextView dashSymThreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashSymThreeTxt == null) {
        break missingId;
      }

      id = R.id.dash_sym_two_txt;
      TextView dashSymTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashSymTwoTxt == null) {
        break missingId;
      }

      id = R.id.dash_sym_txt;
      TextView dashSymTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashSymTxt == null) {
        break missingId;
      }

      id = R.id.disclaimer_txt;
      TextView disclaimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTxt == null) {
        break missingId;
      }

      // Requires a Button under displayName, which is stricter than the TextView used for most
      // other ids.
      id = R.id.displayName;
      Button displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // A plain View lookup, so the view with id estimatePriceLL can be any layout or widget
      // class.
      id = R.id.estimatePriceLL;
      View estimatePriceLL = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceLL == null) {
        break missingId;
      }

      id = R.id.favImage;
      ImageButton favImage = ViewBindings.findChildViewById(rootView, id);
      if (favImage == null) {
        break missingId;
      }

      id = R.id.favImageLL;
      LinearLayout favImageLL = ViewBindings.findChildViewById(rootView, id);
      if (favImageLL == null) {
        break missingId;
      }

      id = R.id.favText;
      TextView favText = ViewBindings.findChildViewById(rootView, id);
      if (favText == null) {
        break missingId;
      }

      id = R.id.ic_available_icon_txt;
      TextView icAvailableIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (icAvailableIconTxt == null) {
        break missingId;
      }

      id = R.id.ic_total_icon_txt;
      TextView icTotalIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (icTotalIconTxt == null) {
        break missingId;
      }

      id = R.id.navigateText;
      TextView navigateText = ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      ImageButton navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.navigationButtonLL;
      LinearLayout navigationButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtonLL == null) {
        break missingId;
      }

      id = R.id.parkNChargerLL;
      LinearLayout parkNChargerLL = ViewBindings.findChildViewById(rootView, id);
      if (parkNChargerLL == null) {
        break missingId;
      }

      id = R.id.parkingPrice;
      TextView parkingPrice = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice == null) {
        break missingId;
      }

      id = R.id.parking_price_txt;
      TextView parkingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (parkingPriceTxt == null) {
        break missingId;
      }

      id = R.id.quickChargeBtn;
      Button quickChargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickChargeBtn == null) {
        break missingId;
      }

      id = R.id.statusOfstation;
      TextView statusOfstation = ViewBindings.findChildViewById(rootView, id);
      if (statusOfstation == null) {
        break missingId;
      }

      id = R.id.viewParkingView;
      View viewParkingView = ViewBindings.findChildViewById(rootView, id);
      if (viewParkingView == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      Button viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every id was found, and the
      // missingId path is skipped entirely.
      id = R.id.viewPriceTxt;
      TextView viewPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceTxt == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout
      // therefore throws ClassCastException instead of the missing-view error, even when all
      // children exist.
      return new FragmentOcpiOverViewBinding((LinearLayout) rootView, Address, CallButton,
          CallButtonLL, CloseTime, Contact, DisclaimerLl, Email, OpenTime, Website,
          allChargingPointsTxt, availableChargers, availableChargersTxt, availableChargingPointCount,
          availableChargingPointsTxt, availableChargingPointsTxtTwo, boardScrollView,
          boltConnectorCountLl, boltConnectorLl, bookChargerText, bookStation, bookStationLL,
          bookedChargerPointsTxt, bookedChargingPointCount, callText, captiveChargerCount,
          captiveChargerCountTxt, captiveCountLL, captiveCountView, chargerId, chargerIdLl,
          chargerIdTxt, chargerStatusButton, chargingPoint, chargingPointLL, chargingPoints,
          chargingPointsRecyclerView, chargingPriceView, connectedToCvTxt,
          connectedToEVAndChargingChargingPointCount, connectedToEVChargingPointCount,
          connectedToEvChargingPointsTxt, connectorCount, dashSymFiveTxt, dashSymFourTxt,
          dashSymThreeTxt, dashSymTwoTxt, dashSymTxt, disclaimerTxt, displayName, estimatePriceLL,
          favImage, favImageLL, favText, icAvailableIconTxt, icTotalIconTxt, navigateText,
          navigationButton, navigationButtonLL, parkNChargerLL, parkingPrice, parkingPriceTxt,
          quickChargeBtn, statusOfstation, viewParkingView, viewPrice, viewPriceTxt);
    }
    // Runs only after a break. getResourceName turns id into its package:type/entry form, for
    // example ending in id/CallButtonLL, and it throws Resources.NotFoundException for an id the
    // resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends here as a NullPointerException whose message carries the
    // resource name. Callers of bind or inflate see this exception rather than a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

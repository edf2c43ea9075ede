/*
 * Gives typed access to the views of the fragment_over_view layout, so callers can reach each
 * widget without looking it up by id again. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one it cannot find, reporting that id's resource name. Otherwise it
 * passes all found views to the constructor, which only stores them in final fields. An instance
 * holds nothing beyond these references, and none of them changes after construction.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
 * Implements ViewBinding so that code which only knows the interface can still get the root view
 * through getRoot. Every public field is final and is assigned exactly once, in the constructor,
 * so a binding always refers to the one view tree it was created from.
 */
public final class FragmentOverViewBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout. If the layout's root is
   * any other view class, bind throws ClassCastException when it builds the binding, which happens
   * only after every child lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final ImageButton CallButton;

  @NonNull
  public final LinearLayout CallButtonLL;

  @NonNull
  public final TextView CloseTime;

  @NonNull
  public final TextView Contact;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView OpenTime;

  @NonNull
  public final TextView Website;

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

  @NonNull
  public final TextView availableChargingPointsTxtTwo;

  /**
   * Typed as ScrollView, so bind fails with ClassCastException if the view carrying this id is of
   * another class, even though a view with that id exists.
   */
  @NonNull
  public final ScrollView boardScrollView;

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
   * Declared as plain View, so bind never fails on its class, and callers can use only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View captiveCountView;

  /**
   * Declared as a TextView, not a Button, so callers get only TextView methods here despite the
   * field's name.
   */
  @NonNull
  public final TextView chargerStatusButton;

  @NonNull
  public final LinearLayout charginPriceLL;

  @NonNull
  public final LinearLayout chargingPointLL;

  @NonNull
  public final TextView chargingPoints;

  /**
   * The binding only stores this RecyclerView. It sets no adapter and no layout manager, and a
   * RecyclerView displays no items until both are supplied.
   */
  @NonNull
  public final RecyclerView chargingPointsRecyclerView;

  @NonNull
  public final TextView chargingPrice;

  @NonNull
  public final TextView chargingPriceTxt;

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
  public final TextView dashSymFiveTxt;

  @NonNull
  public final TextView dashSymFourTxt;

  @NonNull
  public final TextView dashSymThreeTxt;

  @NonNull
  public final TextView dashSymTwoTxt;

  @NonNull
  public final TextView dashSymTxt;

  /**
   * Declared as a Button. Because Button extends TextView, callers can set its text as well as its
   * click handling.
   */
  @NonNull
  public final Button displayName;

  /**
   * Declared as plain View although its name ends in LL, so it needs a cast before any
   * layout-specific method can be called on it.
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
  public final TextView icAvailableTxt;

  @NonNull
  public final TextView icAvailableTxtTwo;

  @NonNull
  public final TextView icConnectedToEvTxt;

  @NonNull
  public final TextView icInoprativeTxt;

  @NonNull
  public final TextView icNotWorkingTxt;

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

  @NonNull
  public final View viewParkingView;

  @NonNull
  public final Button viewPrice;

  @NonNull
  public final TextView viewPriceTxt;

  public FragmentOverViewBinding(@NonNull LinearLayout rootView, @NonNull TextView Address,
      @NonNull ImageButton CallButton, @NonNull LinearLayout CallButtonLL,
      @NonNull TextView CloseTime, @NonNull TextView Contact, @NonNull TextView Email,
      @NonNull TextView OpenTime, @NonNull TextView Website, @NonNull TextView allChargingPointsTxt,
      @NonNull TextView availableChargers, @NonNull TextView availableChargersTxt,
      @NonNull TextView availableChargingPointCount,
      @NonNull TextView availableChargingPointsTxt,
      @NonNull TextView availableChargingPointsTxtTwo, @NonNull ScrollView boardScrollView,
      @NonNull TextView bookChargerText, @NonNull ImageButton bookStation,
      @NonNull LinearLayout bookStationLL, @NonNull TextView bookedChargerPointsTxt,
      @NonNull TextView bookedChargingPointCount, @NonNull TextView callText,
      @NonNull TextView captiveChargerCount, @NonNull TextView captiveChargerCountTxt,
      @NonNull LinearLayout captiveCountLL, @NonNull View captiveCountView,
      @NonNull TextView chargerStatusButton, @NonNull LinearLayout charginPriceLL,
      @NonNull LinearLayout chargingPointLL, @NonNull TextView chargingPoints,
      @NonNull RecyclerView chargingPointsRecyclerView, @NonNull TextView chargingPrice,
      @NonNull TextView chargingPriceTxt, @NonNull View chargingPriceView,
      @NonNull TextView connectedToCvTxt,
      @NonNull TextView connectedToEVAndChargingChargingPointCount,
      @NonNull TextView connectedToEVChargingPointCount,
      @NonNull TextView connectedToEvChargingPointsTxt, @NonNull TextView dashSymFiveTxt,
      @NonNull TextView dashSymFourTxt, @NonNull TextView dashSymThreeTxt,
      @NonNull TextView dashSymTwoTxt, @NonNull TextView dashSymTxt, @NonNull Button displayName,
      @NonNull View estimatePriceLL, @NonNull ImageButton favImage,
      @NonNull LinearLayout favImageLL, @NonNull TextView favText,
      @NonNull TextView icAvailableIconTxt, @NonNull TextView icAvailableTxt,
      @NonNull TextView icAvailableTxtTwo, @NonNull TextView icConnectedToEvTxt,
      @NonNull TextView icInoprativeTxt, @NonNull TextView icNotWorkingTxt,
      @NonNull TextView icTotalIconTxt, @NonNull TextView navigateText,
      @NonNull ImageButton navigationButton, @NonNull LinearLayout navigationButtonLL,
      @NonNull LinearLayout parkNChargerLL, @NonNull TextView parkingPrice,
      @NonNull TextView parkingPriceTxt, @NonNull Button quickChargeBtn,
      @NonNull TextView statusOfstation, @NonNull View viewParkingView, @NonNull Button viewPrice,
      @NonNull TextView viewPriceTxt) {
    // Plain field assignments in parameter order. No view is touched, measured or changed here, so
    // building a binding has no effect on the UI.
    this.rootView = rootView;
    this.Address = Address;
    this.CallButton = CallButton;
    this.CallButtonLL = CallButtonLL;
    this.CloseTime = CloseTime;
    this.Contact = Contact;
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
    this.chargerStatusButton = chargerStatusButton;
    this.charginPriceLL = charginPriceLL;
    this.chargingPointLL = chargingPointLL;
    this.chargingPoints = chargingPoints;
    this.chargingPointsRecyclerView = chargingPointsRecyclerView;
    this.chargingPrice = chargingPrice;
    this.chargingPriceTxt = chargingPriceTxt;
    this.chargingPriceView = chargingPriceView;
    this.connectedToCvTxt = connectedToCvTxt;
    this.connectedToEVAndChargingChargingPointCount = connectedToEVAndChargingChargingPointCount;
    this.connectedToEVChargingPointCount = connectedToEVChargingPointCount;
    this.connectedToEvChargingPointsTxt = connectedToEvChargingPointsTxt;
    this.dashSymFiveTxt = dashSymFiveTxt;
    this.dashSymFourTxt = dashSymFourTxt;
    this.dashSymThreeTxt = dashSymThreeTxt;
    this.dashSymTwoTxt = dashSymTwoTxt;
    this.dashSymTxt = dashSymTxt;
    this.displayName = displayName;
    this.estimatePriceLL = estimatePriceLL;
    this.favImage = favImage;
    this.favImageLL = favImageLL;
    this.favText = favText;
    this.icAvailableIconTxt = icAvailableIconTxt;
    this.icAvailableTxt = icAvailableTxt;
    this.icAvailableTxtTwo = icAvailableTxtTwo;
    this.icConnectedToEvTxt = icConnectedToEvTxt;
    this.icInoprativeTxt = icInoprativeTxt;
    this.icNotWorkingTxt = icNotWorkingTxt;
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
   * Satisfies ViewBinding.getRoot with the covariant return type LinearLayout, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, not a fresh lookup, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent at hand. It forwards a null parent and false, so
   * the new tree is attached to nothing and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params for
    // the root. The root's own layout_width and layout_height attributes are therefore not turned
    // into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent. When attachToParent is true, parent
   * must be non-null: the null case reaches parent.addView below and throws NullPointerException.
   */
  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked for attachment. With
    // false, inflate returns the layout's own root. With true, it would return the parent instead,
    // and bind would then search the wrong tree. A non-null parent is still used here to generate
    // suitable layout params for the root.
    View root = inflater.inflate(R.layout.fragment_over_view, parent, false);
    // Attachment is done by hand after inflation, which appends the root as the last child of
    // parent, using the layout params produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a failed bind throws while the new tree is already
    // inside parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, for example a view that something else has
   * inflated. Every listed id must resolve below rootView to a view of the declared type.
   * Otherwise the method throws NullPointerException for a missing id, or ClassCastException for a
   * wrong type.
   */
  @NonNull
  public static FragmentOverViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so that after a break it still holds the id whose
    // lookup just failed, for use in the error message.
    int id;
    // A labelled block used as a forward jump. Any break missingId skips the return below and
    // falls through to the error path, so only the first missing view in this order is reported.
    // If two views are missing, fixing the first reveals the second on the next run.
    missingId: {
      // id is updated before each lookup, never after, so a break always leaves it set to the view
      // that was not found.
      id = R.id.Address;
      // findChildViewById is generic, and the result is cast to the variable's type at this
      // assignment. A view found under this id that is not a TextView fails here with
      // ClassCastException rather than taking the null branch.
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

      // Field names are the ids converted to camel case, with underscores removed and the
      // following letter upper-cased. For example, all_charging_points_Txt becomes
      // allChargingPointsTxt, while ids already in camel case, such as Address, keep their
      // spelling.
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

      // Another worked mapping: available_chargers_txt gives availableChargersTxt, which sits
      // beside the separate id availableChargers. Renaming either id in the layout changes which
      // field it feeds.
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

      id = R.id.available_charging_points_txt_two;
      TextView availableChargingPointsTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (availableChargingPointsTxtTwo == null) {
        break missingId;
      }

      // The cast to ScrollView happens at this assignment, so a layout change that wraps or
      // replaces this view with another class fails at run time here, not at compile time.
      id = R.id.boardScrollView;
      ScrollView boardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (boardScrollView == null) {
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

      // The variable is typed as View, so any view class with this id passes, and only its absence
      // can stop the bind.
      id = R.id.captiveCountView;
      View captiveCountView = ViewBindings.findChildViewById(rootView, id);
      if (captiveCountView == null) {
        break missingId;
      }

      id = R.id.chargerStatusButton;
      TextView chargerStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (chargerStatusButton == null) {
        break missingId;
      }

      id = R.id.charginPriceLL;
      LinearLayout charginPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (charginPriceLL == null) {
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

      // The id uses underscores, charging_points_recycler_view, and becomes the camel-case field
      // chargingPointsRecyclerView following the same conversion rule.
      id = R.id.charging_points_recycler_view;
      RecyclerView chargingPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.chargingPrice;
      TextView chargingPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargingPrice == null) {
        break missingId;
      }

      id = R.id.chargingPrice_txt;
      TextView chargingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingPriceTxt == null) {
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

      // Typed as Button, so a plain TextView under this id would throw ClassCastException here
      // even though the two look alike in a layout.
      id = R.id.displayName;
      Button displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // Declared as View, like captiveCountView, chargingPriceView and viewParkingView, so the
      // type check at this assignment cannot fail.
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

      id = R.id.ic_available_txt;
      TextView icAvailableTxt = ViewBindings.findChildViewById(rootView, id);
      if (icAvailableTxt == null) {
        break missingId;
      }

      id = R.id.ic_available_txt_two;
      TextView icAvailableTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (icAvailableTxtTwo == null) {
        break missingId;
      }

      id = R.id.ic_connected_to_ev_txt;
      TextView icConnectedToEvTxt = ViewBindings.findChildViewById(rootView, id);
      if (icConnectedToEvTxt == null) {
        break missingId;
      }

      id = R.id.ic_inoprative_txt;
      TextView icInoprativeTxt = ViewBindings.findChildViewById(rootView, id);
      if (icInoprativeTxt == null) {
        break missingId;
      }

      id = R.id.ic_not_working_txt;
      TextView icNotWorkingTxt = ViewBindings.findChildViewById(rootView, id);
      if (icNotWorkingTxt == null) {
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

      // This is the last lookup. Reaching the return below means every id in the chain resolved to
      // a view of the declared type.
      id = R.id.viewPriceTxt;
      TextView viewPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceTxt == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a LinearLayout costs a
      // full pass of lookups before it fails. The arguments must stay in the constructor's
      // parameter order.
      return new FragmentOverViewBinding((LinearLayout) rootView, Address, CallButton, CallButtonLL,
          CloseTime, Contact, Email, OpenTime, Website, allChargingPointsTxt, availableChargers,
          availableChargersTxt, availableChargingPointCount, availableChargingPointsTxt,
          availableChargingPointsTxtTwo, boardScrollView, bookChargerText, bookStation,
          bookStationLL, bookedChargerPointsTxt, bookedChargingPointCount, callText,
          captiveChargerCount, captiveChargerCountTxt, captiveCountLL, captiveCountView,
          chargerStatusButton, charginPriceLL, chargingPointLL, chargingPoints,
          chargingPointsRecyclerView, chargingPrice, chargingPriceTxt, chargingPriceView,
          connectedToCvTxt, connectedToEVAndChargingChargingPointCount,
          connectedToEVChargingPointCount, connectedToEvChargingPointsTxt, dashSymFiveTxt,
          dashSymFourTxt, dashSymThreeTxt, dashSymTwoTxt, dashSymTxt, displayName,
          estimatePriceLL, favImage, favImageLL, favText, icAvailableIconTxt, icAvailableTxt,
          icAvailableTxtTwo, icConnectedToEvTxt, icInoprativeTxt, icNotWorkingTxt,
          icTotalIconTxt, navigateText, navigationButton, navigationButtonLL, parkNChargerLL,
          parkingPrice, parkingPriceTxt, quickChargeBtn, statusOfstation, viewParkingView,
          viewPrice, viewPriceTxt);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name, in
    // the form package:type/entry. For example, a missing CallButton is reported by its name
    // ending in id/CallButton rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying that resource name. Callers that
    // catch only other exception types will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the station information layout's view tree to typed fields, so callers reach each child
 * without looking it up themselves. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up each required child by id in a fixed order and builds the object only if every lookup
 * succeeds. A single missing child stops the whole binding with a NullPointerException that names
 * that id. The instance keeps no other state, and its final fields never change after
 * construction.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Every public field is final and marked non-null, and bind keeps that promise by refusing to
 * build an instance when any child is absent; getRoot is the one ViewBinding method implemented.
 */
public final class StationInformationBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same reference, and bottomSheet holds the
   * same object as well.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ChargerId;

  @NonNull
  public final RatingBar CharginStationInfoRatings;

  @NonNull
  public final TextView StationName;

  @NonNull
  public final TextView atm;

  @NonNull
  public final LinearLayout atmLL;

  /**
   * Not a separate child: bind fills it with the root view itself, so anything set through this
   * field also applies to rootView.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView chargingInfoLogoImg;

  @NonNull
  public final ImageView chargingPoint;

  @NonNull
  public final LinearLayout chargingPointLL;

  /**
   * Bound as a plain view reference only; nothing here sets an adapter or layout manager, so the
   * caller has to attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView chargingPointsRecyclerView;

  @NonNull
  public final LinearLayout closePopup;

  @NonNull
  public final TextView coffee;

  @NonNull
  public final LinearLayout coffeeLL;

  @NonNull
  public final TextView connectorCount;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout detailsLL;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final TextView kmDistance;

  @NonNull
  public final TextView lastUseTime;

  @NonNull
  public final TextView logoName;

  @NonNull
  public final LinearLayout mcd;

  @NonNull
  public final TextView mcdText;

  @NonNull
  public final LinearLayout naturalAirLL;

  @NonNull
  public final TextView nitrogenAir;

  @NonNull
  public final LinearLayout nitrogenAirLL;

  @NonNull
  public final TextView normalAir;

  @NonNull
  public final LinearLayout pizzahut;

  @NonNull
  public final TextView polluctionControlCenter;

  @NonNull
  public final LinearLayout polluctionControlCenterLL;

  @NonNull
  public final LinearLayout ratingBarLl;

  @NonNull
  public final TextView reviewCountsininfoWindows;

  @NonNull
  public final LinearLayout stationDetailLL;

  @NonNull
  public final LinearLayout thirdPartyConnector;

  @NonNull
  public final TextView twentyFourIntoSeven;

  @NonNull
  public final LinearLayout twentyFourIntoSevenLL;

  /**
   * Stores each argument unchanged in the field of the same name and checks nothing, so a caller
   * other than bind must pass non-null views from this layout in exactly this order; many
   * parameters share the TextView or LinearLayout type, so swapped arguments would still compile.
   */
  public StationInformationBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ChargerId, @NonNull RatingBar CharginStationInfoRatings,
      @NonNull TextView StationName, @NonNull TextView atm, @NonNull LinearLayout atmLL,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView chargingInfoLogoImg,
      @NonNull ImageView chargingPoint, @NonNull LinearLayout chargingPointLL,
      @NonNull RecyclerView chargingPointsRecyclerView, @NonNull LinearLayout closePopup,
      @NonNull TextView coffee, @NonNull LinearLayout coffeeLL, @NonNull TextView connectorCount,
      @NonNull TextView details, @NonNull LinearLayout detailsLL, @NonNull LinearLayout heading,
      @NonNull TextView kmDistance, @NonNull TextView lastUseTime, @NonNull TextView logoName,
      @NonNull LinearLayout mcd, @NonNull TextView mcdText, @NonNull LinearLayout naturalAirLL,
      @NonNull TextView nitrogenAir, @NonNull LinearLayout nitrogenAirLL,
      @NonNull TextView normalAir, @NonNull LinearLayout pizzahut,
      @NonNull TextView polluctionControlCenter,
      @NonNull LinearLayout polluctionControlCenterLL, @NonNull LinearLayout ratingBarLl,
      @NonNull TextView reviewCountsininfoWindows, @NonNull LinearLayout stationDetailLL,
      @NonNull LinearLayout thirdPartyConnector, @NonNull TextView twentyFourIntoSeven,
      @NonNull LinearLayout twentyFourIntoSevenLL) {
    this.rootView = rootView;
    this.ChargerId = ChargerId;
    this.CharginStationInfoRatings = CharginStationInfoRatings;
    this.StationName = StationName;
    this.atm = atm;
    this.atmLL = atmLL;
    this.bottomSheet = bottomSheet;
    this.chargingInfoLogoImg = chargingInfoLogoImg;
    this.chargingPoint = chargingPoint;
    this.chargingPointLL = chargingPointLL;
    this.chargingPointsRecyclerView = chargingPointsRecyclerView;
    this.closePopup = closePopup;
    this.coffee = coffee;
    this.coffeeLL = coffeeLL;
    this.connectorCount = connectorCount;
    this.details = details;
    this.detailsLL = detailsLL;
    this.heading = heading;
    this.kmDistance = kmDistance;
    this.lastUseTime = lastUseTime;
    this.logoName = logoName;
    this.mcd = mcd;
    this.mcdText = mcdText;
    this.naturalAirLL = naturalAirLL;
    this.nitrogenAir = nitrogenAir;
    this.nitrogenAirLL = nitrogenAirLL;
    this.normalAir = normalAir;
    this.pizzahut = pizzahut;
    this.polluctionControlCenter = polluctionControlCenter;
    this.polluctionControlCenterLL = polluctionControlCenterLL;
    this.ratingBarLl = ratingBarLl;
    this.reviewCountsininfoWindows = reviewCountsininfoWindows;
    this.stationDetailLL = stationDetailLL;
    this.thirdPartyConnector = thirdPartyConnector;
    this.twentyFourIntoSeven = twentyFourIntoSeven;
    this.twentyFourIntoSevenLL = twentyFourIntoSevenLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the view a caller puts on screen or adds to a container.
    return rootView;
  }

  @NonNull
  public static StationInformationBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInformationBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params that
    // suit parent's type, yet leaves the root detached so that bind works on a standalone tree.
    View root = inflater.inflate(R.layout.station_information_bottom_sheet_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is added before binding, so if a child is missing the exception is thrown
    // with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInformationBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id holding the id that failed and falls through to the error lines below; when all
    // lookups succeed, the return inside the block means those lines never run.
    missingId: {
      id = R.id.ChargerId;
      // findChildViewById searches only the descendants of rootView and yields null when nothing
      // matches, so the root itself can never satisfy a lookup.
      TextView ChargerId = ViewBindings.findChildViewById(rootView, id);
      if (ChargerId == null) {
        break missingId;
      }

      // The resource id and the field are spelled differently here (Chargin_Station_info_Ratings
      // and CharginStationInfoRatings), so renaming the id in the layout means changing this line.
      id = R.id.Chargin_Station_info_Ratings;
      RatingBar CharginStationInfoRatings = ViewBindings.findChildViewById(rootView, id);
      if (CharginStationInfoRatings == null) {
        break missingId;
      }

      id = R.id.StationName;
      TextView StationName = ViewBindings.findChildViewById(rootView, id);
      if (StationName == null) {
        break missingId;
      }

      id = R.id.atm;
      TextView atm = ViewBindings.findChildViewById(rootView, id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.atmLL;
      LinearLayout atmLL = ViewBindings.findChildViewById(rootView, id);
      if (atmLL == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and reused, which throws ClassCastException if
      // the root is not a RelativeLayout; because the cast comes after the atmLL check, a missing
      // ChargerId, rating bar, StationName, atm or atmLL is reported before a wrong root type.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.chargingInfoLogoImg;
      ImageView chargingInfoLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (chargingInfoLogoImg == null) {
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

      id = R.id.charging_points_recycler_view;
      RecyclerView chargingPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_popup;
      LinearLayout closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.coffee;
      TextView coffee = ViewBindings.findChildViewById(rootView, id);
      if (coffee == null) {
        break missingId;
      }

      id = R.id.coffeeLL;
      LinearLayout coffeeLL = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLL == null) {
        break missingId;
      }

      id = R.id.connectorCount;
      TextView connectorCount = ViewBindings.findChildViewById(rootView, id);
      if (connectorCount == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsLL;
      LinearLayout detailsLL = ViewBindings.findChildViewById(rootView, id);
      if (detailsLL == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.kmDistance;
      TextView kmDistance = ViewBindings.findChildViewById(rootView, id);
      if (kmDistance == null) {
        break missingId;
      }

      id = R.id.lastUseTime;
      TextView lastUseTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUseTime == null) {
        break missingId;
      }

      id = R.id.logoName;
      TextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.mcd;
      LinearLayout mcd = ViewBindings.findChildViewById(rootView, id);
      if (mcd == null) {
        break missingId;
      }

      id = R.id.mcdText;
      TextView mcdText = ViewBindings.findChildViewById(rootView, id);
      if (mcdText == null) {
        break missingId;
      }

      id = R.id.naturalAirLL;
      LinearLayout naturalAirLL = ViewBindings.findChildViewById(rootView, id);
      if (naturalAirLL == null) {
        break missingId;
      }

      id = R.id.nitrogen_air;
      TextView nitrogenAir = ViewBindings.findChildViewById(rootView, id);
      if (nitrogenAir == null) {
        break missingId;
      }

      id = R.id.nitrogen_airLL;
      LinearLayout nitrogenAirLL = ViewBindings.findChildViewById(rootView, id);
      if (nitrogenAirLL == null) {
        break missingId;
      }

      id = R.id.normal_air;
      TextView normalAir = ViewBindings.findChildViewById(rootView, id);
      if (normalAir == null) {
        break missingId;
      }

      id = R.id.pizzahut;
      LinearLayout pizzahut = ViewBindings.findChildViewById(rootView, id);
      if (pizzahut == null) {
        break missingId;
      }

      id = R.id.polluction_control_center;
      TextView polluctionControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (polluctionControlCenter == null) {
        break missingId;
      }

      id = R.id.polluction_control_centerLL;
      LinearLayout polluctionControlCenterLL = ViewBindings.findChildViewById(rootView, id);
      if (polluctionControlCenterLL == null) {
        break missingId;
      }

      id = R.id.rating_bar_ll;
      LinearLayout ratingBarLl = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLl == null) {
        break missingId;
      }

      id = R.id.reviewCountsininfoWindows;
      TextView reviewCountsininfoWindows = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountsininfoWindows == null) {
        break missingId;
      }

      id = R.id.stationDetailLL;
      LinearLayout stationDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailLL == null) {
        break missingId;
      }

      id = R.id.thirdPartyConnector;
      LinearLayout thirdPartyConnector = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyConnector == null) {
        break missingId;
      }

      id = R.id.twenty_four_into_seven;
      TextView twentyFourIntoSeven = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourIntoSeven == null) {
        break missingId;
      }

      id = R.id.twenty_four_into_sevenLL;
      LinearLayout twentyFourIntoSevenLL = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourIntoSevenLL == null) {
        break missingId;
      }

      // Reached only after all 34 lookups found a view; the arguments must follow the
      // constructor's parameter order, with the root passed twice in effect, once as rootView and
      // once as bottomSheet.
      return new StationInformationBottomSheetLayoutBinding((RelativeLayout) rootView, ChargerId,
          CharginStationInfoRatings, StationName, atm, atmLL, bottomSheet, chargingInfoLogoImg,
          chargingPoint, chargingPointLL, chargingPointsRecyclerView, closePopup, coffee, coffeeLL,
          connectorCount, details, detailsLL, heading, kmDistance, lastUseTime, logoName, mcd,
          mcdText, naturalAirLL, nitrogenAir, nitrogenAirLL, normalAir, pizzahut,
          polluctionControlCenter, polluctionControlCenterLL, ratingBarLl, reviewCountsininfoWindows,
          stationDetailLL, thirdPartyConnector, twentyFourIntoSeven, twentyFourIntoSevenLL);
    }
    // Worked case: if ChargerId and the rating bar are found but StationName is not, the break at
    // that check leaves id = R.id.StationName, and getResourceName turns it into a name of the
    // form package:id/StationName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Code that wants to handle a layout lacking a required child has to catch
    // NullPointerException, the type thrown here for every missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_over_view_three layout: it inflates the layout and gathers typed references
 * to its named child views so callers can reach them without searching by id. Both inflate
 * overloads end in bind, which looks up the children one at a time in a fixed order and stops at
 * the first one that is absent. A complete lookup passes every child, plus the root cast to
 * FrameLayout, to the constructor, which only stores them. Nothing is shared or mutable
 * afterwards, so one binding always describes the single view tree it was built from.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * All fields are final and set once, so to reflect a new or re-inflated view tree a caller must
 * obtain a new binding through bind or inflate rather than reuse this one.
 */
public final class FragmentOverViewThreeBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to FrameLayout, so the layout's
   * outermost element has to be a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView OpenTime;

  @NonNull
  public final TextView Website;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView availableChargers;

  @NonNull
  public final TextView availableChargingPointCount;

  @NonNull
  public final ScrollView boardScrollView;

  @NonNull
  public final LinearLayout bookChargeLl;

  @NonNull
  public final TextView bookedChargingPointCount;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView captiveChargerCount;

  @NonNull
  public final LinearLayout captiveCountLL;

  /**
   * Declared as plain View, so its lookup accepts a view of any class, while the TextView,
   * ImageView and layout fields require the matching widget class at assignment.
   */
  @NonNull
  public final View captiveCountView;

  @NonNull
  public final LinearLayout charginPriceLL;

  @NonNull
  public final LinearLayout chargingPointLL;

  @NonNull
  public final TextView chargingPoints;

  /**
   * One of two RecyclerViews here, the other being slowChargingPointsRecyclerView; they are
   * separate views and each must be configured on its own by the caller.
   */
  @NonNull
  public final RecyclerView chargingPointsRecyclerView;

  @NonNull
  public final TextView chargingPrice;

  @NonNull
  public final TextView chargingPriceInclusiveGst;

  @NonNull
  public final View chargingPriceView;

  @NonNull
  public final TextView chargingPrixeTxt;

  @NonNull
  public final TextView connectedToEVAndChargingChargingPointCount;

  @NonNull
  public final TextView connectedToEVChargingPointCount;

  @NonNull
  public final TextView discountavilable;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout fastChargerLl;

  @NonNull
  public final TextView fastChargerTxt;

  @NonNull
  public final LinearLayout parkNChargerLL;

  @NonNull
  public final TextView parkingPrice;

  @NonNull
  public final LinearLayout sendEmial;

  @NonNull
  public final ImageView slowChargerArrow;

  @NonNull
  public final TextView slowChargerLable;

  @NonNull
  public final LinearLayout slowChargerLl;

  @NonNull
  public final RecyclerView slowChargingPointsRecyclerView;

  @NonNull
  public final LinearLayout startChargeLl;

  @NonNull
  public final TextView statusOfstation;

  @NonNull
  public final ImageView totalAmountIcon;

  @NonNull
  public final View viewParkingView;

  @NonNull
  public final TextView viewPrice;

  @NonNull
  public final LinearLayout viewPriceLL;

  public FragmentOverViewThreeBinding(@NonNull FrameLayout rootView, @NonNull TextView Address,
      @NonNull TextView Email, @NonNull TextView OpenTime, @NonNull TextView Website,
      @NonNull ImageView addressIcon, @NonNull TextView availableChargers,
      @NonNull TextView availableChargingPointCount, @NonNull ScrollView boardScrollView,
      @NonNull LinearLayout bookChargeLl, @NonNull TextView bookedChargingPointCount,
      @NonNull ImageView callIcon, @NonNull TextView callText, @NonNull TextView captiveChargerCount,
      @NonNull LinearLayout captiveCountLL, @NonNull View captiveCountView,
      @NonNull LinearLayout charginPriceLL, @NonNull LinearLayout chargingPointLL,
      @NonNull TextView chargingPoints, @NonNull RecyclerView chargingPointsRecyclerView,
      @NonNull TextView chargingPrice, @NonNull TextView chargingPriceInclusiveGst,
      @NonNull View chargingPriceView, @NonNull TextView chargingPrixeTxt,
      @NonNull TextView connectedToEVAndChargingChargingPointCount,
      @NonNull TextView connectedToEVChargingPointCount, @NonNull TextView discountavilable,
      @NonNull ImageView durationIcon, @NonNull ImageView emailIcon,
      @NonNull LinearLayout fastChargerLl, @NonNull TextView fastChargerTxt,
      @NonNull LinearLayout parkNChargerLL, @NonNull TextView parkingPrice,
      @NonNull LinearLayout sendEmial, @NonNull ImageView slowChargerArrow,
      @NonNull TextView slowChargerLable, @NonNull LinearLayout slowChargerLl,
      @NonNull RecyclerView slowChargingPointsRecyclerView, @NonNull LinearLayout startChargeLl,
      @NonNull TextView statusOfstation, @NonNull ImageView totalAmountIcon,
      @NonNull View viewParkingView, @NonNull TextView viewPrice, @NonNull LinearLayout viewPriceLL) {
    this.rootView = rootView;
    this.Address = Address;
    this.Email = Email;
    this.OpenTime = OpenTime;
    this.Website = Website;
    this.addressIcon = addressIcon;
    this.availableChargers = availableChargers;
    this.availableChargingPointCount = availableChargingPointCount;
    this.boardScrollView = boardScrollView;
    this.bookChargeLl = bookChargeLl;
    this.bookedChargingPointCount = bookedChargingPointCount;
    this.callIcon = callIcon;
    this.callText = callText;
    this.captiveChargerCount = captiveChargerCount;
    this.captiveCountLL = captiveCountLL;
    this.captiveCountView = captiveCountView;
    this.charginPriceLL = charginPriceLL;
    this.chargingPointLL = chargingPointLL;
    this.chargingPoints = chargingPoints;
    this.chargingPointsRecyclerView = chargingPointsRecyclerView;
    this.chargingPrice = chargingPrice;
    this.chargingPriceInclusiveGst = chargingPriceInclusiveGst;
    this.chargingPriceView = chargingPriceView;
    this.chargingPrixeTxt = chargingPrixeTxt;
    this.connectedToEVAndChargingChargingPointCount = connectedToEVAndChargingChargingPointCount;
    this.connectedToEVChargingPointCount = connectedToEVChargingPointCount;
    this.discountavilable = discountavilable;
    this.durationIcon = durationIcon;
    this.emailIcon = emailIcon;
    this.fastChargerLl = fastChargerLl;
    this.fastChargerTxt = fastChargerTxt;
    this.parkNChargerLL = parkNChargerLL;
    this.parkingPrice = parkingPrice;
    this.sendEmial = sendEmial;
    this.slowChargerArrow = slowChargerArrow;
    this.slowChargerLable = slowChargerLable;
    this.slowChargerLl = slowChargerLl;
    this.slowChargingPointsRecyclerView = slowChargingPointsRecyclerView;
    this.startChargeLl = startChargeLl;
    this.statusOfstation = statusOfstation;
    this.totalAmountIcon = totalAmountIcon;
    this.viewParkingView = viewParkingView;
    this.viewPrice = viewPrice;
    this.viewPriceLL = viewPriceLL;
  }

  /**
   * Returns the same root bind received, typed as FrameLayout through the covariant return so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout parameters are then not resolved
   * against any container.
   */
  @NonNull
  public static FragmentOverViewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root even though the
   * inflater itself never attaches it.
   */
  @NonNull
  public static FragmentOverViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root rather than the parent;
    // attaching, if asked for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_over_view_three, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // may already sit inside the parent.
    return bind(root);
  }

  /**
   * Fails fast rather than returning a partial binding: the constructor is reached only when every
   * required child has been found under rootView.
   */
  @NonNull
  public static FragmentOverViewThreeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path with id still
    // holding the resource that failed; the return inside is reached only if all 43 lookups
    // succeed.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it names exactly the view
      // that was not found.
      id = R.id.Address;
      // findChildViewById returns null when no view with this id is found, and that null triggers
      // the break; a view that exists but is of another class instead fails with
      // ClassCastException on this assignment.
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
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

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.availableChargers;
      TextView availableChargers = ViewBindings.findChildViewById(rootView, id);
      if (availableChargers == null) {
        break missingId;
      }

      id = R.id.availableChargingPointCount;
      TextView availableChargingPointCount = ViewBindings.findChildViewById(rootView, id);
      if (availableChargingPointCount == null) {
        break missingId;
      }

      id = R.id.boardScrollView;
      ScrollView boardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (boardScrollView == null) {
        break missingId;
      }

      id = R.id.book_charge_ll;
      LinearLayout bookChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (bookChargeLl == null) {
        break missingId;
      }

      id = R.id.bookedChargingPointCount;
      TextView bookedChargingPointCount = ViewBindings.findChildViewById(rootView, id);
      if (bookedChargingPointCount == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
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

      id = R.id.captiveCountLL;
      LinearLayout captiveCountLL = ViewBindings.findChildViewById(rootView, id);
      if (captiveCountLL == null) {
        break missingId;
      }

      id = R.id.captiveCountView;
      View captiveCountView = ViewBindings.findChildViewById(rootView, id);
      if (captiveCountView == null) {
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

      // Snake_case resource names fill camelCase fields, as R.id.charging_points_recycler_view
      // fills chargingPointsRecyclerView, so search by the resource name when tracing a field to
      // the layout.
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

      id = R.id.chargingPrice_inclusive_gst;
      TextView chargingPriceInclusiveGst = ViewBindings.findChildViewById(rootView, id);
      if (chargingPriceInclusiveGst == null) {
        break missingId;
      }

      id = R.id.chargingPriceView;
      View chargingPriceView = ViewBindings.findChildViewById(rootView, id);
      if (chargingPriceView == null) {
        break missingId;
      }

      id = R.id.charging_prixe_txt;
      TextView chargingPrixeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingPrixeTxt == null) {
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

      id = R.id.discountavilable;
      TextView discountavilable = ViewBindings.findChildViewById(rootView, id);
      if (discountavilable == null) {
        break missingId;
      }

      id = R.id.duration_icon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.fast_charger_ll;
      LinearLayout fastChargerLl = ViewBindings.findChildViewById(rootView, id);
      if (fastChargerLl == null) {
        break missingId;
      }

      id = R.id.fast_charger_txt;
      TextView fastChargerTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastChargerTxt == null) {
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

      id = R.id.send_emial;
      LinearLayout sendEmial = ViewBindings.findChildViewById(rootView, id);
      if (sendEmial == null) {
        break missingId;
      }

      id = R.id.slow_charger_arrow;
      ImageView slowChargerArrow = ViewBindings.findChildViewById(rootView, id);
      if (slowChargerArrow == null) {
        break missingId;
      }

      id = R.id.slow_charger_lable;
      TextView slowChargerLable = ViewBindings.findChildViewById(rootView, id);
      if (slowChargerLable == null) {
        break missingId;
      }

      id = R.id.slow_charger_ll;
      LinearLayout slowChargerLl = ViewBindings.findChildViewById(rootView, id);
      if (slowChargerLl == null) {
        break missingId;
      }

      id = R.id.slow_charging_points_recycler_view;
      RecyclerView slowChargingPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slowChargingPointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_charge_ll;
      LinearLayout startChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (startChargeLl == null) {
        break missingId;
      }

      id = R.id.statusOfstation;
      TextView statusOfstation = ViewBindings.findChildViewById(rootView, id);
      if (statusOfstation == null) {
        break missingId;
      }

      id = R.id.total_amount_icon;
      ImageView totalAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountIcon == null) {
        break missingId;
      }

      id = R.id.viewParkingView;
      View viewParkingView = ViewBindings.findChildViewById(rootView, id);
      if (viewParkingView == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      TextView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // Final lookup; adding a child to this binding needs a new lookup inside this block, a
      // field, and a constructor argument in the matching position.
      id = R.id.viewPriceLL;
      LinearLayout viewPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceLL == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported before a
      // wrong root class would be.
      return new FragmentOverViewThreeBinding((FrameLayout) rootView, Address, Email, OpenTime,
          Website, addressIcon, availableChargers, availableChargingPointCount, boardScrollView,
          bookChargeLl, bookedChargingPointCount, callIcon, callText, captiveChargerCount,
          captiveCountLL, captiveCountView, charginPriceLL, chargingPointLL, chargingPoints,
          chargingPointsRecyclerView, chargingPrice, chargingPriceInclusiveGst, chargingPriceView,
          chargingPrixeTxt, connectedToEVAndChargingChargingPointCount,
          connectedToEVChargingPointCount, discountavilable, durationIcon, emailIcon, fastChargerLl,
          fastChargerTxt, parkNChargerLL, parkingPrice, sendEmial, slowChargerArrow,
          slowChargerLable, slowChargerLl, slowChargingPointsRecyclerView, startChargeLl,
          statusOfstation, totalAmountIcon, viewParkingView, viewPrice, viewPriceLL);
    }
    // Reached only through a break; getResourceName yields the package-qualified name, so a
    // missing OpenTime, say, gives a message ending in id/OpenTime, and an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch at bind time, with the missing view named, instead of as a null
    // dereference at some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

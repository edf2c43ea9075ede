/*
 * Gives typed access to the views of the fragment_over_view_four layout, so callers do not have to
 * look each one up themselves. A caller either inflates the layout with one of the two inflate
 * methods or passes an inflated root to bind. Both paths end in bind, which finds each required
 * child by ID and passes them all to the constructor. Every field is final and set once, so an
 * instance is a fixed snapshot of one view tree and does not follow later changes to it. If any
 * required view is absent, bind throws instead of returning a partly filled object.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implementing ViewBinding lets generic code reach the root through getRoot. The constructor only
 * stores what it is given, so every presence check lives in bind.
 */
public final class FragmentOverViewFourBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind gets it by casting the view it was passed, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView Contact;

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
  public final TextView captiveChargerCount;

  @NonNull
  public final LinearLayout captiveCountLL;

  /**
   * Declared as a plain View, so without a cast only View methods such as setVisibility are
   * available. The same holds for chargingPriceView and viewParkingView.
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
   * This class sets no adapter or layout manager on this list or on
   * slowChargingPointsRecyclerView, so any such setup must happen outside it.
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
  public final LinearLayout detailsInfoLl;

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
  public final TextView screenInfo;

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

  public FragmentOverViewFourBinding(@NonNull LinearLayout rootView, @NonNull TextView Address,
      @NonNull TextView Contact, @NonNull TextView Email, @NonNull TextView OpenTime,
      @NonNull TextView Website, @NonNull ImageView addressIcon, @NonNull TextView availableChargers,
      @NonNull TextView availableChargingPointCount, @NonNull ScrollView boardScrollView,
      @NonNull LinearLayout bookChargeLl, @NonNull TextView bookedChargingPointCount,
      @NonNull ImageView callIcon, @NonNull TextView captiveChargerCount,
      @NonNull LinearLayout captiveCountLL, @NonNull View captiveCountView,
      @NonNull LinearLayout charginPriceLL, @NonNull LinearLayout chargingPointLL,
      @NonNull TextView chargingPoints, @NonNull RecyclerView chargingPointsRecyclerView,
      @NonNull TextView chargingPrice, @NonNull TextView chargingPriceInclusiveGst,
      @NonNull View chargingPriceView, @NonNull TextView chargingPrixeTxt,
      @NonNull TextView connectedToEVAndChargingChargingPointCount,
      @NonNull TextView connectedToEVChargingPointCount, @NonNull LinearLayout detailsInfoLl,
      @NonNull TextView discountavilable, @NonNull ImageView durationIcon,
      @NonNull ImageView emailIcon, @NonNull LinearLayout fastChargerLl,
      @NonNull TextView fastChargerTxt, @NonNull LinearLayout parkNChargerLL,
      @NonNull TextView parkingPrice, @NonNull TextView screenInfo,
      @NonNull LinearLayout sendEmial, @NonNull ImageView slowChargerArrow,
      @NonNull TextView slowChargerLable, @NonNull LinearLayout slowChargerLl,
      @NonNull RecyclerView slowChargingPointsRecyclerView, @NonNull LinearLayout startChargeLl,
      @NonNull TextView statusOfstation, @NonNull ImageView totalAmountIcon,
      @NonNull View viewParkingView, @NonNull TextView viewPrice,
      @NonNull LinearLayout viewPriceLL) {
    // Each assignment is independent of the others, so their order has no effect. After this point
    // the fields never change.
    this.rootView = rootView;
    this.Address = Address;
    this.Contact = Contact;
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
    this.detailsInfoLl = detailsInfoLl;
    this.discountavilable = discountavilable;
    this.durationIcon = durationIcon;
    this.emailIcon = emailIcon;
    this.fastChargerLl = fastChargerLl;
    this.fastChargerTxt = fastChargerTxt;
    this.parkNChargerLL = parkNChargerLL;
    this.parkingPrice = parkingPrice;
    this.screenInfo = screenInfo;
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
   * Returns the same stored root on every call, typed as LinearLayout rather than View, so callers
   * can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container. The result is detached, and the caller must add it to a hierarchy before it is
   * shown.
   */
  @NonNull
  public static FragmentOverViewFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater so that layout parameters are generated for it.
   * Attaching is then done by hand, so the returned binding always wraps the layout's own root and
   * never the parent.
   */
  @NonNull
  public static FragmentOverViewFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_over_view_four, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. A caller
    // that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 45 IDs below. Lookups start from rootView, so passing a
   * view from elsewhere in the hierarchy fails at the first ID it does not contain.
   */
  @NonNull
  public static FragmentOverViewFourBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error code below, with id still holding the ID that failed. A successful run never reaches
    // that code, because the block ends in a return.
    missingId: {
      // id is set before every lookup, so after a break it names exactly the view that was not
      // found. For example, if Address and Contact are found but Email is not, the third check
      // breaks with id equal to R.id.Email, and none of the later lookups run.
      id = R.id.Address;
      // The target type comes from the local variable. If the view under this ID has a different
      // class, the cast fails here with ClassCastException instead of being reported as missing.
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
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

      // Asking for a ScrollView means that a view of another class under this ID raises
      // ClassCastException rather than the missing-view error.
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

      // Looked up as a plain View, so a widget of any class under this ID is accepted.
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

      // ID names and field names do not always match letter for letter. Renaming either one means
      // changing the lookup, the local name and the constructor argument together.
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

      id = R.id.details_info_ll;
      LinearLayout detailsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfoLl == null) {
        break missingId;
      }

      // Each lookup follows the same four-step pattern: set id, look up, test for null, break. A
      // new required view needs all four steps plus a matching constructor parameter and field.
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

      id = R.id.screen_info;
      TextView screenInfo = ViewBindings.findChildViewById(rootView, id);
      if (screenInfo == null) {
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

      // Like the other list above, only its presence and type are checked here. Its contents are
      // left to whoever uses the binding.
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

      // Last lookup. Reaching past this check means all 45 required views exist with the expected
      // types.
      id = R.id.viewPriceLL;
      LinearLayout viewPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceLL == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. If it is some other type, ClassCastException
      // is thrown here, after every lookup has already passed, and not the missing-view error.
      return new FragmentOverViewFourBinding((LinearLayout) rootView, Address, Contact, Email,
          OpenTime, Website, addressIcon, availableChargers, availableChargingPointCount,
          boardScrollView, bookChargeLl, bookedChargingPointCount, callIcon, captiveChargerCount,
          captiveCountLL, captiveCountView, charginPriceLL, chargingPointLL, chargingPoints,
          chargingPointsRecyclerView, chargingPrice, chargingPriceInclusiveGst, chargingPriceView,
          chargingPrixeTxt, connectedToEVAndChargingChargingPointCount,
          connectedToEVChargingPointCount, detailsInfoLl, discountavilable, durationIcon, emailIcon,
          fastChargerLl, fastChargerTxt, parkNChargerLL, parkingPrice, screenInfo, sendEmial,
          slowChargerArrow, slowChargerLable, slowChargerLl, slowChargingPointsRecyclerView,
          startChargeLl, statusOfstation, totalAmountIcon, viewParkingView, viewPrice,
          viewPriceLL);
    }
    // Reached only through a break, so id is always one of the R.id values set above.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since later IDs are never checked. Fixing one
    // missing view may therefore expose another on the next run. The error is a
    // NullPointerException, so a caller that catches that type will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

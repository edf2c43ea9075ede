/*
 * Holds typed references to the views of the fragment_over_view_five layout so callers can reach
 * each one directly instead of searching the tree again. Control enters through one of the inflate
 * overloads or straight through bind. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up every required id,
 * and only when all of them resolve does it call the constructor, which stores the root and the
 * forty-seven child references in final fields. If any id is absent, no instance is made and a
 * NullPointerException naming that id is thrown.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;

/**
 * Implements ViewBinding, whose only contract is getRoot. The public final fields are read
 * directly by the code that owns this binding, and none of them can be reassigned after
 * construction.
 */
public final class FragmentOverViewFiveBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * The fields, the constructor parameters and the lookups in bind all follow one order. Adding a
   * view means changing all three places and the layout resource, or the positional constructor
   * call stops lining up.
   */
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

  /**
   * Typed as ScrollView, so the view found under boardScrollView in the layout must be a
   * ScrollView or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final ScrollView boardScrollView;

  @NonNull
  public final LinearLayout bookChargeLl;

  @NonNull
  public final TextView bookedChargingPointCount;

  @NonNull
  public final ImageView calculatorIcon;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView captiveChargerCount;

  @NonNull
  public final LinearLayout captiveCountLL;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup. The same
   * holds for chargingPriceView and viewParkingView.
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
   * Uses the androidx RecyclerView, so the layout must declare that class or a subclass for this
   * id. The same applies to slowChargingPointsRecyclerView.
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

  /**
   * The FloatingActionButton type comes from the Material Components library, so that dependency
   * must be present for both this class and the layout.
   */
  @NonNull
  public final FloatingActionButton helpFloatingBtn;

  @NonNull
  public final RelativeLayout overviewFiveContectRl;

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

  public FragmentOverViewFiveBinding(@NonNull FrameLayout rootView, @NonNull TextView Address,
      @NonNull TextView Contact, @NonNull TextView Email, @NonNull TextView OpenTime,
      @NonNull TextView Website, @NonNull ImageView addressIcon,
      @NonNull TextView availableChargers, @NonNull TextView availableChargingPointCount,
      @NonNull ScrollView boardScrollView, @NonNull LinearLayout bookChargeLl,
      @NonNull TextView bookedChargingPointCount, @NonNull ImageView calculatorIcon,
      @NonNull ImageView callIcon, @NonNull TextView captiveChargerCount,
      @NonNull LinearLayout captiveCountLL, @NonNull View captiveCountView,
      @NonNull LinearLayout charginPriceLL, @NonNull LinearLayout chargingPointLL,
      @NonNull TextView chargingPoints, @NonNull RecyclerView chargingPointsRecyclerView,
      @NonNull TextView chargingPrice, @NonNull TextView chargingPriceInclusiveGst,
      @NonNull View chargingPriceView, @NonNull TextView chargingPrixeTxt,
      @NonNull TextView connectedToEVChargingPointCount, @NonNull LinearLayout detailsInfoLl,
      @NonNull TextView discountavilable, @NonNull ImageView durationIcon,
      @NonNull ImageView emailIcon, @NonNull LinearLayout fastChargerLl,
      @NonNull TextView fastChargerTxt, @NonNull FloatingActionButton helpFloatingBtn,
      @NonNull RelativeLayout overviewFiveContectRl, @NonNull LinearLayout parkNChargerLL,
      @NonNull TextView parkingPrice, @NonNull TextView screenInfo,
      @NonNull LinearLayout sendEmial, @NonNull ImageView slowChargerArrow,
      @NonNull TextView slowChargerLable, @NonNull LinearLayout slowChargerLl,
      @NonNull RecyclerView slowChargingPointsRecyclerView, @NonNull LinearLayout startChargeLl,
      @NonNull TextView statusOfstation, @NonNull ImageView totalAmountIcon,
      @NonNull View viewParkingView, @NonNull TextView viewPrice,
      @NonNull LinearLayout viewPriceLL) {
    // Only plain assignment happens here, with no setup of any view. Listeners, adapters and text
    // have to be applied to these fields elsewhere after the binding exists.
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
    this.calculatorIcon = calculatorIcon;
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
    this.connectedToEVChargingPointCount = connectedToEVChargingPointCount;
    this.detailsInfoLl = detailsInfoLl;
    this.discountavilable = discountavilable;
    this.durationIcon = durationIcon;
    this.emailIcon = emailIcon;
    this.fastChargerLl = fastChargerLl;
    this.fastChargerTxt = fastChargerTxt;
    this.helpFloatingBtn = helpFloatingBtn;
    this.overviewFiveContectRl = overviewFiveContectRl;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact FrameLayout given to the constructor, which is the root the inflate
    // overloads produced. Callers attach or return this one view rather than any child.
    return rootView;
  }

  @NonNull
  public static FragmentOverViewFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. Layout attributes on the root that depend
    // on a parent are therefore not applied, and the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverViewFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built for that container, but always
    // passes false for attachment. With true, LayoutInflater would return the parent instead of
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_over_view_five, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view. parent
    // must be non-null whenever attachToParent is true, because it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is missing, bind throws, so no binding is returned for that tree. When
    // attachToParent was true, the root has already been added to parent before that exception.
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that already exists, without inflating. rootView must be a
   * FrameLayout at runtime, because it is cast at the end. A ClassCastException only shows up
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentOverViewFiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor
    // call and lands on the error code after the block. The success path returns from inside the
    // block, so that code runs only on failure.
    missingId: {
      id = R.id.Address;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // match. Its generic result is cast to the declared type on assignment, so a view with the
      // right id but another class fails with ClassCastException instead of taking the null path.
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

      // From here on, layout ids may be snake_case while the Java names are camelCase. The id
      // constant, not the local name, decides which view is found.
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

      id = R.id.calculator_icon;
      ImageView calculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (calculatorIcon == null) {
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

      id = R.id.charging_points_recycler_view;
      // If two views in the tree share this id, the lookup yields whichever one the search reaches
      // first, and that view is the one stored.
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

      id = R.id.help_floating_btn;
      // A view with this id that is a plain ImageButton rather than a FloatingActionButton fails
      // the typed assignment, even though it would look alike on screen.
      FloatingActionButton helpFloatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpFloatingBtn == null) {
        break missingId;
      }

      id = R.id.overview_five_contect_rl;
      RelativeLayout overviewFiveContectRl = ViewBindings.findChildViewById(rootView, id);
      if (overviewFiveContectRl == null) {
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

      id = R.id.viewPriceLL;
      // This is the last required lookup. Any view added to the binding needs its own
      // find-and-check step inside this block, before the return below.
      LinearLayout viewPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceLL == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The arguments go in positional order
      // and must match the constructor's parameter list exactly; the FrameLayout cast is the one
      // check still pending.
      return new FragmentOverViewFiveBinding((FrameLayout) rootView, Address, Contact, Email,
          OpenTime, Website, addressIcon, availableChargers, availableChargingPointCount,
          boardScrollView, bookChargeLl, bookedChargingPointCount, calculatorIcon, callIcon,
          captiveChargerCount, captiveCountLL, captiveCountView, charginPriceLL, chargingPointLL,
          chargingPoints, chargingPointsRecyclerView, chargingPrice, chargingPriceInclusiveGst,
          chargingPriceView, chargingPrixeTxt, connectedToEVChargingPointCount, detailsInfoLl,
          discountavilable, durationIcon, emailIcon, fastChargerLl, fastChargerTxt, helpFloatingBtn,
          overviewFiveContectRl, parkNChargerLL, parkingPrice, screenInfo, sendEmial,
          slowChargerArrow, slowChargerLable, slowChargerLl, slowChargingPointsRecyclerView,
          startChargeLl, statusOfstation, totalAmountIcon, viewParkingView, viewPrice, viewPriceLL);
    }
    // For example, if Address and Contact resolve but Email does not, id was last set to
    // R.id.Email, the break jumps here, and getResourceName turns that id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

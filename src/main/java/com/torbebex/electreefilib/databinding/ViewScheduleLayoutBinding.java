/*
 * Binds the views of the view_schedule_layout layout to typed final fields, so callers can reach
 * them without their own id lookups. Either inflate method builds the root from that layout and
 * passes it to bind, or a caller that already holds a root passes it to bind directly. bind walks
 * a fixed list of required child ids and constructs the binding only after every one is found. The
 * first absent id stops the walk and is reported by resource name in a NullPointerException. After
 * construction the fields never change, and getRoot returns the root so it can be placed in a
 * window or container.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Holds one reference per required view; the only construction path in this class is bind, which
 * calls the constructor after every lookup returned non-null, so none of the view fields is null
 * there.
 */
public final class ViewScheduleLayoutBinding implements ViewBinding {
  /**
   * The root the binding was made from; bind passes the view it was given, cast to RelativeLayout,
   * so it is the same object callers inflated or supplied.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView aTxt;

  @NonNull
  public final TextView availableTxt;

  @NonNull
  public final Button bookNow;

  @NonNull
  public final TextView capacityLabel;

  @NonNull
  public final TextView capacityValue;

  @NonNull
  public final TextView chargerCode;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout closeLL;

  @NonNull
  public final ImageView connectorImage;

  @NonNull
  public final TextView connectorTxt;

  @NonNull
  public final TextView connectorType;

  /**
   * This and slotInfoList are RecyclerViews; nothing here sets an adapter or layout manager, so
   * callers must attach both before either list shows items.
   */
  @NonNull
  public final RecyclerView dateScheduleRecyclerView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView noSlotAvailable;

  /**
   * priceOne through priceSeven are separate TextView fields, each found by its own lookup in
   * bind, so code that updates all of them has to name each one.
   */
  @NonNull
  public final TextView priceFive;

  @NonNull
  public final TextView priceFour;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceSeven;

  @NonNull
  public final TextView priceSix;

  @NonNull
  public final TextView priceThree;

  @NonNull
  public final TextView priceTwo;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView rTxt;

  /**
   * Typed LinearLayout both here and in its lookup in bind; if the layout changes this view's
   * class, both must change or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView reservedTxt;

  @NonNull
  public final Button resetTiming;

  @NonNull
  public final LinearLayout scheduleList;

  @NonNull
  public final LinearLayout showLegends;

  @NonNull
  public final RecyclerView slotInfoList;

  @NonNull
  public final TextView textAvailable;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores each argument unchanged; parameters follow the same order bind looks the views up in,
   * and most share the TextView type, so a swapped argument compiles and silently binds the wrong
   * view.
   */
  public ViewScheduleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView aTxt,
      @NonNull TextView availableTxt, @NonNull Button bookNow, @NonNull TextView capacityLabel,
      @NonNull TextView capacityValue, @NonNull TextView chargerCode,
      @NonNull ImageView closeDialog, @NonNull LinearLayout closeLL,
      @NonNull ImageView connectorImage, @NonNull TextView connectorTxt,
      @NonNull TextView connectorType, @NonNull RecyclerView dateScheduleRecyclerView,
      @NonNull LinearLayout divider, @NonNull TextView noSlotAvailable,
      @NonNull TextView priceFive, @NonNull TextView priceFour, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceOne, @NonNull TextView priceSeven, @NonNull TextView priceSix,
      @NonNull TextView priceThree, @NonNull TextView priceTwo, @NonNull TextView priceTxt,
      @NonNull TextView rTxt, @NonNull LinearLayout radioGroup, @NonNull TextView reservedTxt,
      @NonNull Button resetTiming, @NonNull LinearLayout scheduleList,
      @NonNull LinearLayout showLegends, @NonNull RecyclerView slotInfoList,
      @NonNull TextView textAvailable, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.aTxt = aTxt;
    this.availableTxt = availableTxt;
    this.bookNow = bookNow;
    this.capacityLabel = capacityLabel;
    this.capacityValue = capacityValue;
    this.chargerCode = chargerCode;
    this.closeDialog = closeDialog;
    this.closeLL = closeLL;
    this.connectorImage = connectorImage;
    this.connectorTxt = connectorTxt;
    this.connectorType = connectorType;
    this.dateScheduleRecyclerView = dateScheduleRecyclerView;
    this.divider = divider;
    this.noSlotAvailable = noSlotAvailable;
    this.priceFive = priceFive;
    this.priceFour = priceFour;
    this.priceLayout = priceLayout;
    this.priceOne = priceOne;
    this.priceSeven = priceSeven;
    this.priceSix = priceSix;
    this.priceThree = priceThree;
    this.priceTwo = priceTwo;
    this.priceTxt = priceTxt;
    this.rTxt = rTxt;
    this.radioGroup = radioGroup;
    this.reservedTxt = reservedTxt;
    this.resetTiming = resetTiming;
    this.scheduleList = scheduleList;
    this.showLegends = showLegends;
    this.slotInfoList = slotInfoList;
    this.textAvailable = textAvailable;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so a non-null parent
    // still supplies layout params for the root's layout attributes while the attach happens as a
    // separate step below.
    View root = inflater.inflate(R.layout.view_schedule_layout, parent, false);
    // A true flag requires a non-null parent, since parent is dereferenced here; bind runs on the
    // root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and fails on the first one missing. For example,
   * if price_txt were absent, the lookups from a_txt through priceTwo succeed, the break leaves id
   * holding R.id.price_txt, and the message ends with that id's resource name, ending in
   * id/price_txt.
   */
  @NonNull
  public static ViewScheduleLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that was not found;
    // it is read only on the failure path after the block.
    int id;
    // Each failed lookup breaks to the throw after this block, while full success returns from
    // inside it, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.a_txt;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when no descendant has the id; its generic result is cast to the declared variable type,
      // so a view with this id but another class throws ClassCastException instead of giving null.
      TextView aTxt = ViewBindings.findChildViewById(rootView, id);
      if (aTxt == null) {
        break missingId;
      }

      id = R.id.available_txt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        break missingId;
      }

      id = R.id.bookNow;
      Button bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.capacityLabel;
      TextView capacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (capacityLabel == null) {
        break missingId;
      }

      id = R.id.capacityValue;
      TextView capacityValue = ViewBindings.findChildViewById(rootView, id);
      if (capacityValue == null) {
        break missingId;
      }

      id = R.id.chargerCode;
      TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
      if (chargerCode == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.closeLL;
      LinearLayout closeLL = ViewBindings.findChildViewById(rootView, id);
      if (closeLL == null) {
        break missingId;
      }

      id = R.id.connectorImage;
      ImageView connectorImage = ViewBindings.findChildViewById(rootView, id);
      if (connectorImage == null) {
        break missingId;
      }

      id = R.id.connector_txt;
      TextView connectorTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTxt == null) {
        break missingId;
      }

      id = R.id.connector_Type;
      TextView connectorType = ViewBindings.findChildViewById(rootView, id);
      if (connectorType == null) {
        break missingId;
      }

      id = R.id.dateScheduleRecyclerView;
      RecyclerView dateScheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateScheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.noSlotAvailable;
      TextView noSlotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noSlotAvailable == null) {
        break missingId;
      }

      id = R.id.priceFive;
      TextView priceFive = ViewBindings.findChildViewById(rootView, id);
      if (priceFive == null) {
        break missingId;
      }

      id = R.id.priceFour;
      TextView priceFour = ViewBindings.findChildViewById(rootView, id);
      if (priceFour == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceOne;
      TextView priceOne = ViewBindings.findChildViewById(rootView, id);
      if (priceOne == null) {
        break missingId;
      }

      id = R.id.priceSeven;
      TextView priceSeven = ViewBindings.findChildViewById(rootView, id);
      if (priceSeven == null) {
        break missingId;
      }

      id = R.id.priceSix;
      TextView priceSix = ViewBindings.findChildViewById(rootView, id);
      if (priceSix == null) {
        break missingId;
      }

      id = R.id.priceThree;
      TextView priceThree = ViewBindings.findChildViewById(rootView, id);
      if (priceThree == null) {
        break missingId;
      }

      id = R.id.priceTwo;
      TextView priceTwo = ViewBindings.findChildViewById(rootView, id);
      if (priceTwo == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.r_txt;
      TextView rTxt = ViewBindings.findChildViewById(rootView, id);
      if (rTxt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reserved_txt;
      TextView reservedTxt = ViewBindings.findChildViewById(rootView, id);
      if (reservedTxt == null) {
        break missingId;
      }

      id = R.id.resetTiming;
      Button resetTiming = ViewBindings.findChildViewById(rootView, id);
      if (resetTiming == null) {
        break missingId;
      }

      id = R.id.schedule_list;
      LinearLayout scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      id = R.id.showLegends;
      LinearLayout showLegends = ViewBindings.findChildViewById(rootView, id);
      if (showLegends == null) {
        break missingId;
      }

      id = R.id.slot_info_list;
      RecyclerView slotInfoList = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoList == null) {
        break missingId;
      }

      id = R.id.textAvailable;
      TextView textAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textAvailable == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout; it is
      // reached only after all children were found.
      return new ViewScheduleLayoutBinding((RelativeLayout) rootView, aTxt, availableTxt, bookNow,
          capacityLabel, capacityValue, chargerCode, closeDialog, closeLL, connectorImage,
          connectorTxt, connectorType, dateScheduleRecyclerView, divider, noSlotAvailable,
          priceFive, priceFour, priceLayout, priceOne, priceSeven, priceSix, priceThree, priceTwo,
          priceTxt, rTxt, radioGroup, reservedTxt, resetTiming, scheduleList, showLegends,
          slotInfoList, textAvailable, viewDivider);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller receives an unchecked exception that stops
    // inflation or binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

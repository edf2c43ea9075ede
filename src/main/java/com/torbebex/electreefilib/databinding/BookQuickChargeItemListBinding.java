/*
 * Binds the book_quick_charge_item_list layout, a LinearLayout root with seven required children.
 * inflate builds the tree and calls bind, which looks up each child by id in field order. bind
 * either throws for the first child it cannot find or passes all seven, with the root, to the
 * constructor, which stores them in public final fields.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class BookQuickChargeItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView availableSlot;

  @NonNull
  public final TextView chargerPrice;

  @NonNull
  public final ImageView connectorTpeImg;

  /**
   * Held as a plain View, so only View methods such as setVisibility can be used without a cast.
   */
  @NonNull
  public final View emergencyOnIndicator;

  @NonNull
  public final Button quickChargeBtn;

  @NonNull
  public final TextView quickchargerCode;

  @NonNull
  public final Button viewSchedule;

  /**
   * Of the seven children, two are Buttons and three are TextViews, so swapping same-typed
   * arguments at a call still compiles; keep the order used in bind's return.
   */
  public BookQuickChargeItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableSlot, @NonNull TextView chargerPrice,
      @NonNull ImageView connectorTpeImg, @NonNull View emergencyOnIndicator,
      @NonNull Button quickChargeBtn, @NonNull TextView quickchargerCode,
      @NonNull Button viewSchedule) {
    this.rootView = rootView;
    this.availableSlot = availableSlot;
    this.chargerPrice = chargerPrice;
    this.connectorTpeImg = connectorTpeImg;
    this.emergencyOnIndicator = emergencyOnIndicator;
    this.quickChargeBtn = quickChargeBtn;
    this.quickchargerCode = quickchargerCode;
    this.viewSchedule = viewSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookQuickChargeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookQuickChargeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating so the return value is always the layout root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.book_quick_charge_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookQuickChargeItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a layout that has every view except quickChargeBtn, the first four lookups pass, id
    // becomes R.id.quickChargeBtn, the null breaks out, and the message names quickChargeBtn.
    missingId: {
      id = R.id.available_slot;
      TextView availableSlot = ViewBindings.findChildViewById(rootView, id);
      if (availableSlot == null) {
        break missingId;
      }

      id = R.id.chargerPrice;
      TextView chargerPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargerPrice == null) {
        break missingId;
      }

      id = R.id.connectorTpeImg;
      ImageView connectorTpeImg = ViewBindings.findChildViewById(rootView, id);
      if (connectorTpeImg == null) {
        break missingId;
      }

      id = R.id.emergencyOnIndicator;
      View emergencyOnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOnIndicator == null) {
        break missingId;
      }

      id = R.id.quickChargeBtn;
      Button quickChargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickChargeBtn == null) {
        break missingId;
      }

      id = R.id.quickchargerCode;
      TextView quickchargerCode = ViewBindings.findChildViewById(rootView, id);
      if (quickchargerCode == null) {
        break missingId;
      }

      id = R.id.view_schedule;
      Button viewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewSchedule == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the same instance becomes rootView, and
      // getRoot returns it.
      return new BookQuickChargeItemListBinding((LinearLayout) rootView, availableSlot,
          chargerPrice, connectorTpeImg, emergencyOnIndicator, quickChargeBtn, quickchargerCode,
          viewSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the six text views of the available_slot_list_item layout, whose root
 * is a LinearLayout. Both inflate methods funnel into bind, which looks up each required child by
 * id. It throws a NullPointerException naming the first absent child, so a built binding never has
 * a null field.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class AvailableSlotListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstQuarter;

  @NonNull
  public final TextView forthQuarter;

  @NonNull
  public final TextView secondQuarter;

  @NonNull
  public final TextView slotCount;

  @NonNull
  public final TextView thirdQuarter;

  @NonNull
  public final TextView timeInAM;

  /**
   * Stores the views unchecked. Parameters follow the field order, with forthQuarter before
   * secondQuarter, and bind passes them in that same order.
   */
  public AvailableSlotListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstQuarter, @NonNull TextView forthQuarter,
      @NonNull TextView secondQuarter, @NonNull TextView slotCount, @NonNull TextView thirdQuarter,
      @NonNull TextView timeInAM) {
    this.rootView = rootView;
    this.firstQuarter = firstQuarter;
    this.forthQuarter = forthQuarter;
    this.secondQuarter = secondQuarter;
    this.slotCount = slotCount;
    this.thirdQuarter = thirdQuarter;
    this.timeInAM = timeInAM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableSlotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableSlotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root; attaching is done separately so
    // that bind always gets the item, never parent.
    View root = inflater.inflate(R.layout.available_slot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableSlotListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The ids use underscores, as in first_quarter and slot_count, while the fields use camel
      // case; timeInAM is the only id spelled exactly like its field.
      id = R.id.first_quarter;
      TextView firstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (firstQuarter == null) {
        break missingId;
      }

      // forth_quarter is looked up second, so if both it and second_quarter are missing, the error
      // names forth_quarter.
      id = R.id.forth_quarter;
      TextView forthQuarter = ViewBindings.findChildViewById(rootView, id);
      if (forthQuarter == null) {
        break missingId;
      }

      id = R.id.second_quarter;
      TextView secondQuarter = ViewBindings.findChildViewById(rootView, id);
      if (secondQuarter == null) {
        break missingId;
      }

      id = R.id.slot_count;
      TextView slotCount = ViewBindings.findChildViewById(rootView, id);
      if (slotCount == null) {
        break missingId;
      }

      id = R.id.third_quarter;
      TextView thirdQuarter = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuarter == null) {
        break missingId;
      }

      id = R.id.timeInAM;
      TextView timeInAM = ViewBindings.findChildViewById(rootView, id);
      if (timeInAM == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new AvailableSlotListItemBinding((LinearLayout) rootView, firstQuarter, forthQuarter,
          secondQuarter, slotCount, thirdQuarter, timeInAM);
    }
    // After a break, id still holds the id whose lookup failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_payment_at_station layout in one object whose fields are set
 * once and never reassigned. Callers either use an inflate method, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree they already have. bind looks up the six
 * required child views in a fixed order and throws on the first one it cannot find, so a returned
 * binding always has every field set.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityPaymentAtStationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given root to LinearLayout, so a layout whose top element
   * is another type fails with a ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView csOperatorDetailsRecyclerView;

  @NonNull
  public final Button paymentAtStation;

  @NonNull
  public final TextView paymentAtTxt;

  @NonNull
  public final TextView paymentAtTxt1;

  @NonNull
  public final TextView paymentAtTxt2;

  @NonNull
  public final TextView paymentAtTxt3;

  public ActivityPaymentAtStationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView csOperatorDetailsRecyclerView, @NonNull Button paymentAtStation,
      @NonNull TextView paymentAtTxt, @NonNull TextView paymentAtTxt1,
      @NonNull TextView paymentAtTxt2, @NonNull TextView paymentAtTxt3) {
    this.rootView = rootView;
    this.csOperatorDetailsRecyclerView = csOperatorDetailsRecyclerView;
    this.paymentAtStation = paymentAtStation;
    this.paymentAtTxt = paymentAtTxt;
    this.paymentAtTxt1 = paymentAtTxt1;
    this.paymentAtTxt2 = paymentAtTxt2;
    this.paymentAtTxt3 = paymentAtTxt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAtStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout parameters
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAtStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the layout root itself is returned and
    // parent only supplies layout parameters; addView below does the attaching, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_at_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAtStationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.csOperatorDetailsRecyclerView;
      RecyclerView csOperatorDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (csOperatorDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentAtStation;
      Button paymentAtStation = ViewBindings.findChildViewById(rootView, id);
      if (paymentAtStation == null) {
        break missingId;
      }

      // The lookup goes by the snake-case layout ID, while the field uses the camel-case name
      // paymentAtTxt, so the layout must declare this exact ID.
      id = R.id.payment_at_txt;
      TextView paymentAtTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAtTxt == null) {
        break missingId;
      }

      id = R.id.payment_at_txt1;
      TextView paymentAtTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentAtTxt1 == null) {
        break missingId;
      }

      id = R.id.payment_at_txt2;
      TextView paymentAtTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentAtTxt2 == null) {
        break missingId;
      }

      id = R.id.payment_at_txt3;
      TextView paymentAtTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentAtTxt3 == null) {
        break missingId;
      }

      return new ActivityPaymentAtStationBinding((LinearLayout) rootView,
          csOperatorDetailsRecyclerView, paymentAtStation, paymentAtTxt, paymentAtTxt1,
          paymentAtTxt2, paymentAtTxt3);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry. Only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

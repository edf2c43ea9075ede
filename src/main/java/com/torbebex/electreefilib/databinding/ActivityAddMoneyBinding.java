/*
 * Holds typed references to the root and eight child views of the activity_add_money layout, so
 * callers reach them without their own lookups. Either inflate overload creates the view tree and
 * hands it to bind, which finds each child by ID and builds the instance. bind can also be called
 * on a root that was inflated elsewhere. Every field is final and set once in the constructor. A
 * layout whose IDs or view types do not match makes bind throw rather than return an object with
 * null fields.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityAddMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so there is no separate
   * lookup for it.
   */
  @NonNull
  public final ConstraintLayout addMoneyRootView;

  @NonNull
  public final LinearLayout addMoneySubRootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button button1000;

  @NonNull
  public final Button button1500;

  @NonNull
  public final Button button500;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final LinearLayout topLinearLl;

  /**
   * Takes the views in field order; bind passes the root twice, as rootView and as
   * addMoneyRootView.
   */
  public ActivityAddMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMoneyRootView, @NonNull LinearLayout addMoneySubRootView,
      @NonNull EditText amount, @NonNull Button button1000, @NonNull Button button1500,
      @NonNull Button button500, @NonNull Button payButton, @NonNull Button resetButton,
      @NonNull LinearLayout topLinearLl) {
    this.rootView = rootView;
    this.addMoneyRootView = addMoneyRootView;
    this.addMoneySubRootView = addMoneySubRootView;
    this.amount = amount;
    this.button1000 = button1000;
    this.button1500 = button1500;
    this.button500 = button500;
    this.payButton = payButton;
    this.resetButton = resetButton;
    this.topLinearLl = topLinearLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is left detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters from it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout addMoneyRootView = (ConstraintLayout) rootView;

      // The lookups run in a fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is named.
      id = R.id.add_money_sub_root_view;
      LinearLayout addMoneySubRootView = ViewBindings.findChildViewById(rootView, id);
      if (addMoneySubRootView == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button1000;
      Button button1000 = ViewBindings.findChildViewById(rootView, id);
      if (button1000 == null) {
        break missingId;
      }

      id = R.id.button1500;
      Button button1500 = ViewBindings.findChildViewById(rootView, id);
      if (button1500 == null) {
        break missingId;
      }

      id = R.id.button500;
      Button button500 = ViewBindings.findChildViewById(rootView, id);
      if (button500 == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.top_linear_ll;
      LinearLayout topLinearLl = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast again to fill the rootView
      // parameter.
      return new ActivityAddMoneyBinding((ConstraintLayout) rootView, addMoneyRootView,
          addMoneySubRootView, amount, button1000, button1500, button500, payButton, resetButton,
          topLinearLl);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a name of the
    // form package:id/entry for the message. For example, a missing amount view is reported under
    // the name of R.id.amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the initialise-charging activity layout, so callers reach
 * its eight child views without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or call bind directly on a view tree that is
 * already inflated. bind looks up each required child by ID in a fixed order and fails on the
 * first one that is absent, so the layout resource and this class must stay in step.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityInitialiseChargingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chargingPointStatus;

  @NonNull
  public final TextView chargingStationName;

  @NonNull
  public final TextView finishingState;

  @NonNull
  public final TextView initialiseTxt;

  @NonNull
  public final LinearLayout initializingLayout;

  @NonNull
  public final TextView pleaseWatTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button refresh;

  /**
   * Stores the references without checking them; bind is the path that ensures none is null.
   */
  public ActivityInitialiseChargingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargingPointStatus, @NonNull TextView chargingStationName,
      @NonNull TextView finishingState, @NonNull TextView initialiseTxt,
      @NonNull LinearLayout initializingLayout, @NonNull TextView pleaseWatTxt,
      @NonNull ProgressBar progressBar, @NonNull Button refresh) {
    this.rootView = rootView;
    this.chargingPointStatus = chargingPointStatus;
    this.chargingStationName = chargingStationName;
    this.finishingState = finishingState;
    this.initialiseTxt = initialiseTxt;
    this.initializingLayout = initializingLayout;
    this.pleaseWatTxt = pleaseWatTxt;
    this.progressBar = progressBar;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialiseChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stands alone until the caller attaches it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialiseChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so root is the layout's own root
    // rather than the parent; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_initialise_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialiseChargingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the message below names the first absent view in lookup order.
    missingId: {
      id = R.id.chargingPointStatus;
      TextView chargingPointStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointStatus == null) {
        break missingId;
      }

      id = R.id.chargingStationName;
      TextView chargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationName == null) {
        break missingId;
      }

      id = R.id.finishingState;
      TextView finishingState = ViewBindings.findChildViewById(rootView, id);
      if (finishingState == null) {
        break missingId;
      }

      id = R.id.initialise_txt;
      TextView initialiseTxt = ViewBindings.findChildViewById(rootView, id);
      if (initialiseTxt == null) {
        break missingId;
      }

      id = R.id.initializingLayout;
      LinearLayout initializingLayout = ViewBindings.findChildViewById(rootView, id);
      if (initializingLayout == null) {
        break missingId;
      }

      id = R.id.please_wat_txt;
      TextView pleaseWatTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWatTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new ActivityInitialiseChargingBinding((LinearLayout) rootView, chargingPointStatus,
          chargingStationName, finishingState, initialiseTxt, initializingLayout, pleaseWatTxt,
          progressBar, refresh);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the charging initialisation layout. It gives callers typed references to the station name,
 * charging point status and finishing state texts, and to the initialising section with its
 * progress bar and wait text. It also exposes the re-initiate and refresh buttons. inflate creates
 * the view tree and passes it to bind. bind finds ten child views in a fixed order, then treats
 * the root as a LinearLayout for both rootView and rootViewLl. A missing child stops binding with
 * a NullPointerException naming the first absent ID.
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

public final class InitialiseOcpichargingBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chargingPintStatusLl;

  @NonNull
  public final TextView chargingPointStatus;

  @NonNull
  public final TextView chargingStationName;

  @NonNull
  public final TextView finishingState;

  @NonNull
  public final TextView initializeTxt;

  @NonNull
  public final LinearLayout initializingLayout;

  @NonNull
  public final TextView pleaseWaitTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reInitiateCharging;

  @NonNull
  public final Button refresh;

  /**
   * This is the same LinearLayout as rootView, because bind passes the root view for both fields.
   */
  @NonNull
  public final LinearLayout rootViewLl;

  /**
   * Assigns every reference as given, with no checks; bind has already ensured that none of them
   * is missing.
   */
  public InitialiseOcpichargingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chargingPintStatusLl, @NonNull TextView chargingPointStatus,
      @NonNull TextView chargingStationName, @NonNull TextView finishingState,
      @NonNull TextView initializeTxt, @NonNull LinearLayout initializingLayout,
      @NonNull TextView pleaseWaitTxt, @NonNull ProgressBar progressBar,
      @NonNull Button reInitiateCharging, @NonNull Button refresh,
      @NonNull LinearLayout rootViewLl) {
    this.rootView = rootView;
    this.chargingPintStatusLl = chargingPintStatusLl;
    this.chargingPointStatus = chargingPointStatus;
    this.chargingStationName = chargingStationName;
    this.finishingState = finishingState;
    this.initializeTxt = initializeTxt;
    this.initializingLayout = initializingLayout;
    this.pleaseWaitTxt = pleaseWaitTxt;
    this.progressBar = progressBar;
    this.reInitiateCharging = reInitiateCharging;
    this.refresh = refresh;
    this.rootViewLl = rootViewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialiseOcpichargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialiseOcpichargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.initialise_ocpicharging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialiseOcpichargingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it on the first missing view; e.g.
      // if chargingPointStatus is absent, the message names it and the eight lookups after it are
      // skipped.
      id = R.id.charging_pint_status_ll;
      LinearLayout chargingPintStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (chargingPintStatusLl == null) {
        break missingId;
      }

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

      id = R.id.initialize_txt;
      TextView initializeTxt = ViewBindings.findChildViewById(rootView, id);
      if (initializeTxt == null) {
        break missingId;
      }

      id = R.id.initializingLayout;
      LinearLayout initializingLayout = ViewBindings.findChildViewById(rootView, id);
      if (initializingLayout == null) {
        break missingId;
      }

      id = R.id.please_wait_txt;
      TextView pleaseWaitTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reInitiateCharging;
      Button reInitiateCharging = ViewBindings.findChildViewById(rootView, id);
      if (reInitiateCharging == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported first; a root of
      // the wrong type with every child present fails here with ClassCastException.
      LinearLayout rootViewLl = (LinearLayout) rootView;

      // rootView and rootViewLl receive the same object.
      return new InitialiseOcpichargingBinding((LinearLayout) rootView, chargingPintStatusLl,
          chargingPointStatus, chargingStationName, finishingState, initializeTxt,
          initializingLayout, pleaseWaitTxt, progressBar, reInitiateCharging, refresh,
          rootViewLl);
    }
    // Reached only through a break, with id holding the absent view's ID; getResourceName converts
    // it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

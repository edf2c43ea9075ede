/*
 * Gives typed access to the views of the alert message dialog layout: a message text, cancel and
 * okay buttons, and an estimated-price row with its own container and two texts. inflate builds
 * the layout and hands its root to bind. bind looks up each child, then either constructs the
 * binding or throws an exception naming the first absent id. The root must be a LinearLayout, and
 * it fills both rootView and alertMessageRootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class AlertMessageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final LinearLayout alertMessageRootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView estPrice;

  @NonNull
  public final LinearLayout estimatePriceLayout;

  @NonNull
  public final TextView extimatedPriceTxt;

  @NonNull
  public final Button okay;

  public AlertMessageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull LinearLayout alertMessageRootView, @NonNull Button cancel,
      @NonNull TextView estPrice, @NonNull LinearLayout estimatePriceLayout,
      @NonNull TextView extimatedPriceTxt, @NonNull Button okay) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertMessageRootView = alertMessageRootView;
    this.cancel = cancel;
    this.estPrice = estPrice;
    this.estimatePriceLayout = estimatePriceLayout;
    this.extimatedPriceTxt = extimatedPriceTxt;
    this.okay = okay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching, when requested, happens through
    // addView, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.alert_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. The checks run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      // The root itself serves as alertMessageRootView. It is cast rather than looked up, so it
      // can never be absent.
      LinearLayout alertMessageRootView = (LinearLayout) rootView;

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.estPrice;
      TextView estPrice = ViewBindings.findChildViewById(rootView, id);
      if (estPrice == null) {
        break missingId;
      }

      id = R.id.estimatePriceLayout;
      LinearLayout estimatePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceLayout == null) {
        break missingId;
      }

      // The resource id is extimated_price_txt, while the field name drops the underscores.
      // Renaming the id in the layout means changing this line as well.
      id = R.id.extimated_price_txt;
      TextView extimatedPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (extimatedPriceTxt == null) {
        break missingId;
      }

      id = R.id.okay;
      Button okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // rootView and alertMessageRootView receive the same object.
      return new AlertMessageDialogBinding((LinearLayout) rootView, alertMessage,
          alertMessageRootView, cancel, estPrice, estimatePriceLayout, extimatedPriceTxt, okay);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

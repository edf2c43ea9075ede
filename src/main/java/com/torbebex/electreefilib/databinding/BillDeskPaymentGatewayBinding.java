/*
 * Binds the bill_desk_payment_gateway layout, whose root is a ConstraintLayout holding a WebView
 * and a ProgressBar. inflate builds the tree and calls bind, which finds both children by id; the
 * constructor then keeps them, with the root, in public final fields for callers to use.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class BillDeskPaymentGatewayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView billDeskPaymentWebView;

  @NonNull
  public final ProgressBar progressBar;

  public BillDeskPaymentGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView billDeskPaymentWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.billDeskPaymentWebView = billDeskPaymentWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDeskPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDeskPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // the returned view stays the layout root; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_desk_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDeskPaymentGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The WebView is looked up first, so when both views are absent the exception names
    // billDeskPaymentWebView, not progressBar.
    missingId: {
      id = R.id.billDeskPaymentWebView;
      WebView billDeskPaymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (billDeskPaymentWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new BillDeskPaymentGatewayBinding((ConstraintLayout) rootView, billDeskPaymentWebView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_bill_desk_payment_gate_way_two layout, a ConstraintLayout root that holds a
 * WebView, a ProgressBar and a toolbar. bind finds the children by ID and wraps the toolbar view
 * in its own ToolbarBinding. It fills both rootView and billdeskRootWebview with the same root
 * object. The constructor takes its parameters in a different order from the fields, so arguments
 * must be matched by position against its signature.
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

public final class ActivityBillDeskPaymentGateWayTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView billDeskTwoWebView;

  @NonNull
  public final ConstraintLayout billdeskRootWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbarBilldesk;

  /**
   * Parameters arrive in the order web view, progress bar, root, root alias, toolbar binding.
   * Swapping the two ConstraintLayout arguments still compiles, though bind passes the same object
   * to both.
   */
  public ActivityBillDeskPaymentGateWayTwoBinding(@NonNull WebView billDeskTwoWebView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billdeskRootWebview, @NonNull ToolbarBinding toolbarBilldesk) {
    this.rootView = rootView;
    this.billDeskTwoWebView = billDeskTwoWebView;
    this.billdeskRootWebview = billdeskRootWebview;
    this.progressBar = progressBar;
    this.toolbarBilldesk = toolbarBilldesk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDeskPaymentGateWayTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDeskPaymentGateWayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_desk_payment_gate_way_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDeskPaymentGateWayTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.billDeskTwoWebView;
      // The web view is checked before the root is cast, so a missing web view is reported even
      // when the root type is also wrong.
      WebView billDeskTwoWebView = ViewBindings.findChildViewById(rootView, id);
      if (billDeskTwoWebView == null) {
        break missingId;
      }

      // Alias of the root, cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout billdeskRootWebview = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_billdesk;
      View toolbarBilldesk = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBilldesk == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is known to exist.
      ToolbarBinding binding_toolbarBilldesk = ToolbarBinding.bind(toolbarBilldesk);

      // Arguments follow the constructor's order, with the root cast again to fill its rootView
      // slot.
      return new ActivityBillDeskPaymentGateWayTwoBinding(billDeskTwoWebView, progressBar,
          (ConstraintLayout) rootView, billdeskRootWebview, binding_toolbarBilldesk);
    }
    // id holds the first failing ID among the web view, progress bar and toolbar lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

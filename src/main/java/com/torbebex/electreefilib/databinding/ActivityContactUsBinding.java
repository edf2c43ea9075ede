/*
 * Binds the activity_contact_us layout to typed references for its web view and progress bar.
 * inflate creates the tree and passes it to bind, which requires both ids under the root, in that
 * order, and either builds the binding or throws naming the first absent one.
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

public final class ActivityContactUsBinding implements ViewBinding {
  public final ConstraintLayout x;

  @NonNull
  public final WebView contactUsWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation, then adds the root to parent itself when
   * asked; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return x;
  }

  public ActivityContactUsBinding(ConstraintLayout rootView, WebView contactUsWebView,
      ProgressBar progressBar) {
    this.x = rootView;
    this.contactUsWebView = contactUsWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.contactUsWebView;
      WebView contactUsWebView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsWebView == null) {
        break missingId;
      }

      // Checked only after contactUsWebView is found, so when both are missing the message names
      // contactUsWebView.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException here.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, contactUsWebView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

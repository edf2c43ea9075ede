/*
 * Binds the activity_custom_web_view layout, whose root is a CoordinatorLayout, to a typed
 * reference for its single web view. inflate creates the tree and passes it to bind, which needs
 * only custom_webView to be present under the root and otherwise throws a NullPointerException
 * naming that id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityCustomWebViewBinding implements ViewBinding {
  public final CoordinatorLayout x;

  @NonNull
  public final WebView customWebView;

  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but attaches manually, so the returned binding
   * always wraps the new root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return x;
  }

  public ActivityCustomWebViewBinding(CoordinatorLayout rootView, WebView customWebView) {
    this.x = rootView;
    this.customWebView = customWebView;
  }

  @NonNull
  public static ActivityCustomWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.custom_webView;
      WebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      // With one required view, a failure here can only report custom_webView; the root must be a
      // CoordinatorLayout for the cast to succeed.
      return new ActivityCustomWebViewBinding((CoordinatorLayout) rootView, customWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the progress bar and web view of the activity_m2all layout. Its static
 * factories build the binding either by inflating that layout or by attaching to a view that is
 * already inflated. Every factory ends in a ViewDataBinding call with R.layout.activity_m2all, so
 * the instance returned is whatever subclass the data binding framework registers for that layout.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class ActivityM2allBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the two views that the subclass has already located; _localFieldCount is passed
   * through to the base class unchanged.
   */
  public ActivityM2allBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityM2allBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityM2allBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityM2allBinding>inflateInternal(inflater, R.layout.activity_m2all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityM2allBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityM2allBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityM2allBinding>inflateInternal(inflater, R.layout.activity_m2all, null, false, component);
  }

  public static ActivityM2allBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload below casts the base bind result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityM2allBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityM2allBinding)bind(component, view, R.layout.activity_m2all);
  }
}

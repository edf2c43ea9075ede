/*
 * Binding for the stop_share_button layout, which exposes a button and a ConstraintLayout. It
 * declares no variables; callers get an instance from the inflate overloads or from bind on an
 * existing view. The overloads without a component argument fill in the default DataBindingUtil
 * component and delegate to the deprecated overloads, which inflate or bind
 * R.layout.stop_share_button.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class StopShareButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStopShare;

  /**
   * The implementation fills this from slot 0 of its bindings array, which holds the layout's
   * root.
   */
  @NonNull
  public final ConstraintLayout linearLayout20;

  public StopShareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStopShare, ConstraintLayout linearLayout20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStopShare = buttonStopShare;
    this.linearLayout20 = linearLayout20;
  }

  @NonNull
  public static StopShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StopShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StopShareButtonBinding>inflateInternal(inflater, R.layout.stop_share_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StopShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the returned root to a parent.
    return ViewDataBinding.<StopShareButtonBinding>inflateInternal(inflater, R.layout.stop_share_button, null, false, component);
  }

  public static StopShareButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopShareButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from stop_share_button.
    return (StopShareButtonBinding)bind(component, view, R.layout.stop_share_button);
  }
}

/*
 * Declares the binding type for the activity_dss_layout layout, which exposes a single
 * ConstraintLayout, along with its static factories. The shorter inflate and bind overloads fill
 * in DataBindingUtil's default component. Inflating ends in ViewDataBinding.inflateInternal with
 * the fixed layout id, while bind wraps a view already inflated from that layout.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class ActivityDssLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dssHomeLayout;

  /**
   * Takes the layout view from the subclass and keeps it as dssHomeLayout.
   */
  public ActivityDssLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dssHomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dssHomeLayout = dssHomeLayout;
  }

  @NonNull
  public static ActivityDssLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDssLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDssLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; only the parent, the attach flag and the component vary among the
    // inflate overloads.
    return ViewDataBinding.<ActivityDssLayoutBinding>inflateInternal(inflater, R.layout.activity_dss_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDssLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDssLayoutBinding>inflateInternal(inflater, R.layout.activity_dss_layout, null, false, component);
  }

  public static ActivityDssLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDssLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_dss_layout.
    return (ActivityDssLayoutBinding)bind(component, view, R.layout.activity_dss_layout);
  }
}

/*
 * Holds the four views of the leader view layout and offers static factories that either bind an
 * existing view or inflate R.layout.layout_leader_view. The overloads without a component forward
 * to the deprecated ones, supplying DataBindingUtil's default component. Those in turn call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result to this type.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutLeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final ImageView ivDots2;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores the view references after the base constructor runs. Callers must supply views
   * already found in the inflated layout, in this parameter order.
   */
  public LayoutLeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarImage, ImageView ivDots, ImageView ivDots2, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarImage = ivCarImage;
    this.ivDots = ivDots;
    this.ivDots2 = ivDots2;
    this.tvStatus = tvStatus;
  }

  public static LayoutLeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLeaderViewBinding)bind(component, view, R.layout.layout_leader_view);
  }

  @Deprecated
  @NonNull
  public static LayoutLeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLeaderViewBinding)inflateInternal(inflater, R.layout.layout_leader_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached and its layout
    // parameters are not resolved against any parent.
    return (LayoutLeaderViewBinding)inflateInternal(inflater, R.layout.layout_leader_view, null, false, component);
  }
}

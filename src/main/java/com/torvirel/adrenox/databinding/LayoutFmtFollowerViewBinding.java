/*
 * Exposes the six views of the follower layout (two guidelines, three images and a status text) as
 * public final fields. The overloads without a component look up the default component and defer
 * to the deprecated variants. Those hand this layout resource to inflateInternal, or for an
 * existing view, to the base bind. Each path ends in the concrete subclass, which locates the
 * views and passes them to the constructor here.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutFmtFollowerViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final ImageView ivDots2;

  @NonNull
  public final TextView tvStatus;

  /**
   * Field values are taken as given, so the caller is responsible for passing views of the right
   * kind in the parameter order shown.
   */
  public LayoutFmtFollowerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline100, Guideline guideline60, ImageView ivCarImage,
      ImageView ivDots, ImageView ivDots2, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline100 = guideline100;
    this.guideline60 = guideline60;
    this.ivCarImage = ivCarImage;
    this.ivDots = ivDots;
    this.ivDots2 = ivDots2;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutFmtFollowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the common case that supplies the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFmtFollowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmtFollowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views detached from any parent, so layout parameters from a container are not
    // applied and the caller attaches the root.
    return ViewDataBinding.<LayoutFmtFollowerViewBinding>inflateInternal(inflater, R.layout.layout_fmt_follower_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFmtFollowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<LayoutFmtFollowerViewBinding>inflateInternal(inflater, R.layout.layout_fmt_follower_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmtFollowerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmtFollowerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from the follower layout, because the base
    // bind picks the binding type from the layout id.
    return (LayoutFmtFollowerViewBinding)bind(component, view, R.layout.layout_fmt_follower_view);
  }
}

/*
 * Provides typed fields for the ten views of the follower layout: seven guidelines, two images and
 * a status text. Static factories create the binding either by inflating this layout resource or
 * by wrapping an existing view. The overloads without a component use the default component and
 * call the deprecated overloads, which do the actual work through inflateInternal and the base
 * bind. Callers then read the final fields directly.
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

public abstract class LayoutFollowerViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline h0;

  @NonNull
  public final Guideline h100;

  @NonNull
  public final Guideline h20;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Guideline v0;

  @NonNull
  public final Guideline v100;

  @NonNull
  public final Guideline v20;

  @NonNull
  public final Guideline v80;

  /**
   * Several parameters share the Guideline type, so argument order is the only thing tying each
   * view to its field and the compiler cannot catch a swap.
   */
  public LayoutFollowerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline h0, Guideline h100, Guideline h20, ImageView ivCarImage, ImageView ivDots,
      TextView tvStatus, Guideline v0, Guideline v100, Guideline v20, Guideline v80) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h0 = h0;
    this.h100 = h100;
    this.h20 = h20;
    this.ivCarImage = ivCarImage;
    this.ivDots = ivDots;
    this.tvStatus = tvStatus;
    this.v0 = v0;
    this.v100 = v100;
    this.v20 = v20;
    this.v80 = v80;
  }

  @NonNull
  public static LayoutFollowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFollowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFollowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller must place the returned root into a container.
    return ViewDataBinding.<LayoutFollowerViewBinding>inflateInternal(inflater, R.layout.layout_follower_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFollowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still affects the layout parameters of the inflated root
    // but the tree is not added.
    return ViewDataBinding.<LayoutFollowerViewBinding>inflateInternal(inflater, R.layout.layout_follower_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFollowerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFollowerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base type and is only valid for a view inflated from this
    // follower layout.
    return (LayoutFollowerViewBinding)bind(component, view, R.layout.layout_follower_view);
  }
}

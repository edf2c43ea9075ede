/*
 * Gives typed access to fourteen views of the user log row: a divider, six guidelines, an image
 * and six text fields. The views are held in final fields that the concrete subclass fills. Every
 * inflate overload ends in inflateInternal with this layout resource and either a caller-given or
 * default component. The bind overloads instead wrap a view that is already inflated. The
 * deprecated overloads are where the component choice is made, and the plain overloads only add
 * the default.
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

public abstract class LayoutFmtUserLogBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline h0;

  @NonNull
  public final Guideline h100;

  @NonNull
  public final ImageView ivFollowerImage;

  @NonNull
  public final TextView tvFollowerName;

  @NonNull
  public final TextView tvUserAddedBy;

  @NonNull
  public final TextView tvUserConnDateTime;

  @NonNull
  public final TextView tvUserConnDuration;

  @NonNull
  public final TextView tvUserConnOn;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final Guideline v0;

  @NonNull
  public final Guideline v100;

  @NonNull
  public final Guideline v50;

  @NonNull
  public final Guideline v95;

  /**
   * Parameters are in alphabetical order of the field names, and the concrete subclass must pass
   * views in exactly this order because several share the type TextView or Guideline and a swap
   * would still compile.
   */
  public LayoutFmtUserLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, Guideline h0, Guideline h100, ImageView ivFollowerImage,
      TextView tvFollowerName, TextView tvUserAddedBy, TextView tvUserConnDateTime,
      TextView tvUserConnDuration, TextView tvUserConnOn, TextView tvUserType, Guideline v0,
      Guideline v100, Guideline v50, Guideline v95) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.h0 = h0;
    this.h100 = h100;
    this.ivFollowerImage = ivFollowerImage;
    this.tvFollowerName = tvFollowerName;
    this.tvUserAddedBy = tvUserAddedBy;
    this.tvUserConnDateTime = tvUserConnDateTime;
    this.tvUserConnDuration = tvUserConnDuration;
    this.tvUserConnOn = tvUserConnOn;
    this.tvUserType = tvUserType;
    this.v0 = v0;
    this.v100 = v100;
    this.v50 = v50;
    this.v95 = v95;
  }

  @NonNull
  public static LayoutFmtUserLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFmtUserLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmtUserLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller owns attaching the returned root.
    return ViewDataBinding.<LayoutFmtUserLogBinding>inflateInternal(inflater, R.layout.layout_fmt_user_log, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFmtUserLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding in both cases; when attachToRoot is true, its root is also already a
    // child of root.
    return ViewDataBinding.<LayoutFmtUserLogBinding>inflateInternal(inflater, R.layout.layout_fmt_user_log, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmtUserLogBinding bind(@NonNull View view) {
    // Uses the default component for a view already in the hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmtUserLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class from the layout id, so the cast fails for a view
    // from any other layout.
    return (LayoutFmtUserLogBinding)bind(component, view, R.layout.layout_fmt_user_log);
  }
}

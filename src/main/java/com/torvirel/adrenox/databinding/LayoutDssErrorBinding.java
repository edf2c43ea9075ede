/*
 * Declares typed handles for the views of layout_dss_error and a bindable presenter of type
 * DSSHomeFragment, and leaves setPresenter to the concrete subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.layout_dss_error. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() into the deprecated
 * ones, so those form the shared path.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;

public abstract class LayoutDssErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dssBottomsheet;

  @NonNull
  public final TextView dssImgErrContent;

  @NonNull
  public final ImageView dssImgError;

  @NonNull
  public final TextView dssImgSsTitle;

  @NonNull
  public final Button dssInfoOk;

  /**
   * Written only through setPresenter in the subclass, which also requests the rebind; it stays
   * null until set.
   */
  @Bindable
  protected DSSHomeFragment mPresenter;

  /**
   * The subclass passes the views in the order it pulls them from its bindings array, and
   * _localFieldCount is the number of observable fields it watches.
   */
  public LayoutDssErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dssBottomsheet, TextView dssImgErrContent, ImageView dssImgError,
      TextView dssImgSsTitle, Button dssInfoOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dssBottomsheet = dssBottomsheet;
    this.dssImgErrContent = dssImgErrContent;
    this.dssImgError = dssImgError;
    this.dssImgSsTitle = dssImgSsTitle;
    this.dssInfoOk = dssInfoOk;
  }

  public abstract void setPresenter(@Nullable DSSHomeFragment presenter);

  @Nullable
  public DSSHomeFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutDssErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDssErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns the binding for this layout id, and the cast holds only because that
    // layout maps to this class.
    return (LayoutDssErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dss_error, null, false, component);
  }

  @NonNull
  public static LayoutDssErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDssErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutDssErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dss_error, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view must come from
   * layout_dss_error or the cast fails.
   */
  public static LayoutDssErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDssErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because of its argument order, this unqualified call resolves to ViewDataBinding's
    // bind(component, view, layoutId), not to this class's overloads.
    return (LayoutDssErrorBinding)bind(component, view, R.layout.layout_dss_error);
  }
}

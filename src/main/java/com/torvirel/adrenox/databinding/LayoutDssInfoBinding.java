/*
 * Declares typed handles for the views of layout_dss_info, which has both an OK and a Cancel
 * button, and a bindable DSSDialogFragment presenter whose setter the subclass implements. The
 * inflate overloads without a component and the single-argument bind pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads. Those overloads end in the
 * library inflate or bind call with R.layout.layout_dss_info and cast the result to this type.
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
import com.torvirel.adrenox.screensaver.fragments.DSSDialogFragment;

public abstract class LayoutDssInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dssBottomsheet;

  @NonNull
  public final TextView dssImgErrContent;

  @NonNull
  public final ImageView dssImgError;

  @NonNull
  public final TextView dssImgSsTitle;

  @NonNull
  public final Button dssInfoCancel;

  @NonNull
  public final Button dssInfoOk;

  /**
   * The subclass reads this at click time to choose between onPositiveButtonClicked and
   * onNegativeButtonClicked; it is null until set.
   */
  @Bindable
  protected DSSDialogFragment mPresenter;

  /**
   * dssInfoCancel and dssInfoOk come from bindings slots 2 and 1 in the subclass; the order here
   * is the constructor's order, not the slot order.
   */
  public LayoutDssInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dssBottomsheet, TextView dssImgErrContent, ImageView dssImgError,
      TextView dssImgSsTitle, Button dssInfoCancel, Button dssInfoOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dssBottomsheet = dssBottomsheet;
    this.dssImgErrContent = dssImgErrContent;
    this.dssImgError = dssImgError;
    this.dssImgSsTitle = dssImgSsTitle;
    this.dssInfoCancel = dssInfoCancel;
    this.dssInfoOk = dssInfoOk;
  }

  public abstract void setPresenter(@Nullable DSSDialogFragment presenter);

  @Nullable
  public DSSDialogFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutDssInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDssInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only because layout_dss_info maps to a subclass of this type.
    return (LayoutDssInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dss_info, null, false, component);
  }

  @NonNull
  public static LayoutDssInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDssInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutDssInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dss_info, root, attachToRoot, component);
  }

  /**
   * Takes a view that has already been inflated from layout_dss_info and returns its binding.
   */
  public static LayoutDssInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDssInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited bind(component, view, layoutId), which matches by argument order rather
    // than one of these static overloads.
    return (LayoutDssInfoBinding)bind(component, view, R.layout.layout_dss_info);
  }
}

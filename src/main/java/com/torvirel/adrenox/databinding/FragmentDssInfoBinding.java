/*
 * Holds typed references to the views of the fragment_dss_info layout (a cancel button, an error
 * image, a title, four info texts and two guidelines) and one bindable DSSInfoFragment presenter.
 * The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dss_info, using the default DataBindingComponent when none is given. The
 * subclass implements setPresenter and routes cancel clicks to the stored presenter.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.screensaver.fragments.DSSInfoFragment;

public abstract class FragmentDssInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout dssBottomsheet;

  @NonNull
  public final ImageView dssImgError;

  @NonNull
  public final TextView dssImgInfo1;

  @NonNull
  public final TextView dssImgInfo2;

  @NonNull
  public final TextView dssImgInfo3;

  @NonNull
  public final TextView dssImgInfo4;

  @NonNull
  public final TextView dssImgSsTitle;

  @NonNull
  public final Guideline vGuidelineEnd;

  @NonNull
  public final Guideline vGuidelineStart;

  /**
   * Read when the cancel button is clicked; while it is null the click does nothing.
   */
  @Bindable
  protected DSSInfoFragment mPresenter;

  /**
   * The subclass passes the views in this exact order after mapping the layout's slots;
   * _localFieldCount is 0 for FragmentDssInfoBindingImpl.
   */
  public FragmentDssInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ConstraintLayout dssBottomsheet, ImageView dssImgError,
      TextView dssImgInfo1, TextView dssImgInfo2, TextView dssImgInfo3, TextView dssImgInfo4,
      TextView dssImgSsTitle, Guideline vGuidelineEnd, Guideline vGuidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.dssBottomsheet = dssBottomsheet;
    this.dssImgError = dssImgError;
    this.dssImgInfo1 = dssImgInfo1;
    this.dssImgInfo2 = dssImgInfo2;
    this.dssImgInfo3 = dssImgInfo3;
    this.dssImgInfo4 = dssImgInfo4;
    this.dssImgSsTitle = dssImgSsTitle;
    this.vGuidelineEnd = vGuidelineEnd;
    this.vGuidelineStart = vGuidelineStart;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies property 47 and requests a
   * rebind.
   */
  public abstract void setPresenter(@Nullable DSSInfoFragment presenter);

  @Nullable
  public DSSInfoFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDssInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDssInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDssInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dss_info and creates its binding in a single step.
    return ViewDataBinding.<FragmentDssInfoBinding>inflateInternal(inflater, R.layout.fragment_dss_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDssInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, the returned root is detached.
    return ViewDataBinding.<FragmentDssInfoBinding>inflateInternal(inflater, R.layout.fragment_dss_info, null, false, component);
  }

  public static FragmentDssInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDssInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dss_info.
    return (FragmentDssInfoBinding)bind(component, view, R.layout.fragment_dss_info);
  }
}

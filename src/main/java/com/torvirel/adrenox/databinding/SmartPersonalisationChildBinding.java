/*
 * Holds typed references to the views of the smart_personalisation_child layout, plus two bindable
 * variables: the presenter and the profile details shown in the row. Callers get an instance from
 * one of the static inflate or bind factories. The abstract setters are implemented by
 * SmartPersonalisationChildBindingImpl, which copies the profile details into the views and sends
 * button clicks to the presenter. The getters only return whatever was last stored through those
 * setters, so they give null until a setter has run. Each factory without a component argument
 * passes the default DataBindingUtil component to its deprecated overload, and that overload does
 * the real work.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;

public abstract class SmartPersonalisationChildBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStatus;

  @NonNull
  public final Guideline h0;

  @NonNull
  public final Guideline h100;

  @NonNull
  public final Guideline h40;

  @NonNull
  public final Guideline h50;

  @NonNull
  public final Guideline h60;

  @NonNull
  public final Guideline h80;

  @NonNull
  public final Guideline h98;

  @NonNull
  public final ImageView ivProfileImage;

  /**
   * Despite its prefix this is a TextView; the implementation fills it with the paired or
   * not-paired status string.
   */
  @NonNull
  public final TextView ivProfileStatus;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Guideline v0;

  @NonNull
  public final Guideline v100;

  @NonNull
  public final Guideline v40;

  @NonNull
  public final Guideline v65;

  @NonNull
  public final Guideline v70;

  @NonNull
  public final Guideline v90;

  @NonNull
  public final View view15;

  /**
   * Written only by the subclass setter and read when btnStatus is clicked, not when views are
   * refreshed, so replacing it takes effect on the next click.
   */
  @Bindable
  protected SmartPersonalizationActivity mPresenter;

  /**
   * Source of every text, image and type value pushed into the views; null is allowed and shows as
   * empty text with a linkedWith of 0.
   */
  @Bindable
  protected SmartPersonalizationDM mProfileDetails;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; the constructor only
   * stores them, so each field is fixed for the life of the binding.
   */
  public SmartPersonalisationChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStatus, Guideline h0, Guideline h100, Guideline h40,
      Guideline h50, Guideline h60, Guideline h80, Guideline h98, ImageView ivProfileImage,
      TextView ivProfileStatus, TextView tvProfileName, TextView tvProfileType, TextView tvStatus,
      TextView tvUserName, Guideline v0, Guideline v100, Guideline v40, Guideline v65,
      Guideline v70, Guideline v90, View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.h0 = h0;
    this.h100 = h100;
    this.h40 = h40;
    this.h50 = h50;
    this.h60 = h60;
    this.h80 = h80;
    this.h98 = h98;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileStatus = ivProfileStatus;
    this.tvProfileName = tvProfileName;
    this.tvProfileType = tvProfileType;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.v0 = v0;
    this.v100 = v100;
    this.v40 = v40;
    this.v65 = v65;
    this.v70 = v70;
    this.v90 = v90;
    this.view15 = view15;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, and they do not update
   * any view right away.
   */
  public abstract void setPresenter(@Nullable SmartPersonalizationActivity presenter);

  @Nullable
  public SmartPersonalizationActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setProfileDetails(@Nullable SmartPersonalizationDM profileDetails);

  @Nullable
  public SmartPersonalizationDM getProfileDetails() {
    return mProfileDetails;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SmartPersonalisationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartPersonalisationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, which inflates
   * R.layout.smart_personalisation_child through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static SmartPersonalisationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartPersonalisationChildBinding>inflateInternal(inflater, R.layout.smart_personalisation_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartPersonalisationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<SmartPersonalisationChildBinding>inflateInternal(inflater, R.layout.smart_personalisation_child, null, false, component);
  }

  /**
   * For a view that was already inflated from smart_personalisation_child; a view from another
   * layout does not produce this binding.
   */
  public static SmartPersonalisationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartPersonalisationChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type, which holds because the layout
    // resource is fixed here.
    return (SmartPersonalisationChildBinding)bind(component, view, R.layout.smart_personalisation_child);
  }
}

/*
 * Declares the typed handles for the PIN entry layout: ten digit keys, a clear key, a forget text,
 * four PIN texts, the row containers, guidelines and divider views. It also holds the presenter
 * variable, a PinProtectionActivity that the concrete subclass wires to the key click listeners.
 * Instances are made through the static bind and inflate methods, which route to the base class
 * with R.layout.activity_pin_access. The concrete constructor then supplies each view from its
 * slot in the mapped bindings array.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityPinAccessBinding extends ViewDataBinding {
  /**
   * The digit keys are TextViews, and clicks reach them through listeners that the subclass
   * attaches in its binding pass.
   */
  @NonNull
  public final TextView buttonEight;

  @NonNull
  public final TextView buttonFive;

  @NonNull
  public final TextView buttonFour;

  @NonNull
  public final TextView buttonNine;

  @NonNull
  public final TextView buttonOne;

  @NonNull
  public final TextView buttonSeven;

  @NonNull
  public final TextView buttonSix;

  @NonNull
  public final TextView buttonThree;

  @NonNull
  public final TextView buttonTwo;

  @NonNull
  public final TextView buttonZero;

  /**
   * The clear key is an ImageView, and its click goes to the presenter's onDeleteButtonClick in
   * the subclass.
   */
  @NonNull
  public final ImageView clearPin;

  /**
   * Guidelines only position other views; they are kept as fields, but nothing here reads them.
   */
  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  /**
   * llpin is typed as ConstraintLayout, unlike the four LinearLayout rows, so a cast to
   * LinearLayout would fail.
   */
  @NonNull
  public final ConstraintLayout llpin;

  /**
   * The subclass passes the root of the layout, slot 0, into this field.
   */
  @NonNull
  public final ConstraintLayout pinAccessBaseLayout;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final TitleBarView pinTitleBar;

  @NonNull
  public final TextView textPinFour;

  @NonNull
  public final TextView textPinOne;

  @NonNull
  public final TextView textPinThree;

  @NonNull
  public final TextView textPinTwo;

  /**
   * Clicking this text calls the presenter's onForgetTextClick in the subclass.
   */
  @NonNull
  public final TextView textViewForget;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Set only through setPresenter in the subclass, it stays null until then, and clicks made while
   * it is null do nothing.
   */
  @Bindable
  protected PinProtectionActivity mPresenter;

  /**
   * Parameters follow the fields' alphabetical order, so the subclass must cast each slot into the
   * matching position.
   */
  public ActivityPinAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView buttonEight, TextView buttonFive, TextView buttonFour, TextView buttonNine,
                                     TextView buttonOne, TextView buttonSeven, TextView buttonSix, TextView buttonThree,
                                     TextView buttonTwo, TextView buttonZero, ImageView clearPin, Guideline guideline29,
                                     Guideline guideline3, Guideline guideline30, Guideline guideline31, Guideline guideline32,
                                     Guideline guideline33, Guideline guideline34, LinearLayout llRow1, LinearLayout llRow2,
                                     LinearLayout llRow3, LinearLayout llRow4, ConstraintLayout llpin,
                                     ConstraintLayout pinAccessBaseLayout, TextView pinText, TitleBarView pinTitleBar,
                                     TextView textPinFour, TextView textPinOne, TextView textPinThree, TextView textPinTwo,
                                     TextView textViewForget, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.clearPin = clearPin;
    this.guideline29 = guideline29;
    this.guideline3 = guideline3;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llpin = llpin;
    this.pinAccessBaseLayout = pinAccessBaseLayout;
    this.pinText = pinText;
    this.pinTitleBar = pinTitleBar;
    this.textPinFour = textPinFour;
    this.textPinOne = textPinOne;
    this.textPinThree = textPinThree;
    this.textPinTwo = textPinTwo;
    this.textViewForget = textViewForget;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Nullable
  public PinProtectionActivity getPresenter() {
    // Returns null until a presenter has been set.
    return this.mPresenter;
  }

  /**
   * The concrete binding stores the value, marks a dirty bit and notifies property listeners.
   */
  public abstract void setPresenter(@Nullable PinProtectionActivity presenter);

  public static ActivityPinAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pin_access, because the base bind
    // picks the binding class by that layout id.
    return (ActivityPinAccessBinding)bind(component, view, R.layout.activity_pin_access);
  }

  @NonNull
  public static ActivityPinAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPinAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
    return (ActivityPinAccessBinding)inflateInternal(inflater, R.layout.activity_pin_access, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPinAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Inflates with no parent, so layout params on the root XML element are not resolved against
    // any container.
    return (ActivityPinAccessBinding)inflateInternal(inflater, R.layout.activity_pin_access, null, false, component);
  }
}

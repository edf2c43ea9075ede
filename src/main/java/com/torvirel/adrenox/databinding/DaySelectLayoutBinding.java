/*
 * Gives typed access to the views of day_select_layout: seven day TextViews and eight vertical
 * Guidelines, held in final fields that the constructor sets once. The static inflate and bind
 * methods all resolve through ViewDataBinding with R.layout.day_select_layout, using the default
 * DataBindingComponent unless one is passed. The class has no variable setters, so it only exposes
 * views.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class DaySelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayFri;

  @NonNull
  public final TextView dayMon;

  @NonNull
  public final TextView daySat;

  @NonNull
  public final TextView daySun;

  @NonNull
  public final TextView dayThu;

  @NonNull
  public final TextView dayTue;

  @NonNull
  public final TextView dayWed;

  @NonNull
  public final Guideline guidelineV20;

  @NonNull
  public final Guideline guidelineV32;

  @NonNull
  public final Guideline guidelineV44;

  @NonNull
  public final Guideline guidelineV56;

  @NonNull
  public final Guideline guidelineV68;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final Guideline guidelineV80;

  @NonNull
  public final Guideline guidelineV92;

  /**
   * Arguments come in alphabetical field order rather than screen order; for example guidelineV8
   * comes after guidelineV68, so a subclass must pass each view in its matching position.
   */
  public DaySelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayFri, TextView dayMon, TextView daySat, TextView daySun, TextView dayThu,
      TextView dayTue, TextView dayWed, Guideline guidelineV20, Guideline guidelineV32,
      Guideline guidelineV44, Guideline guidelineV56, Guideline guidelineV68, Guideline guidelineV8,
      Guideline guidelineV80, Guideline guidelineV92) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayThu = dayThu;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
    this.guidelineV20 = guidelineV20;
    this.guidelineV32 = guidelineV32;
    this.guidelineV44 = guidelineV44;
    this.guidelineV56 = guidelineV56;
    this.guidelineV68 = guidelineV68;
    this.guidelineV8 = guidelineV8;
    this.guidelineV80 = guidelineV80;
    this.guidelineV92 = guidelineV92;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static DaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the binding to R.layout.day_select_layout; the returned object is the concrete subclass
    // typed as this class.
    return ViewDataBinding.<DaySelectLayoutBinding>inflateInternal(inflater, R.layout.day_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the two-argument form but with an explicit component.
    return ViewDataBinding.<DaySelectLayoutBinding>inflateInternal(inflater, R.layout.day_select_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it must come from day_select_layout, since that layout
   * id is what bind checks against.
   */
  public static DaySelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaySelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DaySelectLayoutBinding)bind(component, view, R.layout.day_select_layout);
  }
}

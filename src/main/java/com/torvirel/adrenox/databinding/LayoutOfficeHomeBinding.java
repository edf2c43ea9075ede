/*
 * Abstract binding for a layout that includes a home and an office sub-layout. It exposes their
 * child bindings and a nullable Boolean that the subclass uses to show or hide the office part.
 * Each inflate and bind helper ends in inflateInternal or bind with R.layout.layout_office_home.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutOfficeHomeBinding extends ViewDataBinding {
  /**
   * Child binding of an included layout; the subclass registers it and the office field below as
   * contained bindings.
   */
  @NonNull
  public final LayoutUnsavedHomeBinding layoutHome;

  @NonNull
  public final LayoutUnsavedOfficeBinding layoutOffice;

  /**
   * Boxed and possibly null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsOfficeLayoutVisible;

  public LayoutOfficeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUnsavedHomeBinding layoutHome, LayoutUnsavedOfficeBinding layoutOffice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHome = layoutHome;
    this.layoutOffice = layoutOffice;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setIsOfficeLayoutVisible(@Nullable Boolean isOfficeLayoutVisible);

  @Nullable
  public Boolean getIsOfficeLayoutVisible() {
    // Returns null until the setter is called.
    return mIsOfficeLayoutVisible;
  }

  @NonNull
  public static LayoutOfficeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOfficeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOfficeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<LayoutOfficeHomeBinding>inflateInternal(inflater, R.layout.layout_office_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOfficeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOfficeHomeBinding>inflateInternal(inflater, R.layout.layout_office_home, null, false, component);
  }

  public static LayoutOfficeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfficeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout resource and casts it; the view should be this layout's
    // root.
    return (LayoutOfficeHomeBinding)bind(component, view, R.layout.layout_office_home);
  }
}

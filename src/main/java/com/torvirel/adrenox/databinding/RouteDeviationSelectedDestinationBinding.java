/*
 * Declares the views of the route deviation destination panel: a save button, its
 * ConstraintLayout, five guidelines and two text views, plus a bindable click listener property.
 * Subclasses assign the views through the constructor and implement setClickListener. The static
 * factories inflate the route_deviation_selected_destination layout or wrap an existing view of
 * it, and each plain overload delegates to a deprecated one with the default component.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener;

public abstract class RouteDeviationSelectedDestinationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectedRouteSave;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final Guideline guideline05;
  @NonNull
  public final Guideline guideline10h;
  @NonNull
  public final Guideline guideline70;
  @NonNull
  public final Guideline guideline70h;
  @NonNull
  public final Guideline guideline95;
  @NonNull
  public final TextView tvSelectedRouteDistance;
  @NonNull
  public final TextView tvSelectedRouteTime;
  /**
   * Being bindable, a change to this field can be announced through notifyPropertyChanged. It
   * stays null until a listener is set, and the subclass reads it at click time.
   */
  @Bindable
  protected OnIncludedLytClickListener mClickListener;
  
  /**
   * Returns null when no listener has been set.
   */
  @Nullable
  public OnIncludedLytClickListener getClickListener() {
    return mClickListener;
  }
  
  /**
   * The implementation stores the listener, marks it dirty and requests a rebind; p0 may be null.
   */
  public abstract void setClickListener(@Nullable OnIncludedLytClickListener p0);
  
  /**
   * The arguments are taken by position, so their order must match the casts in the subclass
   * constructor.
   */
  public RouteDeviationSelectedDestinationBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnSelectedRouteSave, ConstraintLayout constraintLayout, Guideline guideline05,
      Guideline guideline10h, Guideline guideline70, Guideline guideline70h, Guideline guideline95,
      TextView tvSelectedRouteDistance, TextView tvSelectedRouteTime) {
    super(bindingComponent, root, localFieldCount);
    this.btnSelectedRouteSave = btnSelectedRouteSave;
    this.constraintLayout = constraintLayout;
    this.guideline05 = guideline05;
    this.guideline10h = guideline10h;
    this.guideline70 = guideline70;
    this.guideline70h = guideline70h;
    this.guideline95 = guideline95;
    this.tvSelectedRouteDistance = tvSelectedRouteDistance;
    this.tvSelectedRouteTime = tvSelectedRouteTime;
  }
  
  @NonNull
  public static RouteDeviationSelectedDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static RouteDeviationSelectedDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and, if attachToRoot is true, adds the result to it; the
    // cast relies on the library returning this binding type for this layout.
    return (RouteDeviationSelectedDestinationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.route_deviation_selected_destination, root, attachToRoot, component);
  }
  
  @NonNull
  public static RouteDeviationSelectedDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static RouteDeviationSelectedDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the root view itself.
    return (RouteDeviationSelectedDestinationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.route_deviation_selected_destination, null, false, component);
  }
  
  public static RouteDeviationSelectedDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RouteDeviationSelectedDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return (RouteDeviationSelectedDestinationBinding) ViewDataBinding.bind(component, view,
        R.layout.route_deviation_selected_destination);
  }
}

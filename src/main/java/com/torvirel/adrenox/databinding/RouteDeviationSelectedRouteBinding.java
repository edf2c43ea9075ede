/*
 * Declares the seventeen views of the selected-route summary: four guidelines, six image views and
 * seven text views. It also provides static factories for the route_deviation_selected_route
 * layout. The class declares no variables, so it offers only view access and the inflate and bind
 * entry points. Each plain overload delegates to a deprecated one with the default component.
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

public abstract class RouteDeviationSelectedRouteBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; the non-null annotations mean the
   * layout is expected to contain each view.
   */
  @NonNull
  public final Guideline horGuideline;
  @NonNull
  public final ImageView ivEnd;
  @NonNull
  public final ImageView ivPitStop;
  @NonNull
  public final ImageView ivStart;
  @NonNull
  public final Guideline leftOfGuideline;
  @NonNull
  public final Guideline leftOfGuideline45;
  @NonNull
  public final Guideline rightOfGuideline;
  @NonNull
  public final TextView tvDest;
  @NonNull
  public final TextView tvPitStops;
  @NonNull
  public final TextView tvRoutesDistance;
  @NonNull
  public final TextView tvSource;
  @NonNull
  public final TextView tvSourceAddress;
  @NonNull
  public final TextView tvSourceDestination;
  @NonNull
  public final TextView tvdestAddress;
  @NonNull
  public final ImageView viewLine;
  @NonNull
  public final ImageView viewLinePit;
  @NonNull
  public final ImageView viewLinePit2;
  
  /**
   * Views are passed by position, so this parameter order must match the cast order in the
   * subclass constructor. Swapping two views of the same type would still compile but bind the
   * wrong views.
   */
  public RouteDeviationSelectedRouteBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline horGuideline, ImageView ivEnd, ImageView ivPitStop, ImageView ivStart,
      Guideline leftOfGuideline, Guideline leftOfGuideline45, Guideline rightOfGuideline,
      TextView tvDest, TextView tvPitStops, TextView tvRoutesDistance, TextView tvSource,
      TextView tvSourceAddress, TextView tvSourceDestination, TextView tvdestAddress,
      ImageView viewLine, ImageView viewLinePit, ImageView viewLinePit2) {
    // The local field count is the number of observed fields the base class tracks, and the
    // subclass passes 0.
    super(bindingComponent, root, localFieldCount);
    this.horGuideline = horGuideline;
    this.ivEnd = ivEnd;
    this.ivPitStop = ivPitStop;
    this.ivStart = ivStart;
    this.leftOfGuideline = leftOfGuideline;
    this.leftOfGuideline45 = leftOfGuideline45;
    this.rightOfGuideline = rightOfGuideline;
    this.tvDest = tvDest;
    this.tvPitStops = tvPitStops;
    this.tvRoutesDistance = tvRoutesDistance;
    this.tvSource = tvSource;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceDestination = tvSourceDestination;
    this.tvdestAddress = tvdestAddress;
    this.viewLine = viewLine;
    this.viewLinePit = viewLinePit;
    this.viewLinePit2 = viewLinePit2;
  }
  
  @NonNull
  public static RouteDeviationSelectedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot set to true, the inflated root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static RouteDeviationSelectedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (RouteDeviationSelectedRouteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.route_deviation_selected_route, root, attachToRoot, component);
  }
  
  @NonNull
  public static RouteDeviationSelectedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static RouteDeviationSelectedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller places the root view itself.
    return (RouteDeviationSelectedRouteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.route_deviation_selected_route, null, false, component);
  }
  
  public static RouteDeviationSelectedRouteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RouteDeviationSelectedRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouteDeviationSelectedRouteBinding) ViewDataBinding.bind(component, view,
        R.layout.route_deviation_selected_route);
  }
}

/*
 * Declares the typed view fields for the select_connector_list_jiobp_layout data-binding layout,
 * plus the static entry points that create a binding. The class is abstract, so inflate and bind
 * go through ViewDataBinding, which produces the concrete subclass for this layout and passes the
 * located views to this constructor. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbebex.electreefilib.R;

public abstract class SelectConnectorListJiobpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableSlot;

  @NonNull
  public final TextView cargerCapecity;

  @NonNull
  public final TextView chargerPrice;

  @NonNull
  public final LinearLayout connectorRootLl;

  @NonNull
  public final ImageView connectorTpeImg;

  @NonNull
  public final TextView quickChargeBtn;

  @NonNull
  public final TextView quickchargerCode;

  @NonNull
  public final TextView stationStatus;

  /**
   * A plain View rather than a widget, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View stationStatusView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  public SelectConnectorListJiobpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableSlot, TextView cargerCapecity, TextView chargerPrice,
      LinearLayout connectorRootLl, ImageView connectorTpeImg, TextView quickChargeBtn,
      TextView quickchargerCode, TextView stationStatus, View stationStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableSlot = availableSlot;
    this.cargerCapecity = cargerCapecity;
    this.chargerPrice = chargerPrice;
    this.connectorRootLl = connectorRootLl;
    this.connectorTpeImg = connectorTpeImg;
    this.quickChargeBtn = quickChargeBtn;
    this.quickchargerCode = quickchargerCode;
    this.stationStatus = stationStatus;
    this.stationStatusView = stationStatusView;
  }

  @NonNull
  public static SelectConnectorListJiobpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result's root is unattached and has no layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, like the other overloads that take an explicit component; the non-deprecated forms
   * fill in the default component.
   */
  @Deprecated
  @NonNull
  public static SelectConnectorListJiobpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // inflateInternal inflates with no parent and no attachment, returning a binding for the
    // layout's views.
    return ViewDataBinding.<SelectConnectorListJiobpLayoutBinding>inflateInternal(inflater, R.layout.select_connector_list_jiobp_layout, null, false, dataBindingComponent);
  }

  @NonNull
  public static SelectConnectorListJiobpLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectConnectorListJiobpLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<SelectConnectorListJiobpLayoutBinding>inflateInternal(inflater, R.layout.select_connector_list_jiobp_layout, root, attachToRoot, dataBindingComponent);
  }

  public static SelectConnectorListJiobpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectConnectorListJiobpLayoutBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Obtains the binding for this layout id on view and narrows it to this type.
    return (SelectConnectorListJiobpLayoutBinding)bind(dataBindingComponent, view, R.layout.select_connector_list_jiobp_layout);
  }
}

/*
 * Exposes typed references to the views of the layout_charging_sts_energy_values layout: four
 * ConstraintLayouts, three ImageViews and six TextViews, each held in a public final field that
 * the constructor fills once. Every static bind and inflate overload ends in a ViewDataBinding
 * helper that is given R.layout.layout_charging_sts_energy_values. The overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and hand it to the deprecated component
 * overloads.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutChargingStsEnergyValuesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView energyConsumption;

  @NonNull
  public final TextView ignition;

  @NonNull
  public final ImageView ivEnergyConsumption;

  @NonNull
  public final ImageView ivIgnitionSts;

  @NonNull
  public final ImageView ivTimeToChargeIcon;

  @NonNull
  public final ConstraintLayout linearLayoutBase;

  @NonNull
  public final TextView timeToCharge;

  @NonNull
  public final TextView tvEnergyConsumption;

  @NonNull
  public final TextView tvIgnitionSts;

  @NonNull
  public final TextView tvTimeToChargeValue;

  /**
   * Receives the views that the subclass has already cast out of its mapped bindings array and
   * stores each one in its field. _localFieldCount tells ViewDataBinding how many observable local
   * fields to track, and the implementation passes 0.
   */
  public LayoutChargingStsEnergyValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, TextView energyConsumption, TextView ignition,
      ImageView ivEnergyConsumption, ImageView ivIgnitionSts, ImageView ivTimeToChargeIcon,
      ConstraintLayout linearLayoutBase, TextView timeToCharge, TextView tvEnergyConsumption,
      TextView tvIgnitionSts, TextView tvTimeToChargeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.energyConsumption = energyConsumption;
    this.ignition = ignition;
    this.ivEnergyConsumption = ivEnergyConsumption;
    this.ivIgnitionSts = ivIgnitionSts;
    this.ivTimeToChargeIcon = ivTimeToChargeIcon;
    this.linearLayoutBase = linearLayoutBase;
    this.timeToCharge = timeToCharge;
    this.tvEnergyConsumption = tvEnergyConsumption;
    this.tvIgnitionSts = tvIgnitionSts;
    this.tvTimeToChargeValue = tvTimeToChargeValue;
  }

  /**
   * Binds a view that is already inflated, using the process-wide default DataBindingComponent,
   * which stays null unless one was set through DataBindingUtil.
   */
  public static LayoutChargingStsEnergyValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChargingStsEnergyValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited helper resolves the binding registered for this layout id and returns the base
    // type, so the cast narrows it.
    return (LayoutChargingStsEnergyValuesBinding)bind(component, view, R.layout.layout_charging_sts_energy_values);
  }

  @NonNull
  public static LayoutChargingStsEnergyValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root view is not attached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChargingStsEnergyValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout params for it, and attachToRoot decides
    // whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChargingStsEnergyValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and then binds the resulting view, and the cast
    // narrows the base-type result.
    return (LayoutChargingStsEnergyValuesBinding)inflateInternal(inflater, R.layout.layout_charging_sts_energy_values, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChargingStsEnergyValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (LayoutChargingStsEnergyValuesBinding)inflateInternal(inflater, R.layout.layout_charging_sts_energy_values, null, false, component);
  }
}

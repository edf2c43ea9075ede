/*
 * Holds typed references to the views of the charging status layout and offers the usual ways to
 * create or attach them. One field, the energy-values sub-layout, is held as its own binding. Each
 * inflate overload and bind ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_charging_status, and a subclass fills the final fields through the
 * constructor. Unlike the insights binding, it declares no bindable variable or setter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class FragmentChargingStatusBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout chargingStatusBaseLyt;

    @NonNull
    public final ConstraintLayout chargingStatusInnerLyt;

    @NonNull
    public final AppCompatTextView chargingSts;

    @NonNull
    public final AppCompatImageView chargingStsBattery;

    @NonNull
    public final AppCompatTextView chargingStsBatteryLevel;

    @NonNull
    public final AppCompatTextView chargingStsLastChrgeDate;

    @NonNull
    public final AppCompatTextView chargingStsRange;

    @NonNull
    public final AppCompatTextView chargingStsRangeValue;

    @NonNull
    public final AppCompatImageView chargingStsVehicle;

    @NonNull
    public final View chargingStsView1;

    /**
     * Included layout kept as a binding; its views are reached through that binding's fields or
     * getRoot().
     */
    @NonNull
    public final LayoutChargingStsEnergyValuesBinding lytCharingStsEnergyVal;

    @NonNull
    public final AppCompatTextView tvChargingType;

    @NonNull
    public final View viewLastUpdated;

    /**
     * Stores the views a subclass has located, each in the field of the same name.
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     */
    public FragmentChargingStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout chargingStatusBaseLyt,
            ConstraintLayout chargingStatusInnerLyt, AppCompatTextView chargingSts,
            AppCompatImageView chargingStsBattery, AppCompatTextView chargingStsBatteryLevel,
            AppCompatTextView chargingStsLastChrgeDate, AppCompatTextView chargingStsRange,
            AppCompatTextView chargingStsRangeValue, AppCompatImageView chargingStsVehicle,
            View chargingStsView1, LayoutChargingStsEnergyValuesBinding lytCharingStsEnergyVal,
            AppCompatTextView tvChargingType, View viewLastUpdated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargingStatusBaseLyt = chargingStatusBaseLyt;
        this.chargingStatusInnerLyt = chargingStatusInnerLyt;
        this.chargingSts = chargingSts;
        this.chargingStsBattery = chargingStsBattery;
        this.chargingStsBatteryLevel = chargingStsBatteryLevel;
        this.chargingStsLastChrgeDate = chargingStsLastChrgeDate;
        this.chargingStsRange = chargingStsRange;
        this.chargingStsRangeValue = chargingStsRangeValue;
        this.chargingStsVehicle = chargingStsVehicle;
        this.chargingStsView1 = chargingStsView1;
        this.lytCharingStsEnergyVal = lytCharingStsEnergyVal;
        this.tvChargingType = tvChargingType;
        this.viewLastUpdated = viewLastUpdated;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters for the inflated root.
     */
    @NonNull
    public static FragmentChargingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent by way of the component overload below.
     */
    @NonNull
    public static FragmentChargingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with a null parent and attachToRoot false, whatever component is given.
     */
    @Deprecated
    @NonNull
    public static FragmentChargingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingStatusBinding>inflateInternal(inflater, R.layout.fragment_charging_status, null, false, component);
    }

    /**
     * Shared path for inflation with a parent; inflateInternal inflates
     * R.layout.fragment_charging_status and returns the binding cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentChargingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingStatusBinding>inflateInternal(inflater, R.layout.fragment_charging_status, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentChargingStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for the view against R.layout.fragment_charging_status; the view
     * must come from that layout for the cast to hold.
     */
    @Deprecated
    public static FragmentChargingStatusBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentChargingStatusBinding)bind(component, view, R.layout.fragment_charging_status);
    }
}

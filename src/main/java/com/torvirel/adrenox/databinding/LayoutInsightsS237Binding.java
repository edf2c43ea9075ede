/*
 * Gives typed access to seven views of the layout_insights_s237 layout: two LinearLayout groups,
 * an AppCompatTextView and four TextViews. It declares no bindable variables and no abstract
 * setters, so the public fields are the only way to put data into these views. The static bind and
 * inflate methods pass the layout id to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given, and cast the result to this type.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutInsightsS237Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chargeIncreaseLayout;
    @NonNull
    public final LinearLayout energyConsumptionLayout;
    @NonNull
    public final AppCompatTextView insightsText;
    @NonNull
    public final TextView tvAverageChargeIncreaseValue;
    @NonNull
    public final TextView tvAverageEnergyConsumptionValue;
    @NonNull
    public final TextView tvAverageRangeIncrease;
    @NonNull
    public final TextView tvTotalEnergyConsumptionValue;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding before storing
     * each view; a subclass must supply the views in this parameter order.
     */
    public LayoutInsightsS237Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout chargeIncreaseLayout, LinearLayout energyConsumptionLayout,
                                        AppCompatTextView insightsText, TextView tvAverageChargeIncreaseValue,
                                        TextView tvAverageEnergyConsumptionValue, TextView tvAverageRangeIncrease,
                                        TextView tvTotalEnergyConsumptionValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeIncreaseLayout = chargeIncreaseLayout;
        this.energyConsumptionLayout = energyConsumptionLayout;
        this.insightsText = insightsText;
        this.tvAverageChargeIncreaseValue = tvAverageChargeIncreaseValue;
        this.tvAverageEnergyConsumptionValue = tvAverageEnergyConsumptionValue;
        this.tvAverageRangeIncrease = tvAverageRangeIncrease;
        this.tvTotalEnergyConsumptionValue = tvTotalEnergyConsumptionValue;
    }

    /**
     * Binds an existing view with the default component, which is null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    public static LayoutInsightsS237Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the inflated view stays
     * unattached.
     */
    @NonNull
    public static LayoutInsightsS237Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that both bind paths end in; the layout id is fixed to
     * layout_insights_s237 and the returned binding is cast to this type.
     */
    @Deprecated
    public static LayoutInsightsS237Binding bind(@NonNull View view,
                                                 @Nullable Object component) {
        return (LayoutInsightsS237Binding) bind(component, view, R.layout.layout_insights_s237);
    }

    /**
     * Deprecated form taking an explicit component; the three-argument inflate delegates here.
     */
    @Deprecated
    @NonNull
    public static LayoutInsightsS237Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutInsightsS237Binding) inflateInternal(inflater, R.layout.layout_insights_s237, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, delegating to the deprecated overload below.
     */
    @NonNull
    public static LayoutInsightsS237Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false attachToRoot to inflateInternal, so the root element's layout
     * parameters from the XML are not applied by a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutInsightsS237Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (LayoutInsightsS237Binding) inflateInternal(inflater, R.layout.layout_insights_s237, null, false, component);
    }
}

/*
 * Abstract binding for the adapter_expense_list row layout. It holds final references to thirteen
 * views and has no bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the adapter_expense_list layout ID. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class AdapterExpenseListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout expenseAmount;

    @NonNull
    public final ConstraintLayout expenseListView;

    @NonNull
    public final Guideline hGuideline5;

    @NonNull
    public final Guideline hGuideline8;

    @NonNull
    public final ImageView ivNextArrow;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDateAndTime;

    @NonNull
    public final TextView tvExpenseAddress;

    @NonNull
    public final TextView tvExpenseManualAddText;

    @NonNull
    public final TextView tvViewBill;

    @NonNull
    public final Guideline vGuideline51;

    @NonNull
    public final Guideline vGuideline95;

    @NonNull
    public final View view;

    /**
     * Called by the concrete subclass with views already located in the inflated layout. Each
     * reference is assigned once here and never changes afterwards.
     */
    public AdapterExpenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout expenseAmount, ConstraintLayout expenseListView, Guideline hGuideline5,
            Guideline hGuideline8, ImageView ivNextArrow, TextView tvAmount, TextView tvDateAndTime,
            TextView tvExpenseAddress, TextView tvExpenseManualAddText, TextView tvViewBill,
            Guideline vGuideline51, Guideline vGuideline95, View view) {
        // _localFieldCount tells the base class how many observable fields to track. The concrete
        // subclass passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.expenseAmount = expenseAmount;
        this.expenseListView = expenseListView;
        this.hGuideline5 = hGuideline5;
        this.hGuideline8 = hGuideline8;
        this.ivNextArrow = ivNextArrow;
        this.tvAmount = tvAmount;
        this.tvDateAndTime = tvDateAndTime;
        this.tvExpenseAddress = tvExpenseAddress;
        this.tvExpenseManualAddText = tvExpenseManualAddText;
        this.tvViewBill = tvViewBill;
        this.vGuideline51 = vGuideline51;
        this.vGuideline95 = vGuideline95;
        this.view = view;
    }

    /**
     * root supplies the parent for inflation, and attachToRoot decides whether the row is added to
     * that parent immediately.
     */
    @NonNull
    public static AdapterExpenseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterExpenseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID is how the base class selects the matching concrete binding for this
        // layout.
        return ViewDataBinding.<AdapterExpenseListBinding>inflateInternal(inflater, R.layout.adapter_expense_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static AdapterExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterExpenseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterExpenseListBinding>inflateInternal(inflater, R.layout.adapter_expense_list, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, rather than inflating a new one.
     */
    public static AdapterExpenseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterExpenseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type.
        return (AdapterExpenseListBinding)bind(component, view, R.layout.adapter_expense_list);
    }
}

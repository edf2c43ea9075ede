/*
 * Abstract binding for the adpater_expense_home_list layout. It holds six final view references
 * and no bindable variables. Its inflate and bind factories all resolve through ViewDataBinding
 * with that single layout ID. The overloads without a component pass the default component from
 * DataBindingUtil to the deprecated overloads that take one.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class AdpaterExpenseHomeListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout adapterExpenseSummaryLyt;

    @NonNull
    public final AppCompatTextView expenseAmount;

    @NonNull
    public final AppCompatTextView expenseName;

    @NonNull
    public final ImageView ivNextArrow;

    @NonNull
    public final View view1;

    @NonNull
    public final View viewColor;

    /**
     * The concrete subclass passes views it has already located. Each field is assigned once and
     * stays fixed for the life of the binding.
     */
    public AdpaterExpenseHomeListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout adapterExpenseSummaryLyt,
            AppCompatTextView expenseAmount, AppCompatTextView expenseName, ImageView ivNextArrow,
            View view1, View viewColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterExpenseSummaryLyt = adapterExpenseSummaryLyt;
        this.expenseAmount = expenseAmount;
        this.expenseName = expenseName;
        this.ivNextArrow = ivNextArrow;
        this.view1 = view1;
        this.viewColor = viewColor;
    }

    /**
     * Inflates under an optional parent. attachToRoot decides whether the new root is added to
     * that parent immediately.
     */
    @NonNull
    public static AdpaterExpenseHomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdpaterExpenseHomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdpaterExpenseHomeListBinding>inflateInternal(inflater, R.layout.adpater_expense_home_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static AdpaterExpenseHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdpaterExpenseHomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdpaterExpenseHomeListBinding>inflateInternal(inflater, R.layout.adpater_expense_home_list, null, false, component);
    }

    public static AdpaterExpenseHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdpaterExpenseHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdpaterExpenseHomeListBinding)bind(component, view, R.layout.adpater_expense_home_list);
    }
}

/*
 * Declares the view fields of the EMI expense bottom-sheet layout and the presenter it binds to,
 * plus static helpers that inflate or bind that layout. The overloads without a component pass the
 * default binding component to the deprecated overloads, and those do the inflating or binding. A
 * subclass supplies setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.expensemanagement.views.ExpenseEmiDurationBottomSheetFragment;

public abstract class BottomSheetEmiExpenseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    @NonNull
    public final TextInputLayout emiTenureInputLayout;
    @NonNull
    public final TextInputEditText etEmiEndMonth;
    @NonNull
    public final TextInputEditText etEmiStartMonth;
    @NonNull
    public final AppCompatEditText etEmiTenure;
    @NonNull
    public final Guideline guidelineH6;
    @NonNull
    public final Guideline guidelineV5;
    @NonNull
    public final Guideline guidelineV85;
    @NonNull
    public final AppCompatTextView tvEmiDescText;
    @NonNull
    public final AppCompatTextView tvEmiEndDate;
    @NonNull
    public final AppCompatTextView tvEmiStartDate;
    @NonNull
    public final AppCompatTextView tvEmiTenure;
    @NonNull
    public final TextView tvEmiTitle;
    /**
     * Presenter whose methods the layout's click handlers call. The subclass's setPresenter writes
     * it, and getPresenter returns it.
     */
    @Bindable
    protected ExpenseEmiDurationBottomSheetFragment mPresenter;

    /**
     * Stores the views the subclass has already found. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    public BottomSheetEmiExpenseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone,
            TextInputLayout emiTenureInputLayout, TextInputEditText etEmiEndMonth, TextInputEditText etEmiStartMonth,
            AppCompatEditText etEmiTenure, Guideline guidelineH6, Guideline guidelineV5, Guideline guidelineV85,
            AppCompatTextView tvEmiDescText, AppCompatTextView tvEmiEndDate, AppCompatTextView tvEmiStartDate,
            AppCompatTextView tvEmiTenure, TextView tvEmiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.emiTenureInputLayout = emiTenureInputLayout;
        this.etEmiEndMonth = etEmiEndMonth;
        this.etEmiStartMonth = etEmiStartMonth;
        this.etEmiTenure = etEmiTenure;
        this.guidelineH6 = guidelineH6;
        this.guidelineV5 = guidelineV5;
        this.guidelineV85 = guidelineV85;
        this.tvEmiDescText = tvEmiDescText;
        this.tvEmiEndDate = tvEmiEndDate;
        this.tvEmiStartDate = tvEmiStartDate;
        this.tvEmiTenure = tvEmiTenure;
        this.tvEmiTitle = tvEmiTitle;
    }

    /**
     * BottomSheetEmiExpenseLayoutBindingImpl implements this by storing the presenter, marking it
     * dirty and scheduling a rebind.
     */
    public abstract void setPresenter(@Nullable ExpenseEmiDurationBottomSheetFragment presenter);

    /**
     * Returns null until a presenter has been set.
     */
    @Nullable
    public ExpenseEmiDurationBottomSheetFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates with no parent, so the returned root is attached nowhere.
     */
    @NonNull
    public static BottomSheetEmiExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates against root. When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static BottomSheetEmiExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the component is the only thing the caller
     * chooses.
     */
    @Deprecated
    @NonNull
    public static BottomSheetEmiExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetEmiExpenseLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_emi_expense_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetEmiExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetEmiExpenseLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_emi_expense_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from bottom_sheet_emi_expense_layout, using the default
     * component.
     */
    public static BottomSheetEmiExpenseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetEmiExpenseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetEmiExpenseLayoutBinding)bind(component, view, R.layout.bottom_sheet_emi_expense_layout);
    }
}

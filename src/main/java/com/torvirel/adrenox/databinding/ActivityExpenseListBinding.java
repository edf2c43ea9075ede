/*
 * Declares the typed binding for the activity_expense_list layout: public final fields hold the
 * layout's views, including the root ConstraintLayout and the list RecyclerView, and mPresenter
 * holds the ExpenseDetailsActivity that receives button clicks. Each static inflate and bind
 * overload supplies DataBindingUtil's default component when none is passed and ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_expense_list. The concrete
 * subclass finds the views and passes them in through the constructor, then implements
 * setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity;

/**
 * Abstract, with no view lookup of its own; callers obtain it from the static factories or from
 * the subclass constructor.
 */
public abstract class ActivityExpenseListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so these references never change
   * after construction.
   */
  @NonNull
  public final AppCompatButton addExpense;

  @NonNull
  public final ImageButton calenderNextBtn;

  @NonNull
  public final ImageButton calenderPrevBtn;

  @NonNull
  public final LinearLayout chartSummaryheaderMonth;

  @NonNull
  public final TextView dayTextViewMonth;

  @NonNull
  public final AppCompatTextView expenseDuration;

  /**
   * The subclass passes the layout's root view, slot 0 of its bindings array, into this field.
   */
  @NonNull
  public final ConstraintLayout expenseListLyt;

  @NonNull
  public final RecyclerView expenseListRecycler;

  @NonNull
  public final ConstraintLayout expenseListTitleLyt;

  @NonNull
  public final TitleBarView expenseListTitlebar;

  @NonNull
  public final TextView expenseTotalAmount;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineH25;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final AppCompatImageView ivTotalExpenseCategory;

  @NonNull
  public final TextView noOfRecords;

  @NonNull
  public final TextView noOfRecordsDesc;

  @NonNull
  public final TextView noOfRecordsValue;

  @NonNull
  public final TextView totalExpenseDescription;

  @NonNull
  public final TextView tvNoExpenseList;

  /**
   * Stays null until setPresenter runs; the subclass reads it at the moment of each click, so a
   * presenter set later still receives clicks on listeners that were attached earlier.
   */
  @Bindable
  protected ExpenseDetailsActivity mPresenter;

  /**
   * Parameter order must match the order in which the subclass passes its casts; several
   * parameters share a type, such as eight Guidelines and eight TextViews, so a swap would compile
   * but store the wrong views.
   */
  public ActivityExpenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addExpense, ImageButton calenderNextBtn, ImageButton calenderPrevBtn,
      LinearLayout chartSummaryheaderMonth, TextView dayTextViewMonth,
      AppCompatTextView expenseDuration, ConstraintLayout expenseListLyt,
      RecyclerView expenseListRecycler, ConstraintLayout expenseListTitleLyt,
      TitleBarView expenseListTitlebar, TextView expenseTotalAmount, Guideline guideline1,
      Guideline guideline2, Guideline guideline9, Guideline guidelineH25,
      Guideline guidelineTitleBar, Guideline guidelineV2, Guideline guidelineV8,
      AppCompatImageView ivTotalExpenseCategory, TextView noOfRecords, TextView noOfRecordsDesc,
      TextView noOfRecordsValue, TextView totalExpenseDescription, TextView tvNoExpenseList) {
    // Initialises ViewDataBinding before any field is stored; the subclass passes 0 as the local
    // field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.addExpense = addExpense;
    this.calenderNextBtn = calenderNextBtn;
    this.calenderPrevBtn = calenderPrevBtn;
    this.chartSummaryheaderMonth = chartSummaryheaderMonth;
    this.dayTextViewMonth = dayTextViewMonth;
    this.expenseDuration = expenseDuration;
    this.expenseListLyt = expenseListLyt;
    this.expenseListRecycler = expenseListRecycler;
    this.expenseListTitleLyt = expenseListTitleLyt;
    this.expenseListTitlebar = expenseListTitlebar;
    this.expenseTotalAmount = expenseTotalAmount;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline9 = guideline9;
    this.guidelineH25 = guidelineH25;
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.ivTotalExpenseCategory = ivTotalExpenseCategory;
    this.noOfRecords = noOfRecords;
    this.noOfRecordsDesc = noOfRecordsDesc;
    this.noOfRecordsValue = noOfRecordsValue;
    this.totalExpenseDescription = totalExpenseDescription;
    this.tvNoExpenseList = tvNoExpenseList;
  }

  /**
   * Left abstract so the subclass can mark the binding dirty and ask for a rebind along with
   * storing the value.
   */
  public abstract void setPresenter(@Nullable ExpenseDetailsActivity presenter);

  @Nullable
  public ExpenseDetailsActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, giving no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_expense_list; root, when given, supplies layout parameters and
    // receives the view only if attachToRoot is true.
    return ViewDataBinding.<ActivityExpenseListBinding>inflateInternal(inflater, R.layout.activity_expense_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityExpenseListBinding>inflateInternal(inflater, R.layout.activity_expense_list, null, false, component);
  }

  public static ActivityExpenseListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here means view is expected to be the root of an inflated
    // activity_expense_list.
    return (ActivityExpenseListBinding)bind(component, view, R.layout.activity_expense_list);
  }
}

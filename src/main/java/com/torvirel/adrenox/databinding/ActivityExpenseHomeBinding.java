/*
 * Declares the typed binding for the activity_expense_home layout: public final fields hold the
 * layout's views, and mPresenter holds the ExpenseManagementHomeActivity that receives button
 * clicks. Each static inflate and bind overload fills in DataBindingUtil's default component when
 * none is given, and all of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_expense_home. The concrete subclass finds the views, passes them through the
 * constructor and implements setPresenter.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.expensemanagement.views.ExpenseManagementHomeActivity;

/**
 * The class is abstract and does no view lookup itself; instances come from the static inflate or
 * bind methods below or from the subclass constructor.
 */
public abstract class ActivityExpenseHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so these references
   * stay fixed for the binding's life.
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

  @NonNull
  public final RecyclerView expenseRecycler;

  @NonNull
  public final Guideline guidelineH0;

  @NonNull
  public final Guideline guidelineH10;

  @NonNull
  public final Guideline guidelineH100;

  @NonNull
  public final Guideline guidelineH25;

  @NonNull
  public final Guideline guidelineV10;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final Guideline guidelineV90;

  @NonNull
  public final PieChart pieChartExpenses;

  @NonNull
  public final TitleBarView titleAddExpense;

  @NonNull
  public final AppCompatTextView totalExpenseAmount;

  @NonNull
  public final TextView tvNoExpense;

  @NonNull
  public final AppCompatTextView tvTotalExpenseDesc;

  /**
   * Receives button clicks; it stays null until setPresenter runs, and the subclass reads it when
   * a click happens rather than when the listeners are attached.
   */
  @Bindable
  protected ExpenseManagementHomeActivity mPresenter;

  /**
   * Parameters after _localFieldCount arrive in the order the subclass passes them; swapping two
   * of the same type, such as two Guidelines, would still compile but would cross the fields.
   */
  public ActivityExpenseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addExpense, ImageButton calenderNextBtn, ImageButton calenderPrevBtn,
      LinearLayout chartSummaryheaderMonth, TextView dayTextViewMonth,
      AppCompatTextView expenseDuration, RecyclerView expenseRecycler, Guideline guidelineH0,
      Guideline guidelineH10, Guideline guidelineH100, Guideline guidelineH25,
      Guideline guidelineV10, Guideline guidelineV2, Guideline guidelineV8,
      Guideline guidelineV90, PieChart pieChartExpenses, TitleBarView titleAddExpense,
      AppCompatTextView totalExpenseAmount, TextView tvNoExpense,
      AppCompatTextView tvTotalExpenseDesc) {
    // The base class is initialised first with the component, the root view and the count of
    // observed local fields, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addExpense = addExpense;
    this.calenderNextBtn = calenderNextBtn;
    this.calenderPrevBtn = calenderPrevBtn;
    this.chartSummaryheaderMonth = chartSummaryheaderMonth;
    this.dayTextViewMonth = dayTextViewMonth;
    this.expenseDuration = expenseDuration;
    this.expenseRecycler = expenseRecycler;
    this.guidelineH0 = guidelineH0;
    this.guidelineH10 = guidelineH10;
    this.guidelineH100 = guidelineH100;
    this.guidelineH25 = guidelineH25;
    this.guidelineV10 = guidelineV10;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.guidelineV90 = guidelineV90;
    this.pieChartExpenses = pieChartExpenses;
    this.titleAddExpense = titleAddExpense;
    this.totalExpenseAmount = totalExpenseAmount;
    this.tvNoExpense = tvNoExpense;
    this.tvTotalExpenseDesc = tvTotalExpenseDesc;
  }

  /**
   * Left abstract so the subclass can also flag the change and request a rebind; getPresenter only
   * returns the stored field.
   */
  public abstract void setPresenter(@Nullable ExpenseManagementHomeActivity presenter);

  @Nullable
  public ExpenseManagementHomeActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityExpenseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpenseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityExpenseHomeBinding>inflateInternal(inflater, R.layout.activity_expense_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseHomeBinding>inflateInternal(inflater, R.layout.activity_expense_home, null, false, component);
  }

  public static ActivityExpenseHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of an inflated
    // activity_expense_home.
    return (ActivityExpenseHomeBinding)bind(component, view, R.layout.activity_expense_home);
  }
}

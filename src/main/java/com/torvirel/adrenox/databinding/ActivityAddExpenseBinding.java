package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.expensemanagement.utils.ExpenseConstants;
import com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity;

/**
 * Binding for activity_add_expense, holding every view with an id plus the presenter and constants
 * variables.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAddExpenseBinding extends ViewDataBinding {

  /**
   * Returns the ConstraintLayout for base.
   */
  @NonNull
  public final ConstraintLayout addExpenseBaseLayout;
  /**
   * Returns the ImageView for the {@code @+id/delete_first_image} id.
   * @return The ImageView for the {@code @+id/delete_first_image} id.
   */
  @NonNull
  public final ImageView deleteFirstImage;
  /**
   * Returns the ImageView for the {@code @+id/delete_second_image} id.
   * @return The ImageView for the {@code @+id/delete_second_image} id.
   */
  @NonNull
  public final ImageView deleteSecondImage;
  /**
   * Returns the ImageView for the {@code @+id/delete_three_image} id.
   * @return The ImageView for the {@code @+id/delete_three_image} id.
   */
  @NonNull
  public final ImageView deleteThreeImage;
  /**
   * Returns the TextInputLayout for the {@code @+id/emi_duration_input_layout} id.
   * @return The TextInputLayout for the {@code @+id/emi_duration_input_layout} id.
   */
  @NonNull
  public final TextInputLayout emiDurationInputLayout;
  /**
   * Returns the AppCompatEditText for the {@code @+id/et_amount} id.
   * @return The AppCompatEditText for the {@code @+id/et_amount} id.
   */
  @NonNull
  public final AppCompatEditText etAmount;
  /**
   * Returns the AppCompatEditText for the {@code @+id/et_bank_details} id.
   * @return The AppCompatEditText for the {@code @+id/et_bank_details} id.
   */
  @NonNull
  public final AppCompatEditText etBankDetails;
  /**
   * Returns the AppCompatEditText for the {@code @+id/et_emi_amount} id.
   * @return The AppCompatEditText for the {@code @+id/et_emi_amount} id.
   */
  @NonNull
  public final AppCompatEditText etEmiAmount;
  /**
   * Returns the AppCompatEditText for the {@code @+id/et_emi_duration} id.
   * @return The AppCompatEditText for the {@code @+id/et_emi_duration} id.
   */
  @NonNull
  public final AppCompatEditText etEmiDuration;
  /**
   * Returns the TextInputEditText for the {@code @+id/et_event_date_time} id.
   * @return The TextInputEditText for the {@code @+id/et_event_date_time} id.
   */
  @NonNull
  public final TextInputEditText etEventDateTime;
  /**
   * Returns the TextInputEditText for the {@code @+id/et_location} id.
   * @return The TextInputEditText for the {@code @+id/et_location} id.
   */
  @NonNull
  public final TextInputEditText etLocation;
  /**
   * Returns the AppCompatEditText for the {@code @+id/et_month} id.
   * @return The AppCompatEditText for the {@code @+id/et_month} id.
   */
  @NonNull
  public final AppCompatEditText etMonth;
  /**
   * Returns the ConstraintLayout for the {@code @+id/expense_emi_lyt} id.
   * @return The ConstraintLayout for the {@code @+id/expense_emi_lyt} id.
   */
  @NonNull
  public final ConstraintLayout expenseEmiLyt;
  /**
   * Returns the ConstraintLayout for the {@code @+id/expense_lyt} id.
   * @return The ConstraintLayout for the {@code @+id/expense_lyt} id.
   */
  @NonNull
  public final ConstraintLayout expenseLyt;
  /**
   * Returns the Guideline for the {@code @+id/guideline_94} id.
   * @return The Guideline for the {@code @+id/guideline_94} id.
   */
  @NonNull
  public final Guideline guideline94;
  @NonNull
  public final Guideline guidelineV2;
  @NonNull
  public final Guideline guidelineV3;
  /**
   * Returns the Guideline for the {@code @+id/guideline_v8} id.
   * @return The Guideline for the {@code @+id/guideline_v8} id.
   */
  @NonNull
  public final Guideline guidelineV8;
  /**
   * Returns the TextInputLayout for the {@code @+id/month_input_layout} id.
   * @return The TextInputLayout for the {@code @+id/month_input_layout} id.
   */
  @NonNull
  public final TextInputLayout monthInputLayout;
  /**
   * Returns the ImageView for the {@code @+id/page_one_source} id.
   * @return The ImageView for the {@code @+id/page_one_source} id.
   */
  @NonNull
  public final ImageView pageOneSource;
  /**
   * Returns the ImageView for the {@code @+id/page_three_source} id.
   * @return The ImageView for the {@code @+id/page_three_source} id.
   */
  @NonNull
  public final ImageView pageThreeSource;
  /**
   * Returns the ImageView for the {@code @+id/page_two_source} id.
   * @return The ImageView for the {@code @+id/page_two_source} id.
   */
  @NonNull
  public final ImageView pageTwoSource;
  /**
   * Returns the AppCompatButton for the {@code @+id/save_add_expense} id.
   * @return The AppCompatButton for the {@code @+id/save_add_expense} id.
   */
  @NonNull
  public final AppCompatButton saveAddExpense;
  /**
   * Returns the ImageView for the {@code @+id/scanned_img_one} id.
   * @return The ImageView for the {@code @+id/scanned_img_one} id.
   */
  @NonNull
  public final ImageView scannedImgOne;
  /**
   * Returns the ImageView for the {@code @+id/scanned_img_three} id.
   * @return The ImageView for the {@code @+id/scanned_img_three} id.
   */
  @NonNull
  public final ImageView scannedImgThree;
  /**
   * Returns the ImageView for the {@code @+id/scanned_img_two} id.
   * @return The ImageView for the {@code @+id/scanned_img_two} id.
   */
  @NonNull
  public final ImageView scannedImgTwo;
  /**
   * Returns the TitleBarView for the {@code @+id/title_add_expense} id.
   * @return The TitleBarView for the {@code @+id/title_add_expense} id.
   */
  @NonNull
  public final TitleBarView titleAddExpense;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_amount} id.
   * @return The AppCompatTextView for the {@code @+id/tv_amount} id.
   */
  @NonNull
  public final AppCompatTextView tvAmount;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_bank_details} id.
   * @return The AppCompatTextView for the {@code @+id/tv_bank_details} id.
   */
  @NonNull
  public final AppCompatTextView tvBankDetails;
  /**
   * Returns the TextView for the {@code @+id/tv_charging} id.
   * @return The TextView for the {@code @+id/tv_charging} id.
   */
  @NonNull
  public final TextView tvCharging;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_date} id.
   * @return The AppCompatTextView for the {@code @+id/tv_date} id.
   */
  @NonNull
  public final AppCompatTextView tvDate;
  /**
   * Returns the TextView for the {@code @+id/tv_emi} id.
   * @return The TextView for the {@code @+id/tv_emi} id.
   */
  @NonNull
  public final TextView tvEmi;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_emi_amount} id.
   * @return The AppCompatTextView for the {@code @+id/tv_emi_amount} id.
   */
  @NonNull
  public final AppCompatTextView tvEmiAmount;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_emi_duration} id.
   * @return The AppCompatTextView for the {@code @+id/tv_emi_duration} id.
   */
  @NonNull
  public final AppCompatTextView tvEmiDuration;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_first_img_size} id.
   * @return The AppCompatTextView for the {@code @+id/tv_first_img_size} id.
   */
  @NonNull
  public final AppCompatTextView tvFirstImgSize;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_location} id.
   * @return The AppCompatTextView for the {@code @+id/tv_location} id.
   */
  @NonNull
  public final AppCompatTextView tvLocation;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_month} id.
   * @return The AppCompatTextView for the {@code @+id/tv_month} id.
   */
  @NonNull
  public final AppCompatTextView tvMonth;
  /**
   * Returns the TextView for the {@code @+id/tv_others} id.
   * @return The TextView for the {@code @+id/tv_others} id.
   */
  @NonNull
  public final TextView tvOthers;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_receipt} id.
   * @return The AppCompatTextView for the {@code @+id/tv_receipt} id.
   */
  @NonNull
  public final AppCompatTextView tvReceipt;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_receipt_hint} id.
   * @return The AppCompatTextView for the {@code @+id/tv_receipt_hint} id.
   */
  @NonNull
  public final AppCompatTextView tvReceiptHint;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_second_img_size} id.
   * @return The AppCompatTextView for the {@code @+id/tv_second_img_size} id.
   */
  @NonNull
  public final AppCompatTextView tvSecondImgSize;
  /**
   * Returns the TextView for the {@code @+id/tv_select_day_label} id.
   * @return The TextView for the {@code @+id/tv_select_day_label} id.
   */
  @NonNull
  public final TextView tvSelectDayLabel;
  /**
   * Returns the TextView for the {@code @+id/tv_service} id.
   * @return The TextView for the {@code @+id/tv_service} id.
   */
  @NonNull
  public final TextView tvService;
  /**
   * Returns the AppCompatTextView for the {@code @+id/tv_third_img_size} id.
   * @return The AppCompatTextView for the {@code @+id/tv_third_img_size} id.
   */
  @NonNull
  public final AppCompatTextView tvThirdImgSize;
  /**
   * Returns the TextView for the {@code @+id/tv_toll} id.
   * @return The TextView for the {@code @+id/tv_toll} id.
   */
  @NonNull
  public final TextView tvToll;

  /**
   * Argument order must match the subclass's mapped array; a mismatched order assigns views to the
   * wrong fields.
   */
  public ActivityAddExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addExpenseBaseLayout, ImageView deleteFirstImage,
      ImageView deleteSecondImage, ImageView deleteThreeImage,
      TextInputLayout emiDurationInputLayout, AppCompatEditText etAmount,
      AppCompatEditText etBankDetails, AppCompatEditText etEmiAmount, AppCompatEditText etEmiDuration,
      TextInputEditText etEventDateTime, TextInputEditText etLocation, AppCompatEditText etMonth,
      ConstraintLayout expenseEmiLyt, ConstraintLayout expenseLyt, Guideline guideline94,
      Guideline guidelineV2, Guideline guidelineV3, Guideline guidelineV8,
      TextInputLayout monthInputLayout, ImageView pageOneSource, ImageView pageThreeSource,
      ImageView pageTwoSource, AppCompatButton saveAddExpense, ImageView scannedImgOne,
      ImageView scannedImgThree, ImageView scannedImgTwo, TitleBarView titleAddExpense,
      AppCompatTextView tvAmount, AppCompatTextView tvBankDetails, TextView tvCharging,
      AppCompatTextView tvDate, TextView tvEmi, AppCompatTextView tvEmiAmount,
      AppCompatTextView tvEmiDuration, AppCompatTextView tvFirstImgSize,
      AppCompatTextView tvLocation, AppCompatTextView tvMonth, TextView tvOthers,
      AppCompatTextView tvReceipt, AppCompatTextView tvReceiptHint,
      AppCompatTextView tvSecondImgSize, TextView tvSelectDayLabel, TextView tvService,
      AppCompatTextView tvThirdImgSize, TextView tvToll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExpenseBaseLayout = addExpenseBaseLayout;
    this.deleteFirstImage = deleteFirstImage;
    this.deleteSecondImage = deleteSecondImage;
    this.deleteThreeImage = deleteThreeImage;
    this.emiDurationInputLayout = emiDurationInputLayout;
    this.etAmount = etAmount;
    this.etBankDetails = etBankDetails;
    this.etEmiAmount = etEmiAmount;
    this.etEmiDuration = etEmiDuration;
    this.etEventDateTime = etEventDateTime;
    this.etLocation = etLocation;
    this.etMonth = etMonth;
    this.expenseEmiLyt = expenseEmiLyt;
    this.expenseLyt = expenseLyt;
    this.guideline94 = guideline94;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV8 = guidelineV8;
    this.monthInputLayout = monthInputLayout;
    this.pageOneSource = pageOneSource;
    this.pageThreeSource = pageThreeSource;
    this.pageTwoSource = pageTwoSource;
    this.saveAddExpense = saveAddExpense;
    this.scannedImgOne = scannedImgOne;
    this.scannedImgThree = scannedImgThree;
    this.scannedImgTwo = scannedImgTwo;
    this.titleAddExpense = titleAddExpense;
    this.tvAmount = tvAmount;
    this.tvBankDetails = tvBankDetails;
    this.tvCharging = tvCharging;
    this.tvDate = tvDate;
    this.tvEmi = tvEmi;
    this.tvEmiAmount = tvEmiAmount;
    this.tvEmiDuration = tvEmiDuration;
    this.tvFirstImgSize = tvFirstImgSize;
    this.tvLocation = tvLocation;
    this.tvMonth = tvMonth;
    this.tvOthers = tvOthers;
    this.tvReceipt = tvReceipt;
    this.tvReceiptHint = tvReceiptHint;
    this.tvSecondImgSize = tvSecondImgSize;
    this.tvSelectDayLabel = tvSelectDayLabel;
    this.tvService = tvService;
    this.tvThirdImgSize = tvThirdImgSize;
    this.tvToll = tvToll;
  }

  /**
   * Subclass stores the value and requests a rebind; null is allowed.
   */
  public abstract void setPresenter(@Nullable ExpenseManagementAddActivity presenter);

  @Nullable
  public ExpenseManagementAddActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Subclass stores the value and requests a rebind; null is allowed.
   */
  public abstract void setExpenseConstants(@Nullable ExpenseConstants expenseConstants);

  @Nullable
  public ExpenseConstants getExpenseConstants() {
    return mExpenseConstants;
  }

  @Bindable
  protected ExpenseManagementAddActivity mPresenter;

  @Bindable
  protected ExpenseConstants mExpenseConstants;
  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_expense}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_expense}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return A new view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so parent layout params are not applied.
    return (ActivityAddExpenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_expense, null, false, bindingComponent);
  }

  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_expense}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to.
   * @param attachToRoot True to attach the inflated view to the view group.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_expense}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to.
   * @param attachToRoot True to attach the inflated view to the view group.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return A new view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while this layout maps to this binding type.
    return (ActivityAddExpenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_expense, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds the given root view to the {@code R.layout.activity_add_expense} layout.
   *
   * @param view The root view to bind to the layout.
   * @return A new instance of this class, or
   * null if the passed in root view was not a view hierarchy for the layout.
   */
  public static ActivityAddExpenseBinding bind(@NonNull View view) {
    // Returns null when the view is not this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view to the {@code R.layout.activity_add_expense} layout.
   *
   * @param view The root view to bind to the layout.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return A new instance of this class, or
   * null if the passed in root view was not a view hierarchy for the layout.
   */
  @Deprecated
  public static ActivityAddExpenseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library check the view before binding.
    return (ActivityAddExpenseBinding)bind(bindingComponent, view, R.layout.activity_add_expense);
  }
}

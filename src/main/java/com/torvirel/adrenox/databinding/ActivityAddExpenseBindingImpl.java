/*
 * Binds the add-expense screen. The constructor collects the layout's views into numbered slots,
 * hands them to ActivityAddExpenseBinding, and creates one click listener for each tappable view,
 * each tagged with a numeric source id. invalidateAll sets flag 0x4, and the next executeBindings
 * call attaches those listeners to their views. A tap then comes back through
 * _internalCallbackOnClick, which switches on the source id and, if a presenter has been set,
 * calls the matching ExpenseManagementAddActivity method, such as a category choice, a receipt
 * page, an image delete or save. mDirtyFlags, guarded by synchronized(this), is the state shared
 * by the setters, invalidateAll and executeBindings.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

/**
 * Implements the Listener callback so that the listener objects built in the constructor, each
 * given this binding, can hand taps back to _internalCallbackOnClick.
 */
public class ActivityAddExpenseBindingImpl extends ActivityAddExpenseBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps each layout view id to its slot in the bindings array, covering slots 17 to 44;
     * mapBindings uses it to place views found by id, and slots 0 to 16 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id title_add_expense lands in slot 17, and the constructor
        // casts bindings[17] to TitleBarView, so each slot number here must agree with the cast
        // the constructor applies to that index.
        sViewsWithIds.put(R.id.title_add_expense, 17);
        sViewsWithIds.put(R.id.guideline_v_8, 18);
        sViewsWithIds.put(R.id.guideline_v_2, 19);
        sViewsWithIds.put(R.id.guideline94, 20);
        sViewsWithIds.put(R.id.guideline_v_3, 21);
        sViewsWithIds.put(R.id.tv_select_day_label, 22);
        sViewsWithIds.put(R.id.expense_lyt, 23);
        sViewsWithIds.put(R.id.tvDate, 24);
        sViewsWithIds.put(R.id.tv_amount, 25);
        sViewsWithIds.put(R.id.et_amount, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.tv_receipt, 28);
        sViewsWithIds.put(R.id.tv_receipt_hint, 29);
        sViewsWithIds.put(R.id.tv_first_img_size, 30);
        sViewsWithIds.put(R.id.tv_second_img_size, 31);
        sViewsWithIds.put(R.id.tv_third_img_size, 32);
        sViewsWithIds.put(R.id.scanned_imgOne, 33);
        sViewsWithIds.put(R.id.scanned_imgTwo, 34);
        sViewsWithIds.put(R.id.scanned_imgThree, 35);
        sViewsWithIds.put(R.id.expense_emi_lyt, 36);
        sViewsWithIds.put(R.id.tv_emi_amount, 37);
        sViewsWithIds.put(R.id.et_emi_amount, 38);
        sViewsWithIds.put(R.id.tv_emi_duration, 39);
        sViewsWithIds.put(R.id.emi_duration_inputLayout, 40);
        sViewsWithIds.put(R.id.tv_month, 41);
        sViewsWithIds.put(R.id.month_inputLayout, 42);
        sViewsWithIds.put(R.id.tv_bank_details, 43);
        sViewsWithIds.put(R.id.et_bank_details, 44);
    }
    // listeners
    public final OnClickListener mEventDateTimeClickListener;
    public final OnClickListener mTollClickListener;
    public final OnClickListener mEmiDurationClickListener;
    public final OnClickListener mPageTwoSourceClickListener;
    public final OnClickListener mMonthClickListener;
    public final OnClickListener mEmiClickListener;
    public final OnClickListener mDeleteSecondImageClickListener;
    public final OnClickListener mLocationClickListener;
    public final OnClickListener mOthersClickListener;
    public final OnClickListener mChargingClickListener;
    public final OnClickListener mPageThreeSourceClickListener;
    public final OnClickListener mPageOneSourceClickListener;
    public final OnClickListener mSaveClickListener;
    public final OnClickListener mDeleteThirdImageClickListener;
    public final OnClickListener mServiceClickListener;
    public final OnClickListener mDeleteFirstImageClickListener;

    public ActivityAddExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 45 slots, indices 0 to 44, the highest being 44 for
        // et_bank_details; the null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    private ActivityAddExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle; each bindings[i] is cast to the type of the view at slot i, and a mismatch
        // fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the root and on the sixteen views that later get click listeners,
        // after mapBindings has used the layout's binding tags to place views in slots not listed
        // in sViewsWithIds.
        this.addExpenseBaseLayout.setTag(null);
        this.deleteFirstImage.setTag(null);
        this.deleteSecondImage.setTag(null);
        this.deleteThreeImage.setTag(null);
        this.etEmiDuration.setTag(null);
        this.etEventDateTime.setTag(null);
        this.etLocation.setTag(null);
        this.etMonth.setTag(null);
        this.pageOneSource.setTag(null);
        this.pageThreeSource.setTag(null);
        this.pageTwoSource.setTag(null);
        this.saveAddExpense.setTag(null);
        this.tvCharging.setTag(null);
        this.tvEmi.setTag(null);
        this.tvOthers.setTag(null);
        this.tvService.setTag(null);
        this.tvToll.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mEventDateTimeClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 7);
        // Each listener carries this binding and a source id, and the id is the value
        // _internalCallbackOnClick switches on. For example, mTollClickListener with id 3 leads to
        // case 3 and expenseCategoryItems("Toll"). Ids must stay distinct across the sixteen
        // listeners, or two views would reach the same case.
        mTollClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mEmiDurationClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 15);
        mPageTwoSourceClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 11);
        mMonthClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 16);
        mEmiClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mDeleteSecondImageClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 12);
        mLocationClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 8);
        mOthersClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        mChargingClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mPageThreeSourceClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 13);
        mPageOneSourceClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 9);
        mSaveClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 6);
        mDeleteThirdImageClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 14);
        mServiceClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mDeleteFirstImageClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 10);
        // Called last, after every listener field is assigned, so the executeBindings pass it
        // schedules attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, leaving only 0x4, the bit executeBindings
     * checks before attaching listeners; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods happens under this lock, including
        // the snapshot taken in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is, from a setter or invalidateAll
     * call until executeBindings takes its snapshot and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id: 47 routes to setPresenter and 18 to setExpenseConstants,
     * with the object cast to that setter's parameter type, so passing the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity) variable);
        }
        else if (18 == variableId) {
            setExpenseConstants((com.torvirel.adrenox.expensemanagement.utils.ExpenseConstants) variable);
        }
        else {
            // Any other id leaves the binding unchanged and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1 and notifies property 47. executeBindings does not act on
     * 0x1, so a new presenter does not re-attach any listener. Instead, every click case reads
     * mPresenter at tap time, so a presenter set or replaced after the first bind takes effect on
     * the next tap.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Stores the constants object, sets bit 0x2 and notifies property 18 before asking for a
     * rebind, in the same order as setPresenter.
     */
    @Override
    public void setExpenseConstants(@Nullable com.torvirel.adrenox.expensemanagement.utils.ExpenseConstants ExpenseConstants) {
        this.mExpenseConstants = ExpenseConstants;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Returns false for every field because the constructor registered no observed local fields,
     * so no field change can request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and clears them in one locked step. A setter that runs while views are
     * being updated therefore sets fresh bits and schedules a later pass, and its change is not
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches listeners, and in this class only invalidateAll sets it. For
        // example, after setPresenter alone the snapshot is 0x1; 0x1 & 0x4 is 0, so the listeners
        // already attached stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteFirstImage.setOnClickListener(mDeleteFirstImageClickListener);
            this.deleteSecondImage.setOnClickListener(mDeleteSecondImageClickListener);
            this.deleteThreeImage.setOnClickListener(mDeleteThirdImageClickListener);
            this.etEmiDuration.setOnClickListener(mEmiDurationClickListener);
            this.etEventDateTime.setOnClickListener(mEventDateTimeClickListener);
            this.etLocation.setOnClickListener(mLocationClickListener);
            this.etMonth.setOnClickListener(mMonthClickListener);
            this.pageOneSource.setOnClickListener(mPageOneSourceClickListener);
            this.pageThreeSource.setOnClickListener(mPageThreeSourceClickListener);
            this.pageTwoSource.setOnClickListener(mPageTwoSourceClickListener);
            this.saveAddExpense.setOnClickListener(mSaveClickListener);
            this.tvCharging.setOnClickListener(mChargingClickListener);
            this.tvEmi.setOnClickListener(mEmiClickListener);
            this.tvOthers.setOnClickListener(mOthersClickListener);
            this.tvService.setOnClickListener(mServiceClickListener);
            this.tvToll.setOnClickListener(mTollClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the tapped view's listener was created with. Ids 1 to 16 each have a
        // case, and any other id falls through the switch without effect. Each case copies
        // mPresenter into a local and skips the call when it is null, so a tap before setPresenter
        // does nothing.
        switch(sourceId) {
            // Id 7 comes from etEventDateTime and is the only case that passes a view, handing
            // that field itself to showDateTimePicker.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showDateTimePicker(etEventDateTime);
                }
                break;
            }
            // Ids 1 to 5 are the category views; id 3 comes from tvToll and passes the literal
            // "Toll" to expenseCategoryItems.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.expenseCategoryItems("Toll");
                }
                break;
            }
            // Id 15 comes from etEmiDuration and calls launchEmiBottomSheet.
            case 15: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.launchEmiBottomSheet();
                }
                break;
            }
            // Ids 9, 11 and 13 pass page numbers 1, 2 and 3 to launchReceiptPicker; this is id 11
            // from pageTwoSource, which passes page 2.
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.launchReceiptPicker(2);
                }
                break;
            }
            // Id 16 comes from etMonth and calls selectMonthDate.
            case 16: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectMonthDate();
                }
                break;
            }
            // Id 4 comes from tvEmi and passes "EMI" as the category.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.expenseCategoryItems("EMI");
                }
                break;
            }
            // Ids 10, 12 and 14 pass 1, 2 and 3 to deleteImageFromPage; this is id 12 from
            // deleteSecondImage, which targets page 2.
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.deleteImageFromPage(2);
                }
                break;
            }
            // Id 8 comes from etLocation and calls onLocationClick.
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLocationClick();
                }
                break;
            }
            // Id 6 comes from saveAddExpense and calls saveExpenses; with no presenter set, the
            // tap saves nothing.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.saveExpenses();
                }
                break;
            }
            // Id 14 comes from deleteThreeImage and passes page 3.
            case 14: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.deleteImageFromPage(3);
                }
                break;
            }
            // Id 10 comes from deleteFirstImage and passes page 1.
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.deleteImageFromPage(1);
                }
                break;
            }
            // Id 13 comes from pageThreeSource and passes page 3 to launchReceiptPicker.
            case 13: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.launchReceiptPicker(3);
                }
                break;
            }
            // Id 1 comes from tvCharging and passes "Charging".
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.expenseCategoryItems("Charging");
                }
                break;
            }
            // Id 9 comes from pageOneSource and passes page 1 to launchReceiptPicker.
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.launchReceiptPicker(1);
                }
                break;
            }
            // Id 2 comes from tvService and passes "Service".
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.expenseCategoryItems("Service");
                }
                break;
            }
            // Id 5 comes from tvOthers and passes "Others".
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.expenseCategoryItems("Others");
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): expenseConstants
        flag 2 (0x4L): null
    flag mapping end*/
}

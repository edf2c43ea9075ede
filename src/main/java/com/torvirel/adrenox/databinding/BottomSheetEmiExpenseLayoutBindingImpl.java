/*
 * Implements the EMI expense bottom-sheet binding by finding the layout's views, clearing their
 * tags and wiring three click listeners that forward to an ExpenseEmiDurationBottomSheetFragment
 * presenter. Setting the presenter only marks bit 0. The listeners are attached on a full rebind
 * (bit 1) and look up mPresenter at click time, so a presenter set after binding still gets
 * clicks. A click with no presenter does nothing.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.expensemanagement.views.ExpenseEmiDurationBottomSheetFragment;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class BottomSheetEmiExpenseLayoutBindingImpl extends BottomSheetEmiExpenseLayoutBinding  implements OnClickListener.Listener {

    /**
     * Gives slots 4 to 13 to views found by id. Slots 0 to 3 hold the root, start month, end month
     * and done button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_5, 4);
        sViewsWithIds.put(R.id.guideline_v_85, 5);
        sViewsWithIds.put(R.id.guideline_h_6, 6);
        sViewsWithIds.put(R.id.tv_emi_title, 7);
        sViewsWithIds.put(R.id.tvEmiStartDate, 8);
        sViewsWithIds.put(R.id.tvEmiEndDate, 9);
        sViewsWithIds.put(R.id.tv_emi_tenure, 10);
        sViewsWithIds.put(R.id.emi_tenure_inputLayout, 11);
        sViewsWithIds.put(R.id.et_emi_tenure, 12);
        sViewsWithIds.put(R.id.tv_emi_desc_text, 13);
    }
    // listeners
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;

    public BottomSheetEmiExpenseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Casts each slot in the base constructor's order. For example, slot 1 becomes
     * etEmiStartMonth, slot 2 etEmiEndMonth and slot 3 btnDone. No observable fields are tracked.
     */
    private BottomSheetEmiExpenseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextInputLayout) bindings[11]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (AppCompatEditText) bindings[12]
            , (Guideline) bindings[6]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Clears the binding tags on the mapped views and on the root layout.
        this.btnDone.setTag(null);
        this.etEmiEndMonth.setTag(null);
        this.etEmiStartMonth.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        // Field names and callback numbers differ: mCallback4 is number 3 (done), mCallback2 is 1
        // (start month) and mCallback3 is 2 (end month). The number, not the field name, picks the
        // branch in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Sets bit 1 so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with bit 1 alone, which executeBindings treats as a complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Accepts only variable id 47, cast to the presenter type. Any other id is ignored and
     * reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((ExpenseEmiDurationBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0. executeBindings never tests bit 0, because the
     * listeners read the field when clicked.
     */
    @Override
    public void setPresenter(@Nullable ExpenseEmiDurationBottomSheetFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then acts only on bit 1. A pass triggered by
     * setPresenter alone changes no view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDone.setOnClickListener(mCallback4);
            this.etEmiEndMonth.setOnClickListener(mCallback3);
            this.etEmiStartMonth.setOnClickListener(mCallback2);
        }
    }

    /**
     * For example, tapping etEmiEndMonth fires mCallback3, number 2, which reaches case 2 and
     * calls showMonthPicker(2). The start field passes 1, and the done button calls
     * saveEmiExpenses.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                ExpenseEmiDurationBottomSheetFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.saveEmiExpenses();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean presenterJavaLangObjectNull = false;
                ExpenseEmiDurationBottomSheetFragment presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showMonthPicker(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean presenterJavaLangObjectNull = false;
                ExpenseEmiDurationBottomSheetFragment presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showMonthPicker(2);
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 presenter, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

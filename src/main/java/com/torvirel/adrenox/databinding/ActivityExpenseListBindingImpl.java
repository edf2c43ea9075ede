/*
 * Implements the expense-list binding and connects its add, previous-month and next-month buttons
 * to an ExpenseDetailsActivity presenter. The constructor collects the layout's views into a
 * 24-slot array, gives them to the parent constructor, creates three click listeners, each
 * carrying a source id, and calls invalidateAll. That call leaves dirty flag 0x2 set, so the first
 * executeBindings pass attaches the listeners, while setPresenter sets only 0x1 and requests a
 * rebind. Clicks come back through _internalCallbackOnClick, which calls the presenter present at
 * click time. mDirtyFlags is the state these methods share, always read and written inside
 * synchronized blocks on the binding.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityExpenseListBindingImpl extends ActivityExpenseListBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Gives each listed view id its slot in the bindings array, covering slots 4 to 23; slots 0 to
     * 3 hold the root layout and the three clickable views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expense_list_titlebar, 4);
        sViewsWithIds.put(R.id.guideline_title_bar, 5);
        sViewsWithIds.put(R.id.guideline_h_25, 6);
        sViewsWithIds.put(R.id.guideline_v_8, 7);
        sViewsWithIds.put(R.id.guideline_v_2, 8);
        sViewsWithIds.put(R.id.chart_summaryheader_month, 9);
        sViewsWithIds.put(R.id.dayTextViewMonth, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline9, 12);
        sViewsWithIds.put(R.id.expense_duration, 13);
        sViewsWithIds.put(R.id.expense_list_title_lyt, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.expense_total_amount, 16);
        sViewsWithIds.put(R.id.total_expense_description, 17);
        sViewsWithIds.put(R.id.iv_total_expense_category, 18);
        sViewsWithIds.put(R.id.no_of_records, 19);
        sViewsWithIds.put(R.id.no_of_records_value, 20);
        sViewsWithIds.put(R.id.no_of_records_desc, 21);
        sViewsWithIds.put(R.id.expenseListRecycler, 22);
        sViewsWithIds.put(R.id.tvNoExpenseList, 23);
    }
    /**
     * Carries source id 3 and is set on addExpense; mCallback4 carries id 1 for calenderPrevBtn
     * and mCallback5 carries id 2 for calenderNextBtn.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback5;

    public ActivityExpenseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one more than the highest mapped slot, 23, given to
        // R.id.tvNoExpenseList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityExpenseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds or with slots 0 to 3; for example,
        // guidelineTitleBar reads bindings[5], the slot of R.id.guideline_title_bar, and
        // expenseListLyt reads bindings[0], the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        // Tags of the four slot 0 to 3 views are reset to null after lookup; the root layout is
        // cleared through its field expenseListLyt, and setRootTag then records this binding on
        // root.
        this.addExpense.setTag(null);
        this.calenderNextBtn.setTag(null);
        this.calenderPrevBtn.setTag(null);
        this.expenseListLyt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Called last, once all three listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field instead of OR-ing into it, so only flag 0x2 remains; 0x2 is
                // the bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, so a lone 0x1 from setPresenter reports pending work
            // even though executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that setPresenter reports through notifyPropertyChanged; a value that is
        // not an ExpenseDetailsActivity fails the cast with ClassCastException, and any other id
        // returns false so the caller knows the variable is not in this layout.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity Presenter) {
        // Flag 0x1 reattaches no listener; because click handling reads mPresenter on each click,
        // the new value is used from the next click onward, and null turns the buttons into
        // no-ops.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so this method never has a
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a flag raised by another
            // thread during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set: right after construction the flags are 0x2
        // and they are set, while a later setPresenter leaves 0x1, which this pass clears with no
        // effect.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addExpense.setOnClickListener(mCallback6);
            this.calenderNextBtn.setOnClickListener(mCallback5);
            this.calenderPrevBtn.setOnClickListener(mCallback4);
        }
    }
    // source ids: 1 previous month, 2 next month, 3 add expense
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // Read once into a local, so the null check and the call use the same presenter;
                // if none is set, the click is dropped.
                com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.addExpenses();
                }
                break;
            }
            case 1: {
                // Same pattern as the other cases: the presenter is read once, and a null
                // presenter means nothing happens.
                com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.monthPrevBtnClick();
                }
                break;
            }
            case 2: {
                com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.monthNextBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

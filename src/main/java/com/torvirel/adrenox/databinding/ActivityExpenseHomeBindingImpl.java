/*
 * Implements the home-screen binding and wires three buttons to the presenter. The constructor
 * maps the layout into a 21-slot view array, hands those views to the parent, builds three click
 * listeners, each tagged with a source id, and calls invalidateAll. That call sets dirty flag 0x2,
 * so the first executeBindings pass attaches the listeners, while setPresenter sets only 0x1 and
 * requests a rebind. A click goes through _internalCallbackOnClick, which forwards it to the
 * presenter held at that moment. mDirtyFlags is shared by these methods and guarded by
 * synchronized blocks on the binding.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityExpenseHomeBindingImpl extends ActivityExpenseHomeBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps a view id to its slot in the bindings array; it lists slots 4 to 20, while slots 0 to 3
     * hold the root and the three clickable views, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_add_expense, 4);
        sViewsWithIds.put(R.id.guideline_h_0, 5);
        sViewsWithIds.put(R.id.guideline_h_10, 6);
        sViewsWithIds.put(R.id.guideline_h_25, 7);
        sViewsWithIds.put(R.id.guideline_h_100, 8);
        sViewsWithIds.put(R.id.guideline_v_90, 9);
        sViewsWithIds.put(R.id.guideline_v_10, 10);
        sViewsWithIds.put(R.id.guideline_v_8, 11);
        sViewsWithIds.put(R.id.guideline_v_2, 12);
        sViewsWithIds.put(R.id.chart_summaryheader_month, 13);
        sViewsWithIds.put(R.id.dayTextViewMonth, 14);
        sViewsWithIds.put(R.id.expense_duration, 15);
        sViewsWithIds.put(R.id.pie_chart_expenses, 16);
        sViewsWithIds.put(R.id.total_expense_amount, 17);
        sViewsWithIds.put(R.id.tv_total_expense_desc, 18);
        sViewsWithIds.put(R.id.expense_recycler, 19);
        sViewsWithIds.put(R.id.tv_no_expense, 20);
    }
    /**
     * Built with source id 3 and attached to addExpense; mCallback3 carries id 1 for
     * calenderPrevBtn and mCallback4 carries id 2 for calenderNextBtn.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;

    public ActivityExpenseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, one past the highest slot, 20, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityExpenseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds or one of the fixed slots 0
        // to 3: for example, guidelineH100 reads bindings[8], the slot of R.id.guideline_h_100.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Once the views are found their tags are reset to null, and setRootTag then records this
        // binding on root.
        this.addExpense.setTag(null);
        this.calenderNextBtn.setTag(null);
        this.calenderPrevBtn.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with flag 0x2
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setPresenter, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setPresenter passes to notifyPropertyChanged; a value of another
        // type throws ClassCastException at the cast, and any other id returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.expensemanagement.views.ExpenseManagementHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.expensemanagement.views.ExpenseManagementHomeActivity Presenter) {
        // No listener is reattached for flag 0x1; clicks read mPresenter when they happen, so the
        // new value applies from the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed local fields is 0, so no field change ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a flag set while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches listeners: after the constructor the flags are 0x2 and the listeners
        // are set, while a later setPresenter leaves 0x1, which this pass clears without doing
        // anything.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addExpense.setOnClickListener(mCallback5);
            this.calenderNextBtn.setOnClickListener(mCallback4);
            this.calenderPrevBtn.setOnClickListener(mCallback3);
        }
    }
    // source ids: 1 previous month, 2 next month, 3 add expense
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // The field is read once into a local, so the null check and the call use the same
                // reference; with no presenter the click is ignored.
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.addExpenses();
                }
                break;
            }
            case 1: {
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.monthPrevBtnClick();
                }
                break;
            }
            case 2: {
                com.torvirel.adrenox.expensemanagement.views.ExpenseManagementHomeActivity presenter = mPresenter;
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

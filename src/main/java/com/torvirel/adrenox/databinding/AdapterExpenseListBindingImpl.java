/*
 * Concrete binding for the expense-list row. It finds twelve views by ID into slots 1 to 12, with
 * the root layout in slot 0, and has no variables or observed fields. Its dirty-flag cycle
 * therefore only sets a flag on invalidation and clears it on execution, and no view values are
 * ever written.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class AdapterExpenseListBindingImpl extends AdapterExpenseListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the indexes the private constructor casts. For example,
        // slot 9 becomes tvAmount and slot 12 becomes view.
        sViewsWithIds.put(R.id.v_guideline_95, 1);
        sViewsWithIds.put(R.id.h_guideline_5, 2);
        sViewsWithIds.put(R.id.h_guideline_8, 3);
        sViewsWithIds.put(R.id.v_guideline_51, 4);
        sViewsWithIds.put(R.id.tv_date_and_time, 5);
        sViewsWithIds.put(R.id.tv_expense_address, 6);
        sViewsWithIds.put(R.id.tv_expense_manual_add_text, 7);
        sViewsWithIds.put(R.id.expense_amount, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.tv_view_bill, 10);
        sViewsWithIds.put(R.id.iv_next_arrow, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterExpenseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AdapterExpenseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.view.View) bindings[12]
        );
        // Clears the tag on the root layout, the only view not found by ID.
        this.expenseListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable ID as accepted but stores nothing, since this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only clears the flags, which makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

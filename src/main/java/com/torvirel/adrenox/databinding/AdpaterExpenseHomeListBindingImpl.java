/*
 * Concrete binding for the expense home list item. It locates five views by ID into slots 1 to 5,
 * with the root layout in slot 0, then immediately invalidates. Because the binding has no
 * variables, an execute pass only clears the single dirty bit.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class AdpaterExpenseHomeListBindingImpl extends AdpaterExpenseHomeListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must agree with the constructor's casts. For example, slot 1 becomes
        // viewColor and slot 5 becomes view1.
        sViewsWithIds.put(R.id.view_color, 1);
        sViewsWithIds.put(R.id.expense_name, 2);
        sViewsWithIds.put(R.id.expense_amount, 3);
        sViewsWithIds.put(R.id.iv_next_arrow, 4);
        sViewsWithIds.put(R.id.view1, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AdpaterExpenseHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdpaterExpenseHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[1]
        );
        // Clears the tag on the root layout, which was located by tag and not by ID.
        this.adapterExpenseSummaryLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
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
        // Returns true for any ID without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind pass. Afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

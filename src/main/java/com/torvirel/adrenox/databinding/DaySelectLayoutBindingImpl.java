/*
 * Binds the day-select layout, which has no variables or expressions: every child view is found by
 * id through sViewsWithIds and handed to the base constructor, and no bind pass changes any view.
 * mDirtyFlags only tracks the initial-bind bit 0x1, which invalidateAll sets and executeBindings
 * clears, so hasPendingBindings returns false once the first pass has run.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public class DaySelectLayoutBindingImpl extends DaySelectLayoutBinding  {

    /**
     * Each listed id gets a fixed slot from 1 to 15; slot 0 is the root ConstraintLayout, which is
     * why mapBindings is asked for 16 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_8, 1);
        sViewsWithIds.put(R.id.guideline_v_20, 2);
        sViewsWithIds.put(R.id.guideline_v_32, 3);
        sViewsWithIds.put(R.id.guideline_v_44, 4);
        sViewsWithIds.put(R.id.guideline_v_56, 5);
        sViewsWithIds.put(R.id.guideline_v_68, 6);
        sViewsWithIds.put(R.id.guideline_v_80, 7);
        sViewsWithIds.put(R.id.guideline_v_92, 8);
        sViewsWithIds.put(R.id.day_mon, 9);
        sViewsWithIds.put(R.id.day_tue, 10);
        sViewsWithIds.put(R.id.day_wed, 11);
        sViewsWithIds.put(R.id.day_thu, 12);
        sViewsWithIds.put(R.id.day_fri, 13);
        sViewsWithIds.put(R.id.day_sat, 14);
        sViewsWithIds.put(R.id.day_sun, 15);
    }
    // pending bindings: 0x1 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DaySelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DaySelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds but the base constructor takes views in alphabetical order,
        // so bindings[13] (day_fri) goes first and bindings[1] (guideline_v_8) is passed as
        // guidelineV8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so later lookups on the view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and schedules one bind.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 as the only dirty state and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Returns true for every id and stores nothing, as the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, matching the zero local field count given to the base constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and writes nothing, since no view has a bound value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Looks up seven views of the insights layout by id and passes them to the
 * LayoutInsightsS237Binding base constructor. It tracks rebinding with a single dirty-flag word.
 * Construction resolves the views through mapBindings, then invalidateAll marks the binding dirty
 * and requests a rebind. executeBindings later only clears the flags, because no variable or
 * observed field feeds any view.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;

public class LayoutInsightsS237BindingImpl extends LayoutInsightsS237Binding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 are used, so the array
     * built by mapBindings has 8 entries, with slot 0 cast to the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.insights_text, 1);
        sViewsWithIds.put(R.id.energy_consumption_layout, 2);
        sViewsWithIds.put(R.id.tv_average_energy_consumption_value, 3);
        sViewsWithIds.put(R.id.tv_total_energy_consumption_value, 4);
        sViewsWithIds.put(R.id.charge_increase_layout, 5);
        sViewsWithIds.put(R.id.tv_average_charge_increase_value, 6);
        sViewsWithIds.put(R.id.tv_average_range_increase, 7);
    }

    public LayoutInsightsS237BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutInsightsS237BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.charge_increase_layout sits in slot 5 yet is passed first, and slot 1 is passed
        // third. The zero local field count means no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to a single bit, and any non-zero value
                // counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

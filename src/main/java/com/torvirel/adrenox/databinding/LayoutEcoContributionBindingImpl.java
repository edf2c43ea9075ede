/*
 * Supplies the concrete view lookup for the eco contribution binding. A static table maps nineteen
 * view ids to slots 1 to 19 of a 20-entry array, mapBindings fills that array from the root, and
 * the private constructor hands each slot to the parent's fields. With no variables and no
 * observed fields, the rebind cycle only tracks one dirty flag, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutEcoContributionBindingImpl extends LayoutEcoContributionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        // Each number is the array index the constructor reads, for example
        // R.id.co2_emission_saved_value at 7 reaches co2EmissionSavedValue through bindings[7];
        // slot 0 is the root and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_06, 1);
        sViewsWithIds.put(R.id.guideline_v_90, 2);
        sViewsWithIds.put(R.id.guideline_v1_60, 3);
        sViewsWithIds.put(R.id.eco_contribution_text, 4);
        sViewsWithIds.put(R.id.co2_saved_layout, 5);
        sViewsWithIds.put(R.id.guideline_v_60, 6);
        sViewsWithIds.put(R.id.co2_emission_saved_value, 7);
        sViewsWithIds.put(R.id.odometer_layout, 8);
        sViewsWithIds.put(R.id.iv_odometer, 9);
        sViewsWithIds.put(R.id.tv_odometer_value, 10);
        sViewsWithIds.put(R.id.fuel_saved_layout, 11);
        sViewsWithIds.put(R.id.iv_fuel_saved, 12);
        sViewsWithIds.put(R.id.tv_fuel_saved_value, 13);
        sViewsWithIds.put(R.id.trees_planted_layout, 14);
        sViewsWithIds.put(R.id.iv_trees_planted, 15);
        sViewsWithIds.put(R.id.tv_trees_planted_value, 16);
        sViewsWithIds.put(R.id.money_saved_layout, 17);
        sViewsWithIds.put(R.id.iv_money_saved, 18);
        sViewsWithIds.put(R.id.tv_money_saved_value, 19);
    }

    public LayoutEcoContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at index 0 plus nineteen mapped ids, so it must stay
        // above the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutEcoContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the casts follow the parent constructor's
        // parameter order, not slot order, which is why bindings[7] comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above; this then records the binding on the root view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // with 0x1 and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full rebind covers any partial flags.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed (local field count 0), so no change is handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; view contents are left to code using the public fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1L: initial bind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

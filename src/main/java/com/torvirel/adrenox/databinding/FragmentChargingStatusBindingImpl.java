/*
 * Connects the charging status layout's views to typed fields and keeps the included energy-values
 * layout in step as a nested binding. Construction maps the inflated tree into a 13-slot array,
 * passes the cast views to the superclass and registers the nested binding. No variables of its
 * own are bound, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to that nested binding. mDirtyFlags records why a rebind is due: bit 0x1 when the
 * nested binding reports a full change, bit 0x2 after invalidateAll.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.BR;
import com.torvirel.adrenox.R;

public class FragmentChargingStatusBindingImpl extends FragmentChargingStatusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count given to mapBindings; slot 0 holds a single include,
        // whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_charging_sts_energy_values"},
            new int[] {1},
            new int[] {R.layout.layout_charging_sts_energy_values});
        // Slots 2 to 12 are found by view id; slot 0 is the root and slot 1 is the include's
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.charging_status_inner_lyt, 2);
        sViewsWithIds.put(R.id.charging_sts_battery_level, 3);
        sViewsWithIds.put(R.id.charging_sts_view1, 4);
        sViewsWithIds.put(R.id.charging_sts_range, 5);
        sViewsWithIds.put(R.id.charging_sts_range_value, 6);
        sViewsWithIds.put(R.id.charging_sts_vehicle, 7);
        sViewsWithIds.put(R.id.charging_sts_battery, 8);
        sViewsWithIds.put(R.id.charging_sts, 9);
        sViewsWithIds.put(R.id.tv_charging_type, 10);
        sViewsWithIds.put(R.id.view_last_updated, 11);
        sViewsWithIds.put(R.id.charging_sts_last_chrge_date, 12);
    }

    public FragmentChargingStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-element array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChargingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the nested binding that
        // onFieldChange sees as id 0. Cast order must match the superclass parameters, e.g. slot 9
        // is the charging_sts text view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.torvirel.adrenox.databinding.LayoutChargingStsEnergyValuesBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the tag that mapBindings used to find this view.
        this.chargingStatusBaseLyt.setTag(null);
        // Registering the nested binding routes its changes to onFieldChange and lets it be
        // executed along with this binding.
        setContainedBinding(this.lytCharingStsEnergyVal);
        setRootTag(root);
        // Marks the binding fully dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are replaced by the single full bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included layout's views would keep stale values.
        lytCharingStsEnergyVal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one, even when its own
        // flags are clear.
        if (lytCharingStsEnergyVal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        lytCharingStsEnergyVal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLytCharingStsEnergyVal((com.torvirel.adrenox.databinding.LayoutChargingStsEnergyValuesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytCharingStsEnergyVal(com.torvirel.adrenox.databinding.LayoutChargingStsEnergyValuesBinding LytCharingStsEnergyVal, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any narrower
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression here depends on them;
            // executeBindingsOn then runs the nested binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lytCharingStsEnergyVal);
    }
    /**
     * Starts with all bits set, so the binding reads as dirty even before the constructor's
     * invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LytCharingStsEnergyVal
        flag 1 (0x2L): null
    flag mapping end*/
}

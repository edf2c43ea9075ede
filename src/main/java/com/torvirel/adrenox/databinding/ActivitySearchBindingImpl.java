/*
 * Binds the search screen layout, which has no variables, and forwards most of its work to the
 * included search bar binding. That included binding is observed as local field 0: its changes set
 * bit 0x1, while full invalidation sets bit 0x2. Invalidation, pending checks, lifecycle ownership
 * and execution are each passed through to the included binding.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the 4-slot bindings array. The layout_common_search_bar
        // include inside the root (slot 0) is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_common_search_bar"},
                new int[]{1},
                new int[]{R.layout.layout_common_search_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recylerview_search_list, 2);
        sViewsWithIds.put(R.id.title_bar_search, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the included binding, 2 the list and 3 the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
                , (com.torvirel.adrenox.databinding.LayoutCommonSearchBarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.torvirel.adrenox.common.views.TitleBarView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as contained in this one, so the two are linked for
        // rebinding.
        setContainedBinding(this.etSearchLocation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        etSearchLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (etSearchLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on, so the included binding observes with the same owner.
        this.etSearchLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included search bar binding; other field ids return false.
                return onChangeEtSearchLocation((com.torvirel.adrenox.databinding.LayoutCommonSearchBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEtSearchLocation(com.torvirel.adrenox.databinding.LayoutCommonSearchBarBinding EtSearchLocation, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            // Only the all-properties change marks bit 0x1; a specific property id returns false
            // and leaves the flags as they are.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being examined, since this layout has nothing of its
            // own to update.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included search bar.
        executeBindingsOn(etSearchLocation);
    }
    /* flag mapping
        flag 0 (0x1L): etSearchLocation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the view-routes screen layout and controls whether its included selected-route layout is
 * shown. The static tables assign each view a slot in a bindings array, and the constructor casts
 * those slots into the base class's fields. Changes are recorded as bits in mDirtyFlags: setting
 * the visibility variable sets 0x2, a property change in the included binding sets 0x1, and
 * invalidateAll sets 0x4. executeBindings reads and clears the flags under the lock, applies
 * visibility only when 0x2 or 0x4 is set, and then runs the included binding. The included binding
 * also receives this binding's invalidation, pending-work check and lifecycle owner.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvirel.adrenox.R;

public class ActivityViewRoutesBindingImpl extends ActivityViewRoutesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots, the same count passed to mapBindings. The include is declared on slot 1
        // (the container layout), and the route_deviation_selected_route layout fills slot 3,
        // which the constructor casts to RouteDeviationSelectedRouteBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"route_deviation_selected_route"}, new int[]{3},
                new int[]{R.layout.route_deviation_selected_route});
        // Only slots 2 and 4 to 7 are found by view ID. Slot 0 is the root and slot 1 the
        // container, and the constructor clears the tags on exactly those two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveroute_options, 2);
        sViewsWithIds.put(R.id.route_title_bar, 4);
        sViewsWithIds.put(R.id.guideline_title_bar, 5);
        sViewsWithIds.put(R.id.listviewStartEndAndWaypoint, 6);
        sViewsWithIds.put(R.id.map_fragment_tbt, 7);
    }

    public ActivityViewRoutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityViewRoutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (com.torvirel.adrenox.common.views.TitleBarView) bindings[4]
                , (android.view.View) bindings[2]
                , (com.torvirel.adrenox.databinding.RouteDeviationSelectedRouteBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Registers the included binding as a child of this one, so a property change in it
        // reaches onFieldChange.
        setContainedBinding(this.selectedRoutes);
        // Clears the tags on the two views that were found by tag rather than by ID.
        this.viewRoutesLyt.setTag(null);
        this.viewRoutesLytContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 alone as the full-refresh bit. It lies inside the 0x6 mask, so the next
            // executeBindings reapplies visibility even if the variable was never set.
            mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full refresh also rebinds its contents.
        selectedRoutes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (selectedRoutes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the variable ID handled here, and the setter passes the same ID to
        // notifyPropertyChanged. Any other ID returns false so the caller knows the value was not
        // taken. A non-Boolean value fails the cast, but null is accepted.
        if (26 == variableId) {
            setIsSelectedRouteVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelectedRouteVisible(@Nullable Boolean IsSelectedRouteVisible) {
        this.mIsSelectedRouteVisible = IsSelectedRouteVisible;
        synchronized (this) {
            // Bit 0x2 marks the visibility variable as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectedRoutes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedRoutes((com.torvirel.adrenox.databinding.RouteDeviationSelectedRouteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedRoutes(com.torvirel.adrenox.databinding.RouteDeviationSelectedRouteBinding SelectedRoutes, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is outside the 0x6 mask, so a change inside the included binding only
                // triggers a rebind pass. It does not recompute visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter called while
            // bindings run sets its bit again for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelectedRouteVisible = mIsSelectedRouteVisible;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedRouteVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns null into false, so a null variable hides the included layout just
            // as false does.
            boolean isSelectedRouteVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isSelectedRouteVisible);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isSelectedRouteVisibleBoolean0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // isSelectedRouteVisible ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedRouteVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isSelectedRouteVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is written only when bit 0x2 or 0x4 is set. For example, flags of 0x1
            // alone leave the current visibility untouched.
            this.selectedRoutes.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelectedRouteVisibleViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending bindings after this binding has set its
        // visibility.
        executeBindingsOn(selectedRoutes);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

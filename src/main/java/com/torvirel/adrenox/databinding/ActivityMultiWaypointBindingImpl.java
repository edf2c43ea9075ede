/*
 * Concrete binding for the multi-waypoint layout. A static table maps view ids to slots of an
 * 8-entry array filled by mapBindings, and the private constructor casts each slot into its field.
 * Slot 0 is the root ConstraintLayout and slot 1 the included send-to-car binding. The included
 * binding receives forwarded invalidation, pending checks, lifecycle owner and execution. The
 * presenter and adapter are only stored; executeBindings applies nothing to this layout's own
 * views and just clears the flags and runs the included binding.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public class ActivityMultiWaypointBindingImpl extends ActivityMultiWaypointBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Index 0 is the root, and its includes entry places the one included
        // layout in slot 1. Slots 2 to 7 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"poi_nav_journey_plan_send_to_car"},
            new int[] {1},
            new int[] {com.torvirel.adrenox.R.layout.poi_nav_journey_plan_send_to_car});
        // Each id maps to the slot the private constructor reads. For example, guideline_map lands
        // in slot 7 and is cast to Guideline, so an index changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_search, 2);
        sViewsWithIds.put(R.id.mapFragment, 3);
        sViewsWithIds.put(R.id.iv_current_loc, 4);
        sViewsWithIds.put(R.id.iv_car_loc, 5);
        sViewsWithIds.put(R.id.recyclerViewStartEndAndWaypoint, 6);
        sViewsWithIds.put(R.id.guideline_map, 7);
    }
    public ActivityMultiWaypointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMultiWaypointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching field id 0 that onFieldChange handles for the
        // included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.torvirel.adrenox.databinding.PoiNavJourneyPlanSendToCarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            );
        // Ties the included binding to this one so that it is executed together with this binding.
        setContainedBinding(this.includeNavPlanJourneySendToCar);
        // Clears the tag that mapBindings used to find the root layout.
        this.multiWaypointLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs once at construction so the first frame applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for bindings that depend on no variable, and it is the only bit
                // set here. The included binding is invalidated separately on the next line.
                mDirtyFlags = 0x8L;
        }
        includeNavPlanJourneySendToCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included binding reports
            // pending work below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNavPlanJourneySendToCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than presenter or adapter, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 47: presenter, 2: adapter
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.tbtnavigation.activity.TBTMultiWayPointActivity) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.tbtnavigation.activity.TBTMultiWayPointActivity Presenter) {
        // Only stores the value. No dirty flag is set and no rebind is requested, so this call
        // refreshes no view.
        this.mPresenter = Presenter;
    }
    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter Adapter) {
        // Like setPresenter, this only stores the adapter. No view reads it in executeBindings.
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNavPlanJourneySendToCar((com.torvirel.adrenox.databinding.PoiNavJourneyPlanSendToCarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNavPlanJourneySendToCar(com.torvirel.adrenox.databinding.PoiNavJourneyPlanSendToCarBinding IncludeNavPlanJourneySendToCar, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 and returns true, which tells the base class to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding as well, so both bindings follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeNavPlanJourneySendToCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during execution sets them again. Only the included binding has bindings to run.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeNavPlanJourneySendToCar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

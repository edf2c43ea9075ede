/*
 * Fills the abstract binding's view fields from the inflated tree and tracks when a rebind is
 * needed. The public constructor calls mapBindings, which walks the tree into a 12-slot array
 * using sViewsWithIds and sIncludes, and the private constructor then casts each slot into its
 * field. Change tracking rests on mDirtyFlags: invalidateAll and onChangeInclude3 set bits,
 * hasPendingBindings reads them, and executeBindings clears them before forwarding to include3.
 * Every method touches mDirtyFlags only inside synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

@SuppressWarnings("unchecked")
public class ActivityPoiMarkerBindingImpl extends ActivityPoiMarkerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 (poiMarkerInnerLayout) contains one include of poi_coordinate_outlet,
        // and that include's binding lands in slot 3. The 12 matches the array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"poi_coordinate_outlet"},
            new int[] {3},
            new int[] {R.layout.poi_coordinate_outlet});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. For example, address_view goes to slot 2, which the
        // private constructor casts to View for addressView. Slots 0 and 1 have no entry here;
        // they are found through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.address_view, 2);
        sViewsWithIds.put(R.id.map_fragment_tbt, 4);
        sViewsWithIds.put(R.id.home_titlebar, 5);
        sViewsWithIds.put(R.id.guideline_title_bar, 6);
        sViewsWithIds.put(R.id.ib_mobile_location, 7);
        sViewsWithIds.put(R.id.ib_car_location_zoom, 8);
        sViewsWithIds.put(R.id.ib_favourite, 9);
        sViewsWithIds.put(R.id.ib_location, 10);
        sViewsWithIds.put(R.id.guideline97, 11);
    }

    public ActivityPoiMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is computed first so that the private constructor can hand each slot to
        // the super constructor in a single call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPoiMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field; onFieldChange treats it as local field 0, which is
        // include3.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (com.torvirel.adrenox.databinding.PoiCoordinateOutletBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Registers include3 as a child binding, so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.include3);
        // Clears the tags that mapBindings used to locate slots 0 and 1.
        this.poiMarkerBaseLayout.setTag(null);
        this.poiMarkerInnerLayout.setTag(null);
        // Tags the root view with this binding, which is how bind and DataBindingUtil.getBinding
        // find it again.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending include3 bit 0 is dropped and
                // only bit 1 (0x2) remains.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so hasPendingBindings stays true until include3 has
        // also rebound.
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in include3 counts even when this binding's own flags are 0.
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is include3, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude3((com.torvirel.adrenox.databinding.PoiCoordinateOutletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude3(com.torvirel.adrenox.databinding.PoiCoordinateOutletBinding Include3, int fieldId) {
        // Only fieldId 0 marks bit 0, so flags of 0x2 become 0x3. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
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
            // Flags are cleared before include3 is bound, so a change raised during that pass sets
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs include3's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(include3);
    }
    // bit 0: include3 changed, bit 1: full rebind; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the layout_unsaved_home views to a SearchPlaceAndPoiActivity. mapBindings fills an
 * 11-slot view array, and the private constructor passes those views to the superclass, creates
 * two click callbacks and calls invalidateAll. executeBindings then attaches the callbacks to
 * clHome and clMenuhomeIcon, and each click is routed by its number through
 * _internalCallbackOnClick to the activity. The activity reference is read at click time, so
 * replacing it changes where clicks go without reattaching listeners. homeDirtyFlags is shared
 * between the setters and the rebind and is guarded by synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutUnsavedHomeBindingImpl extends LayoutUnsavedHomeBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, slots 3
     * to 10. Slots 0 to 2 are the root and the two clickable containers, whose tags the
     * constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvhomeName, 3);
        sViewsWithIds.put(R.id.guideline125, 4);
        sViewsWithIds.put(R.id.tvhomeAddress, 5);
        sViewsWithIds.put(R.id.ivSavedPlaceSign, 6);
        sViewsWithIds.put(R.id.guideline126, 7);
        sViewsWithIds.put(R.id.guideline127, 8);
        sViewsWithIds.put(R.id.view16, 9);
        sViewsWithIds.put(R.id.iv_poi_menu, 10);
    }

    public final com.torvirel.adrenox.generated.callback.OnClickListener menuClickCallback;
    public final com.torvirel.adrenox.generated.callback.OnClickListener homeClickCallback;

    // Dirty flags: 0x1 activity changed, 0x2 full rebind
    public long homeDirtyFlags = -1L;

    public LayoutUnsavedHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one slot for each index 0 to 10 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutUnsavedHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        // Clears the tags on the three views in slots 0 to 2 once they are mapped; setRootTag then
        // records this binding on the root view.
        this.clHome.setTag(null);
        this.clMenuhomeIcon.setTag(null);
        this.parentLayoutUnsavedhome.setTag(null);
        setRootTag(root);
        // listeners
        menuClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        homeClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Must come after both callbacks are assigned, because the rebind it requests attaches
        // these fields as listeners. It also replaces the initial -1 flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is overwritten; executeBindings acts only
            // on 0x2 anyway.
            homeDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including 0x1 alone, even though executeBindings
            // changes no view for that bit.
            if (homeDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so nothing inside the activity is observed and
        // its changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 53 is the only variable id accepted here. Any other id returns false, so the caller can
        // tell the value was not applied. A non-null object of another type makes the cast throw
        // ClassCastException.
        if (53 == variableId) {
            setSearchPlaceAndPoiActivity((com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchPlaceAndPoiActivity(@Nullable com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity SearchPlaceAndPoiActivity) {
        // The field is written before the flags change, and the click handler reads it directly. A
        // new activity therefore receives the next click even before the rebind runs.
        this.mSearchPlaceAndPoiActivity = SearchPlaceAndPoiActivity;
        synchronized (this) {
            homeDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags under the lock, so a setter that runs during binding sets
            // fresh flags and schedules another pass instead of being lost.
            dirtyFlags = homeDirtyFlags;
            homeDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setting the activity makes them 0x3.
        // 0x3 & 0x2 is nonzero, so both listeners attach. A later activity change sets only 0x1,
        // 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clHome.setOnClickListener(homeClickCallback);
            this.clMenuhomeIcon.setOnClickListener(menuClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean activityNotNull = false;
                // Reads the field once, so the null test and the call use the same reference even
                // if the setter runs in between. With no activity set, the click does nothing.
                com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity searchPlaceAndPoiActivity = mSearchPlaceAndPoiActivity;

                activityNotNull = (searchPlaceAndPoiActivity) != (null);
                if (activityNotNull) {
                    searchPlaceAndPoiActivity.setHomeAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean activityNotNull = false;
                com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity searchPlaceAndPoiActivity = mSearchPlaceAndPoiActivity;

                activityNotNull = (searchPlaceAndPoiActivity) != (null);
                if (activityNotNull) {
                    searchPlaceAndPoiActivity.openHomeMenuSettings();
                }
                break;
            }
        }
    }
}

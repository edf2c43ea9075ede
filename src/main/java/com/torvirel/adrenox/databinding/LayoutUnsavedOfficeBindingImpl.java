/*
 * Connects the layout_unsaved_office views to a SearchPlaceAndPoiActivity through two click
 * callbacks. mapBindings collects the views into 11 slots, and the private constructor hands them
 * to the superclass, clears the container tags, builds the callbacks and calls invalidateAll. On
 * the rebind that follows, executeBindings sets the callbacks as listeners on clOffice and
 * clMenuOfficeIcon. Each click reaches _internalCallbackOnClick with its number and calls the
 * matching activity method. officeDirtyFlags is shared between the setter and the rebind and is
 * only touched inside synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutUnsavedOfficeBindingImpl extends LayoutUnsavedOfficeBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Covers only the views without binding expressions, in slots 3 to 10. The root and the two
     * clickable containers take slots 0 to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvofficeName, 3);
        sViewsWithIds.put(R.id.guideline125, 4);
        sViewsWithIds.put(R.id.tvofficeAddress, 5);
        sViewsWithIds.put(R.id.ivofficesign, 6);
        sViewsWithIds.put(R.id.guideline126, 7);
        sViewsWithIds.put(R.id.guideline127, 8);
        sViewsWithIds.put(R.id.view16, 9);
        sViewsWithIds.put(R.id.iv_poi_menu, 10);
    }

    public final com.torvirel.adrenox.generated.callback.OnClickListener menuClickCallback;
    public final com.torvirel.adrenox.generated.callback.OnClickListener officeClickCallback;

    // Dirty flags: 0x1 activity changed, 0x2 full rebind
    public long officeDirtyFlags = -1L;

    public LayoutUnsavedOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here must cover the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutUnsavedOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the home layout, clMenuOfficeIcon comes from slot 2 and clOffice from slot 1;
        // swapping these casts would swap which container gets which callback.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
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
        // Tags on the three containers in slots 0 to 2 are cleared after mapping, and setRootTag
        // records this binding on the root.
        this.clMenuOfficeIcon.setTag(null);
        this.clOffice.setTag(null);
        this.parentLayoutUnsavedOffice.setTag(null);
        setRootTag(root);
        // listeners
        menuClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        officeClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before this call, since the rebind it schedules attaches them.
        // It also resets the flags from -1 to exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            officeDirtyFlags = 0x2L;
        }
        // Because the flag is assigned, not ORed, a waiting 0x1 is replaced by 0x2;
        // executeBindings only checks 0x2.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for 0x1 alone too, even though that bit produces no view change.
            if (officeDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change inside the activity can cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is handled. For any other id the method returns false and leaves the binding
        // unchanged.
        if (53 == variableId) {
            setSearchPlaceAndPoiActivity((com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchPlaceAndPoiActivity(@Nullable com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity SearchPlaceAndPoiActivity) {
        // The click handler reads this field at click time, so the new value is used even if
        // executeBindings has not yet run.
        this.mSearchPlaceAndPoiActivity = SearchPlaceAndPoiActivity;
        synchronized (this) {
            officeDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; a setter that runs during binding raises
        // new flags and triggers another pass.
        synchronized (this) {
            dirtyFlags = officeDirtyFlags;
            officeDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, and a first setSearchPlaceAndPoiActivity makes it
        // 0x3, so both listeners are set. Later activity changes give 0x1, which fails this test
        // and leaves the listeners as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clMenuOfficeIcon.setOnClickListener(menuClickCallback);
            this.clOffice.setOnClickListener(officeClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean activityNotNull = false;
                // One read of the field serves both the null check and the call; a null activity
                // turns the click into a no-op.
                com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity searchPlaceAndPoiActivity = mSearchPlaceAndPoiActivity;

                activityNotNull = (searchPlaceAndPoiActivity) != (null);
                if (activityNotNull) {
                    searchPlaceAndPoiActivity.setOfficeAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean activityNotNull = false;
                com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity searchPlaceAndPoiActivity = mSearchPlaceAndPoiActivity;

                activityNotNull = (searchPlaceAndPoiActivity) != (null);
                if (activityNotNull) {
                    searchPlaceAndPoiActivity.openOfficeMenuSettings();
                }
                break;
            }
        }
    }
}

/*
 * Binds the destination panel. Views are located once into a nine-slot array, and the save button
 * gets one shared click callback on a full rebind. Clicks go to whatever listener is current when
 * they happen. setClickListener, and setVariable through it, stores the listener and marks bit 0,
 * while invalidateAll marks bit 1. executeBindings takes and clears the flags under a lock and
 * attaches the callback only when bit 1 was set.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class RouteDeviationSelectedDestinationBindingImpl extends RouteDeviationSelectedDestinationBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 2 to 8. Slots 0 and 1, the ConstraintLayout and the button,
        // are not in this map and come from their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline05, 2);
        sViewsWithIds.put(R.id.guideline95, 3);
        sViewsWithIds.put(R.id.guideline70, 4);
        sViewsWithIds.put(R.id.guideline70h, 5);
        sViewsWithIds.put(R.id.guideline10h, 6);
        sViewsWithIds.put(R.id.tvSelectedRouteTime, 7);
        sViewsWithIds.put(R.id.tvSelectedRouteDistance, 8);
    }
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    // bit 0: click listener changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;
    public RouteDeviationSelectedDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RouteDeviationSelectedDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.btnSelectedRouteSave.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // This is built before invalidateAll so that it exists when executeBindings attaches it;
        // this binding is passed as its listener.
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // 5 is the binding id of the click listener variable
            if (5 == variableId) {
                setClickListener((com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 5, the same id that setVariable accepts, to property observers.
        notifyPropertyChanged(5);
        super.requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 alone does not re-attach the callback, because the callback reads mClickListener
        // at click time. For example, after the first bind, setClickListener leaves the flags at
        // 0x1; since 0x1 & 0x2 is 0, the button keeps mCallback1 and the next click still reaches
        // the new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSelectedRouteSave.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local once, so the null check and the call use the same reference.
        com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, a click does nothing.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onSaveTheRouteAndPlaceClick();
        }
    }
}

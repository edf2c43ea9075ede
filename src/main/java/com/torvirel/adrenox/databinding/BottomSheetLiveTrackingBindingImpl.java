/*
 * Binds the live tracking bottom sheet. It finds its seven views through mapBindings and attaches
 * one click listener, on buttonStartNavigate, during the first binding pass. A click reaches
 * _internalCallbackOnClick, which calls onStartNavigateClick on whatever presenter is set at that
 * moment. mDirtyFlags, read and written under synchronized(this), tracks pending work in the same
 * way as in the other bindings: 0x2 means attach listeners and 0x1 means the presenter changed.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class BottomSheetLiveTrackingBindingImpl extends BottomSheetLiveTrackingBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that have no binding expression to slots 2 to 6. Slots 0 and 1, the root
     * and the button, are found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 2);
        sViewsWithIds.put(R.id.view_bottom_sheet_indicator, 3);
        sViewsWithIds.put(R.id.liveTrackEtaDistanceView, 4);
        sViewsWithIds.put(R.id.view_peek_height_divider, 5);
        sViewsWithIds.put(R.id.live_track_vehicle_data_view, 6);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2. It
     * returns to zero once executeBindings has run.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener startNavigateClickListener;

    public BottomSheetLiveTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6. Null is passed because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BottomSheetLiveTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor by position: 0 is the root ConstraintLayout, 1 the
        // navigate button, and 3 and 5 the two plain Views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.torvirel.adrenox.livetracking.views.LiveTrackEtaDistanceView) bindings[4]
            , (com.torvirel.adrenox.livetracking.views.LiveTrackVehicleDataView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags used to find the root and the button, which leaves those tags
        // free.
        this.bottomSheetCustomLiveTracking.setTag(null);
        this.buttonStartNavigate.setTag(null);
        setRootTag(root);
        // listeners
        startNavigateClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // The listener with source id 1 is only attached once this pass runs, on the first
        // executeBindings after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1 bit, and executeBindings ignores
                // that bit anyway.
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
        // 47 is the only accepted variable id, and it maps to the presenter; any other id returns
        // false. A value that is not a LiveTrackingActivity makes the cast throw.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity Presenter) {
        // Takes effect for the next click at once, because the callback reads mPresenter when it
        // fires. A null presenter turns clicks into no-ops.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a flag set during the view work below is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit, set by invalidateAll, re-attaches the listener. A presenter change
        // alone leaves the view untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonStartNavigate.setOnClickListener(startNavigateClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // There is only one click listener, so sourceId is not checked. Every click calls
        // onStartNavigateClick when a presenter is set and is ignored when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onStartNavigateClick();
        }
    }
}

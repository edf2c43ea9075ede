/*
 * Concrete live-tracking binding. Static tables tell mapBindings which of 12 slots each view and
 * included layout lands in. The constructor casts those slots into the parent's fields, links the
 * two nested bindings and builds three click callbacks. invalidateAll sets the flag that makes
 * executeBindings install those callbacks on the three image views, and it also invalidates the
 * nested bindings; every pass then runs both nested bindings. A click returns through
 * _internalCallbackOnClick with the callback's source id, which chooses the presenter method.
 * Lifecycle owner, pending state and invalidation are passed on to the nested bindings.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class ActivityLiveTrackingBindingImpl extends ActivityLiveTrackingBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots. setIncludes records that both included layouts sit under slot 0,
        // the root, and that their bindings go to slots 4 and 5, in the order of the name and
        // layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"stop_share_button", "layout_coordinator_bottom_sheet_live_tracking"},
            new int[] {4, 5},
            new int[] {R.layout.stop_share_button,
                R.layout.layout_coordinator_bottom_sheet_live_tracking});
        // Slots 6 to 11 come from ids. Slots 1 to 3, the three clickable image views, appear in
        // neither table, so mapBindings locates them without these entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_live_track, 6);
        sViewsWithIds.put(R.id.guideline23, 7);
        sViewsWithIds.put(R.id.guideline24, 8);
        sViewsWithIds.put(R.id.view_live_tracking_online, 9);
        sViewsWithIds.put(R.id.view_live_tracking_offline, 10);
        sViewsWithIds.put(R.id.guideline28, 11);
    }
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback5 is
     * 1, mCallback6 is 2 and mCallback7 is 3. For example, ivCurrentLocation gets mCallback5, so
     * its click arrives as source 1 and calls findCurrentLocation.
     */
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback7;

    public ActivityLiveTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, three image views, two included bindings and six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the bottom-sheet and
        // stop-share bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.torvirel.adrenox.databinding.LayoutCoordinatorBottomSheetLiveTrackingBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvirel.adrenox.databinding.StopShareButtonBinding) bindings[4]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[6]
            , (com.torvirel.adrenox.livetracking.views.LiveTrackOfflineModeView) bindings[10]
            , (com.torvirel.adrenox.livetracking.views.LiveTrackOnlineModeView) bindings[9]
            );
        // Links the nested binding to this one, so its rebind requests are carried out through
        // this binding's pass.
        setContainedBinding(this.includeLiveTrackBottomSheetWidget);
        // Clears the tags these views carried for mapping.
        this.ivCarWithLocation.setTag(null);
        this.ivCurrentLocation.setTag(null);
        this.ivShareLiveTrack.setTag(null);
        this.liveTrackingLayout.setTag(null);
        setContainedBinding(this.stopShareButton);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the first executeBindings has listeners
        // to install.
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets only 0x8, the flag that installs the click listeners. The nested bindings are
     * invalidated separately because their flags live in their own objects.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        stopShareButton.invalidateAll();
        includeLiveTrackBottomSheetWidget.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending if this binding or either nested binding still has work, checked in that
     * order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stopShareButton.hasPendingBindings()) {
            return true;
        }
        if (includeLiveTrackBottomSheetWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 47 is the one this binding routes to setPresenter, and it is the same id that
     * setPresenter announces. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, but executeBindings never tests that bit. The listeners read mPresenter at click
     * time, so a new presenter takes effect on the next click without reinstalling listeners.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Gives the nested bindings the same owner, so their lifecycle-aware observation follows this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stopShareButton.setLifecycleOwner(lifecycleOwner);
        includeLiveTrackBottomSheetWidget.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the bottom-sheet binding and slot 1 the stop-share binding. Returning true asks
     * the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLiveTrackBottomSheetWidget((com.torvirel.adrenox.databinding.LayoutCoordinatorBottomSheetLiveTrackingBinding) object, fieldId);
            case 1 :
                return onChangeStopShareButton((com.torvirel.adrenox.databinding.StopShareButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 denotes a change to the nested object as a whole. Only then is 0x1 set and true
     * returned.
     */
    private boolean onChangeIncludeLiveTrackBottomSheetWidget(com.torvirel.adrenox.databinding.LayoutCoordinatorBottomSheetLiveTrackingBinding IncludeLiveTrackBottomSheetWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the bottom-sheet handler, but it marks bit 0x2.
     */
    private boolean onChangeStopShareButton(com.torvirel.adrenox.databinding.StopShareButtonBinding StopShareButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made while the pass runs set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on passes that follow invalidateAll. A pass started by a
        // presenter change or a nested change alone skips this step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCarWithLocation.setOnClickListener(mCallback6);
            this.ivCurrentLocation.setOnClickListener(mCallback5);
            this.ivShareLiveTrack.setOnClickListener(mCallback7);
        }
        // Runs each nested binding's pending pass from inside this one, on every pass.
        executeBindingsOn(stopShareButton);
        executeBindingsOn(includeLiveTrackBottomSheetWidget);
    }

    /**
     * Source ids 1, 2 and 3 call findCurrentLocation, findCarLocation and onShareLiveTrackClick.
     * With a null presenter or any other id, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.findCurrentLocation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.findCarLocation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onShareLiveTrackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLiveTrackBottomSheetWidget
        flag 1 (0x2L): stopShareButton
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Supplies the concrete bottom sheet binding: it maps the seven views, wires four click callbacks
 * to presenter methods and shows or hides vAddToCar from the Boolean variable. Setters OR a bit
 * into mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the
 * lock, then applies only the work they mark. Clicks arrive through _internalCallbackOnClick with
 * the source id given to each callback, and the presenter is read at that moment, so a null
 * presenter makes the tap do nothing.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

/**
 * Implements the callback listener so each OnClickListener can report back here with its source
 * id.
 */
public class LayoutEventOptionsBottomsheetBindingImpl extends LayoutEventOptionsBottomsheetBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 6 is found by id; slots 0 to 5 are resolved without an id entry, and those
        // views get their tags cleared after mapping.
        sViewsWithIds.put(R.id.v_journey_planner, 6);
    }
    /**
     * Each callback is created once in the constructor with a fixed source id: 1 close, 2 send to
     * car, 3 journey planner, 4 remove event.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCloseOptionCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mOpenJourneyPlannerCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mSendToCarCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mRemoveEventCallback;

    public LayoutEventOptionsBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, the slots 0 to 6 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEventOptionsBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root; the order of casts follows the parent's
        // parameters, so bindings[4] comes before bindings[2].
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used for lookup on the six views from slots 0 to 5; vJourneyPlanner,
        // found by id, is left alone.
        this.calanderOptionsBottomsheet.setTag(null);
        this.closeOption.setTag(null);
        this.openJourneyPlanner.setTag(null);
        this.tvRemoveEvent.setTag(null);
        this.tvSendToCar.setTag(null);
        this.vAddToCar.setTag(null);
        setRootTag(root);
        // Source ids here must match the cases in _internalCallbackOnClick, or the tap falls
        // through the switch and does nothing.
        mOpenJourneyPlannerCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mRemoveEventCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCloseOptionCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mSendToCarCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Callbacks exist before this call, so the first pass, flagged 0x4, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the listener bit alone; 0x4 still passes the 0x6 mask, so visibility is
                // applied on the first pass as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears every bit, including after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 47 is the presenter and 28 the visibility flag; a wrong object type fails at
        // the cast, any other id returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity) variable);
        }
        else if (28 == variableId) {
            setIsSendToCarLytVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit matches no mask in executeBindings, so setting it rebinds nothing;
            // clicks read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for variable 47 learn of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsSendToCarLytVisible(@Nullable java.lang.Boolean IsSendToCarLytVisible) {
        this.mIsSendToCarLytVisible = IsSendToCarLytVisible;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass recomputes vAddToCar's visibility but
            // leaves listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a setter running meanwhile sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSendToCarLytVisible = mIsSendToCarLytVisible;
        int isSendToCarLytVisibleViewVISIBLEViewGONE = 0;

        // Runs for the first pass (0x4) or a visibility change (0x2); for example flags 0x2 with a
        // null value give false from safeUnbox and so GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isSendToCarLytVisible ? View.VISIBLE : View.GONE
                isSendToCarLytVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isSendToCarLytVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full rebind; they never change, since presenter lookup
        // happens at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeOption.setOnClickListener(mCloseOptionCallback);
            this.openJourneyPlanner.setOnClickListener(mOpenJourneyPlannerCallback);
            this.tvRemoveEvent.setOnClickListener(mRemoveEventCallback);
            this.tvSendToCar.setOnClickListener(mSendToCarCallback);
        }
        // Same mask as the computation above, so the value written is never the unset default 0
        // when this runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.vAddToCar.setVisibility(isSendToCarLytVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId selects the presenter method; the clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity presenter = mPresenter;
                // A null presenter ignores the tap, which is the case until setPresenter is
                // called.
                if (presenter != null) {
                    presenter.closeOptions();
                }
                break;
            }
            case 3: {
                com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.openJourneyPlanner();
                }
                break;
            }
            case 2: {
                com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.sendEvent();
                }
                break;
            }
            case 4: {
                com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.removeEvent();
                }
                break;
            }
        }
    }

    // 0x1L: presenter, 0x2L: isSendToCarLytVisible, 0x4L: click listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the favourite image in the trip-summary detail layout to the presenter's saveTheRoute
 * through one click listener. Construction maps the tree into an 11-slot array, passes the slots
 * to the base class, clears the binding tags of the root and the image, creates the listener and
 * requests a full rebind. executeBindings attaches the listener only when the full-rebind bit 0x2
 * is set. Presenter changes set bit 0x1 and need no reattachment, because the click handler reads
 * the presenter when it fires.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryDetailActivity;

public class ActivityTripSummaryDetailBindingImpl extends ActivityTripSummaryDetailBinding implements OnClickListener.Listener {

    /**
     * Covers slots 2 to 10. Slot 0 (the root) and slot 1 (favImageView) are found by binding tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeview, 2);
        sViewsWithIds.put(R.id.tripsummary_titledetails, 3);
        sViewsWithIds.put(R.id.cl_live_trip_location, 4);
        sViewsWithIds.put(R.id.view_live_location_indicator, 5);
        sViewsWithIds.put(R.id.tv_live_location_text, 6);
        sViewsWithIds.put(R.id.noRoute, 7);
        sViewsWithIds.put(R.id.ivLowSpeed, 8);
        sViewsWithIds.put(R.id.ivMediumSpeed, 9);
        sViewsWithIds.put(R.id.ivHighSpeed, 10);
    }

    public ActivityTripSummaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10. No included layouts are mapped, so includeview
        // arrives as a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityTripSummaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TitleBarView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        // Clears the tags that were used to locate the image and the root, now that both are held
        // in fields.
        this.favImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is the only id, and the click handler ignores it because there is a single
        // callback.
        mCallbackSaveRoute = new OnClickListener(this, 1);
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
        if (47 == variableId) {
            setPresenter((TripSummaryDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TripSummaryDetailActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in the presenter bit, for example turning 0x2 into 0x3, so the listener is still
            // attached on that pass because 0x2 survives.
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
        long dirtyFlags;
        synchronized(this) {
            // Read and reset under one lock, so a bit set during the pass waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.favImageView.setOnClickListener(mCallbackSaveRoute);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize the presenter for thread safety
        TripSummaryDetailActivity mPresenter = this.mPresenter;

        // A click before any presenter is set, or after it is set back to null, does nothing.
        if (mPresenter != null) {
            mPresenter.saveTheRoute();
        }
    }
    /**
     * One listener instance serves for the binding's lifetime and is reattached unchanged on each
     * full rebind.
     */
    public final OnClickListener mCallbackSaveRoute;
    // bit 0 (0x1L): presenter changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

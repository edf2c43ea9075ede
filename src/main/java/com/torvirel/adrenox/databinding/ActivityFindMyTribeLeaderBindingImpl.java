/*
 * Concrete binding for the leader layout. It locates each view, clears the layout's binding tags,
 * and connects the stop, request and cancel buttons and the swipe refresh to the presenter through
 * callback objects keyed by source id. A dirty mask, changed under synchronized(this), records
 * pending work. invalidateAll sets bit 0x2, and the first executeBindings pass attaches the four
 * listeners. setPresenter only sets bit 0x1, so the listeners stay as attached and instead read
 * mPresenter at each event. Note that the callback field names do not match their ids: the ids
 * decide which activity method runs.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityFindMyTribeLeaderBindingImpl extends ActivityFindMyTribeLeaderBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener, com.torvirel.adrenox.generated.callback.OnRefreshListener.Listener {

    /**
     * Maps a layout view id to its slot in the array that mapBindings fills. Slots 5 to 29 come
     * from here. Slots 0 to 4 (root ConstraintLayout, refresh, stop, request, cancel) are found
     * through the layout's binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_titlebar, 5);
        sViewsWithIds.put(R.id.guideline_title_bar, 6);
        sViewsWithIds.put(R.id.v0, 7);
        sViewsWithIds.put(R.id.v10, 8);
        sViewsWithIds.put(R.id.v30, 9);
        sViewsWithIds.put(R.id.v60, 10);
        sViewsWithIds.put(R.id.v90, 11);
        sViewsWithIds.put(R.id.v100, 12);
        sViewsWithIds.put(R.id.h20, 13);
        sViewsWithIds.put(R.id.h40, 14);
        sViewsWithIds.put(R.id.h50, 15);
        sViewsWithIds.put(R.id.h70, 16);
        sViewsWithIds.put(R.id.h80, 17);
        sViewsWithIds.put(R.id.h85, 18);
        sViewsWithIds.put(R.id.h0, 19);
        sViewsWithIds.put(R.id.h100, 20);
        sViewsWithIds.put(R.id.tv_trip_name, 21);
        sViewsWithIds.put(R.id.iv_userimage, 22);
        sViewsWithIds.put(R.id.tv_user_type, 23);
        sViewsWithIds.put(R.id.v_car, 24);
        sViewsWithIds.put(R.id.cv_followers, 25);
        sViewsWithIds.put(R.id.tv_user_status, 26);
        sViewsWithIds.put(R.id.tv_time_remaining, 27);
        sViewsWithIds.put(R.id.tv_time_remaining_tag, 28);
        sViewsWithIds.put(R.id.tv_time_total, 29);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    /**
     * Source ids are fixed at construction: mCallback3 carries 2 (stop), mCallback4 carries 3
     * (request), mCallback2 carries 4 (cancel) and mCallback1 carries 1 (refresh). Renaming or
     * reordering these fields changes nothing, but changing an id changes which presenter method a
     * view triggers.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnRefreshListener mCallback1;

    /**
     * The array has 30 slots, one more than the highest index, 29, in sViewsWithIds.
     */
    public ActivityFindMyTribeLeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching base-class parameter. For example, slot 2
     * becomes stop and slot 3 becomes btRequest, both Buttons, so swapping them would compile yet
     * wire the wrong buttons. The 0 passed up means no observable fields are tracked.
     */
    private ActivityFindMyTribeLeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (com.torvirel.adrenox.common.views.CircularImageView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.torvirel.adrenox.followmycarortribe.views.FMTLeaderView) bindings[24]
            );
        // Clears the tags that marked the bound views, including the stop button's, now that
        // mapping is done.
        this.btCancel.setTag(null);
        this.btRequest.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.refresh.setTag(null);
        this.stop.setTag(null);
        // Stores this binding on root so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnRefreshListener(this, 1);
        // Runs last so the callbacks already exist when the first executeBindings pass installs
        // them. The pass is scheduled rather than run immediately.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2, the flag for work that depends on no variable, so the next
     * pass reattaches the stop, request, cancel and refresh listeners. Any pending presenter bit
     * is dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. After setPresenter this stays true until executeBindings clears
     * the mask, even though that pass then does nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 47 is accepted and forwarded to setPresenter. Other ids return false and
     * change nothing. A non-null value that is not a FindMyTribeLeaderActivity throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1 under the lock, then notifies observers of property 47
     * and requests a rebind. The listeners are not reattached, because executeBindings tests only
     * 0x2, so the new presenter is picked up at the next event.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * With zero local fields, nothing is registered for observation and no change triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask atomically, so a bit set by another thread afterwards waits
        // for the next pass. Example: after construction the mask is 0x2 and the listeners are
        // attached. After only setPresenter the mask is 0x1, and 0x1 & 0x2 is 0, so nothing runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Wires cancel to id 4, request to id 3, refresh to id 1 and stop to id 2, matching
            // the switch in _internalCallbackOnClick.
            this.btCancel.setOnClickListener(mCallback2);
            this.btRequest.setOnClickListener(mCallback4);
            this.refresh.setOnRefreshListener(mCallback1);
            this.stop.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity presenter = mPresenter;
        // The same local reference is used for the null check and the call even if setPresenter
        // runs in between, and a null presenter makes any click a no-op. Id 2 (stop) calls
        // showStopAlertMessage, id 3 (request) calls onRemoveClicked, and id 4 (cancel) calls
        // cancelRequest. Other ids do nothing.
        switch (sourceId) {
            case 2: {
                // stop button
                if (presenter != null) {
                    presenter.showStopAlertMessage();
                }
                break;
            }
            case 3: {
                // request button
                if (presenter != null) {
                    presenter.onRemoveClicked();
                }
                break;
            }
            case 4: {
                // cancel button
                if (presenter != null) {
                    presenter.cancelRequest();
                }
                break;
            }
        }
    }
    /**
     * Invoked by mCallback1. sourceId is not examined because only one refresh callback exists,
     * and onRefresh is skipped when mPresenter is null.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRefresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

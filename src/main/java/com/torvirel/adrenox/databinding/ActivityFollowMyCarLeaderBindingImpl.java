/*
 * Concrete binding for the leader screen: it finds every view of the layout, attaches click and
 * refresh listeners and passes their events to the presenter activity. The constructor fills a
 * slot array of views, clears the tags of four of them and calls invalidateAll. That call sets the
 * listener bit in mDirtyFlags and requests a rebind. executeBindings consumes the flags under the
 * object lock and attaches the three listeners when that bit is present. Events are told apart by
 * the listener's source id and end in cancelRequest, showStopAlertMessage or onRefresh on the
 * presenter, or in nothing when no presenter is set.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.generated.callback.OnRefreshListener;

/**
 * One object serves as the callback target for all three listener instances and separates them by
 * source id.
 */
public class ActivityFollowMyCarLeaderBindingImpl extends ActivityFollowMyCarLeaderBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Links each layout id to its slot in the bindings array. Slots 0 to 3, the root
     * ConstraintLayout, refresh, btRequest and btCancel, are absent, and their tags are reset in
     * the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_titlebar, 4);
        sViewsWithIds.put(R.id.guideline_title_bar, 5);
        sViewsWithIds.put(R.id.v0, 6);
        sViewsWithIds.put(R.id.v10, 7);
        sViewsWithIds.put(R.id.v90, 8);
        sViewsWithIds.put(R.id.v100, 9);
        sViewsWithIds.put(R.id.h20, 10);
        sViewsWithIds.put(R.id.h40, 11);
        sViewsWithIds.put(R.id.h60, 12);
        sViewsWithIds.put(R.id.h75, 13);
        sViewsWithIds.put(R.id.h80, 14);
        sViewsWithIds.put(R.id.h85, 15);
        sViewsWithIds.put(R.id.h0, 16);
        sViewsWithIds.put(R.id.h100, 17);
        sViewsWithIds.put(R.id.tv_trip_name, 18);
        sViewsWithIds.put(R.id.iv_leader_image, 19);
        sViewsWithIds.put(R.id.tv_leader_tag, 20);
        sViewsWithIds.put(R.id.tv_leader_name, 21);
        sViewsWithIds.put(R.id.tv_time_remaining, 22);
        sViewsWithIds.put(R.id.tv_time_remaining_tag, 23);
        sViewsWithIds.put(R.id.tv_time_total, 24);
        sViewsWithIds.put(R.id.v_car, 25);
        sViewsWithIds.put(R.id.iv_userimage, 26);
        sViewsWithIds.put(R.id.tv_user_type, 27);
    }

    @Nullable
    public final OnClickListener requestClickListener;
    @Nullable
    public final OnClickListener cancelClickListener;
    // bit 0: presenter changed, bit 1: listeners need to be attached
    public long mDirtyFlags = -1L;
    /**
     * Source id 1. The refresh callback does not inspect the id because no other refresh listener
     * exists.
     */
    public final OnRefreshListener refreshListener;

    /**
     * 28 slots: the id map reaches slot 27, and slot 0 holds the root layout.
     */
    public ActivityFollowMyCarLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    /**
     * Each slot index must match the view type of its field. For example, slot 1 is the
     * SwipeRefreshLayout and slot 25 is the leader view. Changing the id map without adjusting
     * these indices would put the wrong views in the fields.
     */
    private ActivityFollowMyCarLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[4]
            , (com.torvirel.adrenox.common.views.CircularImageView) bindings[19]
            , (com.torvirel.adrenox.common.views.CircularImageView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.torvirel.adrenox.followmycarortribe.views.LeaderView) bindings[25]
            );
        // The four views outside the id map get their tags set to null once the array exists.
        this.btCancel.setTag(null);
        this.btRequest.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refresh.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        requestClickListener = new OnClickListener(this, 2);
        // The source ids 2, 3 and 1 chosen here are the values the callback methods below compare
        // against.
        cancelClickListener = new OnClickListener(this, 3);
        refreshListener = new OnRefreshListener(this, 1);
        // Called last so that every listener field is assigned before the first executeBindings
        // uses them.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the listener bit 0x2, dropping the initial -1L, then asks for
     * executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including bit 0x1, which executeBindings only
     * clears.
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
     * Accepts only variable id 47, the presenter; other ids yield false with no change. A value
     * that is not the leader activity makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is assigned first, then bit 0x1 is set. notifyPropertyChanged(47) informs
     * observers of getPresenter, and requestRebind schedules a pass.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Returns false because no local fields are observed; the constructor passes a count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock keeps any change made during the pass for the
     * next pass. For example, the first pass sees 0x2 and attaches the listeners. After
     * setPresenter the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached. The listeners
     * fetch mPresenter only when an event occurs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btCancel.setOnClickListener(cancelClickListener);
            this.btRequest.setOnClickListener(requestClickListener);
            this.refresh.setOnRefreshListener(refreshListener);
        }
    }

    // source id 2: request (stop) button, source id 3: cancel button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 2 and 3 pass both tests without effect. Id 2 asks the presenter
        // for showStopAlertMessage rather than stopping directly.
        if (sourceId != 2) {
            if (sourceId == 3) {
                // The local copy keeps the null check and the call on one presenter even if
                // setPresenter runs meanwhile. With no presenter the click is dropped.
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.cancelRequest();
                }
            }
        } else {
            com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity presenter = mPresenter;
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.showStopAlertMessage();
            }
        }
    }

    /**
     * The presenter is read into a local once; the refresh is ignored while it is null, whatever
     * the sourceId.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean presenterJavaLangObjectNull = false;
        com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onRefresh();
        }
    }
}

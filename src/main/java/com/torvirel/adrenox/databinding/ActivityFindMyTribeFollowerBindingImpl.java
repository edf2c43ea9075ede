/*
 * Concrete binding for the follower layout. It locates each view, clears the layout's binding
 * tags, and connects the cancel button, the request button and the swipe refresh to the presenter
 * through callback objects that each carry a source id. A dirty mask, changed only under
 * synchronized(this), records what must be rebound. The constructor's invalidateAll sets bit 0x2,
 * and the first executeBindings pass attaches the listeners. Setting the presenter sets only bit
 * 0x1 and never reattaches anything. Instead, the callbacks read mPresenter at the moment of each
 * event and forward it to the matching activity method.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityFindMyTribeFollowerBindingImpl extends ActivityFindMyTribeFollowerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener, com.torvirel.adrenox.generated.callback.OnRefreshListener.Listener {

    /**
     * Maps a layout view id to its slot in the array that mapBindings fills. Slots 4 to 27 come
     * from this map. Slots 0 to 3 (the root ConstraintLayout, refresh, request and cancel) are not
     * listed here and are located through the layout's binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_titlebar, 4);
        sViewsWithIds.put(R.id.guideline_title_bar, 5);
        sViewsWithIds.put(R.id.v0, 6);
        sViewsWithIds.put(R.id.v10, 7);
        sViewsWithIds.put(R.id.v20, 8);
        sViewsWithIds.put(R.id.v90, 9);
        sViewsWithIds.put(R.id.v80, 10);
        sViewsWithIds.put(R.id.v100, 11);
        sViewsWithIds.put(R.id.h20, 12);
        sViewsWithIds.put(R.id.h40, 13);
        sViewsWithIds.put(R.id.h70, 14);
        sViewsWithIds.put(R.id.h80, 15);
        sViewsWithIds.put(R.id.h85, 16);
        sViewsWithIds.put(R.id.h0, 17);
        sViewsWithIds.put(R.id.h100, 18);
        sViewsWithIds.put(R.id.tv_trip_name, 19);
        sViewsWithIds.put(R.id.tv_top_leader_tag, 20);
        sViewsWithIds.put(R.id.iv_userimage, 21);
        sViewsWithIds.put(R.id.tv_user_type, 22);
        sViewsWithIds.put(R.id.v_car, 23);
        sViewsWithIds.put(R.id.cv_followers, 24);
        sViewsWithIds.put(R.id.tv_time_remaining, 25);
        sViewsWithIds.put(R.id.tv_time_remaining_tag, 26);
        sViewsWithIds.put(R.id.tv_time_total, 27);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    /**
     * Each callback holds this binding and a fixed source id: mCallback2 uses 2 (request button),
     * mCallback3 uses 3 (cancel button) and mCallback1 uses 1 (refresh). The id, not the field
     * name, selects the branch in the _internalCallback methods.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnRefreshListener mCallback1;

    /**
     * mapBindings walks the tree under root and fills an array of 28 slots, which is one more than
     * the highest index, 27, assigned in sViewsWithIds.
     */
    public ActivityFindMyTribeFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type of the matching base-class parameter. The slot order must
     * agree with sViewsWithIds and the layout's tags, or a ClassCastException or a wrong view
     * results. The 0 passed up means no observable fields are tracked.
     */
    private ActivityFindMyTribeFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[4]
            , (com.torvirel.adrenox.common.views.CircularImageView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.torvirel.adrenox.followmycarortribe.views.FMTFollowerView) bindings[23]
            );
        // Clears the tags that marked the bound views, now that mapping is done.
        this.btCancel.setTag(null);
        this.btRequest.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.refresh.setTag(null);
        // Stores this binding on root so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnRefreshListener(this, 1);
        // Must come after the callbacks are created, because the first executeBindings pass
        // installs them on the views. requestRebind schedules that pass rather than running it
        // immediately.
        invalidateAll();
    }

    /**
     * Overwrites the mask with only 0x2, the flag for bindings that depend on no variable, so the
     * next pass reattaches all three listeners. Any pending presenter bit is dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so a setPresenter call alone keeps this true until the next
     * executeBindings clears the mask.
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
     * Routes variable id 47 to setPresenter and returns true. Any other id changes nothing and
     * returns false. A non-null value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before setting bit 0x1 and notifying observers of property 47. Because
     * executeBindings tests only 0x2, no listener is reattached. The new presenter takes effect at
     * the next click or refresh, when the callbacks read mPresenter.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * With zero local fields there is nothing registered to observe, so no change ever triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a bit set after this point survives for
        // the next pass. Example: after construction the mask is 0x2, so the listeners are
        // attached. After setPresenter it is 0x1, and 0x1 & 0x2 is 0, so nothing is done.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Cancel gets source id 3 and request gets source id 2, matching the cases in
            // _internalCallbackOnClick.
            this.btCancel.setOnClickListener(mCallback3);
            this.btRequest.setOnClickListener(mCallback2);
            this.refresh.setOnRefreshListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity presenter = mPresenter;
        // The null check and the call use the same local reference even if setPresenter runs in
        // between, and a null presenter makes the click do nothing. Id 2 calls onStopClicked and
        // id 3 calls cancelRequest. Any other id falls through with no effect.
        switch (sourceId) {
            case 2: {
                // request button
                if (presenter != null) {
                    presenter.onStopClicked();
                }
                break;
            }
            case 3: {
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
     * and when mPresenter is null, onRefresh is not called.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity presenter = mPresenter;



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

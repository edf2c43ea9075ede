/*
 * Concrete binding for the community screen. mapBindings fills an 18-slot array: slots 0 to 5 are
 * tagged views and slots 6 to 17 come from the id table, and the private constructor casts each
 * slot into place. Three click listeners share one callback that turns the listener id into
 * presenter.iconSelect(id). The setters record a dirty bit and request a rebind. executeBindings
 * snapshots and clears those bits, then applies only the bindings whose bits are set: click
 * listeners, winner-section visibility and the RecyclerView adapter.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.mycommunity.activity.MyCommunityActivity;

public class ActivityMyCommunityBindingImpl extends ActivityMyCommunityBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are not listed because they are found through tags. They are the root,
        // ivM2All, clMaintanenceTips, clContestSurvery, winnerLayout and rvWinner, in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbv_community, 6);
        sViewsWithIds.put(R.id.guideline_title_bar, 7);
        sViewsWithIds.put(R.id.guide_left, 8);
        sViewsWithIds.put(R.id.guide_right, 9);
        sViewsWithIds.put(R.id.guide_bottom, 10);
        sViewsWithIds.put(R.id.ivTipsIcon, 11);
        sViewsWithIds.put(R.id.tiparrow, 12);
        sViewsWithIds.put(R.id.ivContectIcon, 13);
        sViewsWithIds.put(R.id.arrow, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.showAll, 16);
        sViewsWithIds.put(R.id.tvNoWinner, 17);
    }
    /**
     * Slot 4, which the base class does not expose. It is kept here so executeBindings can toggle
     * its visibility.
     */
    public final ConstraintLayout winnerLayout;
    /**
     * Each listener carries a fixed id, and _internalCallbackOnClick switches on that id to know
     * which view was tapped.
     */
    public final OnClickListener maintenanceTipsClickListener;
    public final OnClickListener contestSurveyClickListener;
    public final OnClickListener showAllClickListener;

    public ActivityMyCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots and no included layouts, hence the null includes argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityMyCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find the tagged views.
        this.clContestSurvery.setTag(null);
        this.clMaintanenceTips.setTag(null);
        this.ivM2All.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.winnerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.winnerLayout.setTag(null);
        this.rvWinner.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        maintenanceTipsClickListener = new OnClickListener(this, 2);
        contestSurveyClickListener = new OnClickListener(this, 3);
        showAllClickListener = new OnClickListener(this, 1);
        // Sets the initial-run flag so the first execution attaches the listeners and applies the
        // adapter and visibility.
        invalidateAll();
    }

    /**
     * The presenter is read once into a local, so a concurrent setPresenter cannot swap it between
     * the null check and the call. For example, a tap on clContestSurvery arrives with sourceId 3
     * and calls iconSelect(3). Any other id, or a null presenter, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // the listener id is passed to the presenter as the selected icon
        MyCommunityActivity presenter = mPresenter;
        switch (sourceId) {
            case 1:
                if (presenter != null) {
                    presenter.iconSelect(1);
                }
                break;
            case 2:
                if (presenter != null) {
                    presenter.iconSelect(2);
                }
                break;
            case 3:
                if (presenter != null) {
                    presenter.iconSelect(3);
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives the bindings that depend on no variable, the click listeners. Setting
                // it also makes the 0xc and 0xa masks match, so every binding is reapplied.
                mDirtyFlags = 0x8L;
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
        // 47: presenter, 2: adapter, 64: winnerList
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.activity.MyCommunityActivity) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter) variable);
        }
        else if (64 == variableId) {
            setWinnerList((java.util.List<com.torvirel.adrenox.mycommunity.model.ContestsWinner>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.activity.MyCommunityActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding in executeBindings tests 0x1, so this bit changes no view. The presenter
            // is used only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so the next execution passes the new adapter to
            // rvWinner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setWinnerList(@Nullable java.util.List<com.torvirel.adrenox.mycommunity.model.ContestsWinner> WinnerList) {
        this.mWinnerList = WinnerList;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the next execution recomputes the winner section's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count is 0), so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during execution sets
        // them again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter adapter = mAdapter;
        java.util.List<com.torvirel.adrenox.mycommunity.model.ContestsWinner> winnerList = mWinnerList;

        int viewVISIBLEViewGONE = 0;
        boolean winnerListSizeGreaterThan0 = false;
        int winnerListSize = 0;

        // Entered when the winner list changed or on a full invalidation. A list of 3 gives size
        // 3, which is above 0 and yields VISIBLE; a null list keeps size 0 and yields GONE, the
        // same as an empty one.
        if ((dirtyFlags & 0xcL) != 0) {



                if (winnerList != null) {
                    // read winnerList.size()
                    winnerListSize = winnerList.size();
                }


                // read winnerList.size() > 0
                winnerListSizeGreaterThan0 = (winnerListSize) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(winnerListSizeGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read winnerList.size() > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((winnerListSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation sets 0x8, so the listeners are attached on the first pass and
        // again after invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clContestSurvery.setOnClickListener(contestSurveyClickListener);
            this.clMaintanenceTips.setOnClickListener(maintenanceTipsClickListener);
            this.ivM2All.setOnClickListener(showAllClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hides the whole winner layout, including rvWinner inside it, when there are no
            // winners.
            this.winnerLayout.setVisibility(viewVISIBLEViewGONE);
        }
        // 0xa is the adapter bit or the initial-run bit, so the adapter is set on the first pass
        // even when it is still null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvWinner.setAdapter(adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): adapter
        flag 2 (0x4L): winnerList
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Fills in the smart personalization binding: it maps the layout's views, wires pull-to-refresh to
 * the presenter and switches between the profile list and an empty message. Setters record a dirty
 * bit and request a rebind. executeBindings takes the bits under the lock, works out whether any
 * profile exists, and updates visibility, the refresh listener and the list adapter only where
 * their masks match. The profile list decides only which of the two views is visible; it is not
 * handed to the adapter here.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivitySmartPersonalizationBindingImpl extends ActivitySmartPersonalizationBinding implements com.torvirel.adrenox.generated.callback.OnRefreshListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 hold views found by id. Slots 0 to 3 are the root, the refresh layout, the
     * profile list and the empty view, which the constructor casts without an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_personalization_layout_container, 4);
        sViewsWithIds.put(R.id.home_titlebar, 5);
        sViewsWithIds.put(R.id.guideline_title_bar, 6);
        sViewsWithIds.put(R.id.guide_right, 7);
    }
    private final com.torvirel.adrenox.generated.callback.OnRefreshListener refreshCallback;

    public ActivitySmartPersonalizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the highest index, 7, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmartPersonalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.emptyView.setTag(null);
        this.refresh.setTag(null);
        this.rvSmartProfiles.setTag(null);
        this.smartPersonalizationLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only refresh callback, so _internalCallbackOnRefresh does not check
        // it.
        refreshCallback = new com.torvirel.adrenox.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one-time bit 0x8 is part of every mask used in executeBindings (0xc, 0x8 and
                // 0xa). A full pass therefore recomputes visibility and re-applies the listener
                // and adapter.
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
        // Any other id changes nothing and returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW) variable);
        }
        else if (49 == variableId) {
            setProfileList((java.util.List<com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProfileList(@Nullable java.util.List<com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM> ProfileList) {
        this.mProfileList = ProfileList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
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
        java.util.List<com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM> profileList = mProfileList;
        com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW adapter = mAdapter;
        boolean profileListNotNull = false;
        boolean profileListNotEmpty = false;
        int emptyViewVisibility = 0;
        int rvSmartProfilesVisibility = 0;

        // 0xc is the profile list bit 0x4 plus the one-time bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read profileList != null
                profileListNotNull = (profileList) != (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(profileListNotNull) {
                        // 0x80 marks a non-null list so that its size is read below. A null list
                        // sets 0x40 instead and leaves profileListNotEmpty false.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                int profileListSize = 0;
                if (profileList != null) {
                    profileListSize = profileList.size();
                }
                // Worked cases: a list of three profiles gives size 3 and true; an empty list
                // gives size 0 and false, so it is handled like null.
                profileListNotEmpty = profileListSize > 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // the list is shown only when it holds at least one profile
                boolean hasProfiles = profileListNotNull && profileListNotEmpty;
                if (hasProfiles) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
                // With three profiles the empty view is GONE and the list is VISIBLE; with an
                // empty or null list it is the other way round.
                emptyViewVisibility = hasProfiles ? View.GONE : View.VISIBLE;
                rvSmartProfilesVisibility = hasProfiles ? View.VISIBLE : View.GONE;
        }
        // Both visibilities start at 0 but are applied only under the same mask that computed
        // them, so the defaults never reach the views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.rvSmartProfiles.setVisibility(rvSmartProfilesVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.refresh.setOnRefreshListener(refreshCallback);
        }
        // 0xa is the adapter bit 0x2 plus the one-time bit, so a change to the profile list alone
        // leaves the adapter as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvSmartProfiles.setAdapter(adapter);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the presenter at refresh time; if none is set, the refresh gesture calls nothing.
        com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onRefresh();
        }
    }
    // dirty bits: 0x1 presenter, 0x2 adapter, 0x4 profileList, 0x8 one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the screen binding: the constructor maps the 28 view slots of
 * activity_route_and_place_navigation into the base-class fields, links the two included bindings
 * and wires one click callback. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The two visibility Booleans become VISIBLE or GONE on the roots of the
 * included route and place layouts, the presenter and click listener are forwarded into those
 * included bindings, and clicks on the places search view reach the presenter. The setters and
 * executeBindings change mDirtyFlags only inside synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRouteAndPlaceNavigationBindingImpl extends ActivityRouteAndPlaceNavigationBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of binding slots; slot 2 (bottomLayout) includes
        // route_deviation_selected_destination and place_content_layout, and their bindings fill
        // slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"route_deviation_selected_destination", "place_content_layout"},
            new int[] {3, 4},
            new int[] {com.torvirel.adrenox.R.layout.route_deviation_selected_destination,
                com.torvirel.adrenox.R.layout.place_content_layout});
        // Views that carry an id but no binding expression, mapped to slots 5 to 27 so mapBindings
        // can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.adrenox.R.id.route_title_bar, 5);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guideline_v_start, 6);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guideline_v_end, 7);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.clRouteAndPlaceSearch, 8);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.clRoutes, 9);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineStart, 10);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineEnd, 11);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineTop, 12);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelinemiddle, 13);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineBottom, 14);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.ivSource, 15);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.view_line, 16);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.ivDestination, 17);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.et_route_search_source, 18);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.tvYourLocation, 19);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.viewSearch, 20);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.et_route_search_destination, 21);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.clPlaces, 22);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelinePlacesStart, 23);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelinePlacesEnd, 24);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelinePlacesTop, 25);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.ivPlaces, 26);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.recycler_view_route_and_place_search, 27);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    public ActivityRouteAndPlaceNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 28 entries indexed as
        // in sIncludes and sViewsWithIds; slots 0 to 2, absent from sViewsWithIds, hold
        // addPlaceLayout, etPlacesSearch and bottomLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRouteAndPlaceNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: observed slot 0 is routeContent and slot 1 is
        // placeContent, matching onFieldChange. Each cast picks its slot by index, so bindings[21]
        // becomes etRouteSearchDestination and bindings[18] etRouteSearchSource; reordering
        // arguments would swap views of the same type.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (com.torvirel.adrenox.databinding.PlaceContentLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.torvirel.adrenox.databinding.RouteDeviationSelectedDestinationBinding) bindings[3]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Clears the lookup tags these three views carried, so the tag is free once mapping is
        // done.
        this.addPlaceLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.etPlacesSearch.setTag(null);
        // Registers each included binding as a child of this one, so rebind requests from it are
        // handled through this binding.
        setContainedBinding(this.placeContent);
        setContainedBinding(this.routeContent);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, so the click listener and both
        // visibilities are applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough to refresh everything, because
                // every update check in executeBindings includes that bit (0x48, 0x50, 0x44, 0x60
                // and 0x40 itself).
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so they redraw fully together with this one.
        routeContent.invalidateAll();
        placeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each child is asked; any pending
            // change in this binding or either include gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routeContent.hasPendingBindings()) {
            return true;
        }
        if (placeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 47 presenter, 24 isRouteContentVisible, 23
        // isPlaceContentVisible, 5 clickListener. A value of the wrong type throws
        // ClassCastException from the cast, and an unknown id returns false without changing
        // anything.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity) variable);
        }
        else if (24 == variableId) {
            setIsRouteContentVisible((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsPlaceContentVisible((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setClickListener((com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 triggers only placeContent.setPlayContentPresenter in executeBindings; the
            // click callback reads mPresenter at click time, so it sees the new value even before
            // the rebind.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers with the same id setVariable uses, then schedules executeBindings
        // instead of touching views right away.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsRouteContentVisible(@Nullable java.lang.Boolean IsRouteContentVisible) {
        this.mIsRouteContentVisible = IsRouteContentVisible;
        synchronized(this) {
            // Bit 0x8 feeds the route-content visibility block; several setter calls before the
            // next pass are applied together in one executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsPlaceContentVisible(@Nullable java.lang.Boolean IsPlaceContentVisible) {
        this.mIsPlaceContentVisible = IsPlaceContentVisible;
        synchronized(this) {
            // Bit 0x10 feeds the place-content visibility block only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 makes the next pass call routeContent.setClickListener with the new
            // listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two included bindings counted by the base constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRouteContent((com.torvirel.adrenox.databinding.RouteDeviationSelectedDestinationBinding) object, fieldId);
            case 1 :
                return onChangePlaceContent((com.torvirel.adrenox.databinding.PlaceContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRouteContent(com.torvirel.adrenox.databinding.RouteDeviationSelectedDestinationBinding RouteContent, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which tells the base class to request a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceContent(com.torvirel.adrenox.databinding.PlaceContentLayoutBinding PlaceContent, int fieldId) {
        // Same rule as for routeContent, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings observe under the same lifecycle owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        routeContent.setLifecycleOwner(lifecycleOwner);
        placeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a setter called while views are updating
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity presenter = mPresenter;
        java.lang.Boolean isRouteContentVisible = mIsRouteContentVisible;
        java.lang.Boolean isPlaceContentVisible = mIsPlaceContentVisible;
        com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener clickListener = mClickListener;
        int androidxDatabindingViewDataBindingSafeUnboxIsRouteContentVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsPlaceContentVisibleViewVISIBLEViewGONE = 0;

        // Recomputed when isRouteContentVisible changed (0x8) or on a full refresh (0x40).
        // safeUnbox turns null into false, so setIsRouteContentVisible(null) hides routeContent
        // with GONE, which also frees its layout space, rather than INVISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isRouteContentVisible)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsRouteContentVisible = androidx.databinding.ViewDataBinding.safeUnbox(isRouteContentVisible);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRouteContentVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isRouteContentVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsRouteContentVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRouteContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for places on bit 0x10: true gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaceContentVisible)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsPlaceContentVisible = androidx.databinding.ViewDataBinding.safeUnbox(isPlaceContentVisible);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPlaceContentVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaceContentVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsPlaceContentVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPlaceContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full refresh installs the listener; mCallback1 never changes and looks the
            // presenter up on each click, so later presenter changes need no rewiring.
            this.etPlacesSearch.setOnClickListener(mCallback1);
        }
        // Applied only under the same mask that computed the local; on other passes the local
        // still holds its default 0, which is VISIBLE, and applying it would wrongly show the
        // view.
        if ((dirtyFlags & 0x50L) != 0) {

            this.placeContent.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPlaceContentVisibleViewVISIBLEViewGONE);
        }
        // Pushes the presenter into the included place layout on a presenter change or a full
        // refresh; null is passed through unchanged.
        if ((dirtyFlags & 0x44L) != 0) {

            this.placeContent.setPlayContentPresenter(presenter);
        }
        // Runs on a clickListener change (0x20) or a full refresh, forwarding the listener to the
        // included route layout.
        if ((dirtyFlags & 0x60L) != 0) {

            this.routeContent.setClickListener(clickListener);
        }
        // Guarded by the same 0x48 mask as the computation above, for the same reason as the place
        // visibility.
        if ((dirtyFlags & 0x48L) != 0) {

            this.routeContent.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRouteContentVisibleViewVISIBLEViewGONE);
        }
        // Children execute after their variables were set above, so they bind with this pass's
        // presenter and listener.
        executeBindingsOn(routeContent);
        executeBindingsOn(placeContent);
    }

    // Click on the places search field opens the place search of the presenter
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is not checked because mCallback1, created with id 1, is the only callback; a
        // null presenter at click time makes the click do nothing.
        com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity presenter = mPresenter;
        if (presenter != null) {
            presenter.searchPlace();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routeContent
        flag 1 (0x2L): placeContent
        flag 2 (0x4L): presenter
        flag 3 (0x8L): isRouteContentVisible
        flag 4 (0x10L): isPlaceContentVisible
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isPlaceContentVisible) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isPlaceContentVisible) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isRouteContentVisible) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isRouteContentVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

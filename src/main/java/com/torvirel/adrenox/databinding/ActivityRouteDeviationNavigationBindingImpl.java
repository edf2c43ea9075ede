/*
 * Concrete binding for the route deviation screen. It maps the inflated view tree into 21 slots,
 * of which two hold bindings for included layouts, and hands the views to the abstract parent.
 * Setters store a variable, set a bit in mDirtyFlags, notify observers and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, then applies only the view updates
 * whose masks match: visibility of the two included roots, and the click listener forwarded to
 * selectedContent. Lifecycle owner, invalidation and pending-work checks are passed on to both
 * included bindings.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRouteDeviationNavigationBindingImpl extends ActivityRouteDeviationNavigationBinding  {

    /**
     * Records which slots are filled by included layouts rather than plain views, for use by
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 21 slots (indices 0 to 20) that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The includes sit inside the view at slot 1, which is bottomLayout. Their bindings go to
        // slots 2 and 3, in the same order as the layout names and ids.
        sIncludes.setIncludes(1, 
            new String[] {"route_deviation_selected_destination", "route_deviation_selected_route"},
            new int[] {2, 3},
            new int[] {com.torvirel.adrenox.R.layout.route_deviation_selected_destination,
                com.torvirel.adrenox.R.layout.route_deviation_selected_route});
        // Maps view ids to slot indices 4 to 20 so mapBindings can place views located by id.
        // Slots 0 to 3 come from the root, bottomLayout and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.adrenox.R.id.route_title_bar, 4);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guideline_v_start, 5);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guideline_v_end, 6);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.clRouteSearchDestination, 7);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineStart, 8);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineEnd, 9);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineTop, 10);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelinemiddle, 11);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.guidelineBottom, 12);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.ivSource, 13);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.view_line, 14);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.ivDestination, 15);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.et_route_search_source, 16);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.tvYourLocation, 17);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.viewSearch, 18);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.et_route_search_destination, 19);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.recycler_view_route_search_destination, 20);
    }

    public ActivityRouteDeviationNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent constructor
        // needs the filled slot array as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRouteDeviationNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings that onFieldChange
        // handles as local fields 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[4]
            , (com.torvirel.adrenox.databinding.RouteDeviationSelectedDestinationBinding) bindings[2]
            , (com.torvirel.adrenox.databinding.RouteDeviationSelectedRouteBinding) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clears the tags on slots 1 and 0 (bottomLayout and the root) after they have been used
        // to map the tree.
        this.bottomLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes each included binding contained by this one, so its binding work runs through this
        // binding's executeBindingsOn calls.
        setContainedBinding(this.selectedContent);
        setContainedBinding(this.selectedRoutes);
        // Stores this binding on the root view so the view can later be resolved back to it.
        setRootTag(root);
        // Forces a first full bind. It also overwrites the all-ones initial value of mDirtyFlags
        // with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings
                // (0x48, 0x50, 0x60), so each view update still runs.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they are invalidated too, before
        // the rebind is scheduled.
        selectedContent.invalidateAll();
        selectedRoutes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has any dirty bit set, or if either included binding still
        // has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedContent.hasPendingBindings()) {
            return true;
        }
        if (selectedRoutes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. For example, id 27 casts the value to Boolean and calls
        // setIsSelectedRoutesVisible. Any id not listed returns false, and the variable is left
        // alone.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity) variable);
        }
        else if (27 == variableId) {
            setIsSelectedRoutesVisible((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsSelectedContentVisible((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setClickListener((com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setIsSelectedRoutesVisible(@Nullable java.lang.Boolean IsSelectedRoutesVisible) {
        this.mIsSelectedRoutesVisible = IsSelectedRoutesVisible;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a write made during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Fires the property-change id that setVariable maps to this setter (27), then requests a
        // rebind to apply the new visibility.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedContentVisible(@Nullable java.lang.Boolean IsSelectedContentVisible) {
        this.mIsSelectedContentVisible = IsSelectedContentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectedContent.setLifecycleOwner(lifecycleOwner);
        selectedRoutes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedRoutes((com.torvirel.adrenox.databinding.RouteDeviationSelectedRouteBinding) object, fieldId);
            case 1 :
                return onChangeSelectedContent((com.torvirel.adrenox.databinding.RouteDeviationSelectedDestinationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedRoutes(com.torvirel.adrenox.databinding.RouteDeviationSelectedRouteBinding SelectedRoutes, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Other field ids from the child are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedContent(com.torvirel.adrenox.databinding.RouteDeviationSelectedDestinationBinding SelectedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view update is guarded by a mask: the setter's own bit OR 0x40 from invalidateAll.
     * Example: setClickListener sets 0x20, and 0x20 & 0x60 is non-zero, so the listener is
     * forwarded while neither visibility is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. Setters that run after this point set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectedRoutesVisible = mIsSelectedRoutesVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectedRoutesVisible = false;
        int selectedRoutesVisibility = 0;
        java.lang.Boolean isSelectedContentVisible = mIsSelectedContentVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectedContentVisible = false;
        int selectedContentVisibility = 0;
        com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null visibility variable yields
            // View.GONE rather than an exception.
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedRoutesVisible = androidx.databinding.ViewDataBinding.safeUnbox(isSelectedRoutesVisible);
            if (androidxDatabindingViewDataBindingSafeUnboxIsSelectedRoutesVisible) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // true becomes View.VISIBLE and false or null becomes View.GONE. GONE also removes the
            // included root from layout space.
            selectedRoutesVisibility = androidxDatabindingViewDataBindingSafeUnboxIsSelectedRoutesVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedContentVisible = androidx.databinding.ViewDataBinding.safeUnbox(isSelectedContentVisible);
            if (androidxDatabindingViewDataBindingSafeUnboxIsSelectedContentVisible) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            selectedContentVisibility = androidxDatabindingViewDataBindingSafeUnboxIsSelectedContentVisible ? View.VISIBLE : View.GONE;
        }

        // The click listener goes only to selectedContent. selectedRoutes gets no listener from
        // this binding.
        if ((dirtyFlags & 0x60L) != 0) {
            this.selectedContent.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.selectedContent.getRoot().setVisibility(selectedContentVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.selectedRoutes.getRoot().setVisibility(selectedRoutesVisibility);
        }
        // The included bindings are run on every pass, whatever bits were set, so their own
        // pending changes are also applied.
        executeBindingsOn(selectedContent);
        executeBindingsOn(selectedRoutes);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before the
     * first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedRoutes
        flag 1 (0x2L): selectedContent
        flag 3 (0x8L): isSelectedRoutesVisible
        flag 4 (0x10L): isSelectedContentVisible
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

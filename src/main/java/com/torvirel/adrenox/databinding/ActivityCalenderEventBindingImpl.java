/*
 * Fills ActivityCalenderEventBinding's view fields from the inflated layout and hosts the
 * bottom-sheet layout's binding inside it. Two Boolean variables show or hide the summary header
 * and the swipe-refresh container. Their setters set bits in mDirtyFlags, and executeBindings
 * applies the visibility to those two views and then runs the included binding. Invalidation,
 * pending-work checks and the lifecycle owner are passed on to the included binding, so the parent
 * and child stay in step.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvirel.adrenox.R;

public class ActivityCalenderEventBindingImpl extends ActivityCalenderEventBinding  {

    /**
     * Root slot 0 includes layout_event_options_bottomsheet, and its binding lands in bindings[3].
     * That is the slot the constructor casts to LayoutEventOptionsBottomsheetBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without expressions get slots 4 to 19. Together with slots 0 to 3 for the root, the
     * summary header, the refresh layout and the include, that makes the 20 slots in use.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_options_bottomsheet"},
            new int[] {3},
            new int[] {R.layout.layout_event_options_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.calender_title_view, 5);
        sViewsWithIds.put(R.id.guideline_title_bar, 6);
        sViewsWithIds.put(R.id.guideline0, 7);
        sViewsWithIds.put(R.id.guideline_100, 8);
        sViewsWithIds.put(R.id.guideline10, 9);
        sViewsWithIds.put(R.id.guideline90, 10);
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.calenderPrevBtn, 12);
        sViewsWithIds.put(R.id.dayTextView, 13);
        sViewsWithIds.put(R.id.calenderNextBtn, 14);
        sViewsWithIds.put(R.id.flCalendar, 15);
        sViewsWithIds.put(R.id.calendarView, 16);
        sViewsWithIds.put(R.id.rvCalenderRecycler, 17);
        sViewsWithIds.put(R.id.tvNoEvent, 18);
        sViewsWithIds.put(R.id.no_record, 19);
    }

    /**
     * mapBindings receives both tables, so it creates the included binding as well as finding
     * plain views.
     */
    public ActivityCalenderEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCalenderEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding.
        // onFieldChange relies on that slot number.
        super(bindingComponent, root, 1
            , (android.widget.CalendarView) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.torvirel.adrenox.databinding.LayoutEventOptionsBottomsheetBinding) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Registers the child binding in observer slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutEventBottomSheet);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the mapping tags only on the root and the two views that executeBindings updates.
        this.refresh.setTag(null);
        this.summaryheader.setTag(null);
        setRootTag(root);
        // The initial dirty value 0x10 is in both masks (0x12, 0x18), so the first pass sets both
        // visibilities.
        invalidateAll();
    }

    /**
     * Resets this binding to the full-refresh bit 0x10 and invalidates the child too, so both are
     * redrawn on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutEventBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the child counts as pending here, because executeBindings is what runs the
     * child's bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEventBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts variable ids 29, 47 and 30 only; any other id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setIsSummaryHeaderLytVisible((Boolean) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity) variable);
        }
        else if (30 == variableId) {
            setIsSwipeRefreshLytVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 selects mask 0x12, so only the summary header visibility is recomputed.
     */
    @Override
    public void setIsSummaryHeaderLytVisible(@Nullable Boolean IsSummaryHeaderLytVisible) {
        this.mIsSummaryHeaderLytVisible = IsSummaryHeaderLytVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x8 selects mask 0x18, so only the refresh container visibility is recomputed.
     */
    @Override
    public void setIsSwipeRefreshLytVisible(@Nullable Boolean IsSwipeRefreshLytVisible) {
        this.mIsSwipeRefreshLytVisible = IsSwipeRefreshLytVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Passes the owner to the child as well, so the child observes lifecycle-aware data against
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        layoutEventBottomSheet.setLifecycleOwner(owner);
    }

    /**
     * No dirty bit and no rebind: executeBindings never reads mPresenter.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Slot 0 is the included binding, and notifications from any other slot are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEventBottomSheet((com.torvirel.adrenox.databinding.LayoutEventOptionsBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which schedules a rebind. Other field ids
     * report no change.
     */
    private boolean onChangeLayoutEventBottomSheet(com.torvirel.adrenox.databinding.LayoutEventOptionsBottomsheetBinding LayoutEventBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, and the two Boolean fields are read
     * once into locals for the pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSummaryHeaderLytVisible
        java.lang.Boolean isSummaryHeaderLytVisible = mIsSummaryHeaderLytVisible;
        // isSwipeRefreshLytVisible
        java.lang.Boolean isSwipeRefreshLytVisible = mIsSwipeRefreshLytVisible;
        // isSwipeRefreshLytVisible ? View.VISIBLE : View.GONE
        int isSwipeRefreshLytVisibleViewVISIBLEViewGONE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(isSummaryHeaderLytVisible) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxIsSummaryHeaderLytVisibleViewVISIBLEViewGONE = 0;

        // Example: with only bit 0x8 set, 0x18 & 0x8 is nonzero but 0x12 & 0x8 is zero, so only
        // the refresh layout changes. A null Boolean unboxes to false and gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxIsSummaryHeaderLytVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isSummaryHeaderLytVisible))? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                isSwipeRefreshLytVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isSwipeRefreshLytVisible))? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.refresh.setVisibility(isSwipeRefreshLytVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.summaryheader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSummaryHeaderLytVisibleViewVISIBLEViewGONE);
        }
        // Runs unconditionally, so the child applies its own pending bindings even when no parent
        // bit was set.
        executeBindingsOn(layoutEventBottomSheet);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

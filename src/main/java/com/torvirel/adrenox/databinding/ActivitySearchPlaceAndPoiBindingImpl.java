/*
 * Binds the views of the search-place layout to two variables: a Boolean that shows or hides the
 * included home/office layout, and a presenter activity that handles taps on the saved-routes
 * text. The static tables tell mapBindings where to put each view in a 16-slot array, including
 * two included layouts whose own bindings become children of this one. Setters record a dirty bit
 * and request a rebind. executeBindings later takes and clears those bits, applies only the view
 * updates they call for, then runs the child bindings. mDirtyFlags is shared state, read and
 * written under the instance lock.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvirel.adrenox.generated.callback.OnClickListener;

public class ActivitySearchPlaceAndPoiBindingImpl extends ActivitySearchPlaceAndPoiBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Two includes are declared. Slot 0 hosts layout_common_search_bar, whose binding goes into
     * slot 3. Slot 1 hosts layout_office_home, whose binding goes into slot 4. The size 16 matches
     * the slot count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 5 through 15. Slots 3 and 4 come from sIncludes, and slots 0 to 2 are
     * not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search_bar"},
            new int[] {3},
            new int[] {com.torvirel.adrenox.R.layout.layout_common_search_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_office_home"},
            new int[] {4},
            new int[] {com.torvirel.adrenox.R.layout.layout_office_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.adrenox.R.id.title_bar_search, 5);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.txt_find_nearby, 6);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.search_results_parent, 7);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.recylerview_search_list, 8);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.constraintLayout8, 9);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.poiCategoriesList, 10);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.ibScrollRight, 11);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.ibScrollLeft, 12);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.txt_saved_places, 13);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.recyclerViewSavedPlaces, 14);
        sViewsWithIds.put(com.torvirel.adrenox.R.id.tvNoSavedPlaces, 15);
    }
    // listeners
    public final OnClickListener mCallback1;

    /**
     * Finds the layout's views and places them into a 16-slot array, which the private constructor
     * unpacks by index.
     */
    public ActivitySearchPlaceAndPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of locally observed fields, the two included bindings, which match
     * localFieldId 0 and 1 in onFieldChange. Each bindings[n] cast must agree with the slot that
     * sIncludes or sViewsWithIds gave that view, or it throws ClassCastException.
     */
    private ActivitySearchPlaceAndPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.torvirel.adrenox.databinding.LayoutCommonSearchBarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.torvirel.adrenox.databinding.LayoutOfficeHomeBinding) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (com.torvirel.adrenox.journeyplanner.views.PoiCategoryRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Marks each included binding as contained by this binding.
        setContainedBinding(this.commonSearchBar);
        setContainedBinding(this.homeOfficeLayout);
        // Clears the tags on the views in slots 1, 0 and 2, the three views that sViewsWithIds
        // does not list.
        this.savedItems.setTag(null);
        this.searchPlacePoiLayout.setTag(null);
        this.txtSavedRoutes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind. It comes after mCallback1 is assigned so that the bind
        // pass has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), not every bit. That one bit satisfies both the 0x14 and
                // the 0x10 masks in executeBindings, so both view updates run. The included
                // bindings are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        commonSearchBar.invalidateAll();
        homeOfficeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of this binding's own dirty bits is set, or if either
            // included binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonSearchBar.hasPendingBindings()) {
            return true;
        }
        if (homeOfficeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 20 sets the visibility Boolean and 47 sets the presenter. Any
        // other id changes nothing and returns false. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setIsHomeOfficeLayoutVisible((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHomeOfficeLayoutVisible(@Nullable java.lang.Boolean IsHomeOfficeLayoutVisible) {
        this.mIsHomeOfficeLayoutVisible = IsHomeOfficeLayoutVisible;
        synchronized(this) {
            // Flag 2 (0x4) marks the visibility as changed. Null is accepted and later binds as
            // GONE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 3 (0x8) is set, but executeBindings tests no mask that contains it, because the
            // click callback reads mPresenter at the moment of each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonSearchBar.setLifecycleOwner(lifecycleOwner);
        homeOfficeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the home/office binding and 1 is the search-bar binding. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeOfficeLayout((com.torvirel.adrenox.databinding.LayoutOfficeHomeBinding) object, fieldId);
            case 1 :
                return onChangeCommonSearchBar((com.torvirel.adrenox.databinding.LayoutCommonSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeOfficeLayout(com.torvirel.adrenox.databinding.LayoutOfficeHomeBinding HomeOfficeLayout, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object. It sets flag 0 and returns
        // true, which asks for a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonSearchBar(com.torvirel.adrenox.databinding.LayoutCommonSearchBarBinding commonSearchBar, int fieldId) {
        // Same rule as above, setting flag 1 (0x2) for the search bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHomeOfficeLayoutVisible = mIsHomeOfficeLayoutVisible;
        int isHomeOfficeLayoutVisibleViewVISIBLEViewGONE = 0;

        // 0x14 covers flag 2 (the Boolean was set) and flag 4 (invalidateAll). safeUnbox turns
        // null into false. Null or FALSE gives GONE, and TRUE gives VISIBLE; for example, dirty
        // 0x4 with TRUE computes VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read isHomeOfficeLayoutVisible ? View.VISIBLE : View.GONE
                isHomeOfficeLayoutVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isHomeOfficeLayoutVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener depends on no variable, so it is installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.txtSavedRoutes.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Shows or hides the whole included home/office layout through its root view.
            this.homeOfficeLayout.getRoot().setVisibility(isHomeOfficeLayoutVisibleViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending updates after this binding's view changes.
        executeBindingsOn(commonSearchBar);
        executeBindingsOn(homeOfficeLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity presenter = mPresenter;



        // mPresenter was copied into a local first, so the null check and the call use the same
        // value. With a null presenter the tap does nothing. sourceId is not checked because only
        // callback 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.launchSaveRouteActivity();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeOfficeLayout
        flag 1 (0x2L): commonSearchBar
        flag 2 (0x4L): isHomeOfficeLayoutVisible
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the outlet bottom sheet layout so that the Boolean variable controls whether
 * tbtCurrentLocContent is visible or invisible. Setting the variable flags bit 0x1 and requests a
 * rebind, and invalidateAll flags bit 0x2. executeBindings runs the visibility update when either
 * bit is set and clears all bits. Dirty bits are read and written under synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class PoiBottomSheetOutletCompleteAddressViewBindingImpl extends PoiBottomSheetOutletCompleteAddressViewBinding  {

    /**
     * Slots 1 to 10 come from these ids and slot 0 is the unlisted root, which gives 11 slots in
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_content, 1);
        sViewsWithIds.put(R.id.tbt_current_loc_content, 2);
        sViewsWithIds.put(R.id.tbt_four_options, 3);
        sViewsWithIds.put(R.id.poi_categories_tbt, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view_poi_marker, 6);
        sViewsWithIds.put(R.id.layout_find_near_by, 7);
        sViewsWithIds.put(R.id.tv_nearby, 8);
        sViewsWithIds.put(R.id.checkBox_city, 9);
        sViewsWithIds.put(R.id.checkBox_highway, 10);
    }

    public PoiBottomSheetOutletCompleteAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PoiBottomSheetOutletCompleteAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: for example, listContent is slot 1 but is
        // the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.poiBottomSheetWithWeatherView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still triggers the visibility code, because executeBindings
                // tests the mask 0x3. As a result, the first pass makes the view invisible before
                // any value has been set.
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
        // Id 31 is the only id routed; any other id returns false and changes nothing.
        if (31 == variableId) {
            setIsTbtBottomSheetAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTbtBottomSheetAvailable(@Nullable Boolean IsTbtBottomSheetAvailable) {
        this.mIsTbtBottomSheetAvailable = IsTbtBottomSheetAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        // The field is read outside the lock. A set that lands after the flags were zeroed sets
        // 0x1 again, so the next pass picks it up.
        java.lang.Boolean isTbtBottomSheetAvailable = mIsTbtBottomSheetAvailable;
        int isTbtBottomSheetAvailableViewVISIBLEViewINVISIBLE = 0;

        // safeUnbox turns null into false, so null and FALSE both give INVISIBLE, which keeps the
        // view's space in the layout, while TRUE gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isTbtBottomSheetAvailable ? View.VISIBLE : View.INVISIBLE
                isTbtBottomSheetAvailableViewVISIBLEViewINVISIBLE = ((safeUnbox(isTbtBottomSheetAvailable)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The same mask guards the write, so a pass with no dirty bits leaves the visibility
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tbtCurrentLocContent.setVisibility(isTbtBottomSheetAvailableViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTbtBottomSheetAvailable
        flag 1 (0x2L): any
    flag mapping end*/
}

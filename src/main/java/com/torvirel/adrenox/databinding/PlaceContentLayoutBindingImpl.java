/*
 * Binds place_content_layout so that a click on the save button is forwarded to the presenter's
 * savePlace. The constructor maps the layout's views into an array and passes them to the parent
 * in its parameter order. It then creates the click callback and marks the binding dirty, and
 * executeBindings attaches the callback. Setting the presenter only stores it and flags bit 0x1,
 * because the callback reads the presenter at click time instead of capturing it. A long of dirty
 * bits, guarded by synchronized(this), records what still needs applying.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class PlaceContentLayoutBindingImpl extends PlaceContentLayoutBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the save
     * button, are not listed here, and the 9 passed to mapBindings covers slots 0 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline05, 2);
        sViewsWithIds.put(R.id.guideline95, 3);
        sViewsWithIds.put(R.id.guideline101, 4);
        sViewsWithIds.put(R.id.guideline70h, 5);
        sViewsWithIds.put(R.id.guideline70, 6);
        sViewsWithIds.put(R.id.tvPlaceName, 7);
        sViewsWithIds.put(R.id.tvPlaceAddress, 8);
    }
    // variables
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    public PlaceContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PlaceContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, and the order must match the parent
        // constructor: for example, guideline101 is slot 4 while guideline70 is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the two views that were not located through sViewsWithIds.
        this.btnPlaceSave.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings set the click listener, so it
                // must be set here for the first pass to wire the button.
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
        // Id 44 is the only id this layout accepts; any other id leaves state untouched and
        // returns false.
        if (44 == variableId) {
            setPlayContentPresenter((com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayContentPresenter(@Nullable com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity PlayContentPresenter) {
        // The bit is set under the lock before listeners are notified and a rebind is scheduled.
        // executeBindings then clears it without touching any view.
        this.mPlayContentPresenter = PlayContentPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed inside the lock, so a change that arrives during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPlaceSave.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, so a later setPlayContentPresenter takes effect
        // without rebinding. With a null presenter the click does nothing, and sourceId is not
        // checked.
        com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity presenter = mPlayContentPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.savePlace();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playContentPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}

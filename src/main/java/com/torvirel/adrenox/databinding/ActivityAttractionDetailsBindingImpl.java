/*
 * Implements the attraction details binding. The constructor resolves views into a ten-slot array,
 * clears the tags of the root and the two clickable views, creates two click callbacks and calls
 * invalidateAll. mDirtyFlags, guarded by synchronized(this), records pending work: setPresenter
 * and invalidateAll raise bits and request a rebind, and executeBindings takes and clears them.
 * When bit 0x2 is set, the image and text click targets get their listeners, and their clicks are
 * forwarded to the presenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityAttractionDetailsBindingImpl extends ActivityAttractionDetailsBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views looked up by id are listed. Slots 0, 1 and 2 (the root ConstraintLayout,
        // ivAddSavePlace and tvAddToPlace) are absent and have their tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarThrillophilia, 3);
        sViewsWithIds.put(R.id.ivPlaceDetailPictures, 4);
        sViewsWithIds.put(R.id.guideline145, 5);
        sViewsWithIds.put(R.id.guideline146, 6);
        sViewsWithIds.put(R.id.view15, 7);
        sViewsWithIds.put(R.id.tvPlaceDescription, 8);
        sViewsWithIds.put(R.id.textView34, 9);
    }
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;

    public ActivityAttractionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because the highest index in use is 9 (textView34), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAttractionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by index in the superclass's parameter order; for example, slot 1 goes
        // to ivAddSavePlace and slot 2 to tvAddToPlace.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.ivAddSavePlace.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAddToPlace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // The values 1 and 2 given here are the ones the switch in _internalCallbackOnClick
        // distinguishes.
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the first executeBindings attaches both listeners. Bit
                // 0x1, raised by setPresenter, is not checked there.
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
        // Only variable id 47 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.common.thrillophilia.activities.AttractionDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.common.thrillophilia.activities.AttractionDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Flags are taken and zeroed under the lock. A rebind requested while views are being
            // updated sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAddSavePlace.setOnClickListener(mCallback1);
            this.tvAddToPlace.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.common.thrillophilia.activities.AttractionDetailsActivity presenter = mPresenter;
        // presenter was copied from mPresenter once, so a concurrent setPresenter(null) cannot
        // cause a NullPointerException between the null check and the call.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSaveSightSeeingPlace();
                }
                break;
            }
            // Both cases call onSaveSightSeeingPlace, so either click target triggers the same
            // action; a null presenter ignores the click.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSaveSightSeeingPlace();
                }
                break;
            }
        }
    }
}

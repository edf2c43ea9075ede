/*
 * Concrete binding for the DSS info layout: it maps 10 view slots and sends the cancel button's
 * click to the presenter's onNegativeButtonClicked. setPresenter sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings attaches the cancel listener only when bit 0x2 is set, because the
 * presenter is read at click time instead of being bound to a view.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class FragmentDssInfoBindingImpl extends FragmentDssInfoBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 are found by id; slot 0 is the root bottom sheet and slot 1 is the cancel
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guideline_start, 2);
        sViewsWithIds.put(R.id.v_guideline_end, 3);
        sViewsWithIds.put(R.id.dss_img_error, 4);
        sViewsWithIds.put(R.id.dss_img_ss_title, 5);
        sViewsWithIds.put(R.id.dss_img_info1, 6);
        sViewsWithIds.put(R.id.dss_img_info2, 7);
        sViewsWithIds.put(R.id.dss_img_info3, 8);
        sViewsWithIds.put(R.id.dss_img_info4, 9);
    }
    /**
     * This is the only callback, with source id 1, so _internalCallbackOnClick ignores sourceId.
     */
    @Nullable
    public final OnClickListener mCancelCallback;

    public FragmentDssInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no includes, so null is passed; 10 slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDssInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.btnCancel.setTag(null);
        this.dssBottomsheet.setTag(null);
        setRootTag(root);
        // listeners
        mCancelCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first rebind attaches the cancel listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 47 is accepted; any other id returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.screensaver.fragments.DSSInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.screensaver.fragments.DSSInfoFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 47 before the rebind is requested.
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
        // The flags are copied and cleared under the lock, so bits set during execution remain for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A presenter change alone (0x1) does not attach the listener again; only a full
        // invalidation does.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCancelCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.torvirel.adrenox.screensaver.fragments.DSSInfoFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With a null presenter the cancel click is ignored.
        if (presenterJavaLangObjectNull) {


            presenter.onNegativeButtonClicked();
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the moment it is built.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

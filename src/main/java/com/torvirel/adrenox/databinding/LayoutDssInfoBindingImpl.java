/*
 * Connects the two buttons of layout_dss_info to the DSSDialogFragment presenter through two
 * callbacks that share one handler: source id 1 for OK and 2 for Cancel. mapBindings fills 6
 * slots: 0 the root, 1 OK, 2 Cancel, and 3 to 5 the id-only image, title and content views. The
 * only bind work is attaching both listeners on the full-invalidation bit 0x2. A presenter change,
 * bit 0x1, only triggers an empty pass, because clicks read mPresenter when they happen.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutDssInfoBindingImpl extends LayoutDssInfoBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Slots 3 to 5 are for views that have ids but no expressions; the root and the two buttons
     * get slots 0 to 2 from their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dss_img_error, 3);
        sViewsWithIds.put(R.id.dss_img_ss_title, 4);
        sViewsWithIds.put(R.id.dss_img_err_content, 5);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    /**
     * Shares _internalCallbackOnClick with mCallback1, and the source id it was built with tells
     * the two apart there.
     */
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;

    public LayoutDssInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutDssInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Tags on the root and the two buttons are cleared once mapBindings has used them to find
        // their slots.
        this.dssBottomsheet.setTag(null);
        this.dssInfoCancel.setTag(null);
        this.dssInfoOk.setTag(null);
        setRootTag(root);
        // Source ids here must match the cases in _internalCallbackOnClick: 1 goes on dssInfoOk
        // and 2 on dssInfoCancel in executeBindings.
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, the only one that executeBindings tests.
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
        // 47: id of the "presenter" variable
        if (47 == variableId) {
            // Throws ClassCastException if the value is not a DSSDialogFragment; any other id
            // returns false.
            setPresenter((com.torvirel.adrenox.screensaver.fragments.DSSDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.screensaver.fragments.DSSDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit, which requests a rebind but changes no view, since
            // executeBindings looks only at 0x2.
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
            mDirtyFlags = 0;
        }
        // Example: after setPresenter alone, the flags are 0x1, 0x1 & 0x2 is 0, and the listeners
        // attached earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dssInfoCancel.setOnClickListener(mCallback2);
            this.dssInfoOk.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvirel.adrenox.screensaver.fragments.DSSDialogFragment presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With a null presenter neither button does anything.
        if (presenterJavaLangObjectNull) {
            // 1: OK button, 2: cancel button
            switch(sourceId) {
                case 1: {
                    presenter.onPositiveButtonClicked();
                    break;
                }
                case 2: {
                    presenter.onNegativeButtonClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the OK button of layout_dss_error so that a click calls fetchDSSImages on the presenter.
 * mapBindings fills a 5-slot array: the root is at 0, the button at 1, and the three id-only views
 * at 2 to 4. One callback with source id 1 sends clicks to _internalCallbackOnClick, which reads
 * mPresenter at click time, so a presenter set later still takes effect. executeBindings attaches
 * the listener only on the full-invalidation bit 0x2.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutDssErrorBindingImpl extends LayoutDssErrorBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Gives the views that have ids but no expressions their array slots; the root and button are
     * found through their binding tags instead, which is why the constructor clears those tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dss_img_error, 2);
        sViewsWithIds.put(R.id.dss_img_ss_title, 3);
        sViewsWithIds.put(R.id.dss_img_err_content, 4);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;

    public LayoutDssErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutDssErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.dssBottomsheet.setTag(null);
        this.dssInfoOk.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists before any bind pass attaches it.
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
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
        // 47: id of the "presenter" variable
        if (47 == variableId) {
            // The cast throws ClassCastException for a value that is not a DSSHomeFragment; any id
            // other than 47 returns false.
            setPresenter((com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is the presenter bit; it triggers a pass, but that pass finds no 0x2 and
            // sets nothing.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property-changed callbacks that the presenter, id 47, changed.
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
        // Only a full invalidation re-attaches the listener, because the click path reads
        // mPresenter directly and does not need it rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dssInfoOk.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // A click before setPresenter, or after it is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.fetchDSSImages();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one image slot in layout_dss_img_view: its bind pass feeds the model's preSignedUrl and
 * the model itself to DSSBindingAdapter. A click on dssLoadImage hands the current model to the
 * presenter's dssImageLoad. mDirtyFlags has three bits: 0x1 presenter, 0x2 dssimage and 0x4 full
 * invalidation. The image adapters run on 0x2 or 0x4, and the click listener is attached only on
 * 0x4. The click path reads both fields at click time, so it never depends on a bind pass having
 * run.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutDssImgViewBindingImpl extends LayoutDssImgViewBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only dssActiveImage is found by id, at slot 3; the root, dssLoadImage and dssAddImage
        // sit at slots 0, 1 and 2 through their binding tags.
        sViewsWithIds.put(R.id.dss_active_image, 3);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    public LayoutDssImgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-slot array: 0 the ConstraintLayout root, 1 dssLoadImage, 2 dssAddImage, 3
        // dssActiveImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutDssImgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.dssAddImage.setTag(null);
        this.dssLoadImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass both runs the adapters
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 47 and 12 are dispatched to their typed setters, which cast and so throw on a value
        // of the wrong type; any other id returns false.
        boolean variableSet = true;
        // 47: id of the "presenter" variable, 12: id of the "dssimage" variable
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment) variable);
        }
        else if (12 == variableId) {
            setDssimage((com.torvirel.adrenox.screensaver.model.FetchDataModel) variable);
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
            // A presenter change alone gives flags 0x1; 0x1 & 0x6 and 0x1 & 0x4 are both 0, so its
            // pass touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDssimage(@Nullable com.torvirel.adrenox.screensaver.model.FetchDataModel Dssimage) {
        this.mDssimage = Dssimage;
        synchronized(this) {
            // Example: setDssimage gives flags 0x2; 0x2 & 0x6 is non-zero, so the adapters rerun,
            // while 0x2 & 0x4 is 0, so the listener is left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        com.torvirel.adrenox.screensaver.model.FetchDataModel dssimage = mDssimage;
        // Stays null when dssimage is null, so the adapters then get a null URL and loadImage gets
        // a null model.
        java.lang.String dssimagePreSignedUrl = null;

        // 0x6 combines the dssimage bit and the invalidation bit, since the URL depends only on
        // the model.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dssimage != null) {
                    // read dssimage.preSignedUrl
                    dssimagePreSignedUrl = dssimage.getPreSignedUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.torvirel.adrenox.screensaver.adapters.DSSBindingAdapter.showHide(this.dssAddImage, dssimagePreSignedUrl);
            com.torvirel.adrenox.screensaver.adapters.DSSBindingAdapter.setClickable(this.dssLoadImage, dssimagePreSignedUrl);
            // dssActiveImage is passed as a third view; its own tag is never cleared and it gets
            // no other binding here.
            com.torvirel.adrenox.screensaver.adapters.DSSBindingAdapter.loadImage(this.dssLoadImage, dssimage, this.dssActiveImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.dssLoadImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment presenter = mPresenter;
        com.torvirel.adrenox.screensaver.model.FetchDataModel dssimage = mDssimage;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // The model is passed even when it is null; only a null presenter stops the call.
            presenter.dssImageLoad(dssimage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): dssimage
        flag 2 (0x4L): null
    flag mapping end*/
}

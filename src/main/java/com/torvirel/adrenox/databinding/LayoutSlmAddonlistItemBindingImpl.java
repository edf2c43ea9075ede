/*
 * Routes taps in an add-on list row to SLMHomeActivity. A tap on the container calls addOnClick
 * with the package model, color and disable flag. A tap on the subscribe button calls
 * subScribeClick with the package model. executeBindings only attaches the two click listeners,
 * which happens on the full pass started by invalidateAll. The four setters store a value and set
 * a dirty bit, but no view reads these values. The values are read at click time instead.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutSlmAddonlistItemBindingImpl extends LayoutSlmAddonlistItemBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Six views are found by id, into slots 2 to 7. Slots 0 and 1 are the container and the
     * subscribe button, whose tags the private constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slm_addon_view, 2);
        sViewsWithIds.put(R.id.txt_slm_addon_name, 3);
        sViewsWithIds.put(R.id.txt_slm_subscription_no, 4);
        sViewsWithIds.put(R.id.imageView30, 5);
        sViewsWithIds.put(R.id.view14, 6);
        sViewsWithIds.put(R.id.gl_vertical_part, 7);
    }

    // OnClickListener
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback7;
    /**
     * The 1 and 2 given when these are built match the case labels in _internalCallbackOnClick:
     * mCallback6 (1) is for the container and mCallback7 (2) is for the subscribe button.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback6;

    /**
     * The switch on sourceId separates the two listeners. An id other than 1 or 2 matches no case
     * and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity mPresenter2 = mPresenter;
                // packageModel
                com.torvirel.adrenox.servicelistmanager.models.PackageModel mPackageModel3 = mPackageModel;

                // Without a presenter the tap is ignored. A null package model is passed as it is.
                presenterJavaLangObjectNull1 = (mPresenter2) != (null);
                if (presenterJavaLangObjectNull1) {

                    mPresenter2.subScribeClick(mPackageModel3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // disableAddOn1
                boolean disableAddOn1 = false;
                // presenter
                com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity mPresenter3 = mPresenter;
                // packageModel
                com.torvirel.adrenox.servicelistmanager.models.PackageModel mPackageModel4 = mPackageModel;
                // color
                java.lang.String mColor1 = mColor;

                // presenter != null
                presenterJavaLangObjectNull = (mPresenter3) != (null);
                // The flag is read only after the presenter check passes. All three values are
                // copied before the call, so setters running meanwhile cannot change them.
                if (presenterJavaLangObjectNull) {

                    disableAddOn1 = mDisableAddOn1;

                    mPresenter3.addOnClick(mPackageModel4, mColor1, disableAddOn1);
                }
                break;
            }
        }
    }

    /**
     * The array has 8 slots, indices 0 to 7, one for each view the superclass takes.
     */
    public LayoutSlmAddonlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutSlmAddonlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the two views that get click listeners. setRootTag then stores this
        // binding on the root.
        this.slmAddonContainer.setTag(null);
        this.slmButtonSubscribe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit, the only bit executeBindings tests. Assigning it
                // therefore drops other pending bits without losing work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, even bits 0x1 to 0x8, which no pass acts on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 41 selects packageModel, 10 selects disableAddOn1, 6 selects color and 47 selects
        // presenter; anything else returns false. Id 10 needs a non-null Boolean, because null
        // fails when unboxed. Other wrong types throw ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setPackageModel((com.torvirel.adrenox.servicelistmanager.models.PackageModel) variable);
        }
        else if (10 == variableId) {
            setDisableAddOn1((Boolean) variable);
        }
        else if (6 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x1 through 0x8 are outside the 0x10 mask. For example, setColor gives flags 0x4 and
     * 0x4 & 0x10 = 0, so the requested pass changes no view.
     */
    @Override
    public void setPackageModel(@Nullable com.torvirel.adrenox.servicelistmanager.models.PackageModel PackageModel) {
        this.mPackageModel = PackageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setDisableAddOn1(boolean DisableAddOn1) {
        this.mDisableAddOn1 = DisableAddOn1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Runs only on a full pass. After setup, later setter calls leave both listeners as they
        // are.
        if ((dirtyFlags & 0x10L) != 0) {

            this.slmAddonContainer.setOnClickListener(mCallback6);
            this.slmButtonSubscribe.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageModel
        flag 1 (0x2L): disableAddOn1
        flag 2 (0x4L): color
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}

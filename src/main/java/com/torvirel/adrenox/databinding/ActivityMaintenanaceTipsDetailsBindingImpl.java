/*
 * Concrete binding for the tip details screen: it locates the views, puts the tip description into
 * tvDesc, and wires the favourite and mail icons to click callbacks that report to the presenter.
 * Setters OR a bit into mDirtyFlags (0x1 data model, 0x2 presenter, 0x4 full invalidation) and
 * request a rebind. executeBindings snapshots and clears the bits under the lock and touches only
 * the affected views. Clicks reach _internalCallbackOnClick through the two callback objects, each
 * created with its own source id.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityMaintenanaceTipsDetailsBindingImpl extends ActivityMaintenanaceTipsDetailsBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the 9-entry array from mapBindings; slots 0 to 3 (root, ivFav,
        // ivMail, tvDesc) have no id entry here, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvMaintenanceTips, 4);
        sViewsWithIds.put(R.id.gl_left, 5);
        sViewsWithIds.put(R.id.gl_right, 6);
        sViewsWithIds.put(R.id.ivImage, 7);
        sViewsWithIds.put(R.id.ivImage2, 8);
    }
    /**
     * Passes source id 1 back to this binding on a click; it is attached to ivFav.
     */
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    /**
     * Same as mCallback1 but with source id 2; it is attached to ivMail.
     */
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;

    public ActivityMaintenanaceTipsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMaintenanaceTipsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivFav.setTag(null);
        this.ivMail.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so they exist when the first full pass
        // attaches them.
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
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
        boolean variableSet = true;
        if (8 == variableId) {
            setDataModel((com.torvirel.adrenox.mycommunity.model.MaintenanceTips) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.torvirel.adrenox.mycommunity.model.MaintenanceTips DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        // The presenter bit is recorded, but executeBindings reads no view value from it; clicks
        // read mPresenter directly.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.torvirel.adrenox.mycommunity.model.MaintenanceTips dataModel = mDataModel;
        java.lang.String dataModelDescription = null;

        // 0x5 covers a new data model or a full invalidation; a null model leaves the description
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dataModel != null) {
                    // read dataModel.description
                    dataModelDescription = dataModel.getDescription();
                }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // changing the presenter later does not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivFav.setOnClickListener(mCallback1);
            this.ivMail.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataModelDescription);
        }
    }

    // source 1 is the favourite icon, source 2 the mail icon
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mPresenter is read when the click happens, so a presenter set after binding is still
        // reached; with none set the click is dropped. Each icon passes its own source id to
        // iconSelect.
        switch(sourceId) {
            case 1: {
                com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsDetailsActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.iconSelect(1);
                }
                break;
            }
            case 2: {
                com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsDetailsActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.iconSelect(2);
                }
                break;
            }
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a MaintenanceTips item in the maintenance_tips_layout views and forwards item clicks to a
 * MaintenanceTipsAdapter. setDataModel and setPresenter store their values, set a bit in
 * maintenanceTipsDirtyFlags and request a rebind. executeBindings then reads the model and writes
 * the title, description, likes text and new-tag visibility. The click listener on ltEvent is
 * attached only on a full rebind, and the click handler reads both variables at click time. The
 * flags are shared between setters and rebinds and are changed only under synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class MaintenanceTipsLayoutBindingImpl extends MaintenanceTipsLayoutBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Slots 5 to 7 hold the views without expressions. Slots 0 to 4 are the root, ivNewTag,
     * tvTitle, tvDesc and likes, found through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.ivTipsIcon, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    public final com.torvirel.adrenox.generated.callback.OnClickListener eventClickCallback;

    // Dirty flags: 0x1 dataModel, 0x2 presenter, 0x4 full rebind,
    // 0x8 / 0x10 viewStatus != 1 / viewStatus == 1
    public long maintenanceTipsDirtyFlags = -1L;

    public MaintenanceTipsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MaintenanceTipsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
        );
        // Clears the tags on the five views in slots 0 to 4 once they are mapped.
        this.ivNewTag.setTag(null);
        this.likes.setTag(null);
        this.ltEvent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        eventClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after eventClickCallback is created, because the rebind it schedules attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so pending 0x1 or 0x2 bits are dropped; 0x4 still triggers every
            // update those bits would.
            maintenanceTipsDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (maintenanceTipsDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside the data model only appear after
        // setDataModel or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 8 and 47 are accepted. A value of the wrong type makes the cast throw, and any
        // other id returns false.
        if (8 == variableId) {
            setDataModel((com.torvirel.adrenox.mycommunity.model.MaintenanceTips) variable);
        } else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.torvirel.adrenox.mycommunity.model.MaintenanceTips DataModel) {
        this.mDataModel = DataModel;
        synchronized (this) {
            maintenanceTipsDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // notifyPropertyChanged(8) tells listeners registered on this binding that the model
        // changed; requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            maintenanceTipsDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = maintenanceTipsDirtyFlags;
            // Takes and clears the flags in one locked step, so changes made during the pass set
            // new bits and schedule another pass.
            maintenanceTipsDirtyFlags = 0;
        }
        // The field is read once, so every getter below uses the same model even if setDataModel
        // runs concurrently.
        com.torvirel.adrenox.mycommunity.model.MaintenanceTips dataModel = mDataModel;
        int dataModelGetViewStatus = 0;
        java.lang.String dataModelGetTitle = null;
        boolean showNewTag = false;
        java.lang.String likesText = null;
        java.lang.String dataModelGetDescription = null;
        int likeCount = 0;
        int newTagVisibility = 0;

        // 0x5 is the data-model bit 0x1 plus the full-rebind bit 0x4; a presenter-only change
        // (0x2) skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, the defaults stay: no title or description, a like count of 0
                // and a view status of 0.
                if (dataModel != null) {
                    // read dataModel.viewStatus
                    dataModelGetViewStatus = dataModel.getViewStatus();
                    // read dataModel.title
                    dataModelGetTitle = dataModel.getTitle();
                    // read dataModel.likeCount
                    likeCount = dataModel.getLikeCount();
                    // read dataModel.description
                    dataModelGetDescription = dataModel.getDescription();
                }

                // read dataModel.viewStatus == 1
                showNewTag = (dataModelGetViewStatus) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(showNewTag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read dataModel.viewStatus == 1 ? View.VISIBLE : View.INVISIBLE
                newTagVisibility = ((showNewTag) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read @string/likes
                likesText = likes.getResources().getString(R.string.likes, likeCount);
        }
        // Example: viewStatus 1 and likeCount 12 make ivNewTag VISIBLE and set likes to
        // R.string.likes formatted with 12. viewStatus 0 or a null model gives INVISIBLE, which
        // hides the tag but keeps its layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivNewTag.setVisibility(newTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, likesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataModelGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataModelGetTitle);
        }
        // Apart from the field's initial value, which the constructor overwrites, only
        // invalidateAll sets 0x4. The listener is therefore attached on the first pass and not
        // reattached on model or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ltEvent.setOnClickListener(eventClickCallback);
        }
    }

    /**
     * sourceId is not examined because only one callback, id 1, is created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterNotNull = false;
        // Both variables are read once at click time, so the presenter receives the model current
        // at the click, which may be null.
        com.torvirel.adrenox.mycommunity.model.MaintenanceTips dataModel = mDataModel;
        com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter presenter = mPresenter;

        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.viewDetails(dataModel);
        }
    }
}

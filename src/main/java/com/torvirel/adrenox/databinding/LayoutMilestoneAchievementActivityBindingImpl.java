/*
 * Concrete binding for the milestone popup. It maps views, then wires the close and share icons to
 * click callbacks that return through _internalCallbackOnClick to the current presenter. The
 * presenter is read at click time and is not captured in the listener. So a later setPresenter
 * changes what clicks reach without re-attaching listeners. executeBindings attaches both
 * listeners only when the invalidate-all bit 0x2 is set.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class LayoutMilestoneAchievementActivityBindingImpl extends LayoutMilestoneAchievementActivityBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Slots 1 and 2 are not listed: they hold the close and share icons, whose tags the
     * constructor clears. The id-only views fill slots 3 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivOdometerMilestoneBackground, 3);
        sViewsWithIds.put(R.id.imageView24, 4);
        sViewsWithIds.put(R.id.imageView25, 5);
        sViewsWithIds.put(R.id.imageView27, 6);
        sViewsWithIds.put(R.id.tvMilestoneDistance, 7);
        sViewsWithIds.put(R.id.tvPlaceName, 8);
    }
    @NonNull
    public final OnClickListener mCallback4;
    @NonNull
    public final OnClickListener mCallback5;

    public LayoutMilestoneAchievementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two tagged icons at 1 and 2, and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutMilestoneAchievementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 is ivClosePopup and slot 2 is ivShareMilestone,
        // passed in the base constructor's field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.ivClosePopup.setTag(null);
        this.ivShareMilestone.setTag(null);
        this.layoutMilestoneAchievement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Source id 2 selects case 2 in _internalCallbackOnClick, and mCallback4 uses id 1. Both
        // exist before invalidateAll, so executeBindings never attaches a null listener.
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it also drops any pending 0x1 presenter
                // bit, which executeBindings never reads.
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
        // 47 is the same id that setPresenter passes to notifyPropertyChanged. Any other id
        // returns false because this layout has no such variable.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.alerts.activity.MilestoneAchievementNotificationDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.alerts.activity.MilestoneAchievementNotificationDialogActivity Presenter) {
        // The field is written before the flag, and click handlers read it directly, so the new
        // presenter takes effect at once.
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 leads to a rebind pass, but executeBindings tests only 0x2, so no view changes.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.alerts.activity.MilestoneAchievementNotificationDialogActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The local copy makes the null check and the call use the same reference, even if
                // setPresenter runs in between. When no presenter is set, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClosePopup();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.alerts.activity.MilestoneAchievementNotificationDialogActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same pattern as case 1, routing the share icon's click.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onShareClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs after this starts a new
        // pending rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches listeners. For example, a setPresenter alone leaves
        // dirtyFlags at 0x1, and 0x1 & 0x2 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClosePopup.setOnClickListener(mCallback4);
            this.ivShareMilestone.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

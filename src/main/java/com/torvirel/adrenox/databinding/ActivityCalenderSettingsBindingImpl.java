/*
 * Connects the calendar settings layout to a CalenderSettingActivity presenter. The constructor
 * places the layout's views into array slots, hands them to the base class, wraps this object in a
 * checked-change callback, and calls invalidateAll so the first executeBindings pass attaches that
 * callback to the sync switch. Flags in mDirtyFlags record what must be rebound and are read and
 * written only under synchronized(this). When the switch is toggled, the new checked state goes to
 * presenter.syncSwitchOperation, but only if a presenter has been set. The presenter is read when
 * the event arrives, so replacing it needs no new listener.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityCalenderSettingsBindingImpl extends ActivityCalenderSettingsBinding implements com.torvirel.adrenox.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Maps a layout view id to its slot in the bindings array that mapBindings fills. Slot 0 (the
     * root) and slot 1 (the switch) are not listed here and are found by mapBindings by other
     * means.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calender_settings_title_bar, 2);
        sViewsWithIds.put(R.id.guideline_title_bar, 3);
        sViewsWithIds.put(R.id.guideline_v_0, 4);
        sViewsWithIds.put(R.id.guideline_v_80, 5);
        sViewsWithIds.put(R.id.guideline_v_100, 6);
        sViewsWithIds.put(R.id.tv_alert_name, 7);
    }
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means the listener must be attached. The
     * value starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener mCallback1;

    public ActivityCalenderSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7, which are the root, the switch and the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCalenderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has a change to
        // report.
        super(bindingComponent, root, 0
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that let mapBindings find the switch, now that the reference is held in
        // switchSync.
        this.switchSync.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnCheckedChanged, which ignores it
        // because this is the only callback.
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 1);
        // Without this call the listener would never be attached, because executeBindings does
        // nothing until bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it in, so only the listener bit is
                // left, and that is the only bit executeBindings checks.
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
            // Id 47 is the only variable this binding accepts, and it must be a
            // CalenderSettingActivity or the cast throws. Any other id returns false and leaves
            // the binding unchanged.
            if (47 == variableId) {
                setPresenter((com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderSettingActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderSettingActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding under the same id 47 that setVariable
        // accepts.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // binding pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll. The null InverseBindingListener means the checked
        // state is not written back anywhere.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSync, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderSettingActivity presenter = mPresenter;



        // The presenter was copied into a local first, so a concurrent setPresenter(null) cannot
        // turn it null between this check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // callbackArg_1 is the switch's new checked state. callbackArg_0 is the switch itself
            // and is not used.
            presenter.syncSwitchOperation(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

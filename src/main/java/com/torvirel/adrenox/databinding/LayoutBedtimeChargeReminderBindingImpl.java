/*
 * Implements the bedtime charge reminder binding: it wires a switch and two clickable views to the
 * presenter once, and keeps the included day_select_layout binding in step with its own. The
 * constructor maps 15 slots, with the child binding placed in slot 5. It then registers that child
 * with setContainedBinding, creates the three callbacks and calls invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the child, so working
 * on this binding covers the day layout too.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutBedtimeChargeReminderBindingImpl extends LayoutBedtimeChargeReminderBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener, com.torvirel.adrenox.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2, bedtimeChargeInnerLayout, contains an include of day_select_layout
        // whose binding goes to slot 5; the 15 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"day_select_layout"},
            new int[] {5},
            new int[] {com.torvirel.adrenox.R.layout.day_select_layout});
        // View ids fill slots 6 to 14. Slots 0 to 4 are the root, the switch, the inner layout,
        // the time field and the save button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bedTime_reminder, 6);
        sViewsWithIds.put(R.id.guideline_bed_time_charge_1, 7);
        sViewsWithIds.put(R.id.guideline_bed_time_charge_2, 8);
        sViewsWithIds.put(R.id.enable_feature_bedtime_charge_reminder, 9);
        sViewsWithIds.put(R.id.enable_feature_charge_limit_hint, 10);
        sViewsWithIds.put(R.id.view1_bedtime_charge_reminder, 11);
        sViewsWithIds.put(R.id.bed_time_charge_bts_time_inputLayout, 12);
        sViewsWithIds.put(R.id.bed_time_charge_bts_tv_select_days, 13);
        sViewsWithIds.put(R.id.bed_time_charge_bts_tv_everyday, 14);
    }
    // 0x1: included day layout changed, 0x2: presenter changed, 0x4: listeners still to be bound
    public long mDirtyFlags = -1L;
    /**
     * Source ids: 1 for the switch's checked change, 2 for the time field click and 3 for the save
     * button click. Click ids and checked-change ids are dispatched by separate methods.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener mCallback17;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback18;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback19;

    public LayoutBedtimeChargeReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBedtimeChargeReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the included binding, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.torvirel.adrenox.databinding.DaySelectLayoutBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Switch) bindings[1]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.bedTimeChargeBtsBtnSave.setTag(null);
        this.bedTimeChargeBtsInputTime.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.bedTimeChargeBtsLayoutDays);
        this.bedtimeChargeInnerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.switchEnableFeature.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback19 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the day layout.
        bedTimeChargeBtsLayoutDays.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, even when this binding's own flags are clear.
        if (bedTimeChargeBtsLayoutDays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id setPresenter passes to notifyPropertyChanged; any other id returns
        // false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.batteryChargeReminder.view.BedTimeChargeReminderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.batteryChargeReminder.view.BedTimeChargeReminderActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The flag is only recorded; executeBindings applies nothing for 0x2 because the
            // callbacks read mPresenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        bedTimeChargeBtsLayoutDays.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBedTimeChargeBtsLayoutDays((com.torvirel.adrenox.databinding.DaySelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBedTimeChargeBtsLayoutDays(com.torvirel.adrenox.databinding.DaySelectLayoutBinding BedTimeChargeBtsLayoutDays, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets 0x1 and reports a change; any other id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes and clears the flags under the lock first, and sets listeners only when 0x4 is
        // present, which follows invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bedTimeChargeBtsBtnSave.setOnClickListener(mCallback18);
            this.bedTimeChargeBtsInputTime.setOnClickListener(mCallback19);
            // Passes the checked-change callback with a null InverseBindingListener, so the switch
            // has no two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEnableFeature, mCallback17, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on every pass, not only when a flag is set, so the child's pending bindings execute
        // whenever this binding's do.
        executeBindingsOn(bedTimeChargeBtsLayoutDays);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean checked) {
        // sourceId is not examined because the switch is the only checked-change source; checked
        // is the new state, passed straight to the presenter.
        com.torvirel.adrenox.batteryChargeReminder.view.BedTimeChargeReminderActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.isEnableChargeLimitFeature(checked);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Only ids 2 and 3 are clicks; any other id matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.batteryChargeReminder.view.BedTimeChargeReminderActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showTimePicker();
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.batteryChargeReminder.view.BedTimeChargeReminderActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.saveBedTimeChargeData();
                }
                break;
            }
        }
    }
}

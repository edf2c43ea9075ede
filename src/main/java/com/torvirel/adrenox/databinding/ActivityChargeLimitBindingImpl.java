/*
 * Connects the charge limit layout to a ChargeLimitActivity presenter. The constructor maps 26
 * view slots, builds four callbacks that point back to this object, and calls invalidateAll. The
 * first executeBindings pass then attaches the button, seek bar and two switch listeners and sets
 * the seek bar's progress from the presenter. Each callback carries a source id, and the matching
 * _internalCallback method uses it to reach one presenter method: a click goes to saveChargeLimit,
 * a progress change to setChargeLimitValue, and the two switches to isAutoStopChargingEnabled and
 * isEnableChargeLimitFeature. setPresenter sets only bit 0x1, which re-reads the progress without
 * attaching the listeners again.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityChargeLimitBindingImpl extends ActivityChargeLimitBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener, com.torvirel.adrenox.generated.callback.OnProgressChanged.Listener, com.torvirel.adrenox.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Maps a layout view id to its bindings slot. Slots 0 to 4 are the root, the enable switch,
     * the seek bar, the auto-stop switch and the button; they are not listed here and are found by
     * mapBindings by other means.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_charge_limit, 5);
        sViewsWithIds.put(R.id.guideline_charge_limit_1, 6);
        sViewsWithIds.put(R.id.guideline_charge_limit_2, 7);
        sViewsWithIds.put(R.id.enable_feature_charge_limit, 8);
        sViewsWithIds.put(R.id.enable_feature_charge_limit_hint, 9);
        sViewsWithIds.put(R.id.view1_charge_limit, 10);
        sViewsWithIds.put(R.id.charge_limit_inner_layout, 11);
        sViewsWithIds.put(R.id.charge_limit_set, 12);
        sViewsWithIds.put(R.id.charge_limit_percentage, 13);
        sViewsWithIds.put(R.id.charge_limit_value, 14);
        sViewsWithIds.put(R.id.charge_limit_start_value, 15);
        sViewsWithIds.put(R.id.charge_limit_start_value_unit, 16);
        sViewsWithIds.put(R.id.charge_limit_end_value, 17);
        sViewsWithIds.put(R.id.charge_limit_end_value_unit, 18);
        sViewsWithIds.put(R.id.view2_charge_limit, 19);
        sViewsWithIds.put(R.id.auto_stop_charging_img, 20);
        sViewsWithIds.put(R.id.auto_stop_charging_text, 21);
        sViewsWithIds.put(R.id.auto_stop_charging_hint, 22);
        sViewsWithIds.put(R.id.view4_charge_limit, 23);
        sViewsWithIds.put(R.id.guideline_v_8, 24);
        sViewsWithIds.put(R.id.guideline_v_2, 25);
    }
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means the listeners must be attached. The
     * initial value of -1 is replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener mCallback3;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener mCallback1;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnProgressChanged mCallback4;

    public ActivityChargeLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 covers slots 0 to 25, where slot 25 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityChargeLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            );
        // Clears the mapping tags of the views in slots 0 to 4, now that they are held in fields.
        this.btnChargeLimit.setTag(null);
        this.chargeLimitBaseLayout.setTag(null);
        this.chargeLimitSeekbar.setTag(null);
        this.switchAutoStopCharging.setTag(null);
        this.switchEnableFeature.setTag(null);
        setRootTag(root);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnProgressChanged(this, 2);
        // The listeners are attached only when bit 0x2 is set, so without this call none of the
        // four callbacks would ever be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit. The progress read still runs, because it checks the
                // mask 0x3, which includes 0x2.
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
            // ChargeLimitActivity or the cast throws. Any other id returns false.
            if (47 == variableId) {
                setPresenter((com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id 47 that setVariable accepts.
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
            // The flags are copied and cleared under the lock, so a setPresenter call made during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the presenter is null, so in that case the seek bar is set to 0.
        int presenterGetChargeLimitProgressValue = 0;
        com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity presenter = mPresenter;

        // The mask 0x3 matches either bit. For example, after setPresenter the flags are 0x1, so
        // the progress is read but the listeners are left alone. After invalidateAll they are 0x2,
        // so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.getChargeLimitProgressValue()
                    presenterGetChargeLimitProgressValue = presenter.getChargeLimitProgressValue();
                }
        }
        // This block runs before the progress is applied below, so on the first pass mCallback4 is
        // already on the seek bar when its progress is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnChargeLimit.setOnClickListener(mCallback2);
            // The start-tracking and stop-tracking hooks and the inverse listener are null, so
            // only progress changes are reported.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.chargeLimitSeekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) null, mCallback4, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoStopCharging, mCallback3, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEnableFeature, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the value read earlier in this pass. On a pass that comes only from
            // setPresenter (0x1), the listeners stay as they were.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.chargeLimitSeekbar, presenterGetChargeLimitProgressValue);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Dispatches on the callback's source id: 3 is the auto-stop switch and 1 is the enable
        // switch. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The new checked state in callbackArg_1 is not passed, and the method's
                    // return value is discarded.
                    presenter.isAutoStopChargingEnabled();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Passes the switch's new checked state, with the second argument fixed to
                    // true.
                    presenter.isEnableChargeLimitFeature(callbackArg_1, true);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The value to save is not passed from here. The presenter receives progress values
            // separately through setChargeLimitValue.
            presenter.saveChargeLimit();
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // callbackArg_1 is the new progress. The fromUser flag in callbackArg_2 is not
            // checked, so any programmatic progress change that reaches this method is forwarded
            // the same way as a drag.
            presenter.setChargeLimitValue(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the alarm screen binding. The constructor resolves views into a seven-slot array,
 * clears binding tags, creates one click callback and calls invalidateAll. All pending work lives
 * in mDirtyFlags, guarded by synchronized(this): setters and invalidateAll raise bits and request
 * a rebind, and executeBindings takes and clears them before touching views. Stop button clicks
 * reach _internalCallbackOnClick, which forwards them to the presenter's stopAlarm.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityAlarmBindingImpl extends ActivityAlarmBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array. Slots 0 and 1, the root ConstraintLayout
        // and the stop button, are not listed here; the constructor clears their tags after
        // lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_snooze_alarm, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.tv_alarm_header_title, 4);
        sViewsWithIds.put(R.id.tv_upcoming_alarm_hint, 5);
        sViewsWithIds.put(R.id.tv_alarm_time_for_journey, 6);
    }
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    public ActivityAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not slot order. For example, slot 2
        // becomes btnSnoozeAlarm, slot 6 tvAlarmTimeForJourney and slot 5 tvUpcomingAlarmHint,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnStopAlarm.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings attaches mCallback1 to the stop
        // button.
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
        if (46 == variableId) {
            setPreseneter((com.torvirel.adrenox.journeyplanner.alarm.activity.AlarmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreseneter(@Nullable com.torvirel.adrenox.journeyplanner.alarm.activity.AlarmActivity Preseneter) {
        this.mPreseneter = Preseneter;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only acts on 0x2. A new presenter is
            // therefore picked up at click time rather than by rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Flags are copied and zeroed under the lock so views are updated outside it. A change
            // arriving meanwhile sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnStopAlarm.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preseneter
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.journeyplanner.alarm.activity.AlarmActivity presenter = mPreseneter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // presenter is a single local read of mPreseneter, so a concurrent setPreseneter(null)
        // between this check and the call cannot cause a NullPointerException. With no presenter,
        // the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.stopAlarm();
        }
    }
}

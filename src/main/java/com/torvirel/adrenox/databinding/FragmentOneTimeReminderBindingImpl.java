/*
 * Concrete binding for the one-time reminder layout. It pushes three strings from a
 * SaveReminderRequest into the name, date-time and remind-at fields, and routes clicks on four
 * views to methods of a OneTimeReminderFragment presenter. The setters store a value and set a
 * dirty bit, and executeBindings snapshots those bits and redoes only the work they call for. Four
 * OnClickListener objects, each with a numeric id, connect the views to the switch in
 * _internalCallbackOnClick, which reads the presenter at click time. Text flows only from the
 * request into the views, because this class installs no listener that writes edits back.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentOneTimeReminderBindingImpl extends FragmentOneTimeReminderBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 14 of the bindings array. Views in those slots are found by id,
     * while slots 0 to 5 hold the views whose tags the constructor resets.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.guideline_v_5, 7);
        sViewsWithIds.put(R.id.guideline_h_100, 8);
        sViewsWithIds.put(R.id.guideline_v_95, 9);
        sViewsWithIds.put(R.id.et_event_name_layout, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.view_location, 12);
        sViewsWithIds.put(R.id.et_event_date_time_layout, 13);
        sViewsWithIds.put(R.id.et_event_remindAt_layout, 14);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback5;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback6;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;

    public FragmentOneTimeReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one past the highest slot, 14, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOneTimeReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot numbers do not follow parameter order. For
        // instance, the first view argument is slot 3 (etEventDateTime) and the third is slot 1
        // (etEventName).
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        this.etEventDateTime.setTag(null);
        this.etEventName.setTag(null);
        this.etEventRemindAt.setTag(null);
        this.eventSaveBtn.setTag(null);
        this.oneTimeReminderLayout.setTag(null);
        this.tvSelectLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which the 0x6 mask also covers, so the next pass rebinds
                // both the listeners and the texts.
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
        // 47: presenter, 40: onetimeevent
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.fragments.OneTimeReminderFragment) variable);
        }
        else if (40 == variableId) {
            setOnetimeevent((com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest) variable);
        }
        else {
            variableSet = false;
        }
            // False for ids other than 47 and 40, and nothing is stored then.
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.fragments.OneTimeReminderFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setOnetimeevent(@Nullable com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest Onetimeevent) {
        this.mOnetimeevent = Onetimeevent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
        java.lang.String onetimeeventDepartureTime = null;
        java.lang.String onetimeeventReminderNotificationTime = null;
        com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest onetimeevent = mOnetimeevent;
        java.lang.String onetimeeventReminderEventName = null;

        // 0x6 covers the onetimeevent bit and the all-bindings bit, so a presenter-only change
        // (0x1) skips the text work. If onetimeevent is null, the three strings stay null and null
        // is what setText receives.
        if ((dirtyFlags & 0x6L) != 0) {
                if (onetimeevent != null) {
                    onetimeeventDepartureTime = onetimeevent.getDepartureTime();
                    onetimeeventReminderNotificationTime = onetimeevent.getReminderNotificationTime();
                    onetimeeventReminderEventName = onetimeevent.getReminderEventName();
                }
        }
        // Trace: etEventDateTime gets mCallback4, whose id 2 reaches showDateTimePicker;
        // etEventRemindAt gets mCallback5 (id 3, showReminderDateTimePicker); eventSaveBtn gets
        // mCallback6 (id 4, saveOneTimeEvent); tvSelectLocation gets mCallback3 (id 1,
        // onLocationClick).
        if ((dirtyFlags & 0x4L) != 0) {
            this.etEventDateTime.setOnClickListener(mCallback4);
            this.etEventRemindAt.setOnClickListener(mCallback5);
            this.eventSaveBtn.setOnClickListener(mCallback6);
            this.tvSelectLocation.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEventDateTime, onetimeeventDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEventName, onetimeeventReminderEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEventRemindAt, onetimeeventReminderNotificationTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.pickupreminder.fragments.OneTimeReminderFragment presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A click while no presenter is set does nothing, and an id outside 1 to 4 matches no
        // case.
        if (presenterJavaLangObjectNull) {
            switch (sourceId) {
                case 1:
                    presenter.onLocationClick();
                    break;
                case 2:
                    presenter.showDateTimePicker();
                    break;
                case 3:
                    presenter.showReminderDateTimePicker();
                    break;
                case 4:
                    presenter.saveOneTimeEvent();
                    break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): onetimeevent
        flag 2 (0x4L): all bindings
    flag mapping end*/
}

/*
 * Binds the pick-up reminder screen. The constructor places the layout's views in 24 slots, passes
 * them to ActivityAddPickupreminderBinding, and creates two click listeners with source ids 1 and
 * 2. invalidateAll sets flag 0x2, and executeBindings then attaches those listeners to the
 * date-time field and the save button. Taps come back through _internalCallbackOnClick, which
 * calls showDateTimePicker or SaveEvent on the presenter if one is set. mDirtyFlags is shared by
 * the setter, invalidateAll and executeBindings under synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class ActivityAddPickupreminderBindingImpl extends ActivityAddPickupreminderBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 3 to 23. Slot 0 (the root), slot 1 (the date-time field) and slot 2
     * (the save button) are not listed, and mapBindings fills them from the views' tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, add_pick_up_reminder_title_bar goes to slot 3, which the constructor passes
        // as the first view argument, so it becomes addPickUpReminderTitleBar.
        sViewsWithIds.put(R.id.add_pick_up_reminder_title_bar, 3);
        sViewsWithIds.put(R.id.guideline_title_bar, 4);
        sViewsWithIds.put(R.id.guideline_h_bottom, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.guideline_v_5, 7);
        sViewsWithIds.put(R.id.guideline_h_100, 8);
        sViewsWithIds.put(R.id.guideline_v_95, 9);
        sViewsWithIds.put(R.id.et_event_name_layout, 10);
        sViewsWithIds.put(R.id.et_event_name, 11);
        sViewsWithIds.put(R.id.et_event_location_layout, 12);
        sViewsWithIds.put(R.id.et_event_location, 13);
        sViewsWithIds.put(R.id.recycler_view_et_event_location, 14);
        sViewsWithIds.put(R.id.et_event_date_time_layout, 15);
        sViewsWithIds.put(R.id.et_event_remindAt_layout, 16);
        sViewsWithIds.put(R.id.et_event_remindAt, 17);
        sViewsWithIds.put(R.id.event_recurring, 18);
        sViewsWithIds.put(R.id.event_recurring_text, 19);
        sViewsWithIds.put(R.id.event_recurring_text_until, 20);
        sViewsWithIds.put(R.id.fl_recurring_parent, 21);
        sViewsWithIds.put(R.id.t_event_endDate_layout, 22);
        sViewsWithIds.put(R.id.et_event_endDate, 23);
    }
    // listeners
    public final OnClickListener mSaveEventClickListener;
    public final OnClickListener mEventDateTimeClickListener;

    public ActivityAddPickupreminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 to 23, the highest being et_event_endDate at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityAddPickupreminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The casts follow the superclass constructor's parameter
        // order, so bindings[1] becomes etEventDateTime and bindings[2] becomes eventSaveBtn;
        // swapping two lines would put a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        // Clears the tags mapBindings used on the two tagged views, and also on the root
        // ConstraintLayout in slot 0, which has no field of its own.
        this.etEventDateTime.setTag(null);
        this.eventSaveBtn.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mSaveEventClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the date-time field and id 2 to save; these ids are the cases in
        // _internalCallbackOnClick.
        mEventDateTimeClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners are assigned, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x2, the bit executeBindings requires before attaching listeners, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 47, which is cast and routed to setPresenter; any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.activities.AddPickupreminderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings acts only on 0x2, so a new presenter attaches nothing.
     * Both click cases read mPresenter when tapped, so the change applies from the next tap.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.activities.AddPickupreminderActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * No observed fields were registered, so no field change can request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setPresenter call made during binding
     * sets new bits for a later pass. For example, after setPresenter alone the snapshot is 0x1,
     * and the attached listeners are left as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.etEventDateTime.setOnClickListener(mEventDateTimeClickListener);
            this.eventSaveBtn.setOnClickListener(mSaveEventClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the tapped view's listener was built with. Each case copies
        // mPresenter to a local and skips the call when it is null, so taps before setPresenter
        // have no effect.
        switch(sourceId) {
            // Id 2 comes from eventSaveBtn and calls SaveEvent.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.pickupreminder.activities.AddPickupreminderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.SaveEvent();
                }
                break;
            }
            // Id 1 comes from etEventDateTime and calls showDateTimePicker with no arguments,
            // unlike the add-expense screen's version, which receives the field.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.pickupreminder.activities.AddPickupreminderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showDateTimePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

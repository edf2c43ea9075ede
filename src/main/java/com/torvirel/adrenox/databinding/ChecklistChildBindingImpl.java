/*
 * Binds one checklist row: it places the row's views into fields, wires the done button, the
 * option icon and the checkbox to the presenter, and copies the model's event name, its pickup
 * location and the selection-mode visibility onto the views. Each setter records a bit in
 * mDirtyFlags (0x1 presenter, 0x2 data, 0x4 selection mode, 0x10 everything) and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Click and check events return through the two _internalCallback
 * methods, which read mPresenter and mData at the moment the event fires.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.torvirel.adrenox.R;

/**
 * Implements both callback Listener interfaces so the three callback objects below can route
 * events back into this binding by a numeric source id.
 */
public class ChecklistChildBindingImpl extends ChecklistChildBinding implements com.torvirel.adrenox.generated.callback.OnCheckedChangeListener.Listener, com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 16 of the bindings array hold views found by id; mapBindings puts each id's
        // view at the index given here, and the constructor casts those slots to the matching
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lt_event, 6);
        sViewsWithIds.put(R.id.const_layout_shared_by, 7);
        sViewsWithIds.put(R.id.tv_shared_by, 8);
        sViewsWithIds.put(R.id.img_time_location, 9);
        sViewsWithIds.put(R.id.tv_event_date_time, 10);
        sViewsWithIds.put(R.id.tv_event_recurring_days, 11);
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
        sViewsWithIds.put(R.id.guideline_des, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.bt_done_enabled, 16);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener mCallback27;
    /**
     * Source ids: 1 for btDone, 2 for btnOption, 3 for the checkbox's checked-change listener; the
     * id selects the branch taken in the _internalCallback methods.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback26;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback28;

    /**
     * Collects 17 views, where slots 0 to 5 are views carrying binding tags and slots 6 to 16 come
     * from sViewsWithIds, then passes the array to the private constructor.
     */
    public ChecklistChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ChecklistChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the CardView root, 1 the title, 2 the description, 3 btDone, 4
        // btnOption and 5 the checkbox; 0 is passed as the local field count, matching
        // onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the six bound views, then setRootTag
        // associates this binding with the root view.
        this.btDone.setTag(null);
        this.btnChecklist.setTag(null);
        this.btnOption.setTag(null);
        this.tripLayout.setTag(null);
        this.tvEventDescription.setTag(null);
        this.tvEventTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback26 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, but every mask tested in executeBindings (0x10, 0x12, 0x14)
                // contains this bit, so one pass updates listeners, visibility and text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged, except setView's id,
        // which that setter never notifies; an unknown id returns false and changes nothing, and a
        // value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment) variable);
        }
        else if (7 == variableId) {
            setData((com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel) variable);
        }
        else if (54 == variableId) {
            setSelectionMode((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, but no mask tested in executeBindings contains it, so no view changes; a new
     * presenter still takes effect because the callbacks read mPresenter when an event fires.
     */
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0x12 only, so the next pass rewrites the title and description but
     * leaves visibility and listeners alone.
     */
    public void setData(@Nullable com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Example: setSelectionMode(true) sets 0x4; 0x4 & 0x14 is nonzero while 0x4 & 0x12 is zero, so
     * only the checkbox and option icon visibility are recomputed.
     */
    public void setSelectionMode(@Nullable java.lang.Boolean SelectionMode) {
        this.mSelectionMode = SelectionMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Stores the value with no dirty bit, notification or rebind request; executeBindings does not
     * read it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * No observable fields are tracked, so there is never a field change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // a fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one value of each even if
        // a setter runs meanwhile.
        com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel data = mData;
        java.lang.Boolean selectionMode = mSelectionMode;
        java.lang.String dataReminderEventName = null;
        java.lang.String dataPickupLocation = null;
        int selectionModeBoolean0Btn = 0;
        boolean selectionModeSafeUnboxSelectionMode = false;
        int selectionModeBoolean8BtnCl = 0;

        if ((dirtyFlags & 0x12L) != 0) {



                // A null model leaves both strings null, so the title and description are set to
                // null rather than skipped.
                if (data != null) {
                    // read data.reminderEventName
                    dataReminderEventName = data.getReminderEventName();
                    // read data.pickupLocation
                    dataPickupLocation = data.getPickupLocation();
                }
        }
        // safeUnbox turns a null selectionMode into false. Example: null or false gives the
        // checkbox 8 (View.GONE) and the option icon 0 (View.VISIBLE); true swaps them, so exactly
        // one of the two controls shows.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selectionMode)
                selectionModeSafeUnboxSelectionMode = androidx.databinding.ViewDataBinding.safeUnbox(selectionMode);
            // These extra bits go only into the local copy of the flags and record which branch
            // was chosen; mDirtyFlags is untouched.
            if((dirtyFlags & 0x14L) != 0) {
                if(selectionModeSafeUnboxSelectionMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectionMode) ? 0 : 8
                selectionModeBoolean0Btn = ((selectionModeSafeUnboxSelectionMode) ? (0) : (8));
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectionMode) ? 8 : 0
                selectionModeBoolean8BtnCl = ((selectionModeSafeUnboxSelectionMode) ? (8) : (0));
        }
        // Listeners are attached only on a full pass, since the three callback objects are final
        // and set once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btDone.setOnClickListener(mCallback26);
            // The null third argument means no inverse listener, so checking the box only reports
            // to mCallback27 and writes nothing back into selectionMode.
            CompoundButtonBindingAdapter.setListeners(this.btnChecklist, mCallback27, null);
            this.btnOption.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnChecklist.setVisibility(selectionModeBoolean0Btn);
            this.btnOption.setVisibility(selectionModeBoolean8BtnCl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The description shows the pickup location and the title shows the event name; the
            // adapter skips setText when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDescription, dataPickupLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, dataReminderEventName);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
        // data
        com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel data = mData;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // Only the checkbox uses this path, so sourceId is not inspected; the presenter receives
        // the button, its new checked state and the current row model, which may be null.
        if (presenterJavaLangObjectNull) {
            // presenter.onItemSelected((android.widget.CompoundButton)(callbackArg_0), (boolean)(callbackArg_1), (com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel) data)
            presenter.onItemSelected(callbackArg_0, callbackArg_1, data);
        }
    }
    /**
     * Routes clicks by source id, 1 from btDone and 2 from btnOption; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Presenter and model are read at click time, so after the row is rebound a click
            // reports the new model; with no presenter the click is dropped.
            case 1: {
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
                // data
                com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel data = mData;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // Passes the constant 8 together with the current model, which may be null.
                if (presenterJavaLangObjectNull) {
                    // presenter.selectOption(8, data)
                    presenter.selectOption(8, data);
                }
                break;
            }
            case 2: {
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
                // data
                com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel data = mData;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // Hands the current model to the presenter; nothing happens when no presenter is
                // set.
                if (presenterJavaLangObjectNull) {
                    // presenter.onItemOptionClicked(data)
                    presenter.onItemOptionClicked(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

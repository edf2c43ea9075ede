/*
 * Binds a repeat-reminder form. It wires six click targets to a RepeatReminderFragment and copies
 * text fields from a SaveRepeatReminderRequest into the form's inputs. Setters store a variable,
 * raise a bit in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * clears them and updates only the views the set bits cover. Clicks travel through OnClickListener
 * objects that carry a numeric source id back into _internalCallbackOnClick, which reads the
 * presenter at click time. Flags are read and written under the object's monitor, so setters and
 * the update pass can interleave without losing bits.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.pickupreminder.fragments.RepeatReminderFragment;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.utils.BindingUtils;

public class FragmentRepeatReminderBindingImpl extends FragmentRepeatReminderBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots 8 to 18 of the bindings array; these views get fields but no
     * updates, while slots 0 to 7 hold the root and the seven views this binding writes to or
     * listens on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.guideline_v_5, 9);
        sViewsWithIds.put(R.id.guideline_h_100, 10);
        sViewsWithIds.put(R.id.guideline_v_95, 11);
        sViewsWithIds.put(R.id.et_event_name_layout, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.view_location, 14);
        sViewsWithIds.put(R.id.et_event_recurring_days_layout, 15);
        sViewsWithIds.put(R.id.et_event_start_date_layout, 16);
        sViewsWithIds.put(R.id.et_event_end_date_layout, 17);
        sViewsWithIds.put(R.id.et_event_remindAt_layout, 18);
    }
    // bit 0: repeatevent, bit 1: presenter, bit 2: listeners; -1 == all dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    public final OnClickListener mCallbackSave;
    public final OnClickListener mCallbackEndDate;
    public final OnClickListener mCallbackRecurringDays;
    public final OnClickListener mCallbackLocation;
    public final OnClickListener mCallbackRemindAt;
    public final OnClickListener mCallbackStartDate;

    /**
     * mapBindings walks the view tree from root into a 19-slot array (indices 0 to 18), which the
     * private constructor then unpacks.
     */
    public FragmentRepeatReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    /**
     * Each array slot is cast to the view type the superclass expects at that parameter position,
     * so slot numbers here must agree with sViewsWithIds and the layout; a mismatch fails the
     * cast.
     */
    private FragmentRepeatReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[5], (TextInputLayout) bindings[17], (TextInputEditText) bindings[1], (TextInputLayout) bindings[12], (TextInputLayout) bindings[15], (TextInputEditText) bindings[6], (TextInputLayout) bindings[18], (TextInputEditText) bindings[3], (TextInputEditText) bindings[4], (TextInputLayout) bindings[16], (Button) bindings[7], (Guideline) bindings[10], (Guideline) bindings[9], (Guideline) bindings[11], (ScrollView) bindings[8], (TextView) bindings[13], (TextView) bindings[2], (View) bindings[14]
        );
        // The tags used to locate the bound views are cleared once they are mapped, including the
        // ConstraintLayout root in slot 0.
        this.etEventEndDate.setTag(null);
        this.etEventName.setTag(null);
        this.etEventRemindAt.setTag(null);
        this.etEventReurringDays.setTag(null);
        this.etEventStartDate.setTag(null);
        this.eventSaveBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSelectLocation.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallbackSave = new OnClickListener(this, 6);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 6 save, 4
        // end date, 2 recurring days, 1 location, 5 remind-at, 3 start date; ids must stay unique
        // and match the switch cases.
        mCallbackEndDate = new OnClickListener(this, 4);
        mCallbackRecurringDays = new OnClickListener(this, 2);
        mCallbackLocation = new OnClickListener(this, 1);
        mCallbackRemindAt = new OnClickListener(this, 5);
        mCallbackStartDate = new OnClickListener(this, 3);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // pass both attaches listeners and copies the request fields, since 0x4 also lies inside
        // the 0x5 text mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit: only it triggers listener attachment, and it also
            // refreshes the text fields.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including presenter bit 0x2, which changes no view,
            // until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 50 routes to setRepeatevent and 47 to setPresenter; any other id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (50 == variableId) {
            setRepeatevent((SaveRepeatReminderRequest) variable);
        }
        else if (47 == variableId) {
            setPresenter((RepeatReminderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepeatevent(@Nullable SaveRepeatReminderRequest Repeatevent) {
        // The field is written before the flag, so the update pass, which reads mRepeatevent after
        // taking the flags, sees the new request. Example: flags 0x1 give 0x1 & 0x5 = 0x1, so the
        // texts refresh but the listeners are not re-attached.
        this.mRepeatevent = Repeatevent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RepeatReminderFragment Presenter) {
        // Bit 0x2 lies outside both masks in executeBindings, so a new presenter updates no view;
        // clicks read mPresenter when they happen, so the change takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field exists to report changes
        // and no rebind ever comes from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a setter running during the pass raises fresh
        // bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String repeateventReminderDays = null;
        String repeateventEndDate = null;
        SaveRepeatReminderRequest repeatevent = mRepeatevent;
        String repeateventReminderEventName = null;
        String repeateventStartDate = null;
        String repeateventNotificationTime = null;
        // Bit 0 (request changed) and bit 2 (full refresh) both require the text fields to be
        // rewritten.
        long repeateventDirty = dirtyFlags & 0x5L;

        // When the request is null but dirty, the locals stay null and the fields below receive
        // null text, which empties the form.
        if (repeateventDirty != 0 && repeatevent != null) {
                repeateventReminderDays = repeatevent.getReminderDays();
                repeateventEndDate = repeatevent.getEndDate();
                repeateventReminderEventName = repeatevent.getReminderEventName();
                repeateventNotificationTime = repeatevent.getNotificationTime();
                repeateventStartDate = repeatevent.getStartDate();
        }
        // Listeners are final objects that dispatch through whatever presenter is current, so they
        // need attaching only on a full refresh and never when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.etEventEndDate.setOnClickListener(mCallbackEndDate);
            this.etEventRemindAt.setOnClickListener(mCallbackRemindAt);
            this.etEventReurringDays.setOnClickListener(mCallbackRecurringDays);
            this.etEventStartDate.setOnClickListener(mCallbackStartDate);
            this.eventSaveBtn.setOnClickListener(mCallbackSave);
            this.tvSelectLocation.setOnClickListener(mCallbackLocation);
        }
        if (repeateventDirty != 0) {
            TextViewBindingAdapter.setText(this.etEventEndDate, repeateventEndDate);
            TextViewBindingAdapter.setText(this.etEventName, repeateventReminderEventName);
            TextViewBindingAdapter.setText(this.etEventRemindAt, repeateventNotificationTime);
            // Recurring days go through BindingUtils.setRecurrenceDays rather than plain setText,
            // so their display follows that method.
            BindingUtils.setRecurrenceDays(this.etEventReurringDays, repeateventReminderDays);
            TextViewBindingAdapter.setText(this.etEventStartDate, repeateventStartDate);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor, and unknown ids do
        // nothing. Each case copies mPresenter to a local before the null check, so the field
        // cannot change between the check and the call; with no presenter the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RepeatReminderFragment presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onLocationClick();
                }
                break;
            }
            case 2: {
                RepeatReminderFragment presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.showDaysPicker();
                }
                break;
            }
            case 3: {
                RepeatReminderFragment presenter = this.mPresenter;
                if (presenter != null) {
                    // Only the start-date picker gets an argument: the start_date string read from
                    // the edit text's resources. The end-date picker has its own argument-less
                    // method.
                    presenter.showDatePicker(this.etEventStartDate.getResources().getString(R.string.start_date));
                }
                break;
            }
            case 4: {
                RepeatReminderFragment presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.showEndDatePicker();
                }
                break;
            }
            case 5: {
                RepeatReminderFragment presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.showTimePicker();
                }
                break;
            }
            case 6: {
                RepeatReminderFragment presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.saveRepeatEvent();
                }
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Implements the add-vehicle-part binding by attaching five click listeners once and forwarding
 * each click to the presenter. The constructor maps the inflated views into an 18-slot array and
 * hands them to the parent constructor. It then clears the views' tags, creates one
 * OnClickListener per clickable view with its own source id, and calls invalidateAll. The rebind
 * that invalidateAll requests runs executeBindings, which sets the listeners. When a view is
 * clicked, _internalCallbackOnClick switches on the source id and calls the matching presenter
 * method only when mPresenter is non-null.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutAddVehiclePartBindingImpl extends LayoutAddVehiclePartBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 6 through 17 of the bindings array. Slots 0 to 5 hold the root and
     * the five clickable views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_8, 6);
        sViewsWithIds.put(R.id.guideline_v_2, 7);
        sViewsWithIds.put(R.id.guideline94, 8);
        sViewsWithIds.put(R.id.guideline95, 9);
        sViewsWithIds.put(R.id.title_Bar, 10);
        sViewsWithIds.put(R.id.tvVehiclePart, 11);
        sViewsWithIds.put(R.id.etVehiclePart, 12);
        sViewsWithIds.put(R.id.tvLastServiceDate, 13);
        sViewsWithIds.put(R.id.service_interval_text, 14);
        sViewsWithIds.put(R.id.tvdistanceKms, 15);
        sViewsWithIds.put(R.id.etdistanceKms, 16);
        sViewsWithIds.put(R.id.tvPeriod, 17);
    }
    // 0x1: presenter changed, 0x2: click listeners still to be bound
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 1 for last
     * service date, 2 monthly, 3 six months, 4 yearly, 5 save.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback10;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback13;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback11;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback12;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback9;

    public LayoutAddVehiclePartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, indices 0 to 17, with no included layouts, and passes the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LayoutAddVehiclePartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Resets the tags of the views that were located by tag during mapping; setRootTag then
        // records this binding on the root view.
        this.addVehiclePartLayout.setTag(null);
        this.etLastServiceDate.setTag(null);
        this.reminderMonthly.setTag(null);
        this.reminderSixMonths.setTag(null);
        this.reminderYearly.setTag(null);
        this.saveAddVehiclePart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after the callback fields are assigned, so executeBindings finds them set when it
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending presenter flag; nothing is
                // lost because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including the presenter flag, even though
            // executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id setPresenter passes to notifyPropertyChanged. Any other id returns false,
        // and an object of another type fails the cast with ClassCastException.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are watched, matching the local field count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, then touches views outside it; a
            // setPresenter arriving meanwhile sets a fresh flag instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is present, so a presenter change alone leaves the
        // attached listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.etLastServiceDate.setOnClickListener(mCallback13);
            this.reminderMonthly.setOnClickListener(mCallback11);
            this.reminderSixMonths.setOnClickListener(mCallback12);
            this.reminderYearly.setOnClickListener(mCallback10);
            this.saveAddVehiclePart.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // An unknown source id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                // Reads mPresenter once into a local so the null check and the call use the same
                // reference.
                com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showDateTimePicker();
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The monthly, six-month and yearly views pass 1, 2 and 3 respectively to
                    // period.
                    presenter.period(1);
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.period(2);
                }
                break;
            }
            case 4: {
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.period(3);
                }
                break;
            }
            case 5: {
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.saveVehiclePart();
                }
                break;
            }
        }
    }
}

/*
 * Wires the to-do reminder screen's clickable views to its presenter. The constructor maps the
 * views, creates four click callbacks with source ids 1 to 4 and calls invalidateAll. The next
 * executeBindings then sees flag 0x2 and attaches those callbacks to the left arrow, the date-time
 * text, the right arrow and the copy button. Each click returns through _internalCallbackOnClick
 * with its source id, and that method reads mPresenter at that moment and calls the matching
 * presenter method.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class FragmentTodoReminderBindingImpl extends FragmentTodoReminderBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Slots 5 to 14 are found by id and slot 0 is the root, so mapBindings needs 15 slots. Slots 1
     * to 4 are not listed here; they are the views that receive click listeners and whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.guideline_v_5, 6);
        sViewsWithIds.put(R.id.guideline_v_95, 7);
        sViewsWithIds.put(R.id.reminder_view, 8);
        sViewsWithIds.put(R.id.bt_blank_lt, 9);
        sViewsWithIds.put(R.id.no_events_layout, 10);
        sViewsWithIds.put(R.id.no_record, 11);
        sViewsWithIds.put(R.id.bt_copy_lt, 12);
        sViewsWithIds.put(R.id.bt_share_lt, 13);
        sViewsWithIds.put(R.id.btn_share, 14);
    }
    // listeners
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback4;

    public FragmentTodoReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentTodoReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type in the parent's argument order; for example, slot 4
        // becomes btnCopy, slot 14 btnShare and slot 2 tvEventDateTime.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the four clickable views and the root after mapping, and setRootTag
        // then ties the root view to this binding.
        this.btnCopy.setTag(null);
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout oldroot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        oldroot.setTag(null);
        this.tvEventDateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        // Callback names and source ids differ: mCallback3 carries id 1, mCallback4 id 2,
        // mCallback5 id 3 and mCallback6 id 4, and the id decides which presenter method is
        // called.
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks are created, so they exist by the time executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the one flag executeBindings tests, so the listeners are
                // attached again on the next pass.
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
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 records the presenter change but executeBindings does not test it: the
            // callbacks read mPresenter on every click, so a new presenter takes effect without
            // re-attaching listeners.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 47, that setVariable routes to setPresenter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy outside it, so a flag
        // set during the pass survives to the next one. For example, if setPresenter runs before
        // the first pass, the flags read 0x3, the listeners are attached once, and the flags end
        // at 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCopy.setOnClickListener(mCallback6);
            this.ivLeftArrow.setOnClickListener(mCallback3);
            this.ivRightArrow.setOnClickListener(mCallback5);
            this.tvEventDateTime.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the source id given to each callback; an id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
                // A click that arrives before any presenter is set is ignored.
                if (presenter != null) {
                    presenter.leftArrowClick();
                }
                break;
            }
            case 2: {
                com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
                if (presenter != null) {
                    presenter.showDatePicker();
                }
                break;
            }
            case 3: {
                com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
                if (presenter != null) {
                    presenter.rightArrowClick();
                }
                break;
            }
            case 4: {
                com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
                if (presenter != null) {
                    presenter.onCopyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

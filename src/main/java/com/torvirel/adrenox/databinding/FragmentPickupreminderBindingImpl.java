/*
 * Connects the left arrow, right arrow and date label to the presenter fragment's leftArrowClick,
 * rightArrowClick and showDatePicker. Views that have ids but no bindings are placed through
 * sViewsWithIds, and all views land in one 10-slot array passed to the base constructor.
 * invalidateAll sets bit 0x2, and executeBindings attaches the three listeners only when that bit
 * is set. setPresenter sets bit 0x1 but causes no reattachment, because each click reads
 * mPresenter when it fires.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentPickupreminderBindingImpl extends FragmentPickupreminderBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Assigns view ids to array slots 4 to 9. Slots 0 to 3 (the root ConstraintLayout, left arrow,
     * date text and right arrow) are filled by mapBindings without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.guideline_v_5, 5);
        sViewsWithIds.put(R.id.guideline_v_95, 6);
        sViewsWithIds.put(R.id.reminder_view, 7);
        sViewsWithIds.put(R.id.no_events_layout, 8);
        sViewsWithIds.put(R.id.no_record, 9);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback13;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback12;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback11;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentPickupreminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentPickupreminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 5 and 6 are the guidelines, 1 the left arrow, 3 the
        // right arrow, 8 the empty-state layout, 9 the no-record text, 7 the recycler, 4 the
        // scroll view and 2 the date text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the three clickable views and the root; the other views keep
        // theirs.
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvEventDateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are created, so the scheduled rebind has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 and drops any earlier 0x1, so the next pass reattaches all
                // three listeners.
                mDirtyFlags = 2L;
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
        // Only id 47 is accepted, the same id setPresenter notifies; anything else returns false
        // without storing.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that races this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // If setPresenter was the only call since the last pass, dirtyFlags is 0x1 and this block
        // is skipped; the installed listeners still reach the new presenter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeftArrow.setOnClickListener(mCallback11);
            this.ivRightArrow.setOnClickListener(mCallback13);
            this.tvEventDateTime.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local, so the null check and the call use the same
        // object; with no presenter the tap does nothing.
        switch(sourceId) {
            // Source 3 is the right arrow (mCallback13).
            case 3: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {



                    presenter.rightArrowClick();
                }
                break;
            }
            // Source 2 is the date label (mCallback12).
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {



                    presenter.showDatePicker();
                }
                break;
            }
            // Source 1 is the left arrow (mCallback11).
            case 1: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {



                    presenter.leftArrowClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

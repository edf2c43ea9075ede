/*
 * Concrete binding for layout_home_upcoming_event whose only effect is to route clicks on
 * clUpcomingEvent to the presenter's onUpcomingEventClick. Two dirty bits share mDirtyFlags under
 * the object lock: 0x1 marks a presenter change and 0x2 a full invalidation. executeBindings
 * attaches the click listener only when 0x2 is set. The presenter is never pushed into a view; the
 * click callback reads it at click time.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

public class LayoutHomeUpcomingEventBindingImpl extends LayoutHomeUpcomingEventBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to bindings slots 2 to 13; slots 0 (the root) and 1 (clUpcomingEvent) are not
     * listed, and they are the two views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h_15, 2);
        sViewsWithIds.put(R.id.h_10, 3);
        sViewsWithIds.put(R.id.h_90, 4);
        sViewsWithIds.put(R.id.imageView_icon_event, 5);
        sViewsWithIds.put(R.id.tvEventTitle, 6);
        sViewsWithIds.put(R.id.clNoUpcomingEvent, 7);
        sViewsWithIds.put(R.id.h_15_no, 8);
        sViewsWithIds.put(R.id.h_10_no, 9);
        sViewsWithIds.put(R.id.h_90_no, 10);
        sViewsWithIds.put(R.id.tvEventNoFound, 11);
        sViewsWithIds.put(R.id.imageView_no_event, 12);
        sViewsWithIds.put(R.id.tvNoEventTitle, 13);
    }

    /**
     * Single click callback with id 1, attached to clUpcomingEvent during a full rebind.
     */
    public final OnClickListener mCallback1;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Requests 14 slots from mapBindings, covering view indices 0 to 13.
     */
    public LayoutHomeUpcomingEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at its slot; the 0 local field count means no observable
     * fields are tracked.
     */
    private LayoutHomeUpcomingEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the tags on the two views located without an id entry in sViewsWithIds.
        this.clUpcomingEvent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after those two tags are cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after mCallback1 is assigned, so the scheduled full rebind attaches a non-null
        // listener.
        invalidateAll();
    }

    /**
     * True while any bit is set, including the initial 0x2 before the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing, because the full-invalidation bit alone
     * drives everything executeBindings does.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only variable id 47 is accepted and passed to setPresenter; any other id returns false, and
     * a value that is not a HomeActivity fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((HomeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind even though executeBindings never tests that bit, so a
     * presenter change leads to a pass that updates nothing.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.requestaccess.activities.HomeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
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
        // Clears the flags under the lock before acting, so changes arriving during the pass set
        // bits for the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.clUpcomingEvent.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.requestaccess.activities.HomeActivity mPresenter = this.mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // The local copy guards against the presenter becoming null between the check and the
        // call; with a null presenter the click is ignored.
        PresenterJavaLangObjectNull = (mPresenter) != (null);
        if (PresenterJavaLangObjectNull) {
            mPresenter.onUpcomingEventClick();
        }
    }
}

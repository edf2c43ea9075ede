/*
 * Connects the get-started screen's layout to a JourneyPlannerGetStartedActivity presenter so that
 * tapping the get-started button calls onGetStartedButtonClick. The constructor finds the views,
 * builds one click callback and marks a full rebind, after which executeBindings attaches that
 * callback to the button. The click path reads mPresenter only when a tap arrives, so setPresenter
 * just stores the presenter and sets a flag. The dirty flags are guarded by synchronizing on this.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerGetStartedActivity;

public class ActivityJourneyPlannerGetStartedBindingImpl extends ActivityJourneyPlannerGetStartedBinding implements OnClickListener.Listener {

    /**
     * Gives fixed slots 2 to 4 to views found by id; slots 0 and 1 are the root and the button,
     * which mapBindings finds by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarJourneyInfo, 2);
        sViewsWithIds.put(R.id.imageView40, 3);
        sViewsWithIds.put(R.id.textView31, 4);
    }
    public final OnClickListener mCallback1;

    public ActivityJourneyPlannerGetStartedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4, and the private constructor casts each one to the
        // type the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityJourneyPlannerGetStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TitleBarView) bindings[2]
            );
        this.btnJourneyInfoGetStarted.setTag(null);
        this.scrollStatus.setTag(null);
        setRootTag(root);
        // Id 1 is what _internalCallbackOnClick receives; with a single source it never checks the
        // id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending presenter bit is dropped;
                // executeBindings acts only on bit 1.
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
        // 47 is the id that setPresenter also reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (47 == variableId) {
            setPresenter((JourneyPlannerGetStartedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable JourneyPlannerGetStartedActivity Presenter) {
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
            // Reading and clearing under the lock keeps a flag that another thread sets during
            // binding for the next pass. After construction the flags are 0x2, so the listener is
            // attached; a later setPresenter alone gives 0x1 and attaches nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnJourneyInfoGetStarted.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // presenter != null
        boolean presenterNotNull = false;
        // The field is copied once, so the null check and the call see the same presenter; with no
        // presenter set, a tap does nothing.
        JourneyPlannerGetStartedActivity presenter = mPresenter;

        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onGetStartedButtonClick();
        }
    }

    // bit 0: presenter changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

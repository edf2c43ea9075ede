/*
 * Concrete binding for activity_follow_my_car that connects the request button to the presenter.
 * The constructor maps the layout's views into an array, passes them to the parent constructor,
 * creates one click callback and marks everything dirty. executeBindings then consumes the dirty
 * flags and attaches that callback to the button. A click reads whatever presenter is current and
 * calls openPicker on it, so the presenter can be set or replaced at any time without reattaching
 * the listener.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityFollowMyCarBindingImpl extends ActivityFollowMyCarBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the button,
     * are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_titlebar, 2);
        sViewsWithIds.put(R.id.guideline_title_bar, 3);
        sViewsWithIds.put(R.id.h65, 4);
        sViewsWithIds.put(R.id.h80, 5);
        sViewsWithIds.put(R.id.h100, 6);
        sViewsWithIds.put(R.id.iv_fmc_no_request, 7);
        sViewsWithIds.put(R.id.tv_fmc_no_request, 8);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    public ActivityFollowMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at slot 0, the button at slot 1 and the
        // seven ids above at slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityFollowMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered into the parent's parameter order; for example, slot 6 (h100)
        // becomes the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btRequest.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Field initialisers have already set mDirtyFlags to all ones, and this call replaces that
        // with 0x2 so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending presenter bit is dropped;
                // executeBindings acts only on bit 0x2.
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
        // 47 is the id that setPresenter reports below. Any other id leaves the binding unchanged
        // and returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // After construction the flags are 0x2, and setPresenter makes them 0x3. A later call
            // on its own gives 0x1, which executeBindings ignores because the click listener reads
            // the presenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (_localFieldCount is 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for a new pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btRequest.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is copied into a local first so the null check and the call see the same
        // reference. With no presenter the click does nothing, and sourceId is not consulted
        // because this class has only callback 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.openPicker();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

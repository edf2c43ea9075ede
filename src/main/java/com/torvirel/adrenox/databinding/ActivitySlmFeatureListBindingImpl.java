/*
 * Connects the feature-list layout's views to its two variables: the adapter is placed into the
 * RecyclerView, and the presenter receives taps on the subscribe button. Setters record dirty bits
 * and request a rebind. executeBindings takes and clears those bits under the instance lock and
 * applies only the updates they require. The layout has no included layouts and no observed
 * fields, so onFieldChange always declines.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class ActivitySlmFeatureListBindingImpl extends ActivitySlmFeatureListBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps seven view IDs to slots 3 through 9. Slots 0 to 2 hold the root, the button and the
     * list, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slm_feature_discrp_text, 3);
        sViewsWithIds.put(R.id.slm_featurelist_header, 4);
        sViewsWithIds.put(R.id.gl_middle, 5);
        sViewsWithIds.put(R.id.slm_addon_text, 6);
        sViewsWithIds.put(R.id.slm_feature_no, 7);
        sViewsWithIds.put(R.id.slm_h1, 8);
        sViewsWithIds.put(R.id.slm_featurelist_titlebar, 9);
    }
    // listeners
    public final OnClickListener mCallback1;

    public ActivitySlmFeatureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the includes because this layout includes no other layouts. The 10 is
        // the number of slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySlmFeatureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observed local fields. Each bindings[n] cast must match the slot assigned to
        // that view, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Button) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.slmFeaturelist.setTag(null);
        this.slmSubscribeBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts a full bind once mCallback1 exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), which on its own satisfies both masks in
                // executeBindings.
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
        // Variable id 19 is the adapter and 47 is the presenter. Any other id returns false
        // without changing anything.
        if (19 == variableId) {
            setFeatureListAdapter((com.torvirel.adrenox.servicelistmanager.adapters.SLMFeatureListAdapter) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.servicelistmanager.activities.SLMFeatureListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureListAdapter(@Nullable com.torvirel.adrenox.servicelistmanager.adapters.SLMFeatureListAdapter FeatureListAdapter) {
        this.mFeatureListAdapter = FeatureListAdapter;
        synchronized(this) {
            // Flag 0 (0x1) causes the setAdapter call in the next bind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.servicelistmanager.activities.SLMFeatureListActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 1 (0x2) is never tested in executeBindings, because the click callback reads
            // mPresenter when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count is 0), so no field change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.servicelistmanager.adapters.SLMFeatureListAdapter featureListAdapter = mFeatureListAdapter;

        // 0x5 means flag 0 or flag 2. For example, after only setFeatureListAdapter the dirty
        // value is 0x1, so the adapter is set but the listener is not installed again. A null
        // adapter is passed straight to setAdapter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.slmFeaturelist.setAdapter(featureListAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener depends on no variable, so it is installed only on a full invalidation.
            this.slmSubscribeBtn.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.servicelistmanager.activities.SLMFeatureListActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A local copy of mPresenter keeps the check and the call on one value. With a null
        // presenter the tap is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.subScribeClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureListAdapter
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the community terms screen. It resolves the root ConstraintLayout, the agree button and
 * the views in sViewsWithIds into slots, then wires the button to the presenter activity.
 * setPresenter sets one dirty bit and requests a rebind. invalidateAll sets a separate bit, and
 * the only effect of that bit in executeBindings is attaching mCallback1 to btnAgree. A click goes
 * through mCallback1 to _internalCallbackOnClick, which reads the presenter current at that
 * moment. So replacing the presenter later never requires attaching the listener again.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.mycommunity.activity.CommunityTermsConditionActivity;

public class ActivityCommunityTermsBindingImpl extends ActivityCommunityTermsBinding implements OnClickListener.Listener {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings. Slots 0 and 1, the
     * root and btnAgree, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tbvCommunity, 2);
        sViewsWithIds.put(R.id.guideline_title_bar, 3);
        sViewsWithIds.put(R.id.guideline_v_1, 4);
        sViewsWithIds.put(R.id.guideline_v_9, 5);
        sViewsWithIds.put(R.id.wvTermsCondition, 6);
        sViewsWithIds.put(R.id.guide_bottom, 7);
        sViewsWithIds.put(R.id.guideline_v_8, 8);
        sViewsWithIds.put(R.id.guideline_v_2, 9);
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * The single click relay, with source id 1. It is created once in the constructor and reused
     * whenever executeBindings attaches the listener.
     */
    public final OnClickListener mCallback1;

    public ActivityCommunityTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the slot array, indices 0 through 9, which matches the highest
        // slot, 9, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCommunityTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each cast must
        // match the slot numbers in sViewsWithIds; for example, slot 6 is the WebView and slot 2
        // the title bar.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Guideline) bindings[7]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (Guideline) bindings[5]
                , (TitleBarView) bindings[2]
                , (WebView) bindings[6]
        );
        // Clears the tags on the button and the root after their slots have been resolved.
        this.btnAgree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1L initial value with bit 0x2 alone and schedules a pass, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setPresenter or invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted, and it is routed to setPresenter. Any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setPresenter((CommunityTermsConditionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CommunityTermsConditionActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings has no branch for it, because the click
            // handler reads mPresenter directly.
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
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it discards any pending 0x1 bit; the 0x2 pass
            // still attaches the listener that uses the new presenter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setPresenter alone gives 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAgree.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once into a local, so a concurrent setPresenter cannot change it
        // between the null check and the call. sourceId is not consulted, because 1 is the only
        // callback.
        CommunityTermsConditionActivity presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // While no presenter is set, the click is dropped without any effect.
        if (presenterJavaLangObjectNull) {
            presenter.buttonClick();
        }
    }
}

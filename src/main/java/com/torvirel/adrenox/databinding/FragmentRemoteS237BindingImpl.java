/*
 * Wires the views of fragment_remote_s237 to a RemoteFragmentS237 presenter. The constructor maps
 * the inflated tree into an array of 33 views, passes them to the parent's fields, clears their
 * binding tags and creates twelve click callbacks numbered 1 to 12. Dirty bits in mDirtyFlags
 * record what needs rebinding: invalidateAll sets 0x2, setPresenter sets 0x1, and executeBindings
 * attaches the click listeners only when 0x2 is set. Each click reaches _internalCallbackOnClick
 * with its callback number, which reads the current presenter and, if it is present, calls
 * setRemoteOperation with the clicked view. Because the presenter is read on each click, replacing
 * it needs no listener rewiring.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

/**
 * Implementing the Listener interface lets each callback object call back into
 * _internalCallbackOnClick with the number it was created with.
 */
public class FragmentRemoteS237BindingImpl extends FragmentRemoteS237Binding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views listed below in slots 13 to 32 of the array built by mapBindings; slots 0
     * to 12 hold the views tagged for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRefreshSession_s237, 13);
        sViewsWithIds.put(R.id.refresh_click_s237, 14);
        sViewsWithIds.put(R.id.tv_swipe_right_label_s237, 15);
        sViewsWithIds.put(R.id.guideline113, 16);
        sViewsWithIds.put(R.id.s237_charging_bg, 17);
        sViewsWithIds.put(R.id.iv_remote_bg, 18);
        sViewsWithIds.put(R.id.guideline116, 19);
        sViewsWithIds.put(R.id.guideline117, 20);
        sViewsWithIds.put(R.id.guideline118, 21);
        sViewsWithIds.put(R.id.guideline119, 22);
        sViewsWithIds.put(R.id.guideline120, 23);
        sViewsWithIds.put(R.id.guideline121, 24);
        sViewsWithIds.put(R.id.tv_text_label_command, 25);
        sViewsWithIds.put(R.id.guideline122, 26);
        sViewsWithIds.put(R.id.iv_bg_circular_s237, 27);
        sViewsWithIds.put(R.id.guideline127, 28);
        sViewsWithIds.put(R.id.iv_remote_status_w601, 29);
        sViewsWithIds.put(R.id.guideline123, 30);
        sViewsWithIds.put(R.id.guideline124, 31);
        sViewsWithIds.put(R.id.tv_variant_disable_hint, 32);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    /**
     * All twelve callbacks are final and created once in the constructor. The number each carries
     * equals the array slot of the view it is attached to; for example, mCallback1 goes to
     * s237StartCharging at slot 1 and mCallback12 goes to ivCentralLockS237 at slot 12.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback11;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback9;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback12;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback10;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback8;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 33-element array, one slot for each index from 0 to 32,
     * using sViewsWithIds and sIncludes, which is empty here.
     */
    public FragmentRemoteS237BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the parent expects, and the order must match the parent
     * constructor's parameters; for example, ivAcOffS237 takes slot 5 and ivAcOnS237 takes slot 4.
     * The 0 local field count matches onFieldChange, which never observes anything.
     */
    private FragmentRemoteS237BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags on the thirteen views in slots 0 to 12, which carry the bindings; no tag
        // is cleared on the views mapped through sViewsWithIds.
        this.ivAcOffS237.setTag(null);
        this.ivAcOnS237.setTag(null);
        this.ivBlinkS237.setTag(null);
        this.ivCentralLockS237.setTag(null);
        this.ivCentralUnlockS237.setTag(null);
        this.ivClimateSettingsS237.setTag(null);
        this.ivHazardS237.setTag(null);
        this.ivHeadlampS237.setTag(null);
        this.ivSunroofS237.setTag(null);
        this.ivWindowsS237.setTag(null);
        this.layoutRemoteS237.setTag(null);
        this.s237StartCharging.setTag(null);
        this.s237StopCharging.setTag(null);
        // Associates this binding with the root view, after the child tags above are cleared.
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 11);
        mCallback9 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll then replaces it with 0x2 and requests the first rebind, which attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR drops any pending 0x1 bit, which loses nothing because
        // executeBindings does no work for 0x1 alone.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, 0x1 or 0x2, is still waiting for executeBindings to clear
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 47 is the presenter, matching the notifyPropertyChanged(47) call in setPresenter; any
     * other id returns false and leaves the binding untouched. The cast throws ClassCastException
     * if id 47 arrives with an object of another type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.remote.fragments.RemoteFragmentS237) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 Presenter) {
        // Stored before the dirty bit is set, so a click handled after this line already sees the
        // new presenter even if the rebind has not yet run.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 stands for the presenter; because executeBindings has no work tied to it,
            // this bit alone does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 47 on this binding, then schedules a rebind through
        // the parent class.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setPresenter or invalidateAll arriving
        // during the work below sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit wires listeners. The constructor's 0x2 plus a setPresenter gives 0x3,
        // so the block runs; a later setPresenter alone gives 0x1, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose number equals its slot; for example, ivAcOffS237
            // at slot 5 gets mCallback5.
            this.ivAcOffS237.setOnClickListener(mCallback5);
            this.ivAcOnS237.setOnClickListener(mCallback4);
            this.ivBlinkS237.setOnClickListener(mCallback11);
            this.ivCentralLockS237.setOnClickListener(mCallback12);
            this.ivCentralUnlockS237.setOnClickListener(mCallback7);
            this.ivClimateSettingsS237.setOnClickListener(mCallback3);
            this.ivHazardS237.setOnClickListener(mCallback6);
            this.ivHeadlampS237.setOnClickListener(mCallback10);
            this.ivSunroofS237.setOnClickListener(mCallback9);
            this.ivWindowsS237.setOnClickListener(mCallback8);
            this.s237StartCharging.setOnClickListener(mCallback1);
            this.s237StopCharging.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing. It copies mPresenter to a local so that the null check
        // and the call see the same object, then passes the clicked view to setRemoteOperation.
        // Since sourceId only picks the case, the presenter must tell the buttons apart by the
        // view. A click before a presenter is set, or one with an unknown sourceId, does nothing.
        switch(sourceId) {
            // Reached from ivClimateSettingsS237 through mCallback3.
            case 3: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {



                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            // Reached from s237StartCharging through mCallback1.
            case 1: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
            // Reached from s237StopCharging through mCallback2; a null presenter drops the click
            // without error.
            case 2: {
                // localize variables for thread safety
                com.torvirel.adrenox.remote.fragments.RemoteFragmentS237 remotePresenter = mPresenter;
                // remotePresenter != null
                boolean remotePresenterJavaLangObjectNull = false;



                remotePresenterJavaLangObjectNull = (remotePresenter) != (null);
                if (remotePresenterJavaLangObjectNull) {




                    remotePresenter.setRemoteOperation(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

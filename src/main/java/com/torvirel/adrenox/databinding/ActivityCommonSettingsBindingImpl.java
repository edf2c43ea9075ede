/*
 * Connects the common settings views to a CommonSettingsActivity presenter through two event
 * listeners. The constructor maps 30 view slots and stores the views. It then creates a
 * checked-change listener with source id 1 and a click listener with source id 2, and invalidates.
 * The first executeBindings installs those listeners on swSync and mboundView2. Each event comes
 * back to this object through the callback methods, which read the presenter at that moment and
 * forward to it. Setting a presenter marks the binding dirty and notifies observers, but it does
 * not reinstall the listeners.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityCommonSettingsBindingImpl extends ActivityCommonSettingsBinding implements com.torvirel.adrenox.generated.callback.OnCheckedChangeListener.Listener, com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 3 to 29. Slot 0 is the root, and slots 1 and 2 hold the two views
     * that carry listeners, which mapBindings locates by their binding tags rather than by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pers_view, 3);
        sViewsWithIds.put(R.id.guideline142, 4);
        sViewsWithIds.put(R.id.guideline143, 5);
        sViewsWithIds.put(R.id.title_bar_common_settings, 6);
        sViewsWithIds.put(R.id.tv_sound_title, 7);
        sViewsWithIds.put(R.id.tv_sound_title_description, 8);
        sViewsWithIds.put(R.id.sw_sound, 9);
        sViewsWithIds.put(R.id.view12, 10);
        sViewsWithIds.put(R.id.tvCalenderSyncHeading, 11);
        sViewsWithIds.put(R.id.tvCalenderSyncSubHeading, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.tv_video_ads, 14);
        sViewsWithIds.put(R.id.sw_video_ads, 15);
        sViewsWithIds.put(R.id.video_ad_view, 16);
        sViewsWithIds.put(R.id.tv_audio_ads, 17);
        sViewsWithIds.put(R.id.sw_audio_ads, 18);
        sViewsWithIds.put(R.id.audio_ad_view, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.clInHomeAlexa, 21);
        sViewsWithIds.put(R.id.guideline_v_75, 22);
        sViewsWithIds.put(R.id.tvAlexa, 23);
        sViewsWithIds.put(R.id.iv_next_arrow, 24);
        sViewsWithIds.put(R.id.vwAlexa, 25);
        sViewsWithIds.put(R.id.view20, 26);
        sViewsWithIds.put(R.id.tvCalenderEvents, 27);
        sViewsWithIds.put(R.id.ivCalendarEventArrow, 28);
        sViewsWithIds.put(R.id.view14, 29);
    }
    // views
    @NonNull
    public final View mboundView2;
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener syncCheckedListener;
    /**
     * Both listener fields are built once in the constructor with this binding as their target,
     * and the source id they carry selects which callback handles the event.
     */
    public final com.torvirel.adrenox.generated.callback.OnClickListener journeyClickListener;

    public ActivityCommonSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass parameter list: bindings[1] is swSync and bindings[0]
     * is the root ConstraintLayout. mboundView2 in slot 2 has no superclass field, so it is kept
     * here.
     */
    private ActivityCommonSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[3]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[15]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            );
        // Clears the tags on the root and on the two listener views once their slots are filled.
        // setRootTag then stores this binding on the root for later bind() calls.
        this.commonSettingsLayout.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.swSync.setTag(null);
        setRootTag(root);
        // listeners
        syncCheckedListener = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 1);
        journeyClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the pass it requests installs non-null listeners.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the flag for a full pass, which also discards a pending
     * presenter flag 0x1. executeBindings only acts on 0x2 in any case.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 47 is the presenter, and a value of another class makes the cast throw
     * ClassCastException. Any other id returns false, so the caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the variable id of presenter
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.common.activities.CommonSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flag 0x1 is ORed in beside any pending 0x2. If the first pass has not run yet, 0x2 becomes
     * 0x3, and that pass still installs the listeners. A later call alone leaves 0x1, so its pass
     * skips the listener block, which is fine because the callbacks read mPresenter live.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.common.activities.CommonSettingsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The snapshot and reset happen under the lock, so a setPresenter that runs during the pass
     * leaves its flag for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2, set by invalidateAll, installs listeners. A bare presenter change (0x1)
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(journeyClickListener);
            // The null InverseBindingListener means only the checked-change listener is set, so
            // the checked state is not bound both ways.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSync, syncCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.torvirel.adrenox.common.activities.CommonSettingsActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The local copy keeps the null check and the call on one reference even if setPresenter
        // runs in between. With no presenter the event is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Only the new checked state is passed on to the presenter.
            presenter.onCheckedChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.common.activities.CommonSettingsActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Same local copy and null check as for the switch. The clicked view is not passed to the
        // presenter.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onJourneyCalendarEvents();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}

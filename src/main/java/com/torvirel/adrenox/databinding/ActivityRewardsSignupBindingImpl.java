/*
 * Maps the 16 slots of activity_rewards_signup into the abstract binding's fields and routes the
 * presenter variable. mapBindings fills the array from sViewsWithIds with no included layouts, and
 * slot 0 holds the root ConstraintLayout; the private constructor then casts each slot into place.
 * setVariable accepts only id 51, which goes to setRewardsSignupPresenter. invalidateAll raises
 * mDirtyFlags and executeBindings clears it, but executeBindings writes no view values.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

@SuppressWarnings("unchecked")
public class ActivityRewardsSignupBindingImpl extends ActivityRewardsSignupBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot. For example, btn_rewards_register goes to slot 15, which becomes
        // btnRewardsRegister; slot 0 is left for the root.
        sViewsWithIds.put(R.id.title_rewards_signup, 1);
        sViewsWithIds.put(R.id.vguide_rewards1, 2);
        sViewsWithIds.put(R.id.vguide_rewards2, 3);
        sViewsWithIds.put(R.id.rwds_name, 4);
        sViewsWithIds.put(R.id.rwds_signup_info, 5);
        sViewsWithIds.put(R.id.tvRegPhoneNumber, 6);
        sViewsWithIds.put(R.id.etRegPhoneNumber, 7);
        sViewsWithIds.put(R.id.tvrwdsErrorPhone, 8);
        sViewsWithIds.put(R.id.txt_rwds_generateotp, 9);
        sViewsWithIds.put(R.id.tvrwdsOtp, 10);
        sViewsWithIds.put(R.id.etrwdsOtp, 11);
        sViewsWithIds.put(R.id.tvrwdsErrorOtp, 12);
        sViewsWithIds.put(R.id.txt_timer, 13);
        sViewsWithIds.put(R.id.txt_resendotp, 14);
        sViewsWithIds.put(R.id.btn_rewards_register, 15);
    }

    public ActivityRewardsSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null stands in for the includes table because this layout nests no other binding. 16 is
        // the root plus the fifteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityRewardsSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable is registered, and the empty switch in onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so that bind and DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) on its own; any other bit is cleared by the assignment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bit it holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is handled. Every other id returns false, which tells the caller this binding
        // has no such variable.
        if (51 == variableId) {
            setRewardsSignupPresenter((com.torvirel.adrenox.rewards.activity.RewardsRegistrationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardsSignupPresenter(@Nullable com.torvirel.adrenox.rewards.activity.RewardsRegistrationActivity RewardsSignupPresenter) {
        // This is a plain assignment, and passing null clears the presenter.
        this.mRewardsSignupPresenter = RewardsSignupPresenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; no view values are written from the
            // presenter here.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

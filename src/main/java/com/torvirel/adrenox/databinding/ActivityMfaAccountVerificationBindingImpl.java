/*
 * Concrete binding for the account verification layout. A static table gives each of its twenty
 * views that have an id a slot number. The constructor fills an array from the inflated tree and
 * passes the slots in the parent's argument order. The presenter is only stored, and no expression
 * reads it, so executeBindings just clears mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings share that field under the object's lock.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityMfaAccountVerificationBindingImpl extends ActivityMfaAccountVerificationBinding  {

    /**
     * Slot 0 belongs to the layout root, so twenty entries plus the root give the 21 slots passed
     * to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_verify, 1);
        sViewsWithIds.put(R.id.tv_otp_one, 2);
        sViewsWithIds.put(R.id.tv_otp_two, 3);
        sViewsWithIds.put(R.id.tv_otp_three, 4);
        sViewsWithIds.put(R.id.tv_otp_four, 5);
        sViewsWithIds.put(R.id.iv_mfa_background_icon, 6);
        sViewsWithIds.put(R.id.tv_account_verification_hint, 7);
        sViewsWithIds.put(R.id.tv_otp_not_received, 8);
        sViewsWithIds.put(R.id.tv_resend_otp, 9);
        sViewsWithIds.put(R.id.gl_title_bar, 10);
        sViewsWithIds.put(R.id.gl_start, 11);
        sViewsWithIds.put(R.id.gl_end, 12);
        sViewsWithIds.put(R.id.gl_otp_1, 13);
        sViewsWithIds.put(R.id.gl_otp_2, 14);
        sViewsWithIds.put(R.id.gl_otp_3, 15);
        sViewsWithIds.put(R.id.gl_otp_4, 16);
        sViewsWithIds.put(R.id.gl_btn_start, 17);
        sViewsWithIds.put(R.id.gl_btn_end, 18);
        sViewsWithIds.put(R.id.gl_otp_start, 19);
        sViewsWithIds.put(R.id.title_bar_mfa_account_verification, 20);
    }

    public ActivityMfaAccountVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index in sViewsWithIds. A smaller count would
        // leave no slot for index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityMfaAccountVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each position follows the parent's parameter order, which lists fields alphabetically.
        // For example, tv_otp_one sits in slot 2, yet bindings[2] is the seventeenth view
        // argument, landing in tvOtpOne. The root ConstraintLayout in slot 0 gets no field; only
        // its tag is cleared.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single bit, so hasPendingBindings returns true until
                // the scheduled executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is recognised, and it is routed to setPresenter. A value of another
        // type for that id fails the cast with ClassCastException, while null is accepted.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.multifactorauthentication.activity.MfaAccountVerificationActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.multifactorauthentication.activity.MfaAccountVerificationActivity Presenter) {
        // Only stores the activity. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Once the super call returns, invalidateAll in the constructor
     * overwrites the value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

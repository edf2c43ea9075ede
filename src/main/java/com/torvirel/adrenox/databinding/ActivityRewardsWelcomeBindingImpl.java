/*
 * Looks up the views of activity_rewards_welcome into a six-slot array and passes them to the
 * abstract binding, with slot 0 as the root ConstraintLayout. It has no variables, includes or
 * observed fields, so its rebind cycle only sets and clears mDirtyFlags.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

@SuppressWarnings("unchecked")
public class ActivityRewardsWelcomeBindingImpl extends ActivityRewardsWelcomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title_rewards goes to slot 1, which is later cast to TitleBarView for titleRewards; each
        // of slots 1 to 5 fills one field.
        sViewsWithIds.put(R.id.title_rewards, 1);
        sViewsWithIds.put(R.id.img_rewards_gift, 2);
        sViewsWithIds.put(R.id.rewards_guidlineh1, 3);
        sViewsWithIds.put(R.id.txt_rewards_welcometext, 4);
        sViewsWithIds.put(R.id.btn_rewards_register, 5);
    }

    public ActivityRewardsWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityRewardsWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so that bind can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit (0x1) is enough, since there is nothing else to track.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

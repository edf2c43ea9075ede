/*
 * Binds the payment history screen layout by taking the root ConstraintLayout and the title bar
 * view from the mapped views and handing them to the base binding class. A payment history
 * activity can be set as a variable, but no view reads it, so a binding pass only clears the dirty
 * flags.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.servicelistmanager.activities.SLMPaymentHistoryActivity;

public class ActivityPaymentHistoryBindingImpl extends ActivityPaymentHistoryBinding  {

    /**
     * Maps the title bar's view id to slot 1 of the array that mapBindings fills, since slot 0 is
     * taken by the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slm_paymenthistory_titlebar, 1);
    }

    public ActivityPaymentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots, with the root at 0 and the title bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TitleBarView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, but executeBindings does not test it and simply
                // resets the flags.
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
        // Only id 42 is accepted, and any other id returns false so the caller knows the variable
        // was not taken.
        if (42 == variableId) {
            setPaymentHistorypresenter((SLMPaymentHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentHistorypresenter(@Nullable SLMPaymentHistoryActivity PaymentHistorypresenter) {
        // Stores the activity without setting a dirty bit or requesting a rebind, and nothing in
        // executeBindings reads it.
        this.mPaymentHistorypresenter = PaymentHistorypresenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

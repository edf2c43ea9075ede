/*
 * Binds the transaction detail layout by collecting its views once into an array and passing them
 * to the parent binding, with no variables or observable fields to keep up to date. The static id
 * table tells mapBindings which array slot each view with an id goes into, and the private
 * constructor casts those slots into the parent's fields. One dirty-flag word, read and written
 * under the instance lock, records that a rebind was requested. executeBindings only clears that
 * word, because no expression reads any value.
 */
package com.torbebex.electreefilib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbebex.electreefilib.R;

public class ActivityPayUtransactionDetailBindingImpl extends ActivityPayUtransactionDetailBinding {

    /**
     * Maps each view id to its slot in the 33-entry bindings array. Slots 0 and 1 are not listed
     * here; the constructor reads them as a ConstraintLayout and a RelativeLayout and clears their
     * tags. Slot 2 holds the toolbar's root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.transaction_detail_header_txt, 3);
        sViewsWithIds.put(R.id.order_id_ll, 4);
        sViewsWithIds.put(R.id.order_id_txt, 5);
        sViewsWithIds.put(R.id.order_id_valu, 6);
        sViewsWithIds.put(R.id.order_id_view, 7);
        sViewsWithIds.put(R.id.payment_mode_ll, 8);
        sViewsWithIds.put(R.id.payment_mode_txt, 9);
        sViewsWithIds.put(R.id.payment_mode_valu, 10);
        sViewsWithIds.put(R.id.payment_mode_view, 11);
        sViewsWithIds.put(R.id.refrence_number_ll, 12);
        sViewsWithIds.put(R.id.refrence_number_txt, 13);
        sViewsWithIds.put(R.id.refrence_number_valu, 14);
        sViewsWithIds.put(R.id.refrence_number_view, 15);
        sViewsWithIds.put(R.id.transaction_amount_ll, 16);
        sViewsWithIds.put(R.id.transaction_amount_txt, 17);
        sViewsWithIds.put(R.id.transaction_amount_valu, 18);
        sViewsWithIds.put(R.id.transaction_amount_view, 19);
        sViewsWithIds.put(R.id.status_ll, 20);
        sViewsWithIds.put(R.id.status_txt, 21);
        sViewsWithIds.put(R.id.status_valu, 22);
        sViewsWithIds.put(R.id.status_view, 23);
        sViewsWithIds.put(R.id.discription_ll, 24);
        sViewsWithIds.put(R.id.discription_txt, 25);
        sViewsWithIds.put(R.id.discription_valu, 26);
        sViewsWithIds.put(R.id.discription_view, 27);
        sViewsWithIds.put(R.id.date_and_time_ll, 28);
        sViewsWithIds.put(R.id.date_and_time_txt, 29);
        sViewsWithIds.put(R.id.date_and_time_valu, 30);
        sViewsWithIds.put(R.id.date_and_time_view, 31);
        sViewsWithIds.put(R.id.back_to_home_btn, 32);
    }

    public ActivityPayUtransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 must be one more than the highest slot, which is 32 for the back button, or
        // mapBindings has no slot for it. The includes argument is null, so the toolbar arrives as
        // a plain view and is bound separately in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityPayUtransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange having no
        // cases. Views are passed in the parent constructor's parameter order, not in slot order.
        // Since most share the TextView type, a swapped argument would still compile but wire the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , bindings[2] != null ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 marks the binding stale. Writes here, the read in hasPendingBindings and
        // the clear in executeBindings all use the same lock, so each thread sees a consistent
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still outstanding. Once executeBindings clears
            // the word, this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change reaches a case and nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update. Afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

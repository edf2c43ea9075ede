/*
 * Supplies the concrete binding for the complete booking layout: it finds every view, casts each
 * one into the parent constructor and runs an almost empty binding cycle. A static table maps each
 * view id to a slot in a 60-element array, and mapBindings fills that array from the view tree
 * under the root. The public constructor passes the array to a private one. The private
 * constructor hands typed views to ActivityMahindraCompleteBookingBinding, clears the tags of the
 * views in slots 0 and 1, stores the binding on the root and requests a first rebind. Because
 * setVariable stores nothing and onFieldChange reports no change, executeBindings only resets the
 * dirty flags.
 */
package com.torbebex.electreefilib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbebex.electreefilib.R;

/**
 * This class holds all the {@code complete_booking} details.
 *
 */
public class ActivityMahindraCompleteBookingBindingImpl extends ActivityMahindraCompleteBookingBinding  {

    /**
     * Maps each view id to its slot in the bindings array. The ids fill slots 2 to 59, which is 58
     * entries. Slots 0 and 1 have no entry here; the constructor reads them as the root
     * ConstraintLayout and a RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.parent_subView_ll, 3);
        sViewsWithIds.put(R.id.timer_ll, 4);
        sViewsWithIds.put(R.id.pay_with_in_txt, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.vehicle_number_ll, 7);
        sViewsWithIds.put(R.id.booking_id_txt, 8);
        sViewsWithIds.put(R.id.booking_id_valu, 9);
        sViewsWithIds.put(R.id.booking_id_view, 10);
        sViewsWithIds.put(R.id.charging_station_ll, 11);
        sViewsWithIds.put(R.id.charging_station_txt, 12);
        sViewsWithIds.put(R.id.charging_station_valu, 13);
        sViewsWithIds.put(R.id.charging_station_view, 14);
        sViewsWithIds.put(R.id.charger_code_ll, 15);
        sViewsWithIds.put(R.id.charger_code_txt, 16);
        sViewsWithIds.put(R.id.charger_code_valu, 17);
        sViewsWithIds.put(R.id.charger_code_view, 18);
        sViewsWithIds.put(R.id.connector_type_ll, 19);
        sViewsWithIds.put(R.id.connector_type_txt, 20);
        sViewsWithIds.put(R.id.connector_type_valu, 21);
        sViewsWithIds.put(R.id.connector_type_view, 22);
        sViewsWithIds.put(R.id.date_for_booking_ll, 23);
        sViewsWithIds.put(R.id.date_for_booking_txt, 24);
        sViewsWithIds.put(R.id.date_for_booking_valu, 25);
        sViewsWithIds.put(R.id.date_for_booking_view, 26);
        sViewsWithIds.put(R.id.in_time_ll, 27);
        sViewsWithIds.put(R.id.in_time_txt, 28);
        sViewsWithIds.put(R.id.in_time_valu, 29);
        sViewsWithIds.put(R.id.in_time_ll_view, 30);
        sViewsWithIds.put(R.id.out_time_ll, 31);
        sViewsWithIds.put(R.id.out_time_txt, 32);
        sViewsWithIds.put(R.id.out_time_valu, 33);
        sViewsWithIds.put(R.id.out_time_view, 34);
        sViewsWithIds.put(R.id.charging_amount_ll, 35);
        sViewsWithIds.put(R.id.charging_amount_txt, 36);
        sViewsWithIds.put(R.id.charging_amount_valu, 37);
        sViewsWithIds.put(R.id.charging_amount_view, 38);
        sViewsWithIds.put(R.id.blocked_amount_ll, 39);
        sViewsWithIds.put(R.id.blocked_amount_txt, 40);
        sViewsWithIds.put(R.id.helpTooltipImgBtn, 41);
        sViewsWithIds.put(R.id.blocked_amount_valu, 42);
        sViewsWithIds.put(R.id.blocked_amount_view, 43);
        sViewsWithIds.put(R.id.actuall_tax_ll, 44);
        sViewsWithIds.put(R.id.actuall_tax_txt, 45);
        sViewsWithIds.put(R.id.actuall_tax_valu, 46);
        sViewsWithIds.put(R.id.actuall_tax_view, 47);
        sViewsWithIds.put(R.id.total_amount_payable_ll, 48);
        sViewsWithIds.put(R.id.total_amount_payable_txt, 49);
        sViewsWithIds.put(R.id.total_amount_payable_valu, 50);
        sViewsWithIds.put(R.id.total_amount_payable_view, 51);
        sViewsWithIds.put(R.id.checkbox_ll, 52);
        sViewsWithIds.put(R.id.gstinCheckBox, 53);
        sViewsWithIds.put(R.id.checkbox_view, 54);
        sViewsWithIds.put(R.id.gstin_ll, 55);
        sViewsWithIds.put(R.id.gstinTxt, 56);
        sViewsWithIds.put(R.id.gstin_edtTxt, 57);
        sViewsWithIds.put(R.id.gstin_ll_view, 58);
        sViewsWithIds.put(R.id.pay_btn, 59);
    }

    public ActivityMahindraCompleteBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array size: 58 slots from sViewsWithIds plus slots 0 and 1. The size must
        // cover the highest slot, pay_btn at 59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects and passes the views in parameter
     * order, not slot order; for example, the first view argument is bindings[44], the
     * actuall_tax_ll row.
     */
    private ActivityMahindraCompleteBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the base class there are no observable local fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[52]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.CheckBox) bindings[53]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.view.View) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[2] != null) ? ToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Resets to null the tags of the root ConstraintLayout and the slot 1 RelativeLayout after
        // the views have been mapped.
        this.parentLl.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Records this binding as the root's tag, which lets DataBindingUtil.getBinding(root)
        // return it later.
        setRootTag(root);
        // Marks the binding dirty, so a rebind is scheduled before the views are first used.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 while holding the lock, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Once executeBindings sets mDirtyFlags to 0, it
     * returns false until the next invalidateAll.
     */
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
     * Accepts every variable id and returns true without storing the value, so setting a variable
     * never changes what the views show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view receives data here; the method only clears the dirty flags under the same lock that
     * invalidateAll uses, which ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

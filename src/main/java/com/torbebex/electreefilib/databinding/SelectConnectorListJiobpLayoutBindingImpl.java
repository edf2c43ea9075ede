/*
 * Concrete binding for select_connector_list_jiobp_layout, whose root is a CardView. The
 * constructor gathers the root and nine id-mapped views into a ten-slot array, hands them to the
 * parent constructor, tags the root and marks the binding dirty. The dirty flag is its only state:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.torbebex.electreefilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torbebex.electreefilib.R;

public class SelectConnectorListJiobpLayoutBindingImpl extends SelectConnectorListJiobpLayoutBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so
     * the nine ids fill slots 1 through 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connector_root_ll, 1);
        sViewsWithIds.put(R.id.quickchargerCode, 2);
        sViewsWithIds.put(R.id.connectorTpeImg, 3);
        sViewsWithIds.put(R.id.available_slot, 4);
        sViewsWithIds.put(R.id.station_status_view, 5);
        sViewsWithIds.put(R.id.stationStatus, 6);
        sViewsWithIds.put(R.id.quickChargeBtn, 7);
        sViewsWithIds.put(R.id.chargerPrice, 8);
        sViewsWithIds.put(R.id.cargerCapecity, 9);
    }

    public SelectConnectorListJiobpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SelectConnectorListJiobpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id maps to; for example, availableSlot comes from
        // bindings[4] because available_slot is put at 4, so changing the map means changing these
        // indices.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit; requestRebind then schedules executeBindings,
                // which sets the flag back to 0.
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
        return variableSet;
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

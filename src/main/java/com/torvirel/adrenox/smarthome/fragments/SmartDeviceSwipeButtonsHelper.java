/*
 * Supplies the two swipe buttons for each smart device row and gives each a click listener holding
 * this helper and a button index, so taps reach the owning SmartDeviceFragment through the
 * fragment field.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.utils.SmartDeviceSwipeHelperClass;

import java.util.List;

public final class SmartDeviceSwipeButtonsHelper extends SmartDeviceSwipeHelperClass {

    public final SmartDeviceFragment fragment;

    public SmartDeviceSwipeButtonsHelper(SmartDeviceFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void instantiateSwipeButton(RecyclerView.ViewHolder viewHolder, List buttons) {
        // Index 0 selects the delete branch of SmartDeviceSwipeClickListener, and index 1 falls
        // through to its default branch, which opens the rename sheet.
        buttons.add(new SmartDeviceSwipeHelperClass.SwipeButtons("Delete", R.drawable.delete, Color.parseColor("#0A0C13"), new SmartDeviceSwipeClickListener(this, 0)));
        buttons.add(new SmartDeviceSwipeHelperClass.SwipeButtons("Like", R.drawable.ic_smartdevice_edit, Color.parseColor("#0A0C13"), new SmartDeviceSwipeClickListener(this, 1)));
    }
}

/*
 * Routes a tap on a POI row or on its call icon by actionType, which PoiRecyclerAdapter fixes when
 * it binds the row. Type 0 opens the dialer with the driver service agent's display number, or
 * shows an error dialog when that value is empty or null. Any other type passes the bound position
 * to the adapter's click listener.
 */
package com.torvirel.adrenox.poi.adapters;

import android.text.TextUtils;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;

public final class PoiClickListener implements View.OnClickListener {
    public final int actionType;
    public final PoiRecyclerAdapter adapter;
    public final int position;

    public PoiClickListener(PoiRecyclerAdapter adapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                if (!TextUtils.isEmpty(adapter.driverServiceAgents.get(position).getMobileDisplay())) {
                    String phoneNumber = adapter.driverServiceAgents.get(position).getMobileDisplay();
                    // When the display value holds several numbers separated by commas, only the
                    // first is dialled, so "X,Y" dials X.
                    if (adapter.driverServiceAgents.get(position).getMobileDisplay().contains(",")) {
                        String phoneNumbers[] = phoneNumber.split(",");
                        if (phoneNumbers != null && phoneNumbers.length > 0 && !TextUtils.isEmpty(phoneNumbers[0])) {
                            String number = phoneNumbers[0];
                            adapter.dialNumber(number);
                        }
                    } else
                        adapter.dialNumber(phoneNumber);
                } else
                    CommonAlert.showApiFailureErrorDialog(adapter.activity, adapter.activity.getString(R.string.no_contact_available), true, true, EnumFailureType.NONE);
                // This return stops the switch from falling into the default case, so a tap on the
                // call icon never also triggers the row's item click.
                return;
            default:
                adapter.clickListener.onItemClick(this.position);
        }
    }
}

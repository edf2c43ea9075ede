/*
 * Opens the phone dialer prefilled with the mobile number of the adapter item at the captured
 * position; ACTION_DIAL only fills in the number and does not place the call.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialOperatorClickListener implements View.OnClickListener {
    public final PaymentAtStationAdapter adapter;
    public final int position;

    public DialOperatorClickListener(PaymentAtStationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The item is read at click time, so position must still be a valid index into
        // adapter.items.
        intent.setData(Uri.parse("tel:" + adapter.items.get(position).getMobileNumber()));
        adapter.context.startActivity(intent);
    }
}

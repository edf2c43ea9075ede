/*
 * Handles a tap on one payment option row. It records the tapped position as the adapter's
 * selection, reports that row's package name to the adapter's listener and redraws all rows. It
 * then disables the tapped row so it cannot be chosen again.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.view.View;

public final class PaymentOptionClickListener implements View.OnClickListener {

    public PaymentOptionClickListener(PaymentOptionsAdapter adapter, int position, PaymentOptionsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.listener.onSelect((String) adapter.packageNames.get(adapter.selectedPosition));
        adapter.notifyDataSetChanged();
        holder.itemView.setClickable(false);
        holder.itemView.setEnabled(false);
    }

    public final PaymentOptionsAdapter adapter;
    public final int position;
    public final PaymentOptionsAdapter.ViewHolder holder;
}

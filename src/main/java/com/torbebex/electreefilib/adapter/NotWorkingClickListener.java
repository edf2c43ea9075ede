/*
 * On tap, asks the ChargingPointStatusAdapter it was built with to show its tooltip with the fixed
 * text "Not Working".
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

public final class NotWorkingClickListener implements View.OnClickListener {
    public final ChargingPointStatusAdapter adapter;

    public NotWorkingClickListener(ChargingPointStatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.showToolTip("Not Working");
    }
}

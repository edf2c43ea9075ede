/*
 * Click listener for one complaint row that passes the row's bound position and model to the
 * callback the adapter currently holds.
 */
package com.torbebex.electreefilib.adapter.complain_module;

import android.view.View;

import com.torbebex.electreefilib.models.complain_module.GetAllComplainModel;

public final class ComplainItemClickListener implements View.OnClickListener {

    public ComplainItemClickListener(
            AllComplainAdapter adapter,
            int pos,
            GetAllComplainModel getComplainModel
    ) {
        this.adapter = adapter;
        this.pos = pos;
        this.getComplainModel = getComplainModel;
    }

    public final AllComplainAdapter adapter;
    public final int pos;
    public final GetAllComplainModel getComplainModel;
    @Override
    public void onClick(View v) {
        // The callback is read from the adapter at click time, so one set after binding is still
        // used; if none is set, this throws.
        adapter.clickInterface.onClickComplaintClick(pos, getComplainModel);
    }
}

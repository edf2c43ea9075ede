/*
 * Copies every edit of an end-point name field into the Waypoint at a fixed position in the
 * adapter's shared list.
 */
package com.torvirel.adrenox.tbtnavigation.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public final class EndPointTextWatcher implements TextWatcher {
    public final SaveRouteWayPointAdapter adapter;
    public final int position;

    public EndPointTextWatcher(SaveRouteWayPointAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    final public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    final public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The position is fixed when the watcher is made, so the adapter builds a new watcher on
        // every bind to follow holder recycling.
        adapter.wayPoints.get(this.position).setName(charSequence.toString());
    }

    @Override
    final public void afterTextChanged(Editable editable) {
    }
}

/*
 * On selection, reads the item at the chosen position and casts it to Integer. A non-Integer item
 * throws ClassCastException, which is caught and printed. Clearing the selection does nothing.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener2 implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parentAdapter, View view, int position, long id) {

        try {
            Integer selectedRating = (Integer) parentAdapter.getItemAtPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentAdapter) {
    }
}

/*
 * Handles picks from a city auto-complete box, storing up to seven chosen city ids and showing
 * each chosen name in its own label. selectedCount tracks how many cities have been placed. Each
 * click moves the current input text into the next free label and clears the input. After the
 * seventh pick, the input is hidden and an eighth label is shown in its place.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.torbebex.electreefilib.adapter.AutoCompleteCityAdapter;

public final class CitySelectionListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteTextView cityInput;
    /**
     * Shared with the caller, which reads the chosen ids from it; it needs at least seven slots,
     * and slot n holds the (n+1)th pick.
     */
    public final int[] cityIds;
    public final TextView cityLabel1;
    public final TextView cityLabel2;
    public final TextView cityLabel3;
    public final TextView cityLabel4;
    public final TextView cityLabel5;
    public final TextView cityLabel6;
    public final TextView cityLabel7;
    public final TextView cityLabel8;
    /**
     * Counts picks from 0 to 7; it also picks the next label and slot in cityIds, and it is never
     * lowered here.
     */
    public int selectedCount = 0;

    public CitySelectionListener(AutoCompleteTextView cityInput, int[] cityIds, TextView cityLabel1, TextView cityLabel2, TextView cityLabel3, TextView cityLabel4, TextView cityLabel5, TextView cityLabel6, TextView cityLabel7, TextView cityLabel8) {
        this.cityInput = cityInput;
        this.cityIds = cityIds;
        this.cityLabel1 = cityLabel1;
        this.cityLabel2 = cityLabel2;
        this.cityLabel3 = cityLabel3;
        this.cityLabel4 = cityLabel4;
        this.cityLabel5 = cityLabel5;
        this.cityLabel6 = cityLabel6;
        this.cityLabel7 = cityLabel7;
        this.cityLabel8 = cityLabel8;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position is looked up through the box's adapter, so the adapter must be an
        // AutoCompleteCityAdapter.
        int cityId = ((AutoCompleteCityAdapter) this.cityInput.getAdapter()).getItem(position).getCityId();
        // A city id of zero or less ignores the click, and the input text is left unchanged.
        if (cityId > 0)
            // Move the chosen city into the next free label; after the seventh the input is hidden
            switch (this.selectedCount) {
                // In every case the label is set from the input text before the input is cleared;
                // reversing those two steps would copy an empty name.
                case 0:
                    this.selectedCount++;
                    this.cityIds[0] = cityId;
                    this.cityLabel1.setText(this.cityInput.getText().toString());
                    this.cityLabel1.setVisibility(View.VISIBLE);
                    this.cityInput.setText("");
                    break;
                case 1:
                    this.selectedCount++;
                    this.cityLabel2.setText(this.cityInput.getText().toString());
                    this.cityLabel2.setVisibility(View.VISIBLE);
                    this.cityInput.setText("");
                    this.cityIds[1] = cityId;
                    break;
                case 2:
                    this.selectedCount++;
                    this.cityLabel3.setText(this.cityInput.getText().toString());
                    this.cityLabel3.setVisibility(View.VISIBLE);
                    this.cityInput.setText("");
                    this.cityIds[2] = cityId;
                    break;
                case 3:
                    this.selectedCount++;
                    this.cityLabel4.setText(this.cityInput.getText().toString());
                    this.cityLabel4.setVisibility(View.VISIBLE);
                    this.cityInput.setText("");
                    this.cityIds[3] = cityId;
                    break;
                case 4:
                    this.selectedCount++;
                    this.cityLabel5.setText(this.cityInput.getText().toString());
                    this.cityLabel5.setVisibility(View.VISIBLE);
                    this.cityInput.setText("");
                    this.cityIds[4] = cityId;
                    break;
                case 5:
                    this.selectedCount++;
                    this.cityLabel6.setText(this.cityInput.getText().toString());
                    this.cityLabel6.setVisibility(View.VISIBLE);
                    this.cityInput.setText("");
                    this.cityIds[5] = cityId;
                    break;
                // The seventh pick fills the last slot, so the input loses focus and is hidden.
                // Once selectedCount reaches 7, no case matches and later clicks do nothing.
                case 6:
                    this.selectedCount++;
                    this.cityLabel7.setText(this.cityInput.getText().toString());
                    this.cityLabel7.setVisibility(View.VISIBLE);
                    this.cityInput.setText("");
                    this.cityInput.setFocusable(false);
                    this.cityInput.setVisibility(View.GONE);
                    this.cityLabel8.setVisibility(View.VISIBLE);
                    this.cityIds[6] = cityId;
                    break;
            }
    }
}

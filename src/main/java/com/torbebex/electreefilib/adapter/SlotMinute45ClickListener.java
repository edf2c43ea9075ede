/*
 * Click handler for the last quarter cell of a schedule row, acting on slot index 3 when it starts
 * at 45. A free slot with a date is toggled by whether its date is in selectedSlots: selecting
 * adds the date, a position code and the price to the adapter and greys the cell, and deselecting
 * reverses those steps, clears the tag and restores the price colour. Booked or dateless slots
 * only show a toast.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;
import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ViewScheduleModel;

import java.util.List;

/**
 * Toggles the fourth 15-minute quarter of the schedule row at the given
 * position.
 */
public final class SlotMinute45ClickListener implements View.OnClickListener {

    public final SlotInformationAdapter adapter;
    public final List<ViewScheduleModel> slots;
    public final SlotInformationAdapter.ViewHolder viewHolder;
    public final int position;

    public SlotMinute45ClickListener(SlotInformationAdapter adapter,
                                     List<ViewScheduleModel> slots,
                                     SlotInformationAdapter.ViewHolder viewHolder,
                                     int position) {
        this.adapter = adapter;
        this.slots = slots;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Requires four slots, with the fourth starting at 45; otherwise nothing happens.
        if (slots.size() > 3 && slots.get(3).getSlotStartHourFromTime() == 45) {
            if (!slots.get(3).getBooked() && (slots.get(3).getDateObj() != null)) {
                if (!adapter.selectedSlots.contains(slots.get(3).getDateObj())) {
                    adapter.selectedSlots.add(slots.get(3).getDateObj());
                    viewHolder.fourthQuarter.setBackground(
                            adapter.context.getResources().getDrawable(R.drawable.grey_rectangle));
                    // The code is position * 4 + 4: row 0 gives 4 and row 1 gives 8, just below
                    // row 2's first code of 9, so codes from different rows never overlap.
                    if (position == 0) {
                        adapter.slotSelectionPositionList.add(4);
                    } else {
                        adapter.slotSelectionPositionList.add(position * 4 + 4);
                    }
                    adapter.priceOfSelectedSlot.add(slots.get(3).getPrice());
                    slots.get(3).setTag(true);
                } else {
                    if (position == 0) {
                        // The boxed value makes this remove the code itself, not the element at
                        // that index.
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(4));
                    } else {
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(position * 4 + 4));
                    }
                    adapter.priceOfSelectedSlot.remove(slots.get(3).getPrice());
                    slots.get(3).setTag(false);
                    // The date leaves selectedSlots after the code and price entries; no step in
                    // this branch reads selectedSlots, so this order does not change the result.
                    adapter.selectedSlots.remove(slots.get(3).getDateObj());
                    viewHolder.fourthQuarter.setBackground(
                            adapter.getPriceColorCode(slots.get(3).getPrice()));
                }
            } else {
                // Booked or dateless slots only get this toast, and no selection state changes.
                Toast.makeText(adapter.context,
                        adapter.context.getResources().getString(R.string.selected_slot_book),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Click handler for the second quarter cell of a schedule row, using slot index 1 and start value
 * 15. An eligible slot is toggled according to whether its date is in selectedSlots: selecting
 * records the date, a position code and the price in the adapter and greys the cell, while
 * deselecting removes all three, clears the model tag and restores the price colour. Booked or
 * dateless slots only show a toast.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;
import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ViewScheduleModel;

import java.util.List;

/**
 * Toggles the second 15-minute quarter of the schedule row at the given
 * position.
 */
public final class SlotMinute15ClickListener implements View.OnClickListener {

    public final SlotInformationAdapter adapter;
    public final List<ViewScheduleModel> slots;
    public final SlotInformationAdapter.ViewHolder viewHolder;
    public final int position;

    public SlotMinute15ClickListener(SlotInformationAdapter adapter,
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
        // Needs at least two slots, with the second starting at 15; otherwise the click is
        // ignored.
        if (slots.size() > 1 && slots.get(1).getSlotStartHourFromTime() == 15) {
            if (!slots.get(1).getBooked() && (slots.get(1).getDateObj() != null)) {
                if (!adapter.selectedSlots.contains(slots.get(1).getDateObj())) {
                    adapter.selectedSlots.add(slots.get(1).getDateObj());
                    viewHolder.secondQuarter.setBackground(
                            adapter.context.getResources().getDrawable(R.drawable.grey_rectangle));
                    // The code is position * 4 + 2, so row 2 gives 10; row 0 gives 2, which
                    // matches the formula.
                    if (position == 0) {
                        adapter.slotSelectionPositionList.add(2);
                    } else {
                        adapter.slotSelectionPositionList.add(position * 4 + 2);
                    }
                    slots.get(1).setTag(true);
                    adapter.priceOfSelectedSlot.add(slots.get(1).getPrice());
                } else {
                    adapter.selectedSlots.remove(slots.get(1).getDateObj());
                    if (position == 0) {
                        // Boxed so that the code value is removed, not the entry at that index.
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(2));
                    } else {
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(position * 4 + 2));
                    }
                    // Removes the first entry equal to this slot's price from the price
                    // collection.
                    adapter.priceOfSelectedSlot.remove(slots.get(1).getPrice());
                    slots.get(1).setTag(false);
                    // Restores the cell to the colour the adapter maps from the slot price.
                    viewHolder.secondQuarter.setBackground(
                            adapter.getPriceColorCode(slots.get(1).getPrice()));
                }
            } else {
                // A slot that is booked or has no date cannot be toggled; the user only sees this
                // message.
                Toast.makeText(adapter.context,
                        adapter.context.getResources().getString(R.string.selected_slot_book),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}

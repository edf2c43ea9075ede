/*
 * Click handler for the third quarter cell of a schedule row, acting on slot index 2 when it
 * starts at 30. For a free slot with a date, the first click records its date, position code and
 * price in the adapter, greys the cell and tags the model; a second click removes those entries,
 * clears the tag and restores the price colour. Booked or dateless slots produce only a toast.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;
import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ViewScheduleModel;

import java.util.List;

/**
 * Toggles the third 15-minute quarter of the schedule row at the given
 * position.
 */
public final class SlotMinute30ClickListener implements View.OnClickListener {

    public final SlotInformationAdapter adapter;
    public final List<ViewScheduleModel> slots;
    public final SlotInformationAdapter.ViewHolder viewHolder;
    public final int position;

    public SlotMinute30ClickListener(SlotInformationAdapter adapter,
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
        // Needs at least three slots, with the third starting at 30; any other shape of row
        // ignores the click.
        if (slots.size() > 2 && slots.get(2).getSlotStartHourFromTime() == 30) {
            if (!slots.get(2).getBooked() && (slots.get(2).getDateObj() != null)) {
                if (!adapter.selectedSlots.contains(slots.get(2).getDateObj())) {
                    adapter.selectedSlots.add(slots.get(2).getDateObj());
                    viewHolder.thirdQuarter.setBackground(
                            adapter.context.getResources().getDrawable(R.drawable.grey_rectangle));
                    // The code is position * 4 + 3, so row 5 gives 23 and row 0 gives 3.
                    if (position == 0) {
                        adapter.slotSelectionPositionList.add(3);
                    } else {
                        adapter.slotSelectionPositionList.add(position * 4 + 3);
                    }
                    adapter.priceOfSelectedSlot.add(slots.get(2).getPrice());
                    slots.get(2).setTag(true);
                } else {
                    adapter.selectedSlots.remove(slots.get(2).getDateObj());
                    if (position == 0) {
                        // Integer.valueOf makes this remove the value rather than treat the code
                        // as an index.
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(3));
                    } else {
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(position * 4 + 3));
                    }
                    // Drops one entry equal to this slot's price.
                    adapter.priceOfSelectedSlot.remove(slots.get(2).getPrice());
                    slots.get(2).setTag(false);
                    // The unselected look comes from the adapter's price-to-colour mapping.
                    viewHolder.thirdQuarter.setBackground(
                            adapter.getPriceColorCode(slots.get(2).getPrice()));
                }
            } else {
                // Booked or dateless slots leave every adapter collection unchanged and only show
                // this toast.
                Toast.makeText(adapter.context,
                        adapter.context.getResources().getString(R.string.selected_slot_book),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}

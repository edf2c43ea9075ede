/*
 * Click handler for the first quarter cell of one schedule row. When the row's first slot exists,
 * has start value 0, is not booked and has a date, a click toggles it: selecting adds the slot's
 * date, a position code and its price to three adapter collections, greys the cell and tags the
 * model true, and a second click undoes each step and restores the price colour. A booked or
 * dateless slot only shows a toast.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;
import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ViewScheduleModel;

import java.util.List;

/**
 * Toggles the first 15-minute quarter (minute offset 0) of the schedule row at
 * the given position. Selection mutates the adapter's selection lists, updates
 * the cell drawable, and tags the model.
 */
public final class SlotMinute00ClickListener implements View.OnClickListener {

    public final SlotInformationAdapter adapter;
    public final List<ViewScheduleModel> slots;
    public final SlotInformationAdapter.ViewHolder viewHolder;
    /**
     * Row index in the schedule, combined with the quarter number to build a selection code.
     */
    public final int position;

    public SlotMinute00ClickListener(SlotInformationAdapter adapter,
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
        // If the row has no slots or its first slot has another start value, the click does
        // nothing.
        if (slots.size() > 0 && slots.get(0).getSlotStartHourFromTime() == 0) {
            if (!slots.get(0).getBooked() && (slots.get(0).getDateObj() != null)) {
                // The toggle direction depends on whether the date is already in selectedSlots,
                // not on the model's tag.
                if (!adapter.selectedSlots.contains(slots.get(0).getDateObj())) {
                    adapter.selectedSlots.add(slots.get(0).getDateObj());
                    viewHolder.firstQuarter.setBackground(
                            adapter.context.getResources().getDrawable(R.drawable.grey_rectangle));
                    // Codes are position * 4 + 1 for this quarter: position 0 gives 1 either way,
                    // and position 3 gives 13. The other quarters use +2 to +4, so each row owns
                    // four consecutive codes.
                    if (position == 0) {
                        adapter.slotSelectionPositionList.add(1);
                    } else {
                        adapter.slotSelectionPositionList.add(position * 4 + 1);
                    }
                    slots.get(0).setTag(true);
                    adapter.priceOfSelectedSlot.add(slots.get(0).getPrice());
                } else {
                    adapter.selectedSlots.remove(slots.get(0).getDateObj());
                    if (position == 0) {
                        // Boxing with Integer.valueOf removes the matching value; on a List, a
                        // bare int would be taken as an index.
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(1));
                    } else {
                        adapter.slotSelectionPositionList.remove(Integer.valueOf(position * 4 + 1));
                    }
                    // A deselected cell goes back to the colour the adapter derives from the slot
                    // price.
                    viewHolder.firstQuarter.setBackground(
                            adapter.getPriceColorCode(slots.get(0).getPrice()));
                    slots.get(0).setTag(false);
                    adapter.priceOfSelectedSlot.remove(slots.get(0).getPrice());
                }
            } else {
                // Booked slots and slots without a date only get this toast; no selection state
                // changes.
                Toast.makeText(adapter.context,
                        adapter.context.getResources().getString(R.string.selected_slot_book),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}

package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

import java.util.List;

import callbacks.NavigationCallback;

/**
 * The watch home screen's command menu. A tap hands back the option ID of the item's label; the
 * home screen leaves out the items of features the car has not subscribed. The labels are the
 * watch's own string numbers, as HomeWearActivity adds them: horn and blink, park lamps off,
 * engine start, sun roof open and close, door lock and unlock, hazard lamps on and off, head lamps
 * on and off, engine stop, window open, climate on and off, charging start and stop.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemHolder> {
    static final int[] LABELS = {2131951893, 2131951902, 2131951905, 2131951948, 2131951949, 2131951700, 2131951701,
            2131951760, 2131951759, 2131951758, 2131951757, 2131951882, 2131951762, 2131951908, 2131951907, 2131951901, 2131951904};
    static final int[] OPTION_IDS = {24, 25, 30, 31, 32, 20, 21, 22, 23, 33, 34, 29, 26, 37, 38, 35, 36};

    private final List<String> items;
    private final Context context;
    private final NavigationCallback listener;

    public MenuAdapter(List<String> items, Context context, NavigationCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.wear_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.label.setText(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            for (int i = 0; at >= 0 && i < LABELS.length; i++) {
                if (context.getString(LABELS[i]).equals(items.get(at))) {
                    listener.onMenuSelected(OPTION_IDS[i]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ItemHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.wear_menu_label);
        }
    }
}

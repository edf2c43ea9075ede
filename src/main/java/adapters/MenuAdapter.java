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
 * The watch home screen's command menu. A tap hands back the option ID of the item's position,
 * in the order the home screen builds the full menu (so a gated item left out shifts the IDs of
 * the items after it): horn and blink, park lamps off, engine start, sun roof open and close, door
 * lock and unlock, hazard lamps on and off, head lamps on and off, engine stop, window open,
 * climate on and off, charging start and stop.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemHolder> {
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
            if (at >= 0 && at < OPTION_IDS.length) {
                listener.onMenuSelected(OPTION_IDS[at]);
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

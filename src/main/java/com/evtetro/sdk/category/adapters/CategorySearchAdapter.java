package com.evtetro.sdk.category.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.category.R;
import com.evtetro.sdk.nearby.plugin.CategoryCode;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The category search list. Collapsed (mode = 100) it shows the first categories and a "More"
 * row; expanded (mode = 101) all of them and a "Less" row. A tap toggles a category, up to
 * maxSelection picked; with maxSelection = 1 the tapped category goes to the listener at once.
 */
public final class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchAdapter.CategoryViewHolder> {

    /** Told of the picked categories. */
    public interface SelectionListener {
        void onCategoriesSelected(List<CategoryCode> codes);
    }

    static final int COLLAPSED = 100;
    static final int EXPANDED = 101;
    static final int COLLAPSED_COUNT = 8;
    static final int TYPE_CATEGORY = 1;
    static final int TYPE_TOGGLE = 2;
    // The shared click handler's kind for this list.
    static final int CLICK_CATEGORY_SEARCH = 14;

    public final List<CategoryCode> codes;
    public final int maxSelection;
    public final SelectionListener listener;
    public int mode = COLLAPSED;

    public CategorySearchAdapter(List<CategoryCode> codes, int maxSelection, SelectionListener listener) {
        this.codes = codes;
        this.maxSelection = maxSelection;
        this.listener = listener;
    }

    /** The categories picked so far, in list order. */
    public List<CategoryCode> getSelected() {
        List<CategoryCode> selected = new ArrayList<>();
        for (CategoryCode code : codes) {
            if (code.isSelected()) {
                selected.add(code);
            }
        }
        return selected;
    }

    private boolean hasToggle() {
        return codes.size() > COLLAPSED_COUNT;
    }

    @Override
    public int getItemCount() {
        if (!hasToggle()) {
            return codes.size();
        }
        return (mode == EXPANDED ? codes.size() : COLLAPSED_COUNT) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return hasToggle() && position == getItemCount() - 1 ? TYPE_TOGGLE : TYPE_CATEGORY;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CategoryViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOGGLE) {
            holder.text.setText(mode == EXPANDED ? R.string.evtetro_category_less : R.string.evtetro_category_more);
            holder.text.setSelected(false);
        } else {
            CategoryCode code = codes.get(position);
            holder.text.setText(code.name);
            holder.text.setSelected(code.isSelected());
        }
        holder.itemView.setOnClickListener(new AdapterClickListener(this, holder, position, CLICK_CATEGORY_SEARCH));
    }

    /** A row of the list: the category's name, selected when picked. */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public CategoryViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}

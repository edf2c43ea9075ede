package com.evtetro.sdk.category.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.category.model.PoiResult;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;

import java.util.List;

/**
 * The category result list: each place's name and address; a tap hands the place and its
 * position to the listener.
 */
public final class CategoryResultAdapter extends RecyclerView.Adapter<CategoryResultAdapter.Holder> {

    /** Told of the place the user tapped. */
    public interface ResultListener {
        void onResultSelected(PoiResult result, int position);
    }

    // Any kind the shared click handler does not list goes to this adapter's listener.
    static final int CLICK_CATEGORY_RESULT = 15;

    public final List<PoiResult> results;
    public final ResultListener listener;

    public CategoryResultAdapter(List<PoiResult> results, ResultListener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PoiResult result = results.get(position);
        String name = result.placeName == null ? "" : result.placeName;
        holder.text.setText(result.placeAddress == null ? name : name + "\n" + result.placeAddress);
        holder.itemView.setOnClickListener(new AdapterClickListener(this, result, position, CLICK_CATEGORY_RESULT));
    }

    /** A row: the place's name over its address. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}

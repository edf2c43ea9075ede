/*
 * Supplies place suggestions to an autocomplete view from its own suggestion list instead of the
 * ArrayAdapter storage. setData replaces that list, getCount and getItem read it, and getView
 * shows each entry's place name in a row inflated from place_item_list. Filtering goes through a
 * FilterByTypeAdapter built around this adapter.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.torbebex.electreefilib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Evtetro suggestion adapter backed by the raw list suggestions instead of the ArrayAdapter's
 * internal list.
 */
public class EvtetroGalviVioAutoSuggestAdapter extends ArrayAdapter<ELocation> implements Filterable {
    /**
     * Raw list of ELocation entries; getItem and getObject cast each element back, so anything
     * other than an ELocation stored here fails with ClassCastException on read.
     */
    public final ArrayList suggestions;
    public final Context context;



    /**
     * Every constructor starts with an empty suggestion list. Objects passed to the array or list
     * variants go to ArrayAdapter's own storage, which getCount and getItem do not read, so
     * nothing shows until setData is called.
     */
    public EvtetroGalviVioAutoSuggestAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        this.context = context;
        suggestions = new ArrayList<>();
    }

    public EvtetroGalviVioAutoSuggestAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
        this.context = context;
        suggestions = new ArrayList<>();
    }

    public EvtetroGalviVioAutoSuggestAdapter(@NonNull Context context, int resource, @NonNull ELocation[] objects) {
        super(context, resource, objects);
        this.context = context;
        suggestions = new ArrayList<>();
    }

    public EvtetroGalviVioAutoSuggestAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull ELocation[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        suggestions = new ArrayList<>();
    }

    public EvtetroGalviVioAutoSuggestAdapter(@NonNull Context context, int resource, @NonNull List<ELocation> objects) {
        super(context, resource, objects);
        this.context = context;
        suggestions = new ArrayList<>();
    }

    public EvtetroGalviVioAutoSuggestAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<ELocation> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        suggestions = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The count comes from the suggestion list, so it matches getItem; the ArrayAdapter's own
        // size plays no part.
        return suggestions.size();
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is; only a null convertView leads to inflation.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.place_item_list, parent, false);
        }
        // Lookup view for data population
        TextView titleTv = convertView.findViewById(R.id.text1);

        // Populate the data into the template view using the data object
        ELocation suggestion = getItem(position);
        // Only placeName is shown; a null placeName leaves the row text empty.
        titleTv.setText(suggestion.placeName);

        // Return the completed view to render on screen
        return convertView;
    }

    @Nullable
    @Override
    public ELocation getItem(int position) {
        return (ELocation) suggestions.get(position);
    }

    /**
     * Same lookup as getItem, without the nullable annotation; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public ELocation getObject(int position) {
        return (ELocation) suggestions.get(position);
    }

    public void setData(List<ELocation> objects) {
        // Clears and refills the list in place; no change notification is sent here.
        suggestions.clear();
        suggestions.addAll(objects);
    }

    @Override
    @NonNull
    public Filter getFilter() {
   // A new filter is made on every call, bound to this adapter and the type number 13.
   return new FilterByTypeAdapter(this, 13);
    }
}

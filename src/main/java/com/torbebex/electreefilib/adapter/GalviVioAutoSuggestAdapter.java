/*
 * Feeds place suggestions to an autocomplete view from its own list rather than the ArrayAdapter
 * storage. setData replaces the list, getCount, getItem and getObject read it, and getView renders
 * each place name in a place_item_list row. Filtering goes through a FilterByTypeAdapter wrapped
 * around this adapter.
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

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.weldazo.services.api.autosuggest.model.ELocation;
import com.torbebex.electreefilib.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GalviVioAutoSuggestAdapter extends ArrayAdapter<ELocation> implements Filterable {
    private final Context mContext;
    public final List<ELocation> mlistData;



    public GalviVioAutoSuggestAdapter(@NonNull Context context ) {
        // Resource 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's resource.
        super(context, 0);
        mContext = context;
        mlistData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }


    @Override
    @NonNull
    public Filter getFilter() {
        // A fresh filter is made per call, bound to this adapter with type number 12.
        return new FilterByTypeAdapter(this, 12);
    }

    @Nullable
    @Override
    public ELocation getItem(int index) {
        return mlistData.get(index);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Only a null convertView is inflated; a recycled row just gets new text.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.place_item_list, parent, false);
        }
        // Lookup view for data population
        TextView titleTv = convertView.findViewById(R.id.text1);

        // Populate the data into the template view using the data object
        ELocation suggestion = getItem(position);
        titleTv.setText(suggestion.placeName);

        // Return the completed view to render on screen
        return convertView;
    }

    public void setData(List<ELocation> suggestions) {
        // Replaces the contents in place without notifying observers.
        mlistData.clear();
        mlistData.addAll(suggestions);
    }

    public ELocation getObject(int position){
        return mlistData.get(position);
    }
}

/*
 * Backs a list of SearchByNameModel entries with its own mlistData instead of ArrayAdapter's
 * internal storage, so getCount and getItem both read that list. Filtering is handed to a
 * FilterByTypeAdapter built around this adapter.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torbebex.electreefilib.models.SearchByNameModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SearchStationByNameAdapter extends ArrayAdapter<SearchByNameModel> implements Filterable {
    public final List<SearchByNameModel> mlistData;

    public SearchStationByNameAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        mlistData = new ArrayList<>();
    }

    @Nullable
    @Override
    public SearchByNameModel getItem(int position) {
        // Reads mlistData directly, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException rather than returning null.
        return mlistData.get(position);
    }

    public void clearData() {
        this.mlistData.clear();
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new FilterByTypeAdapter(this, 14);
    }

    public SearchByNameModel getObject(int index) {
        return mlistData.get(index);
    }

    /**
     * Replaces the contents in place and keeps the same list object. Neither this method nor
     * clearData notifies the adapter, so the caller has to. A null list throws only after the
     * clear, which leaves the adapter empty.
     */
    public void setData(List<SearchByNameModel> list) {
        mlistData.clear();
        mlistData.addAll(list);
    }
}

/*
 * Backs a number autocomplete field with its own list instead of ArrayAdapter's storage. getCount,
 * getItem and getObject read only mlistData, so ArrayAdapter's add methods have no effect on what
 * is shown. Filtering is handed to a FilterByTypeAdapter built with this adapter and the value 9.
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
import com.torbebex.electreefilib.models.AutoCompleteNumberModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AutoCompleteNumberAdapter extends ArrayAdapter<AutoCompleteNumberModel> implements Filterable {

    /**
     * Final, so setData refills the same list in place instead of replacing it.
     */
    public final List<AutoCompleteNumberModel> mlistData = new ArrayList<>();

    public AutoCompleteNumberAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }

    @Nullable
    @Override
    public AutoCompleteNumberModel getItem(int position) {
        // A position outside mlistData throws IndexOutOfBoundsException rather than returning
        // null.
        return mlistData.get(position);
    }

    public AutoCompleteNumberModel getObject(int position) {
        return mlistData.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Each call builds a fresh filter bound to this adapter.
        FilterByTypeAdapter filterByTypeAdapter = new FilterByTypeAdapter(this, 9);
        return filterByTypeAdapter;
    }

    /**
     * The list is copied without notifying, so the caller must call notifyDataSetChanged
     * afterwards. Passing null clears the data and then throws.
     */
    public void setData(List<AutoCompleteNumberModel> list) {
        mlistData.clear();
        mlistData.addAll(list);
    }
}

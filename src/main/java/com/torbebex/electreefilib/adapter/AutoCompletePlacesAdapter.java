/*
 * Backs a place autocomplete field with its own list instead of ArrayAdapter's storage. The count
 * and item lookups read only mlistData, so items added through ArrayAdapter's add methods are
 * never counted. Filtering is handed to a FilterByTypeAdapter built with this adapter and the
 * value 10.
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
import com.torbebex.electreefilib.models.AutoCompletePlacesModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AutoCompletePlacesAdapter extends ArrayAdapter<AutoCompletePlacesModel> implements Filterable {
    /**
     * Final, so setData refills the same list in place and existing references see the new
     * contents.
     */
    public final List<AutoCompletePlacesModel> mlistData = new ArrayList<>();

    public AutoCompletePlacesAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }

    @Nullable
    @Override
    public AutoCompletePlacesModel getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException; this method never returns
        // null.
        return mlistData.get(position);
    }

    public AutoCompletePlacesModel getObject(int position) {
        return mlistData.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new filter bound to this adapter is created on every call.
        FilterByTypeAdapter filterByTypeAdapter = new FilterByTypeAdapter(this, 10);
        return filterByTypeAdapter;
    }

    /**
     * Does not notify, so the dropdown only refreshes after the caller calls notifyDataSetChanged.
     * A null argument throws after the old items are cleared.
     */
    public void setData(List<AutoCompletePlacesModel> list) {
        mlistData.clear();
        mlistData.addAll(list);
    }
}

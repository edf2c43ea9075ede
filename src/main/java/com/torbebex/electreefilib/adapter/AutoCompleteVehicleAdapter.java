/*
 * Backs a vehicle autocomplete field with its own list instead of ArrayAdapter's storage.
 * getCount, getItem and getObject read only mlistData, so ArrayAdapter's add methods do not change
 * what is shown. Filtering is handed to a FilterByTypeAdapter built with this adapter and the
 * value 11.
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
import com.torbebex.electreefilib.models.VehicleModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AutoCompleteVehicleAdapter extends ArrayAdapter<VehicleModel> implements Filterable {

    /**
     * Final, so setData refills this same list in place instead of replacing it.
     */
    public final List<VehicleModel> mlistData = new ArrayList<>();

    public AutoCompleteVehicleAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }

    @Nullable
    @Override
    public VehicleModel getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException; this method never returns
        // null.
        return mlistData.get(position);
    }

    public VehicleModel getObject(int position) {
        return mlistData.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Builds a fresh filter tied to this adapter on each call.
        FilterByTypeAdapter filterByTypeAdapter = new FilterByTypeAdapter(this, 11);
        return filterByTypeAdapter;
    }

    /**
     * No notify happens here, so the caller must call notifyDataSetChanged afterwards. A null list
     * throws once the old items are already cleared.
     */
    public void setData(List<VehicleModel> list) {
        mlistData.clear();
        mlistData.addAll(list);
    }
}

/*
 * Shows DataModel entries as rows with a name, a description and a thumbnail, and passes a tapped
 * row's entry to the click listener. The constructor points allComponents and displayedComponents
 * at the same list. getItemCount and onBindViewHolder read only displayedComponents, so changing
 * what that field refers to changes what is shown. getFilter always returns the one
 * FilterByTypeAdapter made with this adapter.
 */
package com.torvirel.adrenox.featureawareness.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torvirel.adrenox.featureawareness.interfaces.OnComponentClickListener;
import com.torvirel.adrenox.featureawareness.models.DataModel;

import java.util.List;

public class ComponentListAdapter extends RecyclerView.Adapter<ComponentListAdapter.MyViewHolder> implements Filterable {

    public final Context context;
    public final List<DataModel> allComponents;
    /**
     * A raw, non-final list, so its elements are cast to DataModel wherever they are read, and
     * code outside the class can change what it refers to.
     */
    public List displayedComponents;
    public final OnComponentClickListener clickListener;


    /**
     * Both list fields start as the same list object, so a change to its contents shows up through
     * either field.
     */
    public ComponentListAdapter(Context context, List<DataModel> components, OnComponentClickListener clickListener) {
        this.context = context;
        this.allComponents = components;
        displayedComponents = components;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ComponentListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Gets each row's view from AlertViewHelper.inflateLayout for the
        // fa_listview_component_item layout, passing the parent and false.
        View view = AlertViewHelper.inflateLayout(parent, R.layout.fa_listview_component_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null list, or a position at or past its size, leaves the row unbound instead of
        // throwing.
        if (displayedComponents != null && displayedComponents.size() > position) {
            if (displayedComponents.get(position) != null) {
                holder.componentNameView.setText(((DataModel) displayedComponents.get(position)).getComponentName());
                String leftTxt = ((DataModel) displayedComponents.get(position)).getDescription();
                holder.componentDescriptionView.setText(leftTxt);
                // The tap handler keeps the position from bind time and looks it up in whatever
                // displayedComponents refers to when the tap happens. With a null listener or a
                // null list, a tap does nothing.
                holder.itemView.setOnClickListener(view -> {
                    if (clickListener != null) {
                        if (displayedComponents != null) {
                            clickListener.onComponentClick((DataModel) displayedComponents.get(position));
                        }
                    }
                });

                // The placeholder shows while the URL loads.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_no_image_thumbnail);

                // Loads only when the first image entry exists and has a non-empty URL. Otherwise
                // any pending load is cleared and the placeholder is shown.
                if (((DataModel) displayedComponents.get(position)).getImageData() != null && ((DataModel) displayedComponents.get(position)).getImageData().size() > 0 && ((DataModel) displayedComponents.get(position)).getImageData().get(0) != null && !TextUtils.isEmpty(((DataModel) displayedComponents.get(position)).getImageData().get(0).getImageURL())) {
                    Glide.with(context).setDefaultRequestOptions(options)
                            .load(((DataModel) displayedComponents.get(position)).getImageData().get(0).getImageURL())
                            .into(holder.thumbnailView);
                } else {
                    Glide.with(context).clear(holder.thumbnailView);
                    holder.thumbnailView.setImageResource(R.drawable.ic_no_image_thumbnail);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return displayedComponents == null ? 0 : displayedComponents.size();
    }

    /**
     * Created once for each adapter, with this adapter and the value 2 passed to
     * FilterByTypeAdapter.
     */
    public final Filter filter = new FilterByTypeAdapter(this, 2);

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Looks up the name, description and thumbnail views once for each row view, so binding does
     * not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView componentNameView;
        public final TextView componentDescriptionView;
        public final ImageView thumbnailView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            componentNameView = itemView.findViewById(R.id.componentName);
            componentDescriptionView = itemView.findViewById(R.id.componentDescription);
            thumbnailView = itemView.findViewById(R.id.iv_thumbnail);
        }
    }
}

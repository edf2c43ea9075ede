/*
 * Holds the icon and name views of one POI category cell. setupItem fills them from a
 * PoiCategories model, using its category string both as the label and as the key passed to
 * getDrawableId.
 */
package com.torvirel.adrenox.journeyplanner.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.models.PoiCategories;

public class PoiCategoryItemHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    // Shows the category name; the adapter's click passes this text on as the category.
    public final TextView name;

    public PoiCategoryItemHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.ivPoiCategoryGridItem);
        name = view.findViewById(R.id.tvPoiCategoryGridItem);
    }

    /**
     * Returns the same TextView as the public name field.
     */
    public TextView getTextView() {
        return name;
    }

    public static void setupItem(Context context, PoiCategoryItemHolder holder, PoiCategories poiModel) {
        holder.icon.setImageResource(poiModel.getDrawableId(poiModel.getCategory()));
        holder.name.setText(poiModel.getCategory());
    }
}

/*
 * Shows alert occurrences grouped by category in an expandable list. The base
 * ExpandableRecyclerAdapter receives the parent items, and this subclass supplies creation and
 * binding for two row kinds. Category rows use alert_occur_category_view with
 * AlertOccurCategoryViewHolder, and alert rows use alert_occur_details_view with AlertViewHolder.
 * Both row kinds are inflated by the one LayoutInflater built from the constructor's context.
 */
package com.torvirel.adrenox.tripsummary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tripsummary.util.custom.ExpandableRecyclerAdapter;
import com.torvirel.adrenox.tripsummary.util.custom.ParentListItem;
import com.torvirel.adrenox.tripsummary.util.viewholder.AlertOccur;
import com.torvirel.adrenox.tripsummary.util.viewholder.AlertOccurCategory;
import com.torvirel.adrenox.tripsummary.util.viewholder.AlertOccurCategoryViewHolder;
import com.torvirel.adrenox.tripsummary.util.viewholder.AlertViewHolder;

import java.util.List;

public class AlertCategoryAdapter extends ExpandableRecyclerAdapter<AlertOccurCategoryViewHolder, AlertViewHolder> {

    public final LayoutInflater inflater;

    public AlertCategoryAdapter(Context context, List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AlertOccurCategoryViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent's layout
        // params still apply.
        View parentView = inflater.inflate(R.layout.alert_occur_category_view, parentViewGroup, false);
        return new AlertOccurCategoryViewHolder(parentView);
    }

    @Override
    public AlertViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View childView = inflater.inflate(R.layout.alert_occur_details_view, childViewGroup, false);
        return new AlertViewHolder(childView);
    }

    @Override
    public void onBindParentViewHolder(AlertOccurCategoryViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The cast requires every parent item to be an AlertOccurCategory; any other type throws
        // ClassCastException.
        AlertOccurCategory category = (AlertOccurCategory) parentListItem;
        parentViewHolder.bind(category);
    }

    @Override
    public void onBindChildViewHolder(AlertViewHolder childViewHolder, int position, Object childListItem) {
        // Likewise, every child item must be an AlertOccur.
        AlertOccur alertOccur = (AlertOccur) childListItem;
        childViewHolder.bind(alertOccur);
    }
}

/*
 * Adapts a list of monthly groups, each holding its order history entries, to an expandable list
 * of collapsible month headers and transaction rows. The base adapter decides which items are
 * parents and which are children. This subclass only inflates the two layouts and forwards each
 * item to its holder's bind after casting it to Monthly or OrderHistory.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tollchargeassist.model.Monthly;
import com.torvirel.adrenox.tollchargeassist.model.OrderHistory;
import com.torvirel.adrenox.tripsummary.util.custom.ExpandableRecyclerAdapter;
import com.torvirel.adrenox.tripsummary.util.custom.ParentListItem;

import java.util.List;

public class TollChargeMonthlyHistoryAdapter extends ExpandableRecyclerAdapter<MonthlyHistoryParentViewHolder, MonthlyHistoryChildViewHolder> {
    /**
     * Kept in step with the base adapter's list by the constructor and by setData.
     */
    public List data;
    public final LayoutInflater inflater;

    @Override
    public void onBindChildViewHolder(MonthlyHistoryChildViewHolder childViewHolder, int position, Object childListItem) {
        childViewHolder.bind((OrderHistory) childListItem);
    }

    @Override
    public void onBindParentViewHolder(MonthlyHistoryParentViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        parentViewHolder.bind((Monthly) parentListItem);
    }

    @Override
    public MonthlyHistoryChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        // Children reuse the flat recharge history row layout, so both lists show transactions
        // with the same views.
        View view = this.inflater.inflate(R.layout.item_toll_recharge_history, parent, false);
        return new MonthlyHistoryChildViewHolder(view);
    }

    @Override
    public MonthlyHistoryParentViewHolder onCreateParentViewHolder(ViewGroup parent) {
        View view = this.inflater.inflate(R.layout.item_toll_monthly_history_view, parent, false);
        return new MonthlyHistoryParentViewHolder(view);
    }

    public TollChargeMonthlyHistoryAdapter(Context context, List<? extends ParentListItem> data) {
        super(data);
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the data field and the rows the base adapter shows.
     */
    public void setData(List<? extends ParentListItem> data) {
        this.data = data;
        // The base list is replaced before the change notification so the redraw reads the new
        // items.
        setParentItemList(data);
        this.notifyDataSetChanged();
    }
}

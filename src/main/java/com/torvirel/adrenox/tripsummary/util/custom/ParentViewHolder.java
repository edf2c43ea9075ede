package com.torvirel.adrenox.tripsummary.util.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a parent item: a tap on it expands or collapses its children.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told when the row is tapped; the adapter adds or removes the children. */
    interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(int position);

        void onParentListItemCollapsed(int position);
    }

    private ParentListItemExpandCollapseListener listener;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the state without telling anyone (binding a row). */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Called after a tap changed the state; rows override it to animate. */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        boolean expand = !expanded;
        setExpanded(expand);
        onExpansionToggled(expand);
        if (listener != null) {
            if (expand) {
                listener.onParentListItemExpanded(getAdapterPosition());
            } else {
                listener.onParentListItemCollapsed(getAdapterPosition());
            }
        }
    }
}

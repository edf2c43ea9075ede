/*
 * Keeps one flat list, items, holding a ParentWrapper for each parent followed, while it is
 * expanded, by its child objects; RecyclerView positions index straight into it. Parent holders
 * get this adapter as their tap listener, so a tap comes back here, and the children are spliced
 * in or out right after the parent with the exact range notified. Subclasses create and bind the
 * rows.
 */
package com.torvirel.adrenox.tripsummary.util.custom;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of parent rows whose children show under them when the parent is tapped. The rows shown
 * are a flat list of parents (kept in ParentWrapper with their state) and the children of the
 * expanded ones.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentListItemExpandCollapseListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /** Told when the user expands or collapses a parent, by the parent's place among the parents. */
    public interface ExpandCollapseListener {
        void onListItemExpanded(int position);

        void onListItemCollapsed(int position);
    }

    /**
     * Shared by every method: its order is the row order, and a child is stored as the raw object
     * from its parent's list.
     */
    private final List<Object> items = new ArrayList<>();
    private ExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        setParentItemList(parentItemList);
    }

    /** Shows these parents in place of the rows shown so far; the caller tells the list of the change. */
    protected final void setParentItemList(List<? extends ParentListItem> parentItemList) {
        items.clear();
        for (ParentListItem parent : parentItemList) {
            ParentWrapper wrapper = new ParentWrapper(parent);
            items.add(wrapper);
            if (parent.isInitiallyExpanded()) {
                wrapper.setExpanded(true);
                // Passing items.size() puts the children directly after the wrapper just added, so
                // for parents A (open, 2 children) and B the list becomes A, a1, a2, B.
                addChildren(items.size(), wrapper);
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        this.expandCollapseListener = expandCollapseListener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup);
            // Without this the holder's tap would change only its own flag and never add or remove
            // rows.
            holder.setParentListItemExpandCollapseListener(this);
            return holder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof ParentWrapper) {
            ParentWrapper wrapper = (ParentWrapper) item;
            PVH parentHolder = (PVH) holder;
            // A recycled holder keeps the flag of its last row, so the flag is reset from the
            // wrapper on each bind.
            parentHolder.setExpanded(wrapper.isExpanded());
            onBindParentViewHolder(parentHolder, position, wrapper.getParentListItem());
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onParentListItemExpanded(int position) {
        // Stale or child positions are ignored; getAdapterPosition can be -1 (NO_POSITION) once a
        // row is gone.
        if (position < 0 || position >= items.size() || !(items.get(position) instanceof ParentWrapper)) {
            return;
        }
        ParentWrapper wrapper = (ParentWrapper) items.get(position);
        if (wrapper.isExpanded()) {
            return;
        }
        wrapper.setExpanded(true);
        int added = addChildren(position + 1, wrapper);
        notifyItemRangeInserted(position + 1, added);
        if (expandCollapseListener != null) {
            expandCollapseListener.onListItemExpanded(parentIndex(position));
        }
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        if (position < 0 || position >= items.size() || !(items.get(position) instanceof ParentWrapper)) {
            return;
        }
        ParentWrapper wrapper = (ParentWrapper) items.get(position);
        if (!wrapper.isExpanded()) {
            return;
        }
        wrapper.setExpanded(false);
        List<?> children = wrapper.getChildItemList();
        int count = children == null ? 0 : children.size();
        for (int i = 0; i < count; i++) {
            // Removing at position + 1 each time works because the list shifts up; this relies on
            // the child list being the same size as when it was added.
            items.remove(position + 1);
        }
        notifyItemRangeRemoved(position + 1, count);
        if (expandCollapseListener != null) {
            expandCollapseListener.onListItemCollapsed(parentIndex(position));
        }
    }

    /**
     * Returns how many rows were inserted so the caller can notify that range; a null child list
     * inserts nothing.
     */
    private int addChildren(int at, ParentWrapper wrapper) {
        List<?> children = wrapper.getChildItemList();
        if (children == null) {
            return 0;
        }
        items.addAll(at, children);
        return children.size();
    }

    /** The place of the parent at this row among the parents. */
    private int parentIndex(int position) {
        // Counts wrappers from row 0 through position, starting at -1 so the first parent gives 0;
        // for example, items A, a1, B give 1 for B at row 2.
        int index = -1;
        for (int i = 0; i <= position; i++) {
            if (items.get(i) instanceof ParentWrapper) {
                index++;
            }
        }
        return index;
    }
}

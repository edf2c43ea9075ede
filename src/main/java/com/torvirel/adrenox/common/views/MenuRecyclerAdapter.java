/*
 * Renders a list of menu label strings as rows that show a plain label, the app version, or an
 * expandable "More to Explore" row with two sub-entries. The constructor keeps the list, click
 * listener, menu type and ecosense flag, and onCreateViewHolder gives each holder the same list so
 * its click handler can look up the tapped label. setMoreAppsEnabled changes the expandable row's
 * state and rebinds it, and onBindViewHolder reads moreAppsEnabled and moreAppsExpanded to choose
 * that row's layout. Row taps go to onMenuItemCLick with the menu type, and sub-entry taps go to
 * onSubMenuItemClick with the tapped view id.
 */
package com.torvirel.adrenox.common.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.interfaces.OnMenuItemClickListener;
import com.torvirel.adrenox.common.utils.Util;

import java.util.ArrayList;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.MenuRecyclerViewHolder> {

    /**
     * Static; holds the list set by the most recently constructed adapter. Each instance renders
     * its own list.
     */
    public static ArrayList menuItems = new ArrayList();
    /**
     * Each element is cast to String when bound or clicked, so every element must be a String or
     * those casts throw ClassCastException.
     */
    private final ArrayList items;
    public final OnMenuItemClickListener listener;
    public final Context context;
    /**
     * Set inside onBindViewHolder by the "More to Explore" branches, so its value depends on that
     * row's last bind, not only on setMoreAppsEnabled.
     */
    public boolean moreAppsExpanded;
    /**
     * False until setMoreAppsEnabled is called, so the "More to Explore" row first binds
     * collapsed, with the down arrow.
     */
    public boolean moreAppsEnabled;
    public final String menuType;
    public final boolean hideEcosense;

    @NonNull
    @Override
    public MenuRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = AlertViewHelper.inflateLayout(parent, R.layout.menu_row_layout, parent, false);
        MenuRecyclerViewHolder holder = new MenuRecyclerViewHolder(v, listener, menuType);
        // The holder gets the adapter's own list reference, so onClick looks up labels in the same
        // list that onBindViewHolder rendered.
        holder.items = items;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuRecyclerViewHolder holder, int position) {
        ArrayList menuItems = this.items;

        // Example: the first bind with moreAppsEnabled false takes this branch and sets
        // moreAppsExpanded true. After setMoreAppsEnabled(true, pos), the next bind skips the
        // second branch and takes the third, which draws the row expanded and resets the flag to
        // false. A further bind while still enabled takes the second branch and draws the row
        // collapsed again.
        if (((String) menuItems.get(position)).equalsIgnoreCase("More to Explore") && !moreAppsEnabled) {
            moreAppsExpanded = true;
            holder.versionText.setVisibility(View.GONE);
            holder.menuText.setVisibility(View.VISIBLE);
            holder.menuText.setText((CharSequence) menuItems.get(position));
            holder.moreAppsText.setVisibility(View.GONE);
            holder.adventureConnectText.setVisibility(View.GONE);
            holder.dropIcon.setVisibility(View.VISIBLE);
            holder.dropIcon.setImageResource(0);
            holder.dropIcon.setImageResource(R.drawable.ic_home_screen_down);
        } else if (((String) menuItems.get(position)).equalsIgnoreCase("More to Explore") && moreAppsEnabled && !moreAppsExpanded) {
            moreAppsExpanded = true;
            holder.versionText.setVisibility(View.GONE);
            holder.menuText.setVisibility(View.VISIBLE);
            holder.menuText.setText((CharSequence) menuItems.get(position));
            holder.moreAppsText.setVisibility(View.GONE);
            holder.adventureConnectText.setVisibility(View.GONE);
            holder.dropIcon.setVisibility(View.VISIBLE);
            holder.dropIcon.setImageResource(0);
            holder.dropIcon.setImageResource(R.drawable.ic_home_screen_down);
        } else if (((String) menuItems.get(position)).equalsIgnoreCase("More to Explore") && moreAppsEnabled) {
            moreAppsExpanded = false;
            holder.menuText.setVisibility(View.GONE);
            holder.versionText.setVisibility(View.GONE);
            holder.menuText.setVisibility(View.VISIBLE);
            holder.menuText.setText((CharSequence) menuItems.get(position));
            holder.moreAppsText.setVisibility(View.VISIBLE);
            // The adventure-connect entry appears only when Util.isW502Model() returns true.
            boolean visible = Util.isW502Model();
            if (visible) {
                holder.adventureConnectText.setVisibility(View.VISIBLE);
            } else {
                holder.adventureConnectText.setVisibility(View.GONE);
            }
            holder.dropIcon.setVisibility(View.VISIBLE);
            holder.dropIcon.setImageResource(0);
            holder.dropIcon.setImageResource(R.drawable.ic_home_screen_up);
        } else {
            // A "version" label, in any case, is replaced by Util.getVersionName(context), and the
            // arrow is hidden.
            if (((String) menuItems.get(position)).equalsIgnoreCase("version")){
                holder.versionText.setVisibility(View.VISIBLE);
                holder.menuText.setVisibility(View.GONE);
                holder.versionText.setText(Util.getVersionName(context));
                holder.moreAppsText.setVisibility(View.GONE);
                holder.adventureConnectText.setVisibility(View.GONE);
                holder.dropIcon.setVisibility(View.GONE);
            }else {
                // Both branches end with the label shown as plain text, no arrow and no
                // sub-entries; the ecosense check and hideEcosense only decide which branch sets
                // them.
                if (!context.getString(R.string.ecosense).contentEquals((CharSequence) menuItems.get(position)) || hideEcosense){
                    holder.versionText.setVisibility(View.GONE);
                    holder.menuText.setVisibility(View.VISIBLE);
                    holder.menuText.setText((CharSequence) menuItems.get(position));
                    holder.moreAppsText.setVisibility(View.GONE);
                    holder.adventureConnectText.setVisibility(View.GONE);
                    holder.dropIcon.setVisibility(View.GONE);
                }else {
                    holder.menuText.setVisibility(View.GONE);
                    holder.versionText.setVisibility(View.GONE);
                    holder.menuText.setVisibility(View.VISIBLE);
                    holder.menuText.setText((CharSequence) menuItems.get(position));
                    holder.moreAppsText.setVisibility(View.GONE);
                    holder.adventureConnectText.setVisibility(View.GONE);
                    holder.dropIcon.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public MenuRecyclerAdapter(Context context, ArrayList<String> menuItems, OnMenuItemClickListener listener, String menuType, boolean hideEcosense) {
        MenuRecyclerAdapter.menuItems = menuItems;
        // The caller's list is stored by reference, so later changes to it appear here after the
        // matching notify call.
        this.items = menuItems;
        this.listener = listener;
        this.context = context;
        this.menuType = menuType;
        this.hideEcosense = hideEcosense;
    }

    /**
     * Only itemPosition is rebound, so it must be the "More to Explore" row's position for the
     * change to show, because no other row reads this flag.
     */
    public void setMoreAppsEnabled(boolean visibility, int itemPosition) {
        this.moreAppsEnabled = visibility;
        notifyItemChanged(itemPosition);
    }

    /**
     * Finds the row's views once and sends clicks on the row layout and on both sub-entries to its
     * own onClick. items is set by onCreateViewHolder after construction, so a click can't be
     * handled before that assignment.
     */
    public static class MenuRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView menuText;
        public final ImageView dropIcon;
        public final TextView versionText;
        public final TextView moreAppsText;
        public final TextView adventureConnectText;
        public final View menuLayout;
        public final OnMenuItemClickListener listener;
        public final String menuType;
        private ArrayList items;

        public MenuRecyclerViewHolder(View itemView, OnMenuItemClickListener listener, String menuType) {
            super(itemView);
            menuLayout = itemView.findViewById(R.id.menu_recycler_layout);
            menuText = itemView.findViewById(R.id.txt_menu_item);
            versionText = itemView.findViewById(R.id.tvVersion);
            moreAppsText = itemView.findViewById(R.id.tv_more_apps);
            dropIcon = itemView.findViewById(R.id.iv_item_drop);
            adventureConnectText = itemView.findViewById(R.id.tv_adventure_connect);
            this.listener = listener;
            this.menuType = menuType;
            menuLayout.setOnClickListener(this);
            moreAppsText.setOnClickListener(this);
            adventureConnectText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.menu_recycler_layout) {
                // Taps on the version row are ignored; this reads the items of the adapter that
                // created this holder.
                if (!((String) items.get(getAdapterPosition())).equalsIgnoreCase("version"))
                    listener.onMenuItemCLick(getAdapterPosition(), menuType);
            } else if (id == R.id.tv_more_apps || id == R.id.tv_adventure_connect) {
                // Passes the clicked view's id so the listener can tell the more-apps entry from
                // the adventure-connect entry.
                listener.onSubMenuItemClick(getAdapterPosition(), v.getId());
            }
        }
    }
}

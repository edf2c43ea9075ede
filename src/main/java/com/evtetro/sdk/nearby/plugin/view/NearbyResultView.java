/*
 * Keeps a list of search outcomes, one per category, and shows it as a scrollable tab strip over a
 * ViewPager2 whose pages come from that same list. applyResult replaces or appends an entry and
 * tells the adapter; the TabLayoutMediator then rebuilds the tabs and names each one through
 * nameTab. Both the adapter and nameTab read results by position, so the list order is the tab
 * order.
 */
package com.evtetro.sdk.nearby.plugin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetro.sdk.category.model.PoiResult;
import com.evtetro.sdk.nearby.plugin.util.NearbySearchResult;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The places a nearby search found, one tab per category; a category searched again replaces its
 * tab's list.
 */
public class NearbyResultView extends LinearLayout {
    /** ListenerDispatcher kind that names the tabs (it calls nameTab). */
    private static final int NAME_TABS = 0;

    public final TabLayout tabs;
    public final ViewPager2 pager;
    /**
     * Shared by the adapter and nameTab; entry i is tab i and page i.
     */
    public final List<NearbySearchResult> results = new ArrayList<>();
    private final PageAdapter pageAdapter = new PageAdapter();

    public NearbyResultView(Context context) {
        this(context, null);
    }

    public NearbyResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new TabLayout(context);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager2(context);
        // The adapter is set before the mediator is attached, because TabLayoutMediator.attach
        // fails on a pager that has no adapter.
        pager.setAdapter(pageAdapter);
        // Height 0 with weight 1 lets the pager take all the height the tabs leave.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        new TabLayoutMediator(tabs, pager, new ListenerDispatcher(this, NAME_TABS)).attach();
    }

    /** Applies a search outcome: a new category gets a tab, a known one gets its list replaced. */
    public static void applyResult(NearbyResultView view, NearbySearchResult result) {
        // An outcome without a category is dropped, since tabs are matched and named by category.
        if (result == null || result.category == null) {
            return;
        }
        // Example: with results for categories A and B, a new outcome for B replaces index 1,
        // rebinds page 1 and shows it at once without animation, while an outcome for C is
        // appended at index 2. Matching is by category code, so a category never gets a second
        // tab.
        for (int i = 0; i < view.results.size(); i++) {
            if (view.results.get(i).category.code.equals(result.category.code)) {
                view.results.set(i, result);
                view.pageAdapter.notifyItemChanged(i);
                view.pager.setCurrentItem(i, false);
                return;
            }
        }
        view.results.add(result);
        view.pageAdapter.notifyItemInserted(view.results.size() - 1);
        view.pager.setCurrentItem(view.results.size() - 1, false);
    }

    /** Names the tab after its category. */
    public static void nameTab(NearbyResultView view, TabLayout.Tab tab, int position) {
        // position comes from the mediator and indexes results, so it is valid as long as the
        // adapter was told of every change.
        tab.setText(view.results.get(position).category.name);
    }

    /** One page per category: the place names with their addresses, or the search's message. */
    private class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewPager2 needs every page to fill the pager, hence MATCH_PARENT both ways.
            TextView page = new TextView(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            NearbySearchResult result = results.get(position);
            // A null list marks a failed search; an empty list gives a blank page.
            if (result.places == null) {
                holder.text.setText(result.message);
                return;
            }
            // Example: place A with address X and place B without one build "A\nX\n\nB\n\n", which
            // trim turns into "A\nX\n\nB".
            StringBuilder text = new StringBuilder();
            for (PoiResult place : result.places) {
                text.append(place.placeName);
                if (place.placeAddress != null) {
                    text.append('\n').append(place.placeAddress);
                }
                text.append("\n\n");
            }
            holder.text.setText(text.toString().trim());
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        class PageHolder extends RecyclerView.ViewHolder {
            final TextView text;

            PageHolder(TextView view) {
                super(view);
                text = view;
            }
        }
    }
}

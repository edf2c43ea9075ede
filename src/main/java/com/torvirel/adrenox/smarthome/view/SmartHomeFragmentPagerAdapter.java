/*
 * Supplies the pager with fragments from a list, one page per entry in list order. It also builds
 * a custom tab view that shows a tab title in white with the roboto medium font. The list is kept
 * by reference, not copied, so getCount reflects the list's size at the moment it is called.
 */
package com.torvirel.adrenox.smarthome.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeBaseFragment;

import java.util.List;

public class SmartHomeFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored as a raw List. Entries are cast to Fragment only when a page is requested.
     */
    public final List fragments;

    public SmartHomeFragmentPagerAdapter(FragmentManager supportFragmentManager, List<SmartHomeBaseFragment> fragments) {
        super(supportFragmentManager);

        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must lie between 0 and size minus one, or the list access throws.
        return (Fragment) fragments.get(position);
    }

    public View getSelectedTabView(Context context, String tabName) {
        // The view is inflated without a parent, so the layout's root layout attributes are
        // ignored until the caller attaches the view somewhere, such as a tab.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, null);
        TextView tvTabName = view.findViewById(R.id.tv_tab_name);
        tvTabName.setText(tabName);
        tvTabName.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvTabName.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
        return view;
    }
}

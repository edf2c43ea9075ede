package com.weldazo.layers;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.galvivio.map.MapView;
import com.weldazo.view.TipView;

/**
 * A marker's tooltip: its title, description and sub-description in the layout's tooltip_title,
 * tooltip_description and tooltip_sub_description, over a tip_view pointer. Empty texts are hidden.
 */
public class BasicInfoWindow extends InfoWindow {

    private final TextView title;
    private final TextView description;
    private final TextView subDescription;
    private final TipView tip;

    // Views hidden here for an empty text, so they can be shown again when a text arrives.
    private static final Set<View> hiddenForEmpty =
            Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public BasicInfoWindow(int layoutResId, MapView mapView) {
        super(layoutResId, mapView);
        title = find("tooltip_title");
        description = find("tooltip_description");
        subDescription = find("tooltip_sub_description");
        tip = find("tip_view");
    }

    // The layout is the app's, so its ids are looked up by name in the app's package.
    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = mView.getResources().getIdentifier(name, "id", mView.getContext().getPackageName());
        return id == 0 ? null : (T) mView.findViewById(id);
    }

    public void setTipColor(int color) {
        if (tip != null) {
            tip.setColor(color);
        }
    }

    @Override
    public void onOpen(Object item) {
        Marker marker = (Marker) item;
        show(title, marker.getTitle());
        show(description, marker.getDescription());
        show(subDescription, marker.getSubDescription());
    }

    // A view the caller hid (e.g. the title) stays hidden.
    private static void show(TextView view, String text) {
        if (view == null) {
            return;
        }
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
            hiddenForEmpty.add(view);
        } else {
            view.setText(text);
            if (hiddenForEmpty.remove(view)) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClose() {
    }
}

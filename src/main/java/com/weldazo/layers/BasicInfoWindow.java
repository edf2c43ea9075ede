package com.weldazo.layers;

import android.view.View;
import android.widget.TextView;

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
        } else {
            view.setText(text);
        }
    }

    @Override
    public void onClose() {
    }
}

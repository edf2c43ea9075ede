/*
 * Builds a weather info window from a marker. The title holds the temperature, and the snippet
 * holds a phrase and an icon code separated by "~". The whole temperature row is hidden when the
 * title is empty, and the icon is hidden unless a non-empty second snippet part exists.
 */
package com.torvirel.adrenox.common.mmimap.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.annotations.Marker;

public final class WeatherLayoutInfoWindowAdapter implements EvtetroMap.InfoWindowAdapter {
    public final MMIMapFragment fragment;

    public WeatherLayoutInfoWindowAdapter(MMIMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        LinearLayout layout;
        View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.weather_info_window, (ViewGroup) null);
        LinearLayout weatherLayout = (LinearLayout) view.findViewById(R.id.lyt_weather);
        TextView tempView = (TextView) view.findViewById(R.id.tvWeatherTemp);
        TextView degreeView = (TextView) view.findViewById(R.id.tvWeatherTempDeg);
        ImageView iconView = (ImageView) view.findViewById(R.id.ivIcon);
        TextView phraseView = (TextView) view.findViewById(R.id.tvWeatherMetric);
        // The visibility values 0 and 8 are View.VISIBLE and View.GONE; the °C unit is added only
        // next to a non-empty title.
        if (!TextUtils.isEmpty(marker.getTitle())) {
            tempView.setText(marker.getTitle());
            degreeView.setText("℃");
            layout = weatherLayout;
            layout.setVisibility(0);
        } else {
            layout = weatherLayout;
            layout.setVisibility(8);
        }
        String[] parts = null;
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            parts = marker.getSnippet().split("~");
        }
        // With no snippet, or an empty first part, the phrase view is left untouched.
        if (parts != null && !TextUtils.isEmpty(parts[0])) {
            phraseView.setText(parts[0]);
        }
        // For example, "Sunny~1" shows the phrase "Sunny" with the icon for code 1, while "Sunny"
        // alone hides the icon; part 1 must parse as an int or parseInt throws.
        if (parts == null || parts.length <= 1 || TextUtils.isEmpty(parts[1])) {
            iconView.setVisibility(8);
        } else {
            iconView.setVisibility(0);
            iconView.setImageResource(Util.showIconBasedPhrase(Integer.parseInt(parts[1]), this.fragment.getActivity(), this.fragment.getActivity().getPackageName()));
        }
        return view;
    }
}

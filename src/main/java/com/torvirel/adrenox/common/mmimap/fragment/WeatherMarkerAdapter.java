/*
 * Acts as both the info-window adapter and the marker-click listener for weather markers.
 * getInfoWindow fills the same weather layout as WeatherLayoutInfoWindowAdapter but never hides
 * the temperature row; when the title is empty, that row's text is simply left unset. Clicks are
 * passed straight to the fragment's onMarkerClick.
 */
package com.torvirel.adrenox.common.mmimap.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.annotations.Marker;

public final class WeatherMarkerAdapter implements EvtetroMap.InfoWindowAdapter, EvtetroMap.OnMarkerClickListener {
    public final MMIMapFragment fragment;

    public WeatherMarkerAdapter(MMIMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.weather_info_window, (ViewGroup) null);
        TextView temp = view.findViewById(R.id.tvWeatherTemp);
        TextView degree = view.findViewById(R.id.tvWeatherTempDeg);
        ImageView iconImage = view.findViewById(R.id.ivIcon);
        TextView weatherPhrase = view.findViewById(R.id.tvWeatherMetric);
        String[] parts = null;
        // Only a non-empty title sets the temperature and the unit; otherwise both views keep
        // whatever the layout gives them.
        if (!TextUtils.isEmpty(marker.getTitle())) {
            temp.setText(marker.getTitle());
            degree.setText("℃");
        }
        // Snippet format: "<phrase>~<icon code>"
        if (!TextUtils.isEmpty(marker.getSnippet()))
            parts = marker.getSnippet().split("~");
        if (parts != null && !TextUtils.isEmpty(parts[0]))
            weatherPhrase.setText(parts[0]);
        // The icon needs a non-empty second part that parses as an int. "Rain~12" shows the icon
        // for code 12 via Util.showIconBasedPhrase, while "Rain" or "Rain~" hides it, because
        // split drops the trailing empty part.
        if (parts == null || parts.length <= 1 || TextUtils.isEmpty(parts[1])) {
            iconImage.setVisibility(View.GONE);
        } else {
            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageResource(Util.showIconBasedPhrase(Integer.parseInt(parts[1]), this.fragment.getActivity(), this.fragment.getActivity().getPackageName()));
        }
        return view;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The fragment's result is returned to the map unchanged.
        return this.fragment.onMarkerClick(marker);
    }
}

package com.torbebex.electreefilib.controller;

import android.os.Handler;
import android.os.Message;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.torbebex.electreefilib.application.EVSPSingleton;

/**
 * Runs the city search once typing pauses (message 100, sent by TextInputWatcher): from three
 * characters on, and only while fewer than seven cities are chosen.
 */
public final class CitySearchMessageCallback implements Handler.Callback {
    public final NotificationPreferences activity;
    public final AutoCompleteTextView cityField;
    public final TextView citySevenText;

    public CitySearchMessageCallback(NotificationPreferences activity, AutoCompleteTextView cityField, TextView citySevenText) {
        this.activity = activity;
        this.cityField = cityField;
        this.citySevenText = citySevenText;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 100) {
            return false;
        }
        // The seventh slot holds text once seven cities are chosen.
        if (citySevenText.getText().toString().length() > 0) {
            EVSPSingleton.getInstance().showToast(activity, "You have already selected 7 cities.");
        } else if (cityField.getText().toString().length() > 2) {
            activity.MasterCityDetailSearch(cityField.getText().toString());
        }
        return true;
    }
}

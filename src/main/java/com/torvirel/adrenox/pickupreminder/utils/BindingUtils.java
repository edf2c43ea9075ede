/*
 * Data Binding adapters for layout XML: one turns a comma-separated list of full weekday names
 * into sorted three-letter abbreviations in a text field, and the other links a TabLayout to a
 * ViewPager.
 */
package com.torvirel.adrenox.pickupreminder.utils;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Binding Adapter Utility Class
 */
public class BindingUtils {

    @BindingAdapter("setRecurrenceDays")
    public static void setRecurrenceDays(
            TextInputEditText textInputEditText, String days) {

        // The raw value is shown first, so null or empty input still sets the field; only
        // non-empty input is rewritten below.
        textInputEditText.setText(days);

        if (!TextUtils.isEmpty(days)) {

            String[] commaSeparateDays = days.split(",");

            List<String> daysList = Arrays.asList(commaSeparateDays);

            List<String> shortRecurrenceDays = PickupReminderUtils.getShortWeekdays(daysList);

            // Stripping the brackets from List.toString leaves ", " separators, so
            // "Wednesday,Monday" becomes "Mon, Wed". Parts are not trimmed, so a space after a
            // comma stays in the part.
            textInputEditText.setText(Objects.requireNonNull(shortRecurrenceDays).toString().replace("[", "").replace("]", ""));
        }
    }

    @BindingAdapter("setupWithViewPager")
    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

}

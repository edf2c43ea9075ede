/*
 * Turns a distance in metres into a styled string. It uses the long unit (km or mi) for large
 * values and a rounded short unit (m or ft) for small ones. Localized unit names are loaded into a
 * static map on the first usable call. buildSpannable then bolds the number and scales, and
 * optionally colours, the unit text.
 */
package com.evtetro.sdk.navigation;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.turf.TurfConversion;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

/** Functions for formatting distance. */
public abstract class DistanceFormatter {
/**
 * Replaced on every call and then configured there, so it holds the settings of the latest call.
 */
public static NumberFormat numberFormat;
  /**
   * Keys are the Turf unit names. The values are the localized names looked up in buildSpannable
   * when not abbreviating.
   */
  public static final HashMap<String, String> unitNames = new HashMap<>();

  @NonNull
  public static SpannableString formatDistance(@Nullable NavigationApplication app, double distance,
                                               boolean abbreviate, float scale, @Nullable ForegroundColorSpan colorSpan) {
    // Returns an empty string when there is no app or no session, before any unit names are
    // loaded.
    if (app == null || app.getNavigationSession() == null) {
      return new SpannableString("");
    }

    // Filled only once; later calls keep the names read the first time.
    if (unitNames.isEmpty()) {
      unitNames.put("kilometers", app.getString(R.string.evtetro_kilometers));
      unitNames.put("meters", app.getString(R.string.evtetro_meters));
      unitNames.put("miles", app.getString(R.string.evtetro_miles));
      unitNames.put("feet", app.getString(R.string.evtetro_feet));
    }

    numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    NavigationSession.DistanceUnit unit = app.getNavigationSession().distanceUnits.get();
    // Only KILOMETERS_AND_METERS counts as metric; every other unit setting uses miles and feet.
    boolean metric = false;
    if (unit == NavigationSession.DistanceUnit.KILOMETERS_AND_METERS) {
      metric = true;
    }

    String longUnit = metric ? "kilometers" : "miles";
    String shortUnit = metric ? "meters" : "feet";
    double shortDistance = TurfConversion.convertLength(distance, "meters", shortUnit);
    double longDistance = TurfConversion.convertLength(distance, "meters", longUnit);

    // Above 10 long units the long unit is used, with no decimals past 10,000 m. Example: 12,345 m
    // metric gives 12.345 km, shown as "12 km".
    if (longDistance > 10) {
      int fractionDigits = (distance > 10000) ? 0 : 1;
      numberFormat.setMaximumFractionDigits(fractionDigits);
      return buildSpannable(numberFormat.format(longDistance), longUnit, abbreviate, scale, colorSpan);
    } else if (shortDistance < 999) {
      if (distance > 500) {
        // Integer division floors to the step, and a result under one step is lifted to the step.
        // Example: 510 m metric gives 500.
        int result = (int) Math.round(shortDistance) / 50 * 50;
        return buildSpannable(String.valueOf(result < 50 ? 50 : result), shortUnit, abbreviate, scale, colorSpan);
      } else if (distance > 100) {
        int result = (int) Math.round(shortDistance) / 25 * 25;
        return buildSpannable(String.valueOf(result < 25 ? 25 : result), shortUnit, abbreviate, scale, colorSpan);
      } else if (distance > 20) {
        int result = (int) Math.round(shortDistance) / 10 * 10;
        return buildSpannable(String.valueOf(result < 10 ? 10 : result), shortUnit, abbreviate, scale, colorSpan);
      } else {
        // Example: 13 m gives 13 / 5 * 5 = 10. 2 m gives 0, which is raised to 5.
        int result = (int) Math.round(shortDistance) / 5 * 5;
        return buildSpannable(String.valueOf(result < 5 ? 5 : result), shortUnit, abbreviate, scale, colorSpan);
      }
    } else {
      // Reached when the short value is 999 or more but the long value is 10 or less. Example: 530
      // m imperial is about 1739 ft, so it shows "0.3" miles.
      numberFormat.setMaximumFractionDigits(1);
      return buildSpannable(numberFormat.format(longDistance), longUnit, abbreviate, scale, colorSpan);
    }
  }

  public static SpannableString buildSpannable(@NonNull String value, @NonNull String unit, boolean abbreviate,
                                               float scale, @Nullable ForegroundColorSpan colorSpan) {
    // The space is dropped only when full unit names are used and a colour span is given.
    String format = (!abbreviate && colorSpan != null) ? "%s%s" : "%s %s";
    // When abbreviating, the unit key itself is shown; otherwise its localized name from
    // unitNames.
    String concat = String.format(format, value, !abbreviate ? unitNames.get(unit) : unit);
    SpannableString spannableString = new SpannableString(concat);
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The size span (and the colour span below) covers everything after the number, including any
    // separating space.
    spannableString.setSpan(new RelativeSizeSpan(scale), value.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (colorSpan != null) {
      spannableString.setSpan(colorSpan, value.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }
}

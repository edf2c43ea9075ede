/*
 * Contract for a string-keyed preference store covering the SharedPreferences value types:
 * existence checks, bulk read, typed reads and writes, and single or total removal. Every method
 * takes a Context so an implementation can open its store lazily. Every method declares the
 * checked PreferenceException for the case where that store cannot be used.
 */
package com.torvirel.adrenox.common.preferences;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface IpreferenceHelper {

      boolean contains(Context context,String key) throws PreferenceException;
      Map<String, ?> getAll(Context context) throws PreferenceException;
      /**
       * Typed reads take no default argument, so the implementation decides what a missing key
       * returns.
       */
      boolean getBoolean(Context context,String key) throws PreferenceException;
      float getFloat(Context context,String key) throws PreferenceException;
      int getInt(Context context,String key) throws PreferenceException;
      long getLong(Context context,String key) throws PreferenceException;
      String getString(Context context,String key) throws PreferenceException;
      Set<String> getStringSet(Context context,String key) throws PreferenceException;
      void putBoolean(Context context,String key, boolean value) throws PreferenceException;
      void putFloat(Context context,String key, float value) throws PreferenceException;
      void putInt(Context context,String key, int value) throws PreferenceException;
      void putLong(Context context,String key, long value) throws PreferenceException;
      void putString(Context context,String key, String value) throws PreferenceException;
      void putStringSet(Context context,String key, Set<String> values) throws PreferenceException;
      void remove(Context context,String key) throws PreferenceException;
      void removeAll(Context context) throws PreferenceException;

}

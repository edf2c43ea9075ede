/*
 * Carries one required navigation argument, the String array recurrence_days, in a map keyed by
 * argument name. fromBundle and fromSavedStateHandle build an instance from a destination's
 * arguments, and toBundle and toSavedStateHandle write the same key back, so a round trip keeps
 * the array. Builder starts from either a new array or an existing instance's map and produces a
 * fresh instance. The two readers, the array constructor and the setter reject a missing or null
 * array with IllegalArgumentException.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class SelectPickupDaysFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the shown code only ever puts the recurrence_days key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which add the key before returning or throw.
   */
  private SelectPickupDaysFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later builder edits don't reach this instance, although the
   * array itself is shared, not cloned.
   */
  private SelectPickupDaysFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectPickupDaysFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectPickupDaysFragmentArgs __result = new SelectPickupDaysFragmentArgs();
    // Set before any read so that parcelled values in the bundle load with this app's class
    // loader.
    bundle.setClassLoader(SelectPickupDaysFragmentArgs.class.getClassLoader());
    // Presence is checked apart from the value, so a key mapped to null fails with the non-null
    // message rather than the missing-argument one.
    if (bundle.containsKey("recurrence_days")) {
      String[] recurrenceDays;
      recurrenceDays = bundle.getStringArray("recurrence_days");
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recurrence_days", recurrenceDays);
    } else {
      throw new IllegalArgumentException("Required argument \"recurrence_days\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectPickupDaysFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectPickupDaysFragmentArgs __result = new SelectPickupDaysFragmentArgs();
    if (savedStateHandle.contains("recurrence_days")) {
      String[] recurrenceDays;
      // The generic get is unchecked, so a value of another type under this key fails with
      // ClassCastException at this assignment.
      recurrenceDays = savedStateHandle.get("recurrence_days");
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recurrence_days", recurrenceDays);
    } else {
      throw new IllegalArgumentException("Required argument \"recurrence_days\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getRecurrenceDays() {
    // Every shown way of building an instance sets this key, so the result is the stored array.
    return (String[]) arguments.get("recurrence_days");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check mirrors the readers, so an instance without the key would write an empty
    // Bundle.
    if (arguments.containsKey("recurrence_days")) {
      String[] recurrenceDays = (String[]) arguments.get("recurrence_days");
      __result.putStringArray("recurrence_days", recurrenceDays);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same rule as toBundle, written into a new handle instead.
    if (arguments.containsKey("recurrence_days")) {
      String[] recurrenceDays = (String[]) arguments.get("recurrence_days");
      __result.set("recurrence_days", recurrenceDays);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectPickupDaysFragmentArgs that = (SelectPickupDaysFragmentArgs) object;
    if (arguments.containsKey("recurrence_days") != that.arguments.containsKey("recurrence_days")) {
      return false;
    }
    if (getRecurrenceDays() != null ? !getRecurrenceDays().equals(that.getRecurrenceDays()) : that.getRecurrenceDays() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in Arrays.hashCode, which hashes the elements; a null array would give
    // 31 * 1 + 0 = 31.
    result = 31 * result + java.util.Arrays.hashCode(getRecurrenceDays());
    return result;
  }

  @Override
  public String toString() {
    return "SelectPickupDaysFragmentArgs{"
        + "recurrenceDays=" + getRecurrenceDays()
        + "}";
  }

  /**
   * Each build copies the current map, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectPickupDaysFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String[] recurrenceDays) {
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recurrence_days", recurrenceDays);
    }

    @NonNull
    public SelectPickupDaysFragmentArgs build() {
      // The constructor copies this map, so edits made after build don't change the returned
      // instance.
      SelectPickupDaysFragmentArgs result = new SelectPickupDaysFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRecurrenceDays(@NonNull String[] recurrenceDays) {
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      // Returns this so that calls can be chained before build.
      this.arguments.put("recurrence_days", recurrenceDays);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getRecurrenceDays() {
      return (String[]) arguments.get("recurrence_days");
    }
  }
}

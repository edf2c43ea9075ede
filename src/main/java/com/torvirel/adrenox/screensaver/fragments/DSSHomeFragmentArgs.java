/*
 * Holds the home fragment's navigation arguments in a map with the single key "vin", converting
 * them to and from a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent but accept a key whose value is null. Builder
 * starts either from an existing instance or from a VIN, and build() copies its map into a new
 * instance.
 */
package com.torvirel.adrenox.screensaver.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DSSHomeFragmentArgs implements NavArgs {
  /**
   * Raw map; a key present with a null value counts differently from an absent key in equals,
   * toBundle and toSavedStateHandle.
   */
  public final HashMap arguments = new HashMap();

  public DSSHomeFragmentArgs() {
  }

  public DSSHomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DSSHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DSSHomeFragmentArgs __result = new DSSHomeFragmentArgs();
    bundle.setClassLoader(DSSHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vin")) {
      String vin;
      vin = bundle.getString("vin");
      __result.arguments.put("vin", vin);
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DSSHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DSSHomeFragmentArgs __result = new DSSHomeFragmentArgs();
    if (savedStateHandle.contains("vin")) {
      String vin;
      vin = savedStateHandle.get("vin");
      __result.arguments.put("vin", vin);
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVin() {
    return (String) arguments.get("vin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a present key is written, so an instance made with the no-argument constructor gives an
    // empty Bundle.
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.putString("vin", vin);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.set("vin", vin);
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
    DSSHomeFragmentArgs that = (DSSHomeFragmentArgs) object;
    // Key presence is compared first, so a missing vin and a stored null vin are unequal even
    // though getVin returns null for both.
    if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
      return false;
    }
    if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the vin value is hashed, so a null vin gives 31 * 1 + 0 = 31.
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DSSHomeFragmentArgs{"
        + "vin=" + getVin()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DSSHomeFragmentArgs original) {
      // Copies the entries, so changes through the builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String vin) {
      this.arguments.put("vin", vin);
    }

    @NonNull
    public DSSHomeFragmentArgs build() {
      DSSHomeFragmentArgs result = new DSSHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVin(@Nullable String vin) {
      this.arguments.put("vin", vin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVin() {
      return (String) arguments.get("vin");
    }
  }
}

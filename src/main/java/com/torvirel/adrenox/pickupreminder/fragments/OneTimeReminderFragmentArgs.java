/*
 * Holds the two navigation arguments a destination needs: a vehicle identifier string under key
 * "vin" and an UpdateReminderRequest under key "event_one_time", both kept in a private HashMap.
 * Instances come only from fromBundle, fromSavedStateHandle or Builder.build, and each of these
 * refuses a missing or null value, so every instance has both keys with non-null values. toBundle
 * and toSavedStateHandle write the same keys back out, so the arguments round-trip through either
 * container. equals and hashCode compare the two values, so instances behave as value objects.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;

import java.io.Serializable;
import java.util.HashMap;

public class OneTimeReminderFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; entries are added only by the factories or the Builder, and no
   * shown method removes or replaces them after construction.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OneTimeReminderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneTimeReminderFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so the instance does not share the Builder's map; later Builder setters
    // leave an already built instance unchanged, though the value objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneTimeReminderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneTimeReminderFragmentArgs __result = new OneTimeReminderFragmentArgs();
    // The bundle may hold UpdateReminderRequest in marshalled form; setting this class's loader
    // lets Bundle find the app type when it unmarshals the value.
    bundle.setClassLoader(OneTimeReminderFragmentArgs.class.getClassLoader());
    // Required keys are checked in order, so a bundle missing "vin" fails before "event_one_time"
    // is examined.
    if (bundle.containsKey("vin")) {
      String vin;
      vin = bundle.getString("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("event_one_time")) {
      UpdateReminderRequest eventOneTime;
      // Runtime guard that the type can be stored in a Bundle at all; bundle.get returns Object,
      // so the cast can still throw ClassCastException if the key holds a different type.
      if (Parcelable.class.isAssignableFrom(UpdateReminderRequest.class) || Serializable.class.isAssignableFrom(UpdateReminderRequest.class)) {
        eventOneTime = (UpdateReminderRequest) bundle.get("event_one_time");
      } else {
        throw new UnsupportedOperationException(UpdateReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected just like an absent key; only the
      // message differs.
      if (eventOneTime == null) {
        throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event_one_time", eventOneTime);
    } else {
      throw new IllegalArgumentException("Required argument \"event_one_time\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneTimeReminderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle, but no class loader or type guard is used because SavedStateHandle
    // holds live objects; the generic get casts at assignment.
    OneTimeReminderFragmentArgs __result = new OneTimeReminderFragmentArgs();
    if (savedStateHandle.contains("vin")) {
      String vin;
      vin = savedStateHandle.get("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("event_one_time")) {
      UpdateReminderRequest eventOneTime;
      eventOneTime = savedStateHandle.get("event_one_time");
      if (eventOneTime == null) {
        throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event_one_time", eventOneTime);
    } else {
      throw new IllegalArgumentException("Required argument \"event_one_time\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class comparison means a subclass instance never equals this class, even with the same
    // values.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneTimeReminderFragmentArgs that = (OneTimeReminderFragmentArgs) object;
    // Presence is compared before value, so an instance whose key maps to null and one lacking the
    // key would still differ.
    if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
      return false;
    }
    if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
      return false;
    }
    if (arguments.containsKey("event_one_time") != that.arguments.containsKey("event_one_time")) {
      return false;
    }
    if (getEventOneTime() != null ? !getEventOneTime().equals(that.getEventOneTime()) : that.getEventOneTime() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UpdateReminderRequest getEventOneTime() {
    // Unchecked cast from the raw map; the result is non-null for any instance built by the shown
    // factories or Builder.
    return (UpdateReminderRequest) arguments.get("event_one_time");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVin() {
    return (String) arguments.get("vin");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds the two hashes with multiplier 31, giving 961 + 31*vinHash + eventHash, with int
    // overflow wrapping. For vin "A" (hash 65), the first step yields 31*1 + 65 = 96, and the
    // second yields 96*31 = 2976 plus the request's hash. It stays consistent with equals because
    // both use the same two values.
    int result = 1;
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    result = 31 * result + (getEventOneTime() != null ? getEventOneTime().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.putString("vin", vin);
    }
    if (arguments.containsKey("event_one_time")) {
      UpdateReminderRequest eventOneTime = (UpdateReminderRequest) arguments.get("event_one_time");
      // Parcelable is chosen first when the type is both Parcelable and Serializable; a null value
      // also takes this branch because casting null to Parcelable succeeds.
      if (Parcelable.class.isAssignableFrom(UpdateReminderRequest.class) || eventOneTime == null) {
        __result.putParcelable("event_one_time", Parcelable.class.cast(eventOneTime));
      } else if (Serializable.class.isAssignableFrom(UpdateReminderRequest.class)) {
        // Reached only when the type is Serializable but not Parcelable.
        __result.putSerializable("event_one_time", Serializable.class.cast(eventOneTime));
      } else {
        throw new UnsupportedOperationException(UpdateReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and the same Parcelable-first order, so
    // fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.set("vin", vin);
    }
    if (arguments.containsKey("event_one_time")) {
      UpdateReminderRequest eventOneTime = (UpdateReminderRequest) arguments.get("event_one_time");
      if (Parcelable.class.isAssignableFrom(UpdateReminderRequest.class) || eventOneTime == null) {
        __result.set("event_one_time", Parcelable.class.cast(eventOneTime));
      } else if (Serializable.class.isAssignableFrom(UpdateReminderRequest.class)) {
        __result.set("event_one_time", Serializable.class.cast(eventOneTime));
      } else {
        throw new UnsupportedOperationException(UpdateReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // The second field's text comes from UpdateReminderRequest's own toString.
    return "OneTimeReminderFragmentArgs{"
        + "vin=" + getVin()
        + ", eventOneTime=" + getEventOneTime()
        + "}";
  }

  /**
   * Mutable counterpart for assembling or changing arguments before build; each build call
   * snapshots the current map into a new instance, so one Builder can produce several instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneTimeReminderFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so a caller can change one argument
      // and keep the other.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String vin, @NonNull UpdateReminderRequest eventOneTime) {
      // These checks enforce @NonNull at runtime, since Java callers can still pass null. vin is
      // stored before eventOneTime is checked, but a throw discards the whole Builder anyway.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      if (eventOneTime == null) {
        throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_one_time", eventOneTime);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OneTimeReminderFragmentArgs build() {
      OneTimeReminderFragmentArgs result = new OneTimeReminderFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UpdateReminderRequest getEventOneTime() {
      return (UpdateReminderRequest) arguments.get("event_one_time");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      return (String) arguments.get("vin");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEventOneTime(@NonNull UpdateReminderRequest eventOneTime) {
      // The check runs before put, so a rejected null leaves the previous value in place;
      // returning this allows chained setter calls.
      if (eventOneTime == null) {
        throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_one_time", eventOneTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVin(@NonNull String vin) {
      // Same pattern as setEventOneTime: null is refused before the map is touched.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }
  }
}

/*
 * Holds the two required arguments of the repeat-reminder screen, a vin string and an
 * UpdateRepeatReminderRequest under the key "event_recurring", in one map keyed by those names.
 * fromBundle and fromSavedStateHandle read and check both values, throwing
 * IllegalArgumentException when a key is absent or holds null. toBundle and toSavedStateHandle
 * write them back under the same keys, so the round trip reads what was written. Builder fills the
 * same map with the same null checks, and build copies it into a new instance. equals and hashCode
 * use both values.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatReminderRequest;

import java.io.Serializable;
import java.util.HashMap;

public class RepeatReminderFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; the getters cast the stored values back to their types.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill both keys or throw.
   */
  private RepeatReminderFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to a Builder do not alter an
   * instance already built; the values themselves are shared.
   */
  private RepeatReminderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RepeatReminderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RepeatReminderFragmentArgs __args = new RepeatReminderFragmentArgs();
    // Lets the bundle unmarshal the request class with this class's loader when it is read out
    // below.
    bundle.setClassLoader(RepeatReminderFragmentArgs.class.getClassLoader());
    // vin is checked first, so a bundle missing both keys reports vin.
    if (bundle.containsKey("vin")) {
      String vin;
      vin = bundle.getString("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("vin", vin);
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring;
      // Checked at run time; if the request class is neither Parcelable nor Serializable, the call
      // throws even though the key is present.
      if (Parcelable.class.isAssignableFrom(UpdateRepeatReminderRequest.class) || Serializable.class.isAssignableFrom(UpdateRepeatReminderRequest.class)) {
        // bundle.get returns whichever form was stored, Parcelable or Serializable, and the cast
        // restores the type.
        eventRecurring = (UpdateRepeatReminderRequest) bundle.get("event_recurring");
      } else {
        throw new UnsupportedOperationException(UpdateRepeatReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (eventRecurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("event_recurring", eventRecurring);
    } else {
      throw new IllegalArgumentException("Required argument \"event_recurring\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RepeatReminderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RepeatReminderFragmentArgs __args = new RepeatReminderFragmentArgs();
    // A SavedStateHandle stores objects directly, so no class loader or type check is needed here.
    if (savedStateHandle.contains("vin")) {
      String vin;
      vin = savedStateHandle.get("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("vin", vin);
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring;
      eventRecurring = savedStateHandle.get("event_recurring");
      if (eventRecurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("event_recurring", eventRecurring);
    } else {
      throw new IllegalArgumentException("Required argument \"event_recurring\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UpdateRepeatReminderRequest getEventRecurring() {
    // Each construction path shown fills both keys with non-null values, so this and getVin return
    // non-null.
    return (UpdateRepeatReminderRequest) arguments.get("event_recurring");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVin() {
    return (String) arguments.get("vin");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
        return true;
    if (object == null || getClass() != object.getClass())
        return false;
    RepeatReminderFragmentArgs that = (RepeatReminderFragmentArgs) object;
    // A key present in one map and absent in the other makes the two unequal before any value is
    // compared.
    if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a null against a value does not.
    if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
      return false;
    }
    if (arguments.containsKey("event_recurring") != that.arguments.containsKey("event_recurring")) {
      return false;
    }
    if (getEventRecurring() != null ? !getEventRecurring().equals(that.getEventRecurring()) : that.getEventRecurring() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a vin hash of 5 and a request hash of 7, result goes 1, then 31*1+5=36, then
    // 31*36+7=1123.
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    result = 31 * result + (getEventRecurring() != null ? getEventRecurring().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __outBundle.putString("vin", vin);
    }
    if (arguments.containsKey("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring = (UpdateRepeatReminderRequest) arguments.get("event_recurring");
      // A null value also takes the Parcelable branch and is stored through putParcelable.
      if (Parcelable.class.isAssignableFrom(UpdateRepeatReminderRequest.class) ||eventRecurring == null) {
        // Stored under the same key that fromBundle reads.
        __outBundle.putParcelable("event_recurring", Parcelable.class.cast(eventRecurring));
      } else if (Serializable.class.isAssignableFrom(UpdateRepeatReminderRequest.class)) {
        __outBundle.putSerializable("event_recurring", Serializable.class.cast(eventRecurring));
      } else {
        throw new UnsupportedOperationException(UpdateRepeatReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __outSavedStateHandle.set("vin", vin);
    }
    if (arguments.containsKey("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring = (UpdateRepeatReminderRequest) arguments.get("event_recurring");
      if (Parcelable.class.isAssignableFrom(UpdateRepeatReminderRequest.class) ||eventRecurring == null) {
        // Mirrors toBundle, so fromSavedStateHandle finds the value under the same key.
        __outSavedStateHandle.set("event_recurring", Parcelable.class.cast(eventRecurring));
      } else if (Serializable.class.isAssignableFrom(UpdateRepeatReminderRequest.class)) {
        __outSavedStateHandle.set("event_recurring", Serializable.class.cast(eventRecurring));
      } else {
        throw new UnsupportedOperationException(UpdateRepeatReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public String toString() {
    // Shows both values through their own toString.
    return "RepeatReminderFragmentArgs{"
        + "vin=" + getVin()
        + ", eventRecurring=" + getEventRecurring()
        + "}";
  }

  /**
   * Starts from both required values; the setters then replace them one at a time.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String vin, @NonNull UpdateRepeatReminderRequest eventRecurring) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vin", vin);
      if (eventRecurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      arguments.put("event_recurring", eventRecurring);
    }

    /**
     * Copies an existing instance's entries, so only the changed values need setting.
     */
    public Builder(@NonNull RepeatReminderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RepeatReminderFragmentArgs build() {
      // The constructor copies the map, so the Builder can be changed and built again without
      // affecting this result.
      RepeatReminderFragmentArgs result = new RepeatReminderFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UpdateRepeatReminderRequest getEventRecurring() {
      return (UpdateRepeatReminderRequest) arguments.get("event_recurring");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      return (String) arguments.get("vin");
    }

    @NonNull
    public Builder setEventRecurring(@NonNull UpdateRepeatReminderRequest eventRecurring) {
      if (eventRecurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_recurring", eventRecurring);
      return this;
    }

    @NonNull
    public Builder setVin(@NonNull String vin) {
      // Same null rule as at construction; the new vin replaces the old one.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }
  }
}

/*
 * Packages a vehicle identifier string ("vin") and an UpdateReminderRequest ("event_one_time") as
 * navigation arguments in a private HashMap. Values enter through fromBundle, fromSavedStateHandle
 * or the Builder, and each path rejects an absent or null value, so both entries are always
 * present and non-null. toBundle and toSavedStateHandle write the entries back under the same
 * keys, which is what lets the two factories read them again. equals, hashCode and toString all
 * work from the two values, not from object identity.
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

public class OneTimeTodoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only the factories and the Builder fill it, and nothing shown
   * mutates it afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OneTimeTodoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneTimeTodoFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's entries, so further Builder changes cannot reach an instance
    // that has already been built; the value objects are still shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneTimeTodoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneTimeTodoFragmentArgs __result = new OneTimeTodoFragmentArgs();
    // Without this loader, Bundle may be unable to resolve the app's UpdateReminderRequest class
    // while unmarshalling the stored value.
    bundle.setClassLoader(OneTimeTodoFragmentArgs.class.getClassLoader());
    // "vin" is validated first; if it is missing or null, the method throws before
    // "event_one_time" is read.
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
      // Checks that the declared type is Bundle-storable. This does not verify the stored object,
      // so a value of another type still fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(UpdateReminderRequest.class) || Serializable.class.isAssignableFrom(UpdateReminderRequest.class)) {
        eventOneTime = (UpdateReminderRequest) bundle.get("event_one_time");
      } else {
        throw new UnsupportedOperationException(UpdateReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // An explicit null under the key fails the same way as a missing key, apart from the
      // message.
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
  public static OneTimeTodoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows fromBundle's rules but skips the class loader and type guard, since SavedStateHandle
    // returns objects directly; the assignment performs the cast.
    OneTimeTodoFragmentArgs __result = new OneTimeTodoFragmentArgs();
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
    // Uses getClass rather than instanceof, so subclass instances are never equal to this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneTimeTodoFragmentArgs that = (OneTimeTodoFragmentArgs) object;
    // Key presence must match before values are compared, so a null-valued key and an absent key
    // are not treated alike.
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
    // Unchecked cast; for instances from the shown creation paths the value is never null.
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
    // Yields 961 + 31*vinHash + eventHash, with int arithmetic wrapping on overflow. Worked for
    // vin "A" (hash 65): 31*1 + 65 = 96, then 96*31 = 2976 plus the request's hash. This keeps
    // equal instances hashing alike, because equals compares the same two values.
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
      // Parcelable wins when the type implements both interfaces; null also falls here because
      // Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(UpdateReminderRequest.class) || eventOneTime == null) {
        __result.putParcelable("event_one_time", Parcelable.class.cast(eventOneTime));
      } else if (Serializable.class.isAssignableFrom(UpdateReminderRequest.class)) {
        // Only a type that is Serializable but not Parcelable reaches this branch.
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
    // Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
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
    // The request's part of the text comes from UpdateReminderRequest.toString.
    return "OneTimeTodoFragmentArgs{"
        + "vin=" + getVin()
        + ", eventOneTime=" + getEventOneTime()
        + "}";
  }

  /**
   * Mutable holder for changing arguments before build; build copies the current entries, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneTimeTodoFragmentArgs original) {
      // Seeds the Builder from an existing instance, so a caller can replace one argument and keep
      // the other.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String vin, @NonNull UpdateReminderRequest eventOneTime) {
      // Runtime enforcement of @NonNull for Java callers. A null eventOneTime throws after vin is
      // stored, but the Builder under construction is discarded anyway.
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
    public OneTimeTodoFragmentArgs build() {
      OneTimeTodoFragmentArgs result = new OneTimeTodoFragmentArgs(arguments);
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
      // The check comes before put, so a rejected null keeps the earlier value; returning this
      // lets calls chain.
      if (eventOneTime == null) {
        throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_one_time", eventOneTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVin(@NonNull String vin) {
      // Same null-first pattern as setEventOneTime, so the map is untouched on failure.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }
  }
}

/*
 * Carries the two required navigation arguments, a "vin" string and an "event_recurring"
 * UpdateRepeatReminderRequest, in a map keyed by those literal strings. Instances are read from a
 * Bundle or SavedStateHandle by fromBundle or fromSavedStateHandle, which reject a missing or null
 * value, or are assembled through the nested Builder. toBundle and toSavedStateHandle write the
 * same keys back out. Because every reader and writer spells the keys by hand, renaming a key in
 * one place breaks the round trip.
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

public class RepeatTodoFragmentArgs implements NavArgs {
  /**
   * Raw map holding at most the keys "vin" and "event_recurring", so every getter casts what it
   * reads; only the constructors and fromBundle or fromSavedStateHandle fill it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RepeatTodoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RepeatTodoFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder setters do not change an already built
    // instance; the values themselves are shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RepeatTodoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RepeatTodoFragmentArgs __result = new RepeatTodoFragmentArgs();
    // The Bundle must know this class loader before get can unparcel the request type; with a
    // default loader, unmarshalling an app class can fail with a class-not-found error.
    bundle.setClassLoader(RepeatTodoFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring;
      // The check is on the declared class, not on the stored value, so it gives the same answer
      // on every call; Bundle.get then returns whatever Parcelable or Serializable object was
      // stored.
      if (Parcelable.class.isAssignableFrom(UpdateRepeatReminderRequest.class) || Serializable.class.isAssignableFrom(UpdateRepeatReminderRequest.class)) {
        eventRecurring = (UpdateRepeatReminderRequest) bundle.get("event_recurring");
      } else {
        throw new UnsupportedOperationException(UpdateRepeatReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (eventRecurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event_recurring", eventRecurring);
    } else {
      throw new IllegalArgumentException("Required argument \"event_recurring\" is missing and does not have an android:defaultValue");
    }
    // At this point both keys are present and non-null, so the @NonNull getters hold for instances
    // made here.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RepeatTodoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RepeatTodoFragmentArgs __result = new RepeatTodoFragmentArgs();
    if (savedStateHandle.contains("vin")) {
      String vin;
      // SavedStateHandle.get is generic, so a stored value of another type surfaces as a
      // ClassCastException at this assignment rather than a clear argument error.
      vin = savedStateHandle.get("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring;
      // Unlike fromBundle, no Parcelable or Serializable check runs on this path; the handle
      // returns the stored object as is.
      eventRecurring = savedStateHandle.get("event_recurring");
      if (eventRecurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event_recurring", eventRecurring);
    } else {
      throw new IllegalArgumentException("Required argument \"event_recurring\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @NonNull
  public UpdateRepeatReminderRequest getEventRecurring() {
    return (UpdateRepeatReminderRequest) arguments.get("event_recurring");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @NonNull
  public String getVin() {
    return (String) arguments.get("vin");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, so a subclass instance is never equal even with matching
    // arguments.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RepeatTodoFragmentArgs that = (RepeatTodoFragmentArgs) object;
    if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
      return false;
    }
    // Key presence is compared first so that an absent key and a key mapped to null count as
    // different; values then compare with String.equals and the request's own equals.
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

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same two values as equals; with both null the result is 31 * (31 * 1 + 0) + 0 =
    // 961.
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    result = 31 * result + (getEventRecurring() != null ? getEventRecurring().hashCode() : 0);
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
    if (arguments.containsKey("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring = (UpdateRepeatReminderRequest) arguments.get("event_recurring");
      // When the request type implements both interfaces, Parcelable wins, so the value is written
      // with putParcelable.
      if (Parcelable.class.isAssignableFrom(UpdateRepeatReminderRequest.class) || eventRecurring == null) {
        __result.putParcelable("event_recurring", Parcelable.class.cast(eventRecurring));
      } else if (Serializable.class.isAssignableFrom(UpdateRepeatReminderRequest.class)) {
        __result.putSerializable("event_recurring", Serializable.class.cast(eventRecurring));
      } else {
        throw new UnsupportedOperationException(UpdateRepeatReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    if (arguments.containsKey("event_recurring")) {
      UpdateRepeatReminderRequest eventRecurring = (UpdateRepeatReminderRequest) arguments.get("event_recurring");
      if (Parcelable.class.isAssignableFrom(UpdateRepeatReminderRequest.class) || eventRecurring == null) {
        // Mirrors toBundle's choice of Parcelable over Serializable, though SavedStateHandle.set
        // takes either under the same key.
        __result.set("event_recurring", Parcelable.class.cast(eventRecurring));
      } else if (Serializable.class.isAssignableFrom(UpdateRepeatReminderRequest.class)) {
        __result.set("event_recurring", Serializable.class.cast(eventRecurring));
      } else {
        throw new UnsupportedOperationException(UpdateRepeatReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Override
  public String toString() {
    // The request part of the text comes from UpdateRepeatReminderRequest.toString.
    return "RepeatTodoFragmentArgs{"
        + "vin=" + getVin()
        + ", eventRecurring=" + getEventRecurring()
        + "}";
  }

  /**
   * Mutable companion for creating or editing arguments; call build to get the immutable form.
   */
  public static final class Builder {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RepeatTodoFragmentArgs original) {
      // Starts from an existing instance's entries; edits here leave that instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String vin, @NonNull UpdateRepeatReminderRequest event_recurring) {
      // @NonNull is not enforced at run time, so a null still reaches this point and is rejected
      // here.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      if (event_recurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_recurring", event_recurring);
    }

    @NonNull
    public RepeatTodoFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and reused after
      // build.
      RepeatTodoFragmentArgs result = new RepeatTodoFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEventRecurring(@NonNull UpdateRepeatReminderRequest event_recurring) {
      if (event_recurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      arguments.put("event_recurring", event_recurring);
      // Returns the same builder so setters can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setVin(@NonNull String vin) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vin", vin);
      return this;
    }
  }
}

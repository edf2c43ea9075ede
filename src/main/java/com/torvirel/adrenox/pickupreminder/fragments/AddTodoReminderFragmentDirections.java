/*
 * Builds the navigation requests that leave the add-event reminder screen. One goes to the
 * one-time reminder screen with a VIN string and an UpdateReminderRequest; the other goes to the
 * repeat reminder screen with a VIN and an UpdateRepeatReminderRequest. Callers get an action from
 * one of the two static factories and may replace its values through the chainable setters. They
 * then hand it to androidx Navigation, which reads getActionId and getArguments. Each action keeps
 * its values in a private map under the same keys later written to the Bundle, so the receiving
 * screen must read those exact keys.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatReminderRequest;

import java.io.Serializable;
import java.util.HashMap;

public class AddTodoReminderFragmentDirections {
  /**
   * Private constructor: the class only carries static factories and nested action types, and it
   * is never instantiated.
   */
  private AddTodoReminderFragmentDirections() {
  }

  /**
   * Both arguments are required, and a null for either makes the action's constructor throw
   * IllegalArgumentException, so this factory never returns an action with a missing value.
   */
  @NonNull
  public static ActionAddEventReminderFragmentToOneTimeReminderFragment actionAddEventReminderFragmentToOneTimeReminderFragment(
      @NonNull String vin, @NonNull UpdateReminderRequest event_one_time) {
    return new ActionAddEventReminderFragmentToOneTimeReminderFragment(vin, event_one_time);
  }

  /**
   * Same contract as the one-time factory, but for the recurring request; the returned action
   * targets the repeat reminder destination.
   */
  @NonNull
  public static ActionAddEventReminderFragmentToRepeatReminderFragment actionAddEventReminderFragmentToRepeatReminderFragment(
      @NonNull String vin, @NonNull UpdateRepeatReminderRequest event_recurring) {
    return new ActionAddEventReminderFragmentToRepeatReminderFragment(vin, event_recurring);
  }

  @SuppressWarnings("unused")
  public static class ActionAddEventReminderFragmentToOneTimeReminderFragment implements NavDirections {
    /**
     * Raw map from argument key to value. The constructor fills both keys and the setters only
     * overwrite them, so after construction both keys are always present and neither value is
     * null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores vin before checking event_one_time, but the exception escapes the constructor, so a
     * half-filled object never reaches the caller.
     */
    private ActionAddEventReminderFragmentToOneTimeReminderFragment(@NonNull String vin,
        @NonNull UpdateReminderRequest event_one_time) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      if (event_one_time == null) {
        throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_one_time", event_one_time);
    }

    /**
     * Returns this so calls can be chained, e.g. factory(vin, req).setVin(otherVin); the old value
     * is replaced, not kept alongside.
     */
    @NonNull
    public ActionAddEventReminderFragmentToOneTimeReminderFragment setVin(@NonNull String vin) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @NonNull
    public ActionAddEventReminderFragmentToOneTimeReminderFragment setEventOneTime(
        @NonNull UpdateReminderRequest event_one_time) {
      if (event_one_time == null) {
        throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_one_time", event_one_time);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle from the map on each call, so values changed through setters before
      // navigation are the ones sent; the vin goes in as a plain string.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vin")) {
        String vin = (String) arguments.get("vin");
        __outBundle.putString("vin", vin);
      }
      if (arguments.containsKey("event_one_time")) {
        UpdateReminderRequest event_one_time = (UpdateReminderRequest) arguments.get("event_one_time");
        // The branch depends on the declared class, not the object, so the same path is taken on
        // every call. The null test would only matter if a null were ever stored, which the
        // constructor and setters prevent.
        if (Parcelable.class.isAssignableFrom(UpdateReminderRequest.class) || event_one_time == null) {
          __outBundle.putParcelable("event_one_time", Parcelable.class.cast(event_one_time));
        } else if (Serializable.class.isAssignableFrom(UpdateReminderRequest.class)) {
          __outBundle.putSerializable("event_one_time", Serializable.class.cast(event_one_time));
        } else {
          // Reached only if the request class is neither Parcelable nor Serializable. The failure
          // then appears when navigation asks for the arguments, not when the action is created.
          throw new UnsupportedOperationException(UpdateReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Navigation resolves this resource id to the target destination in the navigation graph;
      // equals and hashCode also include it.
      return R.id.action_addEventReminderFragment_to_oneTimeReminderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      // The unchecked cast holds because only a String is ever stored under this key.
      return (String) arguments.get("vin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UpdateReminderRequest getEventOneTime() {
      return (UpdateReminderRequest) arguments.get("event_one_time");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddEventReminderFragmentToOneTimeReminderFragment that = (ActionAddEventReminderFragmentToOneTimeReminderFragment) object;
      // Key presence is compared first so that a missing key and a key holding null are not
      // treated as equal. Because the constructor fills both keys, these checks always pass
      // between two instances.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the two values and the action id with the usual 31 multiplier: result =
      // 31*(31*(31 + h(vin)) + h(event)) + actionId. As a result, actions that are equal by equals
      // also hash the same.
      int result = 1;
      result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
      result = 31 * result + (getEventOneTime() != null ? getEventOneTime().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Meant for logging; the request is printed through its own toString.
      return "ActionAddEventReminderFragmentToOneTimeReminderFragment(actionId=" + getActionId() + "){"
          + "vin=" + getVin()
          + ", eventOneTime=" + getEventOneTime()
          + "}";
    }
  }

  /**
   * Same structure and rules as the one-time action, but keyed by event_recurring and pointing at
   * the repeat reminder destination.
   */
  @SuppressWarnings("unused")
  public static class ActionAddEventReminderFragmentToRepeatReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddEventReminderFragmentToRepeatReminderFragment(@NonNull String vin,
        @NonNull UpdateRepeatReminderRequest event_recurring) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      // A null recurring request is rejected here, so getEventRecurring never returns null.
      if (event_recurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_recurring", event_recurring);
    }

    @NonNull
    public ActionAddEventReminderFragmentToRepeatReminderFragment setVin(@NonNull String vin) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @NonNull
    public ActionAddEventReminderFragmentToRepeatReminderFragment setEventRecurring(
        @NonNull UpdateRepeatReminderRequest event_recurring) {
      if (event_recurring == null) {
        throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_recurring", event_recurring);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes vin and event_recurring under the same keys the repeat reminder screen must read.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vin")) {
        String vin = (String) arguments.get("vin");
        __outBundle.putString("vin", vin);
      }
      if (arguments.containsKey("event_recurring")) {
        UpdateRepeatReminderRequest event_recurring = (UpdateRepeatReminderRequest) arguments.get("event_recurring");
        // Chooses Parcelable or Serializable from the declared class of
        // UpdateRepeatReminderRequest, and falls through to an UnsupportedOperationException if it
        // is neither.
        if (Parcelable.class.isAssignableFrom(UpdateRepeatReminderRequest.class) || event_recurring == null) {
          __outBundle.putParcelable("event_recurring", Parcelable.class.cast(event_recurring));
        } else if (Serializable.class.isAssignableFrom(UpdateRepeatReminderRequest.class)) {
          __outBundle.putSerializable("event_recurring", Serializable.class.cast(event_recurring));
        } else {
          throw new UnsupportedOperationException(UpdateRepeatReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_addEventReminderFragment_to_repeatReminderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      return (String) arguments.get("vin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UpdateRepeatReminderRequest getEventRecurring() {
      return (UpdateRepeatReminderRequest) arguments.get("event_recurring");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddEventReminderFragmentToRepeatReminderFragment that = (ActionAddEventReminderFragmentToRepeatReminderFragment) object;
      if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
        return false;
      }
      if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
        return false;
      }
      if (arguments.containsKey("event_recurring") != that.arguments.containsKey("event_recurring")) {
        return false;
      }
      // Value equality is delegated to UpdateRepeatReminderRequest.equals, so two actions built
      // from distinct but equal requests compare equal.
      if (getEventRecurring() != null ? !getEventRecurring().equals(that.getEventRecurring()) : that.getEventRecurring() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
      // Uses the request's own hashCode, which keeps it consistent with the equals check.
      result = 31 * result + (getEventRecurring() != null ? getEventRecurring().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddEventReminderFragmentToRepeatReminderFragment(actionId=" + getActionId() + "){"
          + "vin=" + getVin()
          + ", eventRecurring=" + getEventRecurring()
          + "}";
    }
  }
}

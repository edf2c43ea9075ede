/*
 * Builds the navigation action from the repeat-reminder screen to the days-picker screen, carrying
 * a required string array under the key "recurrence_days". The static factory is the only way to
 * create the action, because both constructors are private. The action reports its id from R.id,
 * and getArguments packs the array into a fresh Bundle that the navigation library passes to the
 * destination.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvirel.adrenox.R;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only the static factory, so it is never instantiated.
 */
public class RepeatReminderFragmentDirections {
  private RepeatReminderFragmentDirections() {
  }

  @NonNull
  public static ActionRepeatReminderFragmentToDaysPickerFragment actionRepeatReminderFragmentToDaysPickerFragment(
      @NonNull String[] recurrenceDays) {
    return new ActionRepeatReminderFragmentToDaysPickerFragment(recurrenceDays);
  }

  public static class ActionRepeatReminderFragmentToDaysPickerFragment implements NavDirections {
    /**
     * Holds the single "recurrence_days" entry read by getArguments and the getter.
     */
    private final HashMap arguments = new HashMap();

    private ActionRepeatReminderFragmentToDaysPickerFragment(@NonNull String[] recurrenceDays) {
      // An empty array passes this check; only null is rejected.
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      // The array is stored as given, so changes the caller makes to it later show up in
      // getArguments.
      this.arguments.put("recurrence_days", recurrenceDays);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatReminderFragmentToDaysPickerFragment setRecurrenceDays(
        @NonNull String[] recurrenceDays) {
      // Same null rule as the constructor; returns this so calls can be chained.
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recurrence_days", recurrenceDays);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object)
          return true;
      if (object == null || getClass() != object.getClass())
          return false;
      ActionRepeatReminderFragmentToDaysPickerFragment that = (ActionRepeatReminderFragmentToDaysPickerFragment) object;
      if (arguments.containsKey("recurrence_days") != that.arguments.containsKey("recurrence_days")) {
        return false;
      }
      if (getRecurrenceDays() != null ? !getRecurrenceDays().equals(that.getRecurrenceDays()) : that.getRecurrenceDays() != null) {
        return false;
      }
      // Two actions with equal arguments still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the elements; an empty array gives 1, so result is 31*1+1=32 before
      // the action id is added.
      result = 31 * result + (Arrays.hashCode(getRecurrenceDays()));
      result = 31 * result + (getActionId());
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so editing it does not change this action.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("recurrence_days")) {
        String[] recurrenceDays = (String[]) arguments.get("recurrence_days");
        __outBundle.putStringArray("recurrence_days", recurrenceDays);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Names the action from the navigation graph that links the two screens.
      return R.id.action_repeatReminderFragment_to_daysPickerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getRecurrenceDays() {
      return (String[]) arguments.get("recurrence_days");
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so the string shows its default object text rather
      // than its elements.
      return "ActionRepeatReminderFragmentToDaysPickerFragment(actionId=" + getActionId() + "){"
          + "recurrenceDays=" + getRecurrenceDays()
          + "}";
    }
  }
}

/*
 * Describes the navigation action from the repeat reminder screen to the days picker, carrying one
 * required "recurrence_days" string array. Callers get an action from the static factory, may
 * replace the array with setRecurrenceDays, and pass it to navigation. Navigation then reads
 * getActionId and getArguments.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvirel.adrenox.R;

import java.util.Arrays;
import java.util.HashMap;

public class RepeatTodoFragmentDirections {
  /**
   * No instances; the class only groups the static factory and the action type.
   */
  private RepeatTodoFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ActionRepeatReminderFragmentToDaysPickerFragment actionRepeatReminderFragmentToDaysPickerFragment(
      @NonNull String[] recurrenceDays) {
    return new ActionRepeatReminderFragmentToDaysPickerFragment(recurrenceDays);
  }

  public static class ActionRepeatReminderFragmentToDaysPickerFragment implements NavDirections {
    /**
     * Holds only "recurrence_days"; the array is stored by reference, so changes a caller makes to
     * it later are seen by getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepeatReminderFragmentToDaysPickerFragment(@NonNull String[] recurrenceDays) {
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recurrence_days", recurrenceDays);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatReminderFragmentToDaysPickerFragment setRecurrenceDays(
        @NonNull String[] recurrenceDays) {
      if (recurrenceDays == null) {
        throw new IllegalArgumentException("Argument \"recurrence_days\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recurrence_days", recurrenceDays);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("recurrence_days")) {
        String[] recurrenceDays = (String[]) arguments.get("recurrence_days");
        // A fresh Bundle is built on each call, so changing it does not alter this action's stored
        // arguments.
        __result.putStringArray("recurrence_days", recurrenceDays);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action defined in the navigation graph; navigation uses it to pick the
      // destination.
      return R.id.action_repeatReminderFragment_to_daysPickerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getRecurrenceDays() {
      return (String[]) arguments.get("recurrence_days");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepeatReminderFragmentToDaysPickerFragment that = (ActionRepeatReminderFragmentToDaysPickerFragment) object;
      if (arguments.containsKey("recurrence_days") != that.arguments.containsKey("recurrence_days")) {
        return false;
      }
      if (getRecurrenceDays() != null ? !getRecurrenceDays().equals(that.getRecurrenceDays()) : that.getRecurrenceDays() != null) {
        return false;
      }
      // Two actions with the same days but different ids are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the array by its elements, e.g. {"MON"} gives 31 +
      // "MON".hashCode(), and a null array gives 0.
      result = 31 * result + Arrays.hashCode(getRecurrenceDays());
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Override
    public String toString() {
      return "ActionRepeatReminderFragmentToDaysPickerFragment(actionId=" + getActionId() + "){"
          + "recurrenceDays=" + getRecurrenceDays()
          + "}";
    }
  }
}

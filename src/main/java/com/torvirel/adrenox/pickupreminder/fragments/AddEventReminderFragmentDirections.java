/*
 * Builds the navigation actions that lead from the event reminder screen to the one-time or the
 * repeat reminder screen. Each static factory returns an action object that holds a vin string and
 * a request object in a raw HashMap, after rejecting null for either. getArguments copies those
 * entries into a Bundle, choosing putParcelable or putSerializable from the request's declared
 * class. getActionId gives the navigation action id. The two action classes differ only in the
 * request type, the argument key and the action id.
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

public class AddEventReminderFragmentDirections {

    /**
     * Private constructor: nothing creates this holder, and only its static factories are used.
     */
    private AddEventReminderFragmentDirections() {
    }

    @NonNull
    public static ActionAddEventReminderFragmentToOneTimeReminderFragment actionAddEventReminderFragmentToOneTimeReminderFragment(
            @NonNull String vin, @NonNull UpdateReminderRequest eventOneTime) {
        // Both arguments are required; the action's constructor throws IllegalArgumentException if
        // either is null.
        return new ActionAddEventReminderFragmentToOneTimeReminderFragment(vin, eventOneTime);
    }

    @NonNull
    public static ActionAddEventReminderFragmentToRepeatReminderFragment actionAddEventReminderFragmentToRepeatReminderFragment(
            @NonNull String vin, @NonNull UpdateRepeatReminderRequest eventRecurring) {
        // Delegates to the private constructor, which validates vin and then the request, in that
        // order.
        return new ActionAddEventReminderFragmentToRepeatReminderFragment(vin, eventRecurring);
    }

    public static class ActionAddEventReminderFragmentToOneTimeReminderFragment implements NavDirections {
        /**
         * The constructor puts both keys, and the setters only replace them with non-null values,
         * so each key is always present.
         */
        private final HashMap arguments = new HashMap();

        private ActionAddEventReminderFragmentToOneTimeReminderFragment(@NonNull String vin,
                                                                        @NonNull UpdateReminderRequest eventOneTime) {
            // The vin check runs before the request check, so when both are null the message names
            // vin.
            if (vin == null) {
                throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vin", vin);
            if (eventOneTime == null) {
                throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_one_time", eventOneTime);
        }

        /**
         * Replaces the vin and returns this action, so calls can be chained before navigating.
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
                @NonNull UpdateReminderRequest eventOneTime) {
            if (eventOneTime == null) {
                throw new IllegalArgumentException("Argument \"event_one_time\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_one_time", eventOneTime);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("vin")) {
                String vin = (String) arguments.get("vin");
                __result.putString("vin", vin);
            }
            if (arguments.containsKey("event_one_time")) {
                UpdateReminderRequest eventOneTime = (UpdateReminderRequest) arguments.get("event_one_time");
                // The test uses the declared class, not the runtime object. If
                // UpdateReminderRequest implements Parcelable, the value goes in with
                // putParcelable; if it is only Serializable, with putSerializable; if neither,
                // each call throws UnsupportedOperationException. A null value also takes the
                // Parcelable path, since casting null always succeeds.
                if (Parcelable.class.isAssignableFrom(UpdateReminderRequest.class) || eventOneTime == null) {
                    __result.putParcelable("event_one_time", Parcelable.class.cast(eventOneTime));
                } else if (Serializable.class.isAssignableFrom(UpdateReminderRequest.class)) {
                    __result.putSerializable("event_one_time", Serializable.class.cast(eventOneTime));
                } else {
                    throw new UnsupportedOperationException(UpdateReminderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Id of the navigation action toward the one-time reminder screen; navigation reads it
            // together with getArguments.
            return R.id.action_addEventReminderFragment_to_oneTimeReminderFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getVin() {
            // The cast is unchecked at compile time but matches what the constructor and setVin
            // store.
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
            // Checks key presence, then value equality with two nulls counted as equal, for each
            // argument in turn, and finally the action id.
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
            int result = 1;
            result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
            result = 31 * result + (getEventOneTime() != null ? getEventOneTime().hashCode() : 0);
            // Folds vin, request and action id with multiplier 31 starting from 1, adding 0 for a
            // null value, so actions equal under equals share a hash.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id and both arguments; the request's text comes from its own
            // toString.
            return "ActionAddEventReminderFragmentToOneTimeReminderFragment(actionId=" + getActionId() + "){"
                    + "vin=" + getVin()
                    + ", eventOneTime=" + getEventOneTime()
                    + "}";
        }
    }

    /**
     * Same shape as the one-time action, but it carries an UpdateRepeatReminderRequest under
     * event_recurring and targets the repeat reminder action id.
     */
    public static class ActionAddEventReminderFragmentToRepeatReminderFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionAddEventReminderFragmentToRepeatReminderFragment(@NonNull String vin,
                                                                       @NonNull UpdateRepeatReminderRequest eventRecurring) {
            if (vin == null) {
                throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vin", vin);
            // This check is reached only after vin has been stored, so a null request with a valid
            // vin fails here, and the half-built object is discarded along with the exception.
            if (eventRecurring == null) {
                throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_recurring", eventRecurring);
        }

        @NonNull
        public ActionAddEventReminderFragmentToRepeatReminderFragment setVin(@NonNull String vin) {
            if (vin == null) {
                throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vin", vin);
            return this;
        }

        /**
         * Replaces the recurring request and returns this action for chaining; null is rejected
         * before the map changes.
         */
        @NonNull
        public ActionAddEventReminderFragmentToRepeatReminderFragment setEventRecurring(
                @NonNull UpdateRepeatReminderRequest eventRecurring) {
            if (eventRecurring == null) {
                throw new IllegalArgumentException("Argument \"event_recurring\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_recurring", eventRecurring);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("vin")) {
                String vin = (String) arguments.get("vin");
                __result.putString("vin", vin);
            }
            if (arguments.containsKey("event_recurring")) {
                UpdateRepeatReminderRequest eventRecurring = (UpdateRepeatReminderRequest) arguments.get("event_recurring");
                // The serialization path depends on the declared type of
                // UpdateRepeatReminderRequest: Parcelable first, then Serializable; if it is
                // neither, every call throws.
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

        @Override
        public int getActionId() {
            // Action id for the repeat reminder screen; equals and hashCode both include it.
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
            // Returns the stored request object itself, so changes made to it show up in a later
            // getArguments call.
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
            // Same field-by-field comparison as the one-time action: presence, then value, then
            // action id.
            if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
                return false;
            }
            if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
                return false;
            }
            if (arguments.containsKey("event_recurring") != that.arguments.containsKey("event_recurring")) {
                return false;
            }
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
            result = 31 * result + (getEventRecurring() != null ? getEventRecurring().hashCode() : 0);
            // The hash mirrors the one-time action: start at 1, then multiply by 31 before adding
            // vin, request and action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text form lists the action id, then vin and the recurring request.
            return "ActionAddEventReminderFragmentToRepeatReminderFragment(actionId=" + getActionId() + "){"
                    + "vin=" + getVin()
                    + ", eventRecurring=" + getEventRecurring()
                    + "}";
        }
    }
}

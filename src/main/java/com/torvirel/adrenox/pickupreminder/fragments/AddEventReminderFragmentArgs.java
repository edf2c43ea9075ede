/*
 * Carries the single navigation argument reminder_type for the event reminder screen, stored in a
 * raw HashMap. fromBundle and fromSavedStateHandle read it, reject a key that is present with a
 * null value, and put "one-time" when the key is absent. toBundle and toSavedStateHandle write it
 * back with the same default. The nested Builder copies and edits a separate map, and build hands
 * that map's entries to a new instance.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddEventReminderFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; reminder_type is the only key any method here reads or writes.
     */
    private final HashMap arguments = new HashMap();

    private AddEventReminderFragmentArgs() {
    }

    private AddEventReminderFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the passed map, such as further Builder calls,
        // do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AddEventReminderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddEventReminderFragmentArgs __result = new AddEventReminderFragmentArgs();
        // Sets the loader the bundle uses to unparcel stored values, and does so before any key is
        // read.
        bundle.setClassLoader(AddEventReminderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reminder_type")) {
            String reminderType;
            reminderType = bundle.getString("reminder_type");
            // A key that is present but holds null is rejected rather than replaced by the
            // default.
            if (reminderType == null) {
                throw new IllegalArgumentException("Argument \"reminder_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reminder_type", reminderType);
        } else {
            // An absent key yields "one-time", so getReminderType on a result of fromBundle is
            // never null.
            __result.arguments.put("reminder_type", "one-time");
        }
        return __result;
    }

    @NonNull
    public static AddEventReminderFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AddEventReminderFragmentArgs __result = new AddEventReminderFragmentArgs();
        if (savedStateHandle.contains("reminder_type")) {
            String reminderType;
            reminderType = savedStateHandle.get("reminder_type");
            if (reminderType == null) {
                throw new IllegalArgumentException("Argument \"reminder_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reminder_type", reminderType);
        } else {
            __result.arguments.put("reminder_type", "one-time");
        }
        return __result;
    }

    @NonNull
    public String getReminderType() {
        // Can return null for an instance built from a no-argument Builder that never had
        // setReminderType called, because only the two readers insert the default.
        return (String) arguments.get("reminder_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("reminder_type")) {
            String reminderType = (String) arguments.get("reminder_type");
            __result.putString("reminder_type", reminderType);
        } else {
            // Such an instance still writes "one-time" here, so passing it through toBundle and
            // then fromBundle gives reminder_type "one-time".
            __result.putString("reminder_type", "one-time");
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("reminder_type")) {
            String reminderType = (String) arguments.get("reminder_type");
            __result.set("reminder_type", reminderType);
        } else {
            __result.set("reminder_type", "one-time");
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
        AddEventReminderFragmentArgs that = (AddEventReminderFragmentArgs) object;
        // Key presence is compared first, then the values, with two nulls counting as equal.
        if (arguments.containsKey("reminder_type") != that.arguments.containsKey("reminder_type")) {
            return false;
        }
        if (getReminderType() != null ? !getReminderType().equals(that.getReminderType()) : that.getReminderType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only reminder_type feeds the hash: 31 * 1 plus its hashCode, or 31 when it is null,
        // which keeps it consistent with equals.
        result = 31 * result + (getReminderType() != null ? getReminderType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddEventReminderFragmentArgs{"
                + "reminderType=" + getReminderType()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull AddEventReminderFragmentArgs original) {
            // Copies the original's entries, so setReminderType on this Builder leaves the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public AddEventReminderFragmentArgs build() {
            AddEventReminderFragmentArgs result = new AddEventReminderFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setReminderType(@NonNull String reminderType) {
            if (reminderType == null) {
                throw new IllegalArgumentException("Argument \"reminder_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reminder_type", reminderType);
            return this;
        }

        @NonNull
        public String getReminderType() {
            return (String) arguments.get("reminder_type");
        }
    }
}

package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddTodoReminderFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; reminder_type is the only key read or written.
     */
    private final HashMap arguments = new HashMap();

    private AddTodoReminderFragmentArgs() {
    }

    private AddTodoReminderFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AddTodoReminderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddTodoReminderFragmentArgs __result = new AddTodoReminderFragmentArgs();
        // Gives the bundle this class's loader before the first read, for unparceling any stored
        // values.
        bundle.setClassLoader(AddTodoReminderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reminder_type")) {
            String reminderType;
            reminderType = bundle.getString("reminder_type");
            // A key present with a null value throws instead of falling back to "one-time".
            if (reminderType == null) {
                throw new IllegalArgumentException("Argument \"reminder_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reminder_type", reminderType);
        } else {
            // Example: an empty bundle gives getReminderType() equal to "one-time".
            __result.arguments.put("reminder_type", "one-time");
        }
        return __result;
    }

    @NonNull
    public static AddTodoReminderFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AddTodoReminderFragmentArgs __result = new AddTodoReminderFragmentArgs();
        // Same rules as fromBundle, read from the saved-state handle; this path has no class
        // loader step.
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
        // Null is possible only for an instance from a no-argument Builder that never had
        // setReminderType called.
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
            // Writes the default when the key is missing, so an empty-Builder instance passes
            // through fromBundle as "one-time".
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
            // Same default for the saved-state form.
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
        AddTodoReminderFragmentArgs that = (AddTodoReminderFragmentArgs) object;
        // Presence of the key, then its value, decide equality; two instances that both lack the
        // key are equal.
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
        // The hash is 31 plus the reminder type's hash, or 31 when it is null, so equal instances
        // hash alike.
        result = 31 * result + (getReminderType() != null ? getReminderType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddTodoReminderFragmentArgs{"
                + "reminderType=" + getReminderType()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull AddTodoReminderFragmentArgs original) {
            // Starts from a copy of the original's entries; edits here never change that original.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public AddTodoReminderFragmentArgs build() {
            AddTodoReminderFragmentArgs result = new AddTodoReminderFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setReminderType(@NonNull String reminderType) {
            // Null is refused before the map changes, so a failed call leaves the Builder as it
            // was.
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

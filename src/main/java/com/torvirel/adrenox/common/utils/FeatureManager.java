/*
 * Answers whether a named feature is switched on by checking its membership in the
 * ACTIVE_FEATURES_CODES string set kept in the app's preference store, reached through a lazily
 * created shared instance. A missing or empty set, or a PreferenceException, yields false.
 */
package com.torvirel.adrenox.common.utils;

import androidx.annotation.NonNull;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;

public class FeatureManager {

    public static FeatureManager instance;

    public static FeatureManager getInstance() {
        if (instance == null) {
            instance = new FeatureManager();
        }
        return instance;
    }

    public boolean isFeatureActive(@NonNull String featureName) {
        try {
            // The set is read from preferences up to three times per call; null or empty
            // short-circuits to false.
            if (MahindraPreference.getInstance().getStringSet(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES") != null && MahindraPreference.getInstance().getStringSet(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES").size() > 0) {
                return MahindraPreference.getInstance().getStringSet(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES").contains(featureName);
            }
        } catch (PreferenceException e) {
            e.printStackTrace();
        }

        return false;
    }
}

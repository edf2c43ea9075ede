package com.torvirel.adrenox.featureautosuggestion.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the feature-tips screens; the screens that create it read nothing from it yet.
 */
public class FeatureAutoSuggestionViewModel extends ViewModel {
}

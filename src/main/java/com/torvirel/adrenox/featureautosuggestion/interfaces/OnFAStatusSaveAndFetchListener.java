package com.torvirel.adrenox.featureautosuggestion.interfaces;

import com.torvirel.adrenox.featureautosuggestion.models.DataModel;

/**
 * Results of saving and of fetching the feature-tips (autosuggestion) setting.
 */
public interface OnFAStatusSaveAndFetchListener {
    void onFAStatusUpdateSuccess();
    void onFAStatusUpdateFailure(String error);

    void onFetchFAStateSuccess(DataModel dataModel);
    void onFetchFAStateFailure(String error);
}

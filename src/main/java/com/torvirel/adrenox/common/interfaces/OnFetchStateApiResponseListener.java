/*
 * Receives a state lookup's common-model DataModel, not the update one, or an error text.
 */
package com.torvirel.adrenox.common.interfaces;

import com.torvirel.adrenox.common.models.DataModel;

public interface OnFetchStateApiResponseListener {
    void onFetchStateSuccess(DataModel dataModel);
    void onFetchStateFailure(String error);
}

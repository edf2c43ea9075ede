/*
 * Receives the outcome of an app update lookup: the parsed data model, or an error text.
 */
package com.torvirel.adrenox.common.appupdate.callback;

import com.torvirel.adrenox.common.appupdate.model.DataModel;

public interface AppUpdateInfoListener {
    void onFetchAppUpdateInfoSuccess(DataModel dataModel);

    void onFetchAppUpdateInfoFailure(String error);
}

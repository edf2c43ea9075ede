/*
 * A callback that receives the component list on success, and the error message on failure.
 */
package com.torvirel.adrenox.featureawareness.interfaces;

import com.torvirel.adrenox.featureawareness.models.DataModel;

import java.util.List;

public interface FWResponseInterface extends ErrorInterface {
    void onFWResponseSuccess(List<DataModel> resultDataModel);
}

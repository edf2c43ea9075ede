/*
 * A success callback for one component. Its DataModel comes from models.datamodel, not from
 * models.
 */
package com.torvirel.adrenox.featureawareness.interfaces;

import com.torvirel.adrenox.featureawareness.models.datamodel.DataModel;

public interface FWSingleComponentResponseInterface extends ErrorInterface {
    void onFWResponseSuccess(DataModel dataModel);
}

/*
 * Receives the DataModel of the component row that was tapped.
 */
package com.torvirel.adrenox.featureawareness.interfaces;

import com.torvirel.adrenox.featureawareness.models.DataModel;

public interface OnComponentClickListener {

    void onComponentClick(DataModel object);

}

/*
 * Contract through which the token request reports a parsed result or a failure message.
 */
package com.torvirel.adrenox.electreefiSdk.interfaces

import com.torvirel.adrenox.electreefiSdk.model.OCPIDataModel

public interface OnOcpiRequestListener {
    fun onOcpiRequestFetchSuccess(ocpiDataModel: OCPIDataModel)
    fun onOcpiRequestFailure(message: String?)
}

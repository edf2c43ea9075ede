/*
 * Callbacks for the outcomes of the mlens variant check, download-URL lookup and SDK download.
 * Every method has an empty default body, so implementers override only the ones they need.
 */
package com.torvirel.adrenox.mlens.interfaces

import com.torvirel.adrenox.mlens.model.MlensUrlDownloadResponse
import com.torvirel.adrenox.mlens.model.MlensVariantResponse

interface MlensApiCallBackListener {
    fun onMlensVariantCheckSuccess(mlensVariantResponse: MlensVariantResponse) {}

    fun onMlensDownloadUrlSuccess(mlensUrlDownloadResponse: MlensUrlDownloadResponse) {}

    fun onMlensCallFailure(message: String) {}

    fun onMlensDownloadSDKSuccess() {}

    fun onMlensDownloadSDKFailure(message: String) {}
}

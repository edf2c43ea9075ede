/*
 * Forwards the MLens screen's three requests to MlensApiClient, passing the caller's listener so
 * results come back through its callbacks rather than as return values. Only the file download
 * runs on an IO-dispatcher coroutine; the variant check and the URL lookup are called directly on
 * the caller's thread.
 */
package com.torvirel.adrenox.mlens.viewmodel

import androidx.lifecycle.ViewModel
import com.torvirel.adrenox.mlens.interfaces.MlensApiCallBackListener
import com.torvirel.adrenox.mlens.model.MlensUrlDownloadRequest
import com.torvirel.adrenox.mlens.model.MlensVariantCheckRequest
import com.torvirel.adrenox.mlens.repo.MlensApiClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MlensViewModel : ViewModel() {

    fun checkMlensVariant(
        mlensApiCallBackListener: MlensApiCallBackListener,
        mlensVariantCheckRequest: MlensVariantCheckRequest
    ) {
        MlensApiClient.checkMlensVariant(mlensApiCallBackListener, mlensVariantCheckRequest)
    }

    fun downloadMlensSDK(
        mlensApiCallBackListener: MlensApiCallBackListener, url: String, mLensFile: File?
    ) {
        // A new standalone scope is created here, so clearing this view model does not cancel a
        // download in progress.
        CoroutineScope(Dispatchers.IO).launch {
            MlensApiClient.downloadFileInChunks(mlensApiCallBackListener, url, mLensFile)
        }
    }

    fun getMlensDownloadUrl(
        mlensApiCallBackListener: MlensApiCallBackListener,
        mlensUrlDownloadRequest: MlensUrlDownloadRequest
    ) {
        MlensApiClient.getMlensDownloadUrl(mlensApiCallBackListener, mlensUrlDownloadRequest)
    }
}

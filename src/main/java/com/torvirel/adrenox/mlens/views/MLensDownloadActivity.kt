/*
 * Makes sure the MLens bundle for the current vehicle model is on disk before opening the camera
 * screen. onCreate sends a variant check with the last saved upload date; if the server reports a
 * newer version, its bucket key leads to a download-URL request, then a download into the zip
 * file, unzipping, saving the new date and file name to preferences, and launching the camera.
 * With no new version, the previously saved file name is reused to open the camera directly. Each
 * step's result arrives through the listener callbacks, which share uploadedAt,
 * downloadedFileName, zipFile and downloadDir.
 */
package com.torvirel.adrenox.mlens.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.torvirel.adrenox.R
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.mlens.interfaces.MlensApiCallBackListener
import com.torvirel.adrenox.mlens.model.MlensUrlDownloadRequest
import com.torvirel.adrenox.mlens.model.MlensUrlDownloadResponse
import com.torvirel.adrenox.mlens.model.MlensVariantCheckRequest
import com.torvirel.adrenox.mlens.model.MlensVariantResponse
import com.torvirel.adrenox.mlens.utils.MlensUtils
import com.torvirel.adrenox.mlens.viewmodel.MlensViewModel
import java.io.File

class MLensDownloadActivity : BaseActivity(), MlensApiCallBackListener {
    var viewModel: MlensViewModel? = null
    private var model: String? = null
    private var modelName: String? = null
    /**
     * Last segment of the bucket key without its extension, e.g. "bundles/v2/cars.zip" gives
     * "cars"; it names the folder inside the unzipped directory.
     */
    private var downloadedFileName: String? = null
    private var uploadedAt: String? = null
    var downloadDir: File? = null
    var zipFile: File? = null
    private lateinit var progressImage: ImageView
    private lateinit var progressText: TextView

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mlens_download)
        val baseLayout: View = findViewById(R.id.progress_layout)
        progressImage = baseLayout.findViewById(R.id.progressBarCircularImView)
        progressImage.setBackgroundResource(R.drawable.app_loading_animation)
        progressText = baseLayout.findViewById(R.id.plsWaitTxt)
        val loadingAnimation = progressImage.background
        (loadingAnimation as AnimationDrawable).start()
        viewModel = ViewModelProvider(this).get(MlensViewModel::class.java)
        model = MahindraApplication.instance.model
        modelName = MahindraApplication.instance.modelName
        downloadDir = MahindraApplication.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.let { File(it.absolutePath) }
        if (downloadDir != null) {
            if (!downloadDir!!.exists()) {
                downloadDir?.mkdirs()
            }
        }
        // For model "X1" the archive is X1_mlens.zip; any leftover copy is deleted so each
        // download writes a fresh file.
        zipFile = File(downloadDir, model + "_mlens.zip")
        if (zipFile != null && zipFile!!.exists()) {
            zipFile!!.delete()
        }
        progressText.text = getString(R.string.please_wait)
        // When model or modelName is null no request is made.
        if (model != null) {
            val sharedPreferences =
                getSharedPreferences("MLensPreferences", Activity.MODE_PRIVATE)
            // The key is the model plus "uploadedAt", e.g. "X1uploadedAt", and is written only
            // after a successful unzip.
            val prevUpdatedDate =
                sharedPreferences.getString(model + "uploadedAt", null)
            if (prevUpdatedDate != null && modelName != null) {
                val mlensVariantCheckRequest = MlensVariantCheckRequest(
                    "Android", prevUpdatedDate, modelName!!
                )
                viewModel!!.checkMlensVariant(this, mlensVariantCheckRequest)
            } else if (modelName != null) {
                val mlensVariantCheckRequest = MlensVariantCheckRequest(
                    "Android", "2024-01-01 12:29:47", modelName!!
                )
                viewModel!!.checkMlensVariant(this, mlensVariantCheckRequest)
            }
        }
    }

    /**
     * Skips the call when the activity is finishing or the indicator is not showing.
     */
    fun hideProgressIndicator() {
        if (!isFinishing && mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress()
        }
    }

    override fun onMlensDownloadSDKFailure(message: String) {
        if (!isFinishing) {
            CommonAlert.showApiFailureErrorDialog(
                this, message, true, false, EnumFailureType.NONE
            )
        }
        Thread.sleep(1000)
        finish()
    }

    @SuppressLint("LogNotTimber")
    override fun onMlensDownloadSDKSuccess() {
        hideProgressIndicator()

        // Named like the zip without its extension, e.g. X1_mlens; openMlensCamera builds its
        // paths under this same folder.
        var unzippedFile: File = File(downloadDir, model + "_mlens")
        if (unzippedFile.exists()) {
            unzippedFile.delete()
        }
        try {
            // unZipFile throws on an entry outside the target or on an I/O error; the catch below
            // then shows a toast and closes the screen.
            if (MlensUtils.unZipFile(zipFile!!, unzippedFile)) {
                // Both values are set only in onMlensVariantCheckSuccess when a new version exists. The
                // date is saved after unzipping succeeds, so a later check treats this version as current.
                if (uploadedAt != null && downloadedFileName != null) {

                    val sharedPreferences =
                        getSharedPreferences("MLensPreferences", Activity.MODE_PRIVATE)
                    val editor = sharedPreferences?.edit()
                    editor?.putString(model + "uploadedAt", uploadedAt)
                    editor?.putString(model + "mlens_downloaded_filename", downloadedFileName)
                    editor?.apply()

                }

                openMlensCamera()
            } else {
                Toast.makeText(applicationContext, "MLens SDK Not available Try again", Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            Toast.makeText(applicationContext, "MLens SDK Not available Try again", Toast.LENGTH_SHORT)
                .show()
            finish()
        }
    }

    /**
     * Paths follow downloadDir/<model>_mlens/<downloadedFileName>/..., e.g. model X1 and name cars
     * give .../X1_mlens/cars/Model/mlens_configureFile.tflite, so the archive must hold a top
     * folder with the bucket-key file name. The activity finishes so back navigation skips this
     * screen.
     */
    private fun openMlensCamera() {
        val intent = Intent(
            this, MLensCameraActivity::class.java
        )
        intent.putExtra(
            MlensUtils.MLENS_TFLITE_PATH, "$downloadDir/${model}_mlens/${downloadedFileName}/Model/" + "mlens_configureFile.tflite"
        )
        intent.putExtra(
            MlensUtils.MLENS_TXT_PATH, "$downloadDir/${model}_mlens/${downloadedFileName}/Model/mlens_labels.txt"
        )
        intent.putExtra(
            MlensUtils.MLENS_JSON_PATH,
            "$downloadDir/${model}_mlens/${downloadedFileName}/ContentAndIcons/" + "mlens_mapping.json"
        )
        intent.putExtra(MlensUtils.MLENS_HTML_PATH, "$downloadDir/${model}_mlens/${downloadedFileName}/ContentAndIcons/")
        startActivity(intent)
        finish()
    }

    /**
     * Unlike a download failure, this leaves the activity open behind the alert.
     */
    override fun onMlensCallFailure(message: String) {
        hideProgressIndicator()
        if (!isFinishing) {
            CommonAlert.showApiFailureErrorDialog(
                this, message, true, false, EnumFailureType.NONE
            )
        }
    }

    /**
     * If the response has no object URL, no download is started.
     */
    override fun onMlensDownloadUrlSuccess(mlensUrlDownloadResponse: MlensUrlDownloadResponse) {
        hideProgressIndicator()
        progressText.text = getString(R.string.download_in_progress)
        mlensUrlDownloadResponse.dataModel?.objectUrl?.let {
            viewModel!!.downloadMlensSDK(
                this, it, zipFile
            )
        }
    }

    override fun onMlensVariantCheckSuccess(mlensVariantResponse: MlensVariantResponse) {
        val isDownloadFileAvailable =
            mlensVariantResponse.dataModel != null && mlensVariantResponse.dataModel?.isNewVersionAvailable == true
        if (isDownloadFileAvailable) {
            uploadedAt = mlensVariantResponse.dataModel?.uploadedAt
            // Both values are kept in fields until the download and unzip succeed, and only then
            // are they saved to preferences.
            downloadedFileName = mlensVariantResponse.dataModel?.bucketKey?.substringAfterLast('/')?.substringBeforeLast(".")

            mProgressIndicator.showProgress(this, getString(R.string.please_wait), true, true)
            mlensVariantResponse.dataModel?.bucketKey?.let {
                val mLensDownloadUrlRequestModel = MlensUrlDownloadRequest(it)
                viewModel!!.getMlensDownloadUrl(this, mLensDownloadUrlRequestModel)
            }
        } else {

            // No new version: the name saved by an earlier successful download is reused; if none
            // was ever saved, nothing can be opened and the screen closes.
            val sharedPreferences =
                getSharedPreferences("MLensPreferences", Activity.MODE_PRIVATE)
            downloadedFileName =
                sharedPreferences.getString(model + "mlens_downloaded_filename", null)

            if (downloadedFileName != null) {
                openMlensCamera()
            } else {
                Toast.makeText(this, "MLENS SDK Not found", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    companion object
}

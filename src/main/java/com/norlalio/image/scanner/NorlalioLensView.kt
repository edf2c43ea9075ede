/*
 * Hosts a camera scanner as a FrameLayout that the host screen drives. init stores the file paths
 * and the callback, then checks camera permission before validating the model and label files and
 * posting startup work. Lifecycle calls push state into a WorkflowModel, whose changes come back
 * through changeState to start or freeze the preview and show or hide the prompt chip. Detections
 * arrive through the Communicator methods and are wrapped as ScannedData for the caller's
 * callback. init must run first, because workflowModel is lateinit and every lifecycle method
 * reads it.
 */
package com.norlalio.image.scanner

import android.Manifest
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.norlalio.image.scanner.camera.CameraSource
import com.norlalio.image.scanner.camera.CameraSourcePreview
import com.norlalio.image.scanner.camera.GraphicOverlay
import com.norlalio.image.scanner.camera.WorkflowModel
import com.norlalio.image.scanner.logger.LogLevel
import com.norlalio.image.scanner.logger.NorlalioLoggerWrapper
import com.norlalio.image.scanner.objectdetection.DetectedObject
import com.norlalio.image.scanner.objectdetection.MultiObjectProcessor
import com.norlalio.image.scanner.settings.SettingsActivity
import java.io.File
import java.io.IOException

class NorlalioLensView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, INorlalioScanner, Communicator {

    /**
     * Nullable because onDestroy, or a failed preview start, releases and clears it; every use
     * goes through ?., so later calls skip it.
     */
    private var cameraSource: CameraSource? = null
    private var cameraPreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var promptChip: Chip? = null
    private var animatorSet: AnimatorSet? = null
    private var progressBar: ProgressBar? = null
    private var actionButton: ExtendedFloatingActionButton? = null
    private var settingsButton: View? = null
    private var flashButton: View? = null
    /**
     * Set only after validateAndStart finds the path exists; onResume dereferences both with !!,
     * so it throws if validation did not pass.
     */
    private var labelFile: File? = null
    private var modelFile: File? = null
    private var statusText: AppCompatTextView? = null
    /**
     * Shadows View.context and holds the init argument; it stays null until init, and
     * validateAndStart reports a null value as a failure.
     */
    private var context: Context? = null
    var callback: INorlalioScanner.NorlalioEventCallBack? = null
    private lateinit var workflowModel: WorkflowModel
    var labelFilePath: String = ""
    var modelFilePath: String = ""
    var vehicleModelName: String = ""
    var fontFileName: String = ""

    private val logger: NorlalioLoggerWrapper = NorlalioLoggerWrapper()

    /**
     * The isCameraLive check makes repeated freezes harmless: only the first one marks the model
     * frozen and stops the preview.
     */
    private fun freezeCamera() {
        if (workflowModel.isCameraLive) {
            workflowModel.markCameraFrozen()
            cameraPreview?.stop()
        }
    }

    override fun setZoom(value: Float) {
        cameraSource?.passZoom(value)
    }

    override fun init(
        activity: Context,
        modelFilePath: String,
        objectClassFilePath: String,
        vehicleModelName: String,
        norlalioEventCallBack: INorlalioScanner.NorlalioEventCallBack?,
        fontFileName: String
    ) {
        context = activity
        workflowModel = WorkflowModel.getInstance(activity)
        callback = norlalioEventCallBack
        this.modelFilePath = modelFilePath
        this.labelFilePath = objectClassFilePath
        this.vehicleModelName = vehicleModelName
        this.fontFileName = fontFileName
        // Without permission, startup waits for onRequestPermissionsResult, which calls
        // validateAndStart when permission is granted.
        if (PermissionUtils.isCameraPermissionGranted(activity))
            validateAndStart()
        else
            PermissionUtils.grantStorageCameraPermission(activity as Activity)
        logger.debug("init()")
    }

    /**
     * Checks run in order: context, empty model path, empty label path, then whether each file
     * exists. Only the first problem is reported. For example, an empty model path reports
     * ModelFileLoadFailure even when the label path is also empty.
     */
    private fun validateAndStart() {
        if (this@NorlalioLensView.context == null) {
            callback?.onInitFailure(
                true,
                INorlalioScanner.NorlalioLensInitStatus.UnableToCreateLibraryInstanceFailure
            )
        } else {
            when {
                this@NorlalioLensView.modelFilePath.isEmpty() -> callback?.onInitFailure(
                    true,
                    INorlalioScanner.NorlalioLensInitStatus.ModelFileLoadFailure
                )
                this@NorlalioLensView.labelFilePath.isEmpty() -> callback?.onInitFailure(
                    true,
                    INorlalioScanner.NorlalioLensInitStatus.LabelFileLoadFailure
                )
                else -> {
                    modelFile = File(this@NorlalioLensView.modelFilePath)
                    if (modelFile?.exists() == false) {
                        callback?.onInitFailure(
                            true,
                            INorlalioScanner.NorlalioLensInitStatus.ModelFileLoadFailure
                        )
                    } else {
                        labelFile = File(this@NorlalioLensView.labelFilePath)
                        if (labelFile?.exists() == false)
                            callback?.onInitFailure(
                                true,
                                INorlalioScanner.NorlalioLensInitStatus.LabelFileLoadFailure
                            )
                        else {
                            // Startup is posted to the view's message queue rather than run
                            // inline, so it runs on the UI thread after the current call returns.
                            post(ActivityCancelListener(this@NorlalioLensView, 0))
                        }
                    }
                }
            }
        }
    }

    /**
     * Installs a fresh MultiObjectProcessor on each resume. The state passes through NOT_STARTED
     * before DETECTING, so the workflow restarts from the beginning. The settings button disabled
     * by onClick is enabled again here.
     */
    override fun onResume() {
        settingsButton?.isEnabled = true
        workflowModel.setWorkflowState(WorkflowModel.WorkflowState.NOT_STARTED)
        cameraSource?.setFrameProcessor(MultiObjectProcessor(graphicOverlay!!, modelFile!!, labelFile!!, workflowModel))
        workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
        logger.debug("onResume()")
    }

    override fun onPause() {
        workflowModel.setWorkflowState(WorkflowModel.WorkflowState.NOT_STARTED)
        freezeCamera()
        logger.debug("onPause()")
    }

    override fun onStop() {
        logger.debug("onStop()")
    }

    /**
     * Clearing callback stops any further results from reaching the host; nulling cameraSource
     * makes later ?. calls skip it.
     */
    override fun onDestroy() {
        cameraSource?.release()
        cameraSource = null
        callback = null
    }

    override fun onRequestPermissionsResult(
        activity: Activity,
        permissions: Array<String>?,
        grantResults: IntArray,
        requestCode: Int
    ) {
        // Only request code 102 is handled; any other code, or an empty grantResults array, is
        // ignored.
        when (requestCode) {
            102 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    validateAndStart()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // After a denial, Android returns false from the rationale check when the user
                    // also chose not to be asked again. That case passes true as the first
                    // argument; an ordinary denial passes false.
                    val hasCameraPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.CAMERA
                    )
                    if (!hasCameraPermission) {
                        callback?.onInitFailure(
                            true,
                            INorlalioScanner.NorlalioLensInitStatus.PermissionCameraFailure
                        )
                    } else {
                        callback?.onInitFailure(
                            false,
                            INorlalioScanner.NorlalioLensInitStatus.PermissionCameraFailure
                        )
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.flash_button -> {
                // The button's selected flag is the only record of torch state: selected means the
                // torch is on, so a tap turns it off and any other tap turns it on.
                if (flashButton != null && flashButton!!.isSelected) {
                    flashButton?.isSelected = false
                    cameraSource?.updateFlashMode("off")
                } else {
                    flashButton?.isSelected = true
                    cameraSource?.updateFlashMode("torch")
                }
            }
            R.id.settings_button -> {
                // Disabling the button first stops a second tap from opening another settings
                // screen; onResume enables it again.
                settingsButton?.isEnabled = false
                context!!.startActivity(Intent(context, SettingsActivity::class.java))
            }
        }
    }

    override fun changeState(state: WorkflowModel.WorkflowState?) {
        logger.debug("stateChangeInAutoSearchMode $state")
        // Visibility is read before this call changes it, so the animation below starts only when
        // the chip goes from gone to visible. DETECTING to CONFIRMING starts it; CONFIRMING to
        // CONFIRMED does not, because the chip stays visible.
        val wasPromptChipGone = promptChip!!.visibility == View.GONE

        // Both are hidden first, so each branch only shows what its state needs.
        actionButton?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        when (state) {
            WorkflowModel.WorkflowState.DETECTING,
            WorkflowModel.WorkflowState.DETECTED,
            WorkflowModel.WorkflowState.CONFIRMING -> {
                if (state == WorkflowModel.WorkflowState.CONFIRMING) {
                    promptChip?.visibility = View.VISIBLE
                    promptChip?.setText(R.string.prompt_hold_camera_steady)
                } else {
                    promptChip?.visibility = View.GONE
                }
                cameraSource?.let {
                    // Starts the preview only when it is not already live, so repeated DETECTING
                    // or DETECTED updates do not restart it. On IOException the source is released
                    // and nulled, so later states skip this block.
                    if (!workflowModel.isCameraLive) {
                        try {
                            workflowModel.markCameraLive()
                            cameraPreview?.start(it)
                        } catch (e: IOException) {
                            logger.error("Failed to start camera preview!", e)
                            it.release()
                            cameraSource = null
                        }
                    }
                }
            }
            // CONFIRMED, SEARCHING and SEARCHED all freeze the preview; freezeCamera ignores the
            // repeats.
            WorkflowModel.WorkflowState.CONFIRMED -> {
                promptChip?.visibility = View.VISIBLE
                promptChip?.setText(R.string.prompt_searching)
                freezeCamera()
            }
            WorkflowModel.WorkflowState.SEARCHING -> {
                progressBar?.visibility = View.GONE
                promptChip?.visibility = View.VISIBLE
                promptChip?.setText(R.string.prompt_searching)
                freezeCamera()
            }
            WorkflowModel.WorkflowState.SEARCHED -> {
                promptChip?.visibility = View.GONE
                freezeCamera()
            }
            else -> promptChip?.visibility = View.GONE
        }
        // If animatorSet is null, the ?. comparison yields false, so the start is skipped.
        if (wasPromptChipGone &&
            promptChip?.visibility == View.VISIBLE &&
            animatorSet?.isRunning == false
        ) {
            animatorSet!!.start()
        }
    }

    override fun objectDetected(data: List<DetectedObject>) {
        // Each detection becomes one ScannedData carrying its title and the configured
        // vehicleModelName. distinct then drops entries that ScannedData's equality treats as the
        // same, and the whole list is delivered, even when empty.
        val finalList = arrayListOf<INorlalioScanner.ScannedData>()
        data.forEach {
            val newData = INorlalioScanner.ScannedData()
            newData.setId(it.title)
            newData.setVehicleModelId(vehicleModelName)
            finalList.add(newData)
        }
        val dist = finalList.distinct()
        callback?.onResult(dist)
    }

    override fun objectToSearch(data: DetectedObject) {
        workflowModel.onSearchCompleted(data)
    }

    /**
     * Wraps a single search result the same way objectDetected does, but delivers it through
     * onAutoResult instead of onResult.
     */
    override fun searchedObject(data: DetectedObject) {
        val objectForSearch = INorlalioScanner.ScannedData()
        objectForSearch.setId(data.title)
        objectForSearch.setVehicleModelId(vehicleModelName)
        callback?.onAutoResult(objectForSearch)
    }

    /**
     * Puts the workflow back into DETECTING after a freeze.
     */
    override fun onReload() {
        workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
    }

    companion object {

        // Enable debug log
        @JvmField
        var logEnabled = false

        fun setLogEnable(logEnable: Boolean) {
            Companion.logEnabled = logEnable
        }

        /**
         * The two-argument form delegates to the three-argument form with a null throwable.
         */
        fun Log(level: LogLevel, message: String) {
            Log(level, message, null)
        }

        fun Log(level: LogLevel, message: String, throwable: Throwable?) {
            if (logEnable()) {
            }
        }

        fun logEnable(): Boolean = logEnabled
    }
}

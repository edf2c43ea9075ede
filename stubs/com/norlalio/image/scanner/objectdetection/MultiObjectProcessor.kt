// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView. Runs the detection model on camera frames; with no camera in this stand-in
// no frame arrives, so it holds its inputs only.
package com.norlalio.image.scanner.objectdetection

import com.norlalio.image.scanner.camera.FrameProcessorBase
import com.norlalio.image.scanner.camera.GraphicOverlay
import com.norlalio.image.scanner.camera.WorkflowModel
import java.io.File

class MultiObjectProcessor(
    val graphicOverlay: GraphicOverlay,
    val modelFile: File,
    val labelFile: File,
    val workflowModel: WorkflowModel
) : FrameProcessorBase()

// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView: the scanner's state (one per app) and whether the camera runs.
package com.norlalio.image.scanner.camera;

import android.content.Context;

import com.norlalio.image.scanner.objectdetection.DetectedObject;

public class WorkflowModel {

    public enum WorkflowState { NOT_STARTED, DETECTING, DETECTED, CONFIRMING, CONFIRMED, SEARCHING, SEARCHED }

    private static WorkflowModel instance;
    private WorkflowState workflowState = WorkflowState.NOT_STARTED;
    private boolean cameraLive;
    private DetectedObject searchedObject;

    public static synchronized WorkflowModel getInstance(Context context) {
        if (instance == null) {
            instance = new WorkflowModel();
        }
        return instance;
    }

    public void setWorkflowState(WorkflowState state) {
        workflowState = state;
    }

    public WorkflowState getWorkflowState() {
        return workflowState;
    }

    public boolean isCameraLive() {
        return cameraLive;
    }

    public void markCameraLive() {
        cameraLive = true;
    }

    public void markCameraFrozen() {
        cameraLive = false;
    }

    // The object looked up is kept and the scan counts as done.
    public void onSearchCompleted(DetectedObject object) {
        searchedObject = object;
        workflowState = WorkflowState.SEARCHED;
    }

    public DetectedObject getSearchedObject() {
        return searchedObject;
    }
}

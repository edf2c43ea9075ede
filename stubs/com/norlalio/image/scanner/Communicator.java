// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView: the detection pipeline reports to the view through it.
package com.norlalio.image.scanner;

import com.norlalio.image.scanner.camera.WorkflowModel;
import com.norlalio.image.scanner.objectdetection.DetectedObject;

import java.util.List;

public interface Communicator {
    void changeState(WorkflowModel.WorkflowState state);

    void objectDetected(List<DetectedObject> data);

    void objectToSearch(DetectedObject data);

    void searchedObject(DetectedObject data);

    void onReload();
}

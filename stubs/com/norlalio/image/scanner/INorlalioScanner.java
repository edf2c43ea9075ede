// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView, which implements this contract.
package com.norlalio.image.scanner;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Objects;

public interface INorlalioScanner {

    void init(Context activity, String modelFilePath, String objectClassFilePath, String vehicleModelName,
              NorlalioEventCallBack norlalioEventCallBack, String fontFileName);

    void setZoom(float value);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults, int requestCode);

    /** Why the scanner could not start. */
    enum NorlalioLensInitStatus {
        UnableToCreateLibraryInstanceFailure, ModelFileLoadFailure, LabelFileLoadFailure, PermissionCameraFailure
    }

    /** What the host hears from the scanner. */
    interface NorlalioEventCallBack {
        // fatal: the scanner can't go on (false: the user may still grant the permission).
        void onInitFailure(boolean fatal, NorlalioLensInitStatus status);

        void onResult(List<ScannedData> result);

        void onAutoResult(ScannedData result);
    }

    /** One recognised object: its label and the vehicle model it belongs to. */
    class ScannedData {
        private String id;
        private String vehicleModelId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVehicleModelId() {
            return vehicleModelId;
        }

        public void setVehicleModelId(String vehicleModelId) {
            this.vehicleModelId = vehicleModelId;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScannedData && Objects.equals(id, ((ScannedData) o).id)
                    && Objects.equals(vehicleModelId, ((ScannedData) o).vehicleModelId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, vehicleModelId);
        }
    }
}

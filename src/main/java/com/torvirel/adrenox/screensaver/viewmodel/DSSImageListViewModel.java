/*
 * Forwards each screensaver call unchanged to a repository object and keeps no state of its own.
 * The screen passes a vin for calls about the whole car and a file id for calls about one image,
 * plus the listener that receives the outcome.
 */
package com.torvirel.adrenox.screensaver.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.screensaver.listener.DSSAPICallListener;
import com.torvirel.adrenox.screensaver.repository.DSSRepository;

/**
 * The screensaver screen's access to the screensaver images: list, upload, replace, delete,
 * send to the car's display and read the display's state. Results come back on the listener.
 */
public class DSSImageListViewModel extends ViewModel {

    /**
     * Fetched once, when the view model is built, through getInstance; no method here replaces it.
     */
    private final DSSRepository repository = DSSRepository.getInstance();

    public void dssDownloadImages(String vin, DSSAPICallListener listener) {
        repository.getDSSImages(vin, listener);
    }

    public void dssUploadImage(String vin, String imagePath, DSSAPICallListener listener) {
        repository.uploadDSSImages(vin, imagePath, listener);
    }

    /**
     * Keyed by file id rather than vin, so it acts on an image that is already listed.
     */
    public void dssEditOrReplace(String fileId, String imagePath, DSSAPICallListener listener) {
        repository.imgEditOrReplace(fileId, imagePath, listener);
    }

    /**
     * The status string is passed through untouched; this class neither checks nor sets its
     * values.
     */
    public void dssDeleteImage(String fileId, String status, DSSAPICallListener listener) {
        repository.dssDeleteImage(fileId, status, listener);
    }

    public void pushImagetoIVI(String fileId, String status, DSSAPICallListener listener) {
        repository.pushImagetoIVI(fileId, status, listener);
    }

    public void getScreenSaverEnabledStatusImages(String vin, DSSAPICallListener listener) {
        repository.getScreenSaverEnabledStatusImages(vin, listener);
    }

    public void getIVIStatusImage(String fileId, DSSAPICallListener listener) {
        repository.getIVIStatusImage(fileId, listener);
    }
}

package callbacks;

import models.ReadDataResponse;

/** Answer of the watch's vehicle status request (ReadDataRequest.getReadData). */
public interface ReadDataCallback {
    void onReadData(ReadDataResponse readData);

    void onFailure(String failure);
}

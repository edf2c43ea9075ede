package callbacks;

import data.DataResponse;

/** Answer of the watch's status read (ApiRequests.getReadData). */
public interface DataCallback {
    void onDataLoaded(DataResponse dataResponse);

    void onFailure(String message);
}

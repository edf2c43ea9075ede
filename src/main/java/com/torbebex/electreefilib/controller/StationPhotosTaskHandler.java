/*
 * Fetches a station's photo list in the background and turns it into GridItems. On HTTP OK it
 * reads the ApplicationImages array and builds one item per entry, titled with FileName, whose
 * image is the session's website URL followed by FilePath. The list goes to the fragment's event
 * listener for saving and then to the fragment's adapter. Error codes and a null response show
 * toasts. isApiCalled is set after every onComplete, whatever the outcome.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.GridItem;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class StationPhotosTaskHandler implements BackgroundWorker.TaskHandler {
    public final LoadPhotosRunnable owner;
    public final JsonObject requestBody;

    public StationPhotosTaskHandler(LoadPhotosRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getStationPhotos(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;


        try {
            if (null != response) {
                if (response.code() == Constants.RESULT_OK) {
                    ArrayList<GridItem> photoArray = new ArrayList<>();
                    JsonObject json = response.body();
                    // Gson returns null for a missing key, so without ApplicationImages the size()
                    // call throws. The catch below then skips both callbacks.
                    JsonArray array = json.getAsJsonArray("ApplicationImages");

                    for (int i = 0; i < array.size(); i++) {
                        GridItem gridItem = new GridItem();
                        JsonObject object = array.get(i).getAsJsonObject();
                        gridItem.setTitle(object.get("FileName").getAsString());
                        // The image URL is the base followed by the path with nothing between
                        // them, e.g. base "B/" and path "p.jpg" give "B/p.jpg".
                        gridItem.setImage(SessionManager.getInstance(owner.fragment.getContext()).getWebSiteUrl() + object.get("FilePath").getAsString());
                        photoArray.add(gridItem);
                    }
                    // An empty array still reaches both calls, with an empty list.
                    owner.fragment.onFragmentEventListener.saveStationPhotos(photoArray);
                    owner.fragment.updatePhotoAdapter(photoArray);

                } else {
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
                    } else {
                        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the flag is set even after a parse failure or an error
        // code. onError does not set it.
        owner.fragment.isApiCalled = true;
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
        // This showToast overload takes only a string resource id and no context.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
